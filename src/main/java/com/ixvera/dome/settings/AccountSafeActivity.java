/*
 * Lists account-safety actions and dispatches their clicks in onViewClicked. Back closes the
 * screen. Password change routes to /settings/modifyPwd, and phone change opens ModifyPwdActivity
 * by class; both mark the mode with a ModifyType extra. clearAccount posts to URL_ACCOUNT_SUBMIT
 * and, from the returned status, opens SubmitAccountActivity or ClearAccountActivity.
 */
package com.ixvera.dome.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.R2;
import com.ixvera.dome.SettingsRequestApi;
import com.ixvera.dome.settings.bean.ClearStatusBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;

public class AccountSafeActivity extends BaseActivity {
    @BindView(com.ixvera.ui.base.R2.id.img_back)
    ImageView imgBack;
    @BindView(R2.id.rl_modify_pwd)
    RelativeLayout rlModifyPwd;
    @BindView(R2.id.rl_modify_phone)
    RelativeLayout rlModifyPhone;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("账号与安全");
    }

    /**
     * The annotation takes R2 ids because library-module R fields are not compile-time constants.
     * The runtime comparisons below use R ids, which hold the same values, and for the same reason
     * they use an if chain instead of a switch.
     */
    @OnClick({com.ixvera.ui.base.R2.id.img_back, R2.id.rl_modify_pwd, R2.id.rl_modify_phone})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == com.ixvera.ui.base.R.id.img_back) {
            finish();
        } else if (i == R.id.rl_modify_pwd) {
            //修改密码
            Bundle bundle = new Bundle();
            // ModifyType 1 here and 3 in the phone branch tell the target screen which change to
            // perform.
            bundle.putInt("ModifyType", 1);
            routeActivity("/settings/modifyPwd", bundle);
        } else if (i == R.id.rl_modify_phone) {
            //修改手机号码
            Bundle bundle1 = new Bundle();
            bundle1.putInt("ModifyType", 3);
            openActivity(ModifyPwdActivity.class, bundle1);
        } else if (i == R.id.tv_logout_account) {
            clearAccount();
        }
    }

    private void clearAccount() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl(SettingsRequestApi.URL_ACCOUNT_SUBMIT))
                .build()
                .postAsync(new ICallback<BaseBean<ClearStatusBean>>() {
                    @Override
                    public void onSuccess(BaseBean<ClearStatusBean> response) {
                        // SubmitAccountActivity opens only when the call succeeded, data is
                        // present and status equals 0; it receives the data as describe and type
                        // 1. Example: status 0 opens it, while status 2 or a failed result opens
                        // ClearAccountActivity. onFail opens nothing.
                        if (response.isSucc() && response.getData() != null && response.getData().getStatus() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("describe", response.getData());
                            bundle.putInt("type", 1);
                            openActivity(SubmitAccountActivity.class, bundle);
                        } else {
                            openActivity(ClearAccountActivity.class);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                    }
                });
    }
}
