/*
 * Asks for a six-character password in a PasswordView inside a BaseDialog that is 80% of the
 * screen wide. Confirm does nothing until exactly six characters are entered. It then passes them
 * to the setClick callback and dismisses. Cancel just dismisses, and the password text opens
 * "/settings/modifyPwd" through ARouter. setOnBackListener has to be called before confirm is
 * pressed, because the handler calls mClick without a null check.
 */
package com.ixvera.healthymall.wallet.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.healthymall.wallet.R;
import com.ixvera.ui.base.BaseDialog;
import com.ixvera.ui.base.tablayout.PasswordView;
import com.blankj.utilcode.util.ScreenUtils;

public class PasswordDialog extends BaseDialog {
    Context mContext;
    private PasswordView tvAddressUrl;

    public PasswordDialog(Activity context) {
        super(context);
    }

    private setClick mClick;

    public void setOnBackListener(setClick listener) {
        this.mClick = listener;
    }

    public interface setClick {
        void onClickListeners(String text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_password_dialog_layout;
    }

    @Override
    protected void initView() {
        TextView tvPassword = findViewById(R.id.tv_password);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvAddressUrl = findViewById(R.id.et_text);

        // Makes the password field focusable in touch mode and gives it focus, so typed input goes
        // there when the dialog opens.
        tvAddressUrl.setFocusable(true);
        tvAddressUrl.setFocusableInTouchMode(true);
        tvAddressUrl.requestFocus();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int password = tvAddressUrl.getPassword().length();
                // The length check gates the callback. Five characters, for example, leaves the
                // dialog open with nothing sent.
                if (password == 6) {
                    mClick.onClickListeners(tvAddressUrl.getPassword());
                    dismiss();
                }
            }
        });
        tvPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Both extras are set to 2 for the modify-password route. The dialog itself stays
                // open.
                bundle.putInt("ModifyType", 2);
                bundle.putInt("isModify", 2);

                ARouter.getInstance().build("/settings/modifyPwd").with(bundle).navigation();
            }
        });

    }

    public void showSoft() {
        show();
        tvAddressUrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    @Override
    public void setWindow(int gravity) {
        Window window = getWindow();
        if (null != window) {
            window.setGravity(gravity);
            WindowManager.LayoutParams wlps = window.getAttributes();
            // The width is a fraction of the screen, so a 1080px-wide screen gives 864px, with the
            // gravity set by the caller.
            wlps.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
            window.setAttributes(wlps);
        }
    }

}
