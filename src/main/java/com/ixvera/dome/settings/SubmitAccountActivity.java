/*
 * Shows the state of an account-deletion request. Type 1, which SettingActivity sends for a record
 * with status 0, shows the in-progress label, icon and the record's remark. Any other type shows a
 * fixed submitted-success message. The record arrives as a Serializable bundle entry read in
 * getBundleData.
 */
package com.ixvera.dome.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.dome.settings.bean.ClearStatusBean;
import com.ixvera.ui.base.BaseActivity;

public class SubmitAccountActivity extends BaseActivity {

    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.tv_describe)
    TextView tvDescribe;
    @BindView(R2.id.iv_status)
    ImageView ivStatus;
    private ClearStatusBean statusBean;

    @Override
    protected void getBundleData(Bundle extras) {
        // Yields null if the extras hold no "describe" entry, and initViewsAndEvents checks for
        // that.
        statusBean=(ClearStatusBean) extras.getSerializable("describe");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_submit_account;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("注销账号");
            // A missing extra counts as 1, so the in-progress view is the default.
            int type = getIntent().getIntExtra("type",1);
            if (type==1){
                tvStatus.setText("处理中");
                ivStatus.setImageResource(R.mipmap.icon_review_wait);
                // The remark replaces the description only when the record is present and the
                // remark is non-empty. Otherwise the text stays as it was.
                if (statusBean!=null&&!TextUtils.isEmpty(statusBean.getLogoutRemark())){
                    tvDescribe.setText(statusBean.getLogoutRemark());
                }
            }else {
                tvStatus.setText("注销申请提交成功！");
                ivStatus.setImageResource(R.mipmap.icon_review_sucss);
                tvDescribe.setText("我们工作人员将会对您的账号进行审核，审核通\n过后，账号将会被注销，请知悉");
            }
    }

    @OnClick(255)
    public void onViewClicked() {
        finish();
    }
}
