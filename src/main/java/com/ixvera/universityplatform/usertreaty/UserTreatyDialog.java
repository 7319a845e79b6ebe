/*
 * Shows a consent dialog with links to the registration and privacy agreements. Tapping a link
 * sends that agreement's code through TreatyPresenter, and agreementCallBack opens the returned
 * name and link in WebViewActivity. Agreeing runs the caller's callback and then dismisses the
 * dialog. Cancel or the back key exits the app through AppManager, and outside taps are disabled,
 * so the user must choose one of these.
 */
package com.ixvera.universityplatform.usertreaty;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.ui.base.WebViewActivity;
import com.ixvera.ui.base.bean.SystemConfigBean;
import com.ixvera.universityplatform.R;

public class UserTreatyDialog extends AlertDialog implements IAgreementView{

    private final setOnClick onclick;
    Activity mActivity;
    private final TreatyPresenter treatyPresenter;

    public UserTreatyDialog(Activity context, setOnClick onclick) {
        super(context, R.style.dialog_custom);
        mActivity = context;
        this.onclick = onclick;
        treatyPresenter = new TreatyPresenter(mActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_usertreaty);

        TextView tvRegistrationProtocol = findViewById(R.id.tv_registration_protocol);//注册协议
        TextView tvPrivacyProtocol = findViewById(R.id.tv_rivacy_protocol);//隐私协议
        TextView tvAgree = findViewById(R.id.tv_garee);//同意
        TextView tvCancel = findViewById(R.id.tv_cancel);//取消

        // Each view lookup is null-checked, so a layout that lacks a view just leaves that action
        // unwired.
        if(tvRegistrationProtocol != null){
            tvRegistrationProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getConfig("YHZCXY");
                }
            });
        }

        if(tvPrivacyProtocol != null){
            tvPrivacyProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getConfig("YSZC");
                }
            });
        }

        if (tvAgree != null) {
            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no callback supplied, agreeing only dismisses the dialog.
                    if (onclick != null) {
                        onclick.onClick();
                    }
                    dismiss();
                }
            });
        }

        if (tvCancel != null) {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppManager.getAppManager().AppExit(mActivity,true);
                    dismiss();
                }
            });
        }

        // A fully transparent window background lets only the layout's own background show.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // AlertDialog can set FLAG_ALT_FOCUSABLE_IM, which cuts the window off from the input
        // method; clearing it restores that link.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        setCanceledOnTouchOutside(false);//点击外部不可dismiss
        setCancelable(false);

        //点击返回键
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is consumed here so that it exits the app instead of merely closing
                // the dialog; any other key returns false and keeps its default handling.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    AppManager.getAppManager().AppExit(mActivity,true);
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }


    //获取配置文件
    private void getConfig(String code) {
        // The dialog passes itself as the view, so the result comes back to agreementCallBack.
        treatyPresenter.getConfig(code, this);
    }

    @Override
    public void show() {
        super.show();
    }

    public void close(View v) {
        dismiss();
    }

    /**
     * Supplied by the caller to run when the user agrees.
     */
    public interface setOnClick {
        void onClick();
    }

    @Override
    public void agreementCallBack(SystemConfigBean resp) {
        // The presenter already drops null data; this check covers any other caller.
        if (null != resp) {
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            // SINGLE_TOP reuses a WebViewActivity that is already on top instead of stacking a
            // second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("title", resp.name);
            intent.putExtra("link", resp.value);
            mActivity.startActivity(intent);
        }
    }
}
