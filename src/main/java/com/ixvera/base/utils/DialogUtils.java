/*
 * Shared instance that builds styled dialogs sized against the screen; callers show and dismiss
 * them.
 */
package com.ixvera.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ixvera.ui.base.R;

public class DialogUtils {
    private static final DialogUtils INSTANCE = new DialogUtils();

    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    /**
     * A dialog of the given layout, centred at four fifths of the screen's width.
     */
    public Dialog getCenterDialog(Context context, int layoutId) {
        // R.style.dialog_custom supplies the dialog's theme; the layout is set before the window
        // is sized.
        Dialog dialog = new Dialog(context, R.style.dialog_custom);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        // getWindow may return null, and then only the content is set, with no gravity or size.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Multiplied before dividing in integers: a 1080 px wide screen gives 864 px.
            lp.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }
}
