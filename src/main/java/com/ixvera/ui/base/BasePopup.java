/*
 * Base popup window that sizes itself from a fill type and then inflates the subclass layout and
 * binds its views, all in the constructor. Showing it with showAtLocation dims the host activity's
 * window to 70% opacity, and dismiss sets it back to full opacity.
 */
package com.ixvera.ui.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * Description:基础Popup窗口
 */

public abstract class BasePopup extends PopupWindow {
    public Activity mActivity;
    protected View view;
    private int fillType = 0;


    /**
     * fillType is stored before initView runs because the size switch reads it; unknown values get
     * full width and wrap-content height.
     */
    public BasePopup(Activity context, int fillType) {
        super();
        this.mActivity = context;
        this.fillType = fillType;
        initView();
        view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        ButterKnife.bind(this,view);
        setContentView(view);
    }

    protected abstract int getLayoutId();

    private void initView() {
        setAnimationStyle(R.style.popwindow_anim_style);
        setFocusable(true);
        switch (fillType) {
            case 0:
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            case 1:
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case 2:
                // Width is 80% of the screen by integer division, e.g. 1080 px gives 864 px; case
                // 3 also takes 70% of the height, e.g. 1920 px gives 1344 px.
                setWidth(mActivity.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case 3:
                setWidth(mActivity.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
                setHeight(mActivity.getWindowManager().getDefaultDisplay().getHeight() * 7 / 10);
                break;
            case 4:
                setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            default:
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
        }
        setOutsideTouchable(false);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        mActivity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Every dismiss restores full opacity, including one that follows a show without dimming.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        layoutParams.alpha = 1f;
        mActivity.getWindow().setAttributes(layoutParams);
    }
}
