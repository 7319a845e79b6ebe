/*
 * Shows a menu for changing either the login password or the payment password, chosen by the
 * ModifyType intent extra: 1, the default when the extra is absent, means login password, and any
 * other value means payment password. The same type then decides where the old-password row
 * routes, and the phone row always forwards it to one screen.
 */
package com.ixvera.dome.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.ui.base.BaseActivity;

/**
 * 修改密码，支付密码
 * 1为修改密码;其他为支付密码
 */
public class ChangePasswordActivity extends BaseActivity {
    @BindView(R2.id.tv_old_password)
    TextView tvOldPassword;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    /**
     * Read once at start and checked again on each click, so the routing matches the title that
     * was shown.
     */
    private int modifyType;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initViewsAndEvents() {
        modifyType=getIntent().getIntExtra("ModifyType",1);
        if (modifyType==1){
            initTitle("修改密码");
        }
        else {
            initTitle("修改支付密码");
            tvOldPassword.setText("旧支付密码验证修改");
        }

    }

    /**
     * The annotation uses R2 ids because annotation values must be constants, while the body
     * compares against R ids at runtime.
     */
    @OnClick({com.ixvera.ui.base.R2.id.rl_back,R2.id.tv_old_password,R2.id.tv_phone})
    public void onViewClicked(View view) {
        int view_id = view.getId();
        if (view_id == com.ixvera.ui.base.R.id.rl_back) {
            finish();
        } else if (view_id == R.id.tv_old_password) {
            if (modifyType==1) {
                Bundle bundle=new Bundle();
                bundle.putInt("modifyType",modifyType);
                routeActivity("/settings/modify_old", bundle);
            }
            else{
                routeActivity("/settings/password_up");
            }
        }  else if (view_id == R.id.tv_phone) {
            Bundle bundle=new Bundle();
            bundle.putInt("ModifyType",modifyType);
            routeActivity("/settings/modifyPwd",bundle);
        }
    }
}
