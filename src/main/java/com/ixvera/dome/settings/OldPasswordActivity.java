/*
 * Changes the login password given the old one. The submit button checks that the old, new and
 * confirm fields are filled and that new and confirm match, then posts all three to the settings
 * API. A reply with code 1 toasts success and closes the screen, and any other code shows the
 * server's message. The back view just closes the screen.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.dome.SettingsRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;

public class OldPasswordActivity extends BaseActivity {


    @BindView(R2.id.edt_modify_old_password)
    EditText edtModifyOldPassword;
    @BindView(R2.id.edt_modify_new_password)
    EditText edtModifyNewPassword;
    @BindView(R2.id.edt_modify_password)
    EditText edtModifyPassword;
    @BindView(R2.id.tv_modify_password_submit)
    TextView tvModifyPasswordSubmit;
    @BindView(com.ixvera.ui.base.R2.id.rl_back)
    RelativeLayout rlBack;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_old_password;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("修改密码");
    }



    /**
     * The annotations use R2 constants, while the id comparison below uses R, the values the views
     * carry at runtime.
     */
    @OnClick({com.ixvera.ui.base.R2.id.rl_back, R2.id.tv_modify_password_submit})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == com.ixvera.ui.base.R.id.rl_back) {
            finish();
        } else if (i == R.id.tv_modify_password_submit) {
            String strings = edtModifyOldPassword.getText().toString().trim();
            String strings1 = edtModifyNewPassword.getText().toString().trim();
            String strings2 = edtModifyPassword.getText().toString().trim();
            // An empty field is reported with its own hint text as the message. Fields are checked
            // in the order old, new, confirm, so only the first empty one is shown.
            if (StringUtils.isEmpty(strings)) {
                toast(edtModifyOldPassword.getHint().toString());
                return;
            }
            if (StringUtils.isEmpty(strings1)) {
                toast(edtModifyNewPassword.getHint().toString());
                return;
            }
            if (StringUtils.isEmpty(strings2)) {
                toast(edtModifyPassword.getHint().toString());
                return;
            }
            // The comparison is exact after trim: "abc " and "abc" match, but "Abc" and "abc" do
            // not.
            if (!strings1.equals(strings2)) {
                toast("两次密码输入不一致");
                return;
            }
            //修改请求
            ProRequest.get(mActivity)
                    .setUrl(SettingsRequestApi.getUrl("/api/v1/5da9ab4c4c7af"))
                    .addParam("password", strings1)
                    .addParam("security_code", strings)
                    .addParam("password_code", strings2)
                    .build().postAsync(new ICallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    // Success is judged by code == 1 alone.
                    if (baseResponse.code == 1) {
                        toast("密码修改成功");
                        finish();
                    } else {
                        toast(baseResponse.msg);
                    }

                }

                @Override
                public void onFail(int i, String s) {
                }
            });


        }
    }
}
