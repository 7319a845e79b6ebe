/*
 * Dialog with a fixed loading layout whose show and dismiss are guarded, so they can be called
 * repeatedly whatever state the screen is in.
 */
package com.ixvera.ui.base.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.ixvera.ui.base.R;

/**
 * The loading indicator of BaseActivity (layout dialog_common_loading).
 */
public class CommonLoadingDialog extends Dialog {
    private final Activity activity;

    public CommonLoadingDialog(Activity activity) {
        super(activity, R.style.dialog_custom);
        this.activity = activity;
        setContentView(R.layout.dialog_common_loading);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // Skipped once the activity is finishing, and also when the dialog is already showing, so
        // repeated calls never stack.
        if (!activity.isFinishing() && !isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Dismissing a dialog that is not showing does nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }
}
