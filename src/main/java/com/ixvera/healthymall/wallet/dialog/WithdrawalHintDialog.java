/*
 * Shows withdrawal notes from a constructor string in an AgentWebView inside a rounded dialog. A
 * string starting with "http" is loaded as a URL, and any other non-empty string is rendered as
 * HTML. An empty string leaves the web view blank. The close view, a tap outside the dialog and
 * the Back key each dismiss the dialog.
 */
package com.ixvera.healthymall.wallet.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.ui.base.R;
import com.just.agentweb.AgentWebView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * 提现说明
 */

public class WithdrawalHintDialog extends AlertDialog {

    Context mContext;

    /**
     * Set only by the constructor and read once in onCreate, so the text is fixed for the dialog's
     * life.
     */
    private String content = "";

    public WithdrawalHintDialog(Context context, String content) {
        super(context, R.style.dialog_custom);
        mContext = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ixvera.healthymall.wallet.R.layout.dialog_withdrawal_hint);

        RoundRectView iv_close = findViewById(com.ixvera.healthymall.wallet.R.id.iv_close);
        AgentWebView tv_connet = findViewById(com.ixvera.healthymall.wallet.R.id.tv_connet);

        if (!StringUtils.isEmpty(content)) {
            // The prefix test also matches "https". A string such as "<p>…</p>" goes to the HTML
            // branch instead.
            if (!TextUtils.isEmpty(content) && content.startsWith("http")) {
                tv_connet.loadUrl(content);

            } else if (!TextUtils.isEmpty(content)) {
                // With a null base URL, the HTML is loaded as if from about:blank, so relative
                // links and images inside it do not resolve against any site.
                tv_connet.loadDataWithBaseURL(null, content, "text/html",
                        "utf-8", null);
            }
        }

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //去除白色窗口背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Clears the flag AlertDialog sets when it has no text-input view, so the window can work
        // with the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Consumes Back and calls dismiss, not cancel, so no cancel listener is triggered.
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void show() {
        super.show();
    }

    public void close(View view) {
        dismiss();
    }
}
