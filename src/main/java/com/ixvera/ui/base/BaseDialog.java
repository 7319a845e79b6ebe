/*
 * Base dialog that builds its content in the constructor: it inflates the subclass's layout, binds
 * annotated views with ButterKnife, sets the content, calls initView and then centers the window
 * at full width. Both constructors follow the same order and differ only in the theme they pass
 * on.
 */
package com.ixvera.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

public abstract class BaseDialog extends Dialog {
    public Activity mActivity;
    protected View view;

    public BaseDialog(Activity context) {
        super(context, R.style.NormalDialogStyle);
        this.mActivity = context;
        this.view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        ButterKnife.bind(this,view);
        setContentView(view);
        initView();
        setWindow(Gravity.CENTER);
    }

    public BaseDialog(Activity context, int style) {
        super(context, style);
        this.mActivity = context;
        this.view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        ButterKnife.bind(this,view);
        setContentView(view);
        initView();
        setWindow(Gravity.CENTER);
    }


    /**
     * Called from the base constructor before a subclass's own field initializers run, so
     * getLayoutId and initView must not depend on those fields.
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    public void setWindow(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

}
