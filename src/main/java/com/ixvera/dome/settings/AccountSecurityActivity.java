/*
 * Handles clicks on the account-and-security screen in onViewClicked: back, password change, phone
 * change and account closing. Password change routes to /settings/modify with ModifyType 2 and
 * isModify 2. Phone change routes to /settings/modifyPwd with ModifyType 3. Account closing calls
 * clearAccount, which posts to URL_ACCOUNT_SUBMIT and chooses the next screen from the result.
 */
package com.ixvera.dome.settings;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.R2;
import com.ixvera.dome.SettingsRequestApi;
import com.ixvera.dome.settings.bean.ClearStatusBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.http.MyBaseResponse;

public class AccountSecurityActivity extends BaseActivity {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("账号与安全");
    }

    /**
     * The annotation uses R2 ids while the comparisons use R ids, because library R fields are not
     * constants; all four ids are also wired in the matching binding class.
     */
    @OnClick({com.ixvera.ui.base.R2.id.rl_back, R2.id.tv_change_password,  R2.id.tv_modify_phone, R2.id.tv_logout_account})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == com.ixvera.ui.base.R.id.rl_back) {
            finish();

        } else if (i == R.id.tv_change_password) {
            Bundle bundle2=new Bundle();
            bundle2.putInt("ModifyType", 2);
            bundle2.putInt("isModify", 2);
            routeActivity("/settings/modify", bundle2);
        } else if (i == R.id.tv_modify_phone) {
            //修改手机号码
            Bundle bundle1 = new Bundle();
            bundle1.putInt("ModifyType", 3);
            routeActivity("/settings/modifyPwd", bundle1);

        } else if (i == R.id.tv_logout_account) {
            clearAccount();
        }
    }


    /**
     * Same endpoint as AccountSafeActivity. Any success opens
     * SubmitAccountActivity. Otherwise ClearAccountActivity opens, and onFail does nothing.
     */
    private void clearAccount() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl(SettingsRequestApi.URL_ACCOUNT_SUBMIT))
                .build()
                .postAsync(new ICallback<MyBaseResponse<ClearStatusBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ClearStatusBean> response) {
                        // Unlike AccountSafeActivity, this code neither null-checks data nor tests
                        // its status. A success with status 1 still opens SubmitAccountActivity,
                        // and a null data is passed as describe.
                        if (response.isSucc()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("describe", response.data);
                            bundle.putInt("type", 1);
                            // Qualified with the outer instance so that, from inside the anonymous
                            // callback, the call plainly targets the activity.
                            AccountSecurityActivity.this.openActivity(SubmitAccountActivity.class, bundle);
                        } else {
                            AccountSecurityActivity.this.openActivity(ClearAccountActivity.class);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                    }
                });

    }
}
