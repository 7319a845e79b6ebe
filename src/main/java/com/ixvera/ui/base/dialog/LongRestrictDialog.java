/*
 * Builds a centred dialog from DialogUtils with a title, text and one button. show must be called
 * to display it, and the button is the only way this code closes it.
 */
package com.ixvera.ui.base.dialog;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.utils.DialogUtils;
import com.ixvera.ui.base.R;

/**
 * A notice with one button (layout dialog_tips): the button closes it and runs the callback.
 */
public class LongRestrictDialog {
    private final android.app.Dialog dialog;

    public LongRestrictDialog(AppCompatActivity activity, String title, String content, String btn, setOnclick onclick) {
        dialog = DialogUtils.getInstance().getCenterDialog(activity, R.layout.dialog_tips);
        ((TextView) dialog.findViewById(R.id.txt_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.txt_tips)).setText(content);
        // The left button is hidden so that only the right one remains.
        dialog.findViewById(R.id.btn_left).setVisibility(android.view.View.GONE);
        TextView button = dialog.findViewById(R.id.btn_right);
        button.setText(btn);
        button.setOnClickListener(v -> {
            // Dismissed before the callback runs, so the callback may open another dialog.
            dialog.dismiss();
            // The callback may be null, in which case the button only closes the dialog.
            if (onclick != null) {
                onclick.setonclick();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public interface setOnclick {
        void setonclick();
    }
}
