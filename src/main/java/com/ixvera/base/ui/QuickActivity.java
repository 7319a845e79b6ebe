/*
 * Base activity that records each screen in AppManager, sets its content and ButterKnife bindings,
 * and gives subclasses hooks for intent data and setup. It also owns one reusable tips dialog with
 * one- and two-button modes, plus a TitleBar helper over the layout's title views. onDestroy
 * undoes what onCreate set up: it dismisses the dialog, unregisters from EventBus, unbinds the
 * views and removes the screen from AppManager. The dialog methods need the layout dialog_tips to
 * contain btn_left, btn_right, txt_title and txt_tips.
 */
package com.ixvera.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixvera.base.R;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.DialogUtils;
import com.ixvera.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screen base. onCreate sets the content (getBindingContentView, else getContentViewLayoutID),
 * binds the views, registers EventBus when isUseEventBus, then calls getIntentData,
 * getBundleData with the extras, initViewsAndEvents and initPUserInfo. bundle is the saved state.
 */
public abstract class QuickActivity extends AppCompatActivity {
    /**
     * The same object as this, kept for code where this would mean an inner class or lambda.
     */
    protected Activity mActivity;
    /**
     * The saved state passed to onCreate; null on a fresh start.
     */
    protected Bundle bundle;
    /**
     * Created on first use and reused by every later dialog call on this screen.
     */
    protected Dialog twoBtnDialog;
    private Unbinder unbinder;
    /** The title bar of the screen's layout (center_title, rl_back/img_back, right_title, iv_right). */
    protected TitleBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        bundle = savedInstanceState;
        // Registered first, so finishAllActivity reaches this screen even if later setup throws.
        AppManager.getAppManager().addActivity(this);
        View content = getBindingContentView();
        if (content != null) {
            setContentView(content);
        } else if (getContentViewLayoutID() != 0) {
            setContentView(getContentViewLayoutID());
        }
        // Must follow setContentView, since ButterKnife looks up the bound views in the content
        // just set.
        unbinder = ButterKnife.bind(this);
        actionBar = new TitleBar();
        // EventBus throws if the same object registers twice, hence the isRegistered check.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getIntentData always runs and getBundleData only when the intent has extras; both run
        // before initViewsAndEvents so setup can use what they read.
        getIntentData(getIntent());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleData(extras);
        }
        initViewsAndEvents();
        initPUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so a dialog still showing is not left attached to a destroyed window.
        dismissQuickDialog();
        // Unregisters whenever registered, whatever isUseEventBus answers now.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    protected abstract void getIntentData(Intent intent);

    protected abstract boolean isUseEventBus();

    protected abstract void initPUserInfo();

    /**
     * By default the extras are ignored.
     */
    protected void getBundleData(Bundle extras) {
    }

    /**
     * Overridden by screens that lie under a transparent status bar. Nothing reads it: BaseActivity
     * lays every screen under one (StatusBarUtils.translucentStatusBar after onCreate).
     */
    protected boolean setStatusBarTrans() {
        return false;
    }

    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    /**
     * A view binding's root, used instead of the layout id when not null.
     */
    protected View getBindingContentView() {
        return null;
    }

    /** Opens the soft keyboard on view (which should have the focus). */
    public void showSoftInput(View view) {
        // getSystemService may return null, hence the null check alongside view's.
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (view != null && manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void toast(String text) {
        ToastUtils.showCustom(this, text);
    }

    public void showTwoBtnDialog(String content, String leftTxt, String rightTxt, IDialogListener listener) {
        showTwoBtnDialog(null, content, leftTxt, rightTxt, listener);
    }

    /**
     * Calls the long form with grey left text and main-colour right text; the zeros keep the
     * layout's backgrounds and the tips and title colours. The tips line shows only when content
     * is non-empty, and content and title swap places to match the long form's order.
     */
    public void showTwoBtnDialog(String title, String content, String leftTxt, String rightTxt, IDialogListener listener) {
        showTwoBtnDialog(content, title, leftTxt, rightTxt, R.color.color_999999, R.color.main_color,
                0, 0, 0, 0, !TextUtils.isEmpty(content), listener, null);
    }

    /**
     * The two-button dialog (layout dialog_tips), built once and rewritten on each call. Colours
     * and backgrounds are resource ids; 0 leaves the view as it is. The extra click listener, when
     * given, replaces the buttons' own.
     */
    public void showTwoBtnDialog(String content, String title, String leftTxt, String rightTxt,
                                 int leftColor, int rightColor, int leftBg, int rightBg,
                                 int tipsColor, int titleColor, boolean showTips,
                                 IDialogListener listener, View.OnClickListener onClickListener) {
        // Because the dialog is shared, a value of 0 keeps whatever an earlier call set: after a
        // call with leftColor R.color.main_color, a later call passing 0 still shows main_color.
        if (twoBtnDialog == null) {
            twoBtnDialog = DialogUtils.getInstance().getCenterDialog(this, R.layout.dialog_tips);
        }
        TextView btnLeft = twoBtnDialog.findViewById(R.id.btn_left);
        TextView btnRight = twoBtnDialog.findViewById(R.id.btn_right);
        fillDialog(content, title, tipsColor, titleColor, showTips);
        style(btnLeft, leftTxt, leftColor, leftBg);
        style(btnRight, rightTxt, rightColor, rightBg);
        // Made visible again because showOneBtnDialog hides btn_left.
        btnLeft.setVisibility(View.VISIBLE);
        // When onClickListener is given, the buttons neither dismiss the dialog nor call listener;
        // the caller's listener must do whatever it needs.
        btnLeft.setOnClickListener(onClickListener != null ? onClickListener : v -> {
            // Dismissed before the listener runs, so the listener may open the dialog again with
            // new content.
            dismissQuickDialog();
            if (listener != null) {
                listener.leftClick();
            }
        });
        btnRight.setOnClickListener(onClickListener != null ? onClickListener : v -> {
            dismissQuickDialog();
            if (listener != null) {
                listener.rightClick();
            }
        });
        twoBtnDialog.show();
    }

    /**
     * The same dialog with its right button alone.
     */
    public void showOneBtnDialog(String content, String title, String btnTxt, int btnColor, int btnBg,
                                 int tipsColor, int titleColor, boolean showTips, boolean cancelable,
                                 IOneDialogListener listener) {
        if (twoBtnDialog == null) {
            twoBtnDialog = DialogUtils.getInstance().getCenterDialog(this, R.layout.dialog_tips);
        }
        fillDialog(content, title, tipsColor, titleColor, showTips);
        // GONE, so the right button stands alone; the next two-button call shows btn_left again.
        twoBtnDialog.findViewById(R.id.btn_left).setVisibility(View.GONE);
        TextView btn = twoBtnDialog.findViewById(R.id.btn_right);
        style(btn, btnTxt, btnColor, btnBg);
        btn.setOnClickListener(v -> {
            dismissQuickDialog();
            if (listener != null) {
                listener.onClick();
            }
        });
        // The flag stays on the shared dialog; showTwoBtnDialog does not set it.
        twoBtnDialog.setCancelable(cancelable);
        twoBtnDialog.show();
    }

    private void fillDialog(String content, String title, int tipsColor, int titleColor, boolean showTips) {
        TextView txtTitle = twoBtnDialog.findViewById(R.id.txt_title);
        TextView txtTips = twoBtnDialog.findViewById(R.id.txt_tips);
        txtTitle.setText(title);
        // A null or empty title hides the title view; the tips line follows showTips, not whether
        // content is empty.
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        if (titleColor != 0) {
            txtTitle.setTextColor(ContextCompat.getColor(this, titleColor));
        }
        txtTips.setText(content);
        txtTips.setVisibility(showTips ? View.VISIBLE : View.GONE);
        if (tipsColor != 0) {
            txtTips.setTextColor(ContextCompat.getColor(this, tipsColor));
        }
    }

    private void style(TextView button, String text, int color, int background) {
        button.setText(text);
        // Colour and background are resource ids, resolved here; 0 skips each one.
        if (color != 0) {
            button.setTextColor(ContextCompat.getColor(this, color));
        }
        if (background != 0) {
            button.setBackgroundResource(background);
        }
    }

    /**
     * Does nothing when the dialog was never built or is not showing; it only dismisses, keeping
     * the dialog for reuse.
     */
    public void dismissQuickDialog() {
        if (twoBtnDialog != null && twoBtnDialog.isShowing()) {
            twoBtnDialog.dismiss();
        }
    }

    public interface IDialogListener {
        void leftClick();

        void rightClick();
    }

    public interface IOneDialogListener {
        void onClick();
    }

    /**
     * Closes a progress indicator of the screen's own; the request loading dialog closes itself.
     */
    public void hideProgress() {
    }

    /**
     * Chainable setters over the title bar views of the layout; views a layout lacks are skipped.
     */
    public class TitleBar {
        /**
         * Looks the id up in the activity's content on each call, so the setters work whenever the
         * views exist; the cast is unchecked, and a missing id gives null.
         */
        private <T extends View> T find(int id) {
            return findViewById(id);
        }

        public TitleBar setCenterText(String text) {
            TextView title = find(R.id.center_title);
            if (title != null) {
                title.setText(text);
            }
            return this;
        }

        /**
         * Also makes rl_back finish the screen; without rl_back there is no back click.
         */
        public TitleBar setLeftRes(int res) {
            ImageView back = find(R.id.img_back);
            if (back != null) {
                back.setImageResource(res);
            }
            View area = find(R.id.rl_back);
            if (area != null) {
                area.setOnClickListener(v -> finish());
            }
            return this;
        }

        /**
         * Makes right_title visible as well as setting its text.
         */
        public TitleBar setRightText(String text) {
            TextView right = find(R.id.right_title);
            if (right != null) {
                right.setText(text);
                right.setVisibility(View.VISIBLE);
            }
            return this;
        }

        public TitleBar setRightTextColorRes(int res) {
            TextView right = find(R.id.right_title);
            if (right != null) {
                // res is a colour resource id, not a colour value.
                right.setTextColor(ContextCompat.getColor(QuickActivity.this, res));
            }
            return this;
        }

        public TitleBar setRightTxtOnClickListener(View.OnClickListener listener) {
            View right = find(R.id.right_title);
            if (right != null) {
                right.setOnClickListener(listener);
            }
            return this;
        }

        /**
         * Makes iv_right visible along with setting its image.
         */
        public TitleBar setRightRes(int res) {
            ImageView right = find(R.id.iv_right);
            if (right != null) {
                right.setImageResource(res);
                right.setVisibility(View.VISIBLE);
            }
            return this;
        }

        public TitleBar setRightImgOnClickListener(View.OnClickListener listener) {
            View right = find(R.id.iv_right);
            if (right != null) {
                right.setOnClickListener(listener);
            }
            return this;
        }

        public TitleBar setBackgroundResource(int res) {
            // Sets the background of rl_status_bar, the container this bar styles.
            View bar = find(R.id.rl_status_bar);
            if (bar != null) {
                bar.setBackgroundResource(res);
            }
            return this;
        }
    }
}
