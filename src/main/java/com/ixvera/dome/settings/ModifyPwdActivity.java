/*
 * Verifies a code sent for the stored mobile number before a password change. mType comes from the
 * "ModifyType" extra and picks the path: 1 changes the login password, 2 changes the pay password,
 * and 3 handles a forgotten pay password. The code button asks CodePresenter for a code, and the
 * reply comes back through getCodeResponse. The next button checks the typed code's length and
 * then either routes straight on (mType 1) or asks the presenter to check it. checkCodeResponse
 * takes that check's reply, routes to the next screen and closes this one.
 */
package com.ixvera.dome.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.TimerUtil;
import com.ixvera.dome.settings.presenter.CodePresenter;
import com.ixvera.dome.settings.presenter.ICodeView;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.tablayout.PasswordView;

public class ModifyPwdActivity extends BaseActivity implements ICodeView {

    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.et_text)
    PasswordView etText;
    @BindView(R2.id.tv_change_password_code)
    TextView tvPhangePasswordCode;
    @BindView(R2.id.btn_next)
    Button btnNext;
    private CodePresenter codePresenter;
    private String mobile;

    @Override
    protected void getIntentData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mType = bundle.getInt("ModifyType", 0);
            isModify = bundle.getInt("isModify", 0);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initViewsAndEvents() {
        if (mType == 1) {
            initTitle("修改密码");
        } else if (mType == 2) {
            initTitle("修改支付密码");
        }
        // finish() only schedules closing, so the presenter and mobile below are still set when no
        // user is logged in.
        if (AccountManger.getInstance().getUserInfo() != null) {
            tvPhone.setText("当前手机号:" + AccountManger.getInstance().getUserInfo().getMobile());
        } else {
            toast("请先登录");
            finish();
        }
        codePresenter = new CodePresenter(this);

        // mobile comes from AccountManger.getPhone(), not from the user info shown above. It is
        // the number sent with every code request and check, and passed on in the route bundles.
        mobile = AccountManger.getInstance().getPhone();
    }

    private int mType;
    private int isModify;

    @OnClick({R2.id.tv_change_password_code, R2.id.btn_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The code type sent is "2" for mType 1, "6" for mType 2 and "4" for any other value.
        // mType 2 and 3 later check with the same strings they requested with ("6" and "4").
        if (id == R.id.tv_change_password_code) {
            if (mType == 1) {  //修改密码
                codePresenter.codeRequest(mobile, "2");
            } else if (mType == 2) { //修改支付密码
                codePresenter.codeRequest(mobile, "6");
            } else {
                codePresenter.codeRequest(mobile, "4");
            }
        } else if (id == R.id.btn_next) {
            //获取输入的验证码信息
            String strings = etText.getPassword().trim();
            // Empty input gets the 'get a code first' hint. Input shorter than 4 characters, e.g.
            // "123", is rejected as wrong, while "1234" passes on.
            if (TextUtils.isEmpty(strings)) {
                toast("请先获取验证码");
                return;
            }
            if (strings != null && strings.length() < 4) {
                toast("验证码不正确");
                return;
            }

            // mType 1 skips the server check here and hands phone and code to
            // /settings/modify_password. mType 2 and 3 wait for checkCodeResponse, and any other
            // mType does nothing on this button.
            if (mType == 1) {   //修改密码流程
                Bundle bundle = new Bundle();
                bundle.putInt("type", mType);
                bundle.putString("phone", mobile);
                bundle.putString("code", strings);
                routeActivity("/settings/modify_password", bundle);
            } else if (mType == 2) { //修改支付密码
                codePresenter.checkCode(mobile, strings, "6");
            } else if (mType == 3) { //  忘记支付密码
                codePresenter.checkCode(mobile, strings, "4");
            }

        }
    }


    @Override
    public void getCodeResponse() {
        // Reply to codeRequest: the code button is handed to TimerUtil.
        new TimerUtil(tvPhangePasswordCode).timers();
    }

    @Override
    public void checkCodeResponse(BaseResponse baseResponse) {
        // Only a successful code lets the flow go on.
        if (!baseResponse.isSucc()) { //提示错误信息
            toast(baseResponse.msg);
        } else {  // 成功
            // The code is re-read from the input box when the reply arrives, not carried over from
            // the checkCode call.
            String strings = etText.getPassword().trim();
            if (mType == 1) {   //修改密码流程
                Bundle bundle = new Bundle();
                bundle.putInt("type", mType);
                bundle.putString("phone", mobile);
                bundle.putString("code", strings);
                routeActivity("/settings/modify_password", bundle);
            } else if (mType == 2) {  //重置：修改支付密码
                Bundle bundle = new Bundle();
                bundle.putInt("type", mType);
                bundle.putString("phone", mobile);
                bundle.putString("code", strings);
                bundle.putBoolean("isFirstSet", false);
                bundle.putBoolean("isSet", true);
                routeActivity("/settings/password_up", bundle);
            } else {  // 忘记支付密码 逻辑
                //输入手机号码，重新验证
                routeActivity("/settings/modifyPhone");
            }
            // Closing after a successful route keeps this screen off the back stack. On failure
            // the user stays here to retry.
            finish();
        }
    }
}
