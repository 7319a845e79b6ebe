/*
 * Walks the user through an account-deletion request across three panels shown one at a time: an
 * intro panel, a reason panel and a final check panel. The reason list is fetched from the server
 * and its first entry is preselected. Choosing the entry named 其他 blanks the chosen reason, so the
 * free-text field supplies it instead. mReason and dataBean carry the choice between the list
 * callback, the click handler and the submit request. Confirming twice posts the reason and the
 * type id, and a zero response code moves on to the result screen.
 */
package com.ixvera.dome.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.dome.SettingsRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.http.MyBaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ClearAccountActivity extends BaseActivity {

    @BindView(com.ixvera.ui.base.R2.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R2.id.tv_start_write_clear)
    TextView tvStartWriteClear;
    @BindView(R2.id.ll_start_clear)
    LinearLayout llStartClear;
    @BindView(R2.id.rcv_reason)
    RecyclerView rcvReason;
    @BindView(R2.id.ed_write_reason)
    EditText edWriteReason;
    @BindView(R2.id.tv_write_next)
    TextView tvWriteNext;
    @BindView(R2.id.tv_check_ok)
    TextView tvCheckOk;
    @BindView(R2.id.tv_check_cancel)
    TextView tvCheckCancel;
    @BindView(R2.id.tv_clear_start_tip)
    TextView tvClearStartTip;
    @BindView(R2.id.tv_check_clear)
    TextView tvCheckClear;
    @BindView(R2.id.ll_check_clear)
    LinearLayout llCheckClear;
    @BindView(R2.id.ll_write_clear)
    LinearLayout llWriteClear;
    @BindView(R2.id.ll_clear_status)
    LinearLayout llClearStatus;
    @BindView(R2.id.ll_write_other)
    LinearLayout llWriteOther;
    private ClearReasonAdapter mAdapter;
    /**
     * Sent as logoutRemark; it is empty while 其他 is chosen and nothing has been typed.
     */
    private String mReason;
    /**
     * Selected entry whose id is sent as logoutType; it stays null until the list loads or an item
     * is tapped.
     */
    private ReasonBean dataBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_clear_account;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("注销账号");
        rcvReason.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClearReasonAdapter();
        rcvReason.setAdapter(mAdapter);
        // The free-text area starts visible and is hidden again once a loaded first entry turns
        // out not to be 其他.
        llWriteOther.setVisibility(View.VISIBLE);
        // Picking 其他 keeps the text area open and clears mReason; any other entry hides the area,
        // uses its own name and empties the typed text.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            dataBean= mAdapter.getData().get(position);
            if (TextUtils.equals("其他", dataBean.getName())) {
                llWriteOther.setVisibility(View.VISIBLE);
                mReason = "";
            } else {
                llWriteOther.setVisibility(View.GONE);
                mReason = dataBean.getName();
                edWriteReason.setText("");
            }

            // Moves the check mark to the tapped row after the reason state is updated.
            mAdapter.setSelect(position);
        });
        getClearAccountData();
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @OnClick({R2.id.tv_start_write_clear, R2.id.tv_check_ok, R2.id.tv_check_cancel, R2.id.tv_write_next})
    public void onViewClicked(View view) {
        int i = view.getId();
        // The intro panel gives way to the reason panel.
        if (i == R.id.tv_start_write_clear) {
            llStartClear.setVisibility(View.GONE);
            llWriteClear.setVisibility(View.VISIBLE);
        } else if (i == R.id.tv_write_next) {
            // 获取原因
            if (StringUtils.isEmpty(mReason)) {
                // Typed text is used only when no list reason is set; with 其他 chosen and the field
                // blank, the toast shows and the panel stays.
                if (edWriteReason.getText().toString().length() > 0) {
                    mReason = edWriteReason.getText().toString();
                }
                if (TextUtils.isEmpty(mReason)) {
                    toast("请填写注销原因");
                    return;
                }
            }
            // A reason is known at this point, so the reason panel is swapped for the check panel.
            llWriteClear.setVisibility(View.GONE);
            llCheckClear.setVisibility(View.VISIBLE);
        } else if (i == R.id.tv_check_ok) {
            // A second confirmation is required, and only its right button, 确定, sends the request.
            showTwoDialog("", "请再次确认，您已了解了注销风险，并要继续执行该操作？", "取消", "确定", new QuickActivity.IDialogListener() {

                @Override
                public void rightClick() {
                    submitClearAccount();
                }

                @Override
                public void leftClick() {
                    dismissQuickDialog();
                }
            });

        } else if (i == R.id.tv_check_cancel) {
            finish();
        }
    }

    public void setReasonData(List<String> data) {
        List<ClearReasonBean> mData = new ArrayList<>();
        for (String s : data) {
            ClearReasonBean clearReasonBean = new ClearReasonBean();
            clearReasonBean.content = s;
            mData.add(clearReasonBean);
        }
    }

    /**
     * Fetches the deletion types; a null, dataless or empty response leaves the list blank and
     * dataBean null, so submitting then does nothing.
     */
    public void getClearAccountData() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/logout/type/list"))
                .build()
                .getAsync(new ICallback<MyBaseResponse<ArrayList<ReasonBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ArrayList<ReasonBean>> data) {
                        if (data == null || data.data==null || data.data.isEmpty()) {
                            return;
                        }
                        //默认选中第一个
                        data.data.get(0).isSelected=true;
                        // Applies the same 其他 rule as the item listener to the default first
                        // entry.
                        mReason=data.data.get(0).getName();
                        if (TextUtils.equals("其他", mReason)) {
                            mReason = "";
                        } else {
                            llWriteOther.setVisibility(View.GONE);
                        }
                        // The flag is set before setNewData, so the adapter's convert records
                        // position 0 as its current selection.
                        mAdapter.setNewData(data.data);
                        dataBean=data.data.get(0);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                    }
                });
    }

    /**
     * 提交注销申请
     */
    public void submitClearAccount() {
        if(dataBean==null){
            return;
        }
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/logout/record/save"))
                .addParam("logoutRemark", mReason)
                .addParam("logoutType", dataBean.getId())
                .build()
                .postBodyAsync(new ICallback<MyBaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Boolean> data) {
                        // Only code 0 counts as success; any other code leaves the check panel
                        // showing with no message.
                        if(data.code==0){
                            showToast("提交注销申请成功");
                            Bundle bundle = new Bundle();
                            // Passes type 2 to the result screen, and this screen closes so going
                            // back does not return to it.
                            bundle.putInt("type", 2);
                            openActivity(SubmitAccountActivity.class, bundle);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        showToast("提交注销申请失败");
                    }
                });
    }
}
