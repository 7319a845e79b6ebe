/*
 * Shows a withdrawal-rules dialog with a title and a body in an AgentWebView, both given to the
 * constructor. A non-empty title replaces the layout's title text. A body starting with "http" is
 * loaded as a URL, and any other non-empty body is rendered as HTML with no base URL. The close
 * icon, a tap outside the dialog and the Back key each dismiss it.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.ui.base.R;
import com.just.agentweb.AgentWebView;

/**
 * 提现规则
 */

public class WithdrawalRulesDialog extends AlertDialog {
    Context mContext;

    /**
     * Both strings are set only in the constructor and read once in onCreate. An empty value
     * leaves the matching view as the layout defines it.
     */
    private String title = "";
    private String connet = "";

    public WithdrawalRulesDialog(Context context, String title, String connet) {
        super(context, R.style.dialog_custom);

        mContext = context;
        this.connet = connet;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ixvera.healthymall.wallet.R.layout.dialog_withdrawal_rules);
        TextView tv_title = findViewById(com.ixvera.healthymall.wallet.R.id.tv_title);
        AgentWebView tv_connet = findViewById(com.ixvera.healthymall.wallet.R.id.tv_connet);
        ImageView iv_close = findViewById(com.ixvera.healthymall.wallet.R.id.iv_close);

        if (!StringUtils.isEmpty(title)) {
            // Appending "" gives the same text, and a title that is empty keeps the layout's
            // default.
            tv_title.setText(title + "");
        }

        if (!StringUtils.isEmpty(connet)) {
            // "http" also matches "https" addresses. Anything else non-empty, such as an HTML
            // fragment, goes to loadDataWithBaseURL.
            if (!TextUtils.isEmpty(connet) && connet.startsWith("http")) {
                tv_connet.loadUrl(connet);

            } else if (!TextUtils.isEmpty(connet)) {
                // A null base URL makes the page load as about:blank, so relative links in the
                // HTML do not resolve.
                tv_connet.loadDataWithBaseURL(null, connet, "text/html",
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
        // Clears the input-method flag AlertDialog adds when it has no text field, so the window
        // can work with the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Any Back key event dismisses and is consumed, so the default cancel path and its
                // listener do not run.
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
