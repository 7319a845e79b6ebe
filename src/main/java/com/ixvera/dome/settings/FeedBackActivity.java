/*
 * Serves two forms from one screen, chosen by the "type" extra. A value of "-1" (also the default
 * when the extra is absent) gives a general feedback form; any other value gives a report form
 * against the item whose id arrives in the "id" extra. initViewsAndEvents relabels the screen for
 * the chosen mode and loads the matching type list into a single-choice flow of chips. On submit,
 * the mode's method validates input and builds a parameter map. If images are selected, imageUplad
 * uploads them, adds their file ids under the mode's key and posts the map; otherwise the map is
 * posted directly for feedback, or the report is refused. The type field is read again in every
 * later step to pick endpoints and keys, so it must be set before initType runs.
 */
package com.ixvera.dome.settings;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.dome.SettingsRequestApi;
import com.ixvera.dome.settings.adapter.FeedbackTypeAdapter;
import com.ixvera.dome.settings.bean.FeedbackTypeBean;
import com.ixvera.dome.settings.viewp.FlowLayoutManager;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils;
import com.ixvera.ui.base.utils.ossutils.bean.ImageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FeedBackActivity extends BaseActivity {
    @BindView(R2.id.edt_phone)
    EditText edtPhone;
    @BindView(R2.id.edt_content)
    EditText edtContent;
    @BindView(R2.id.iv_select)
    CustomSelectImageView ivSelect;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.ixvera.ui.base.R2.id.right_title)
    TextView rightRitle;
    @BindView(R2.id.ll_reply)
    LinearLayout llReply;
    @BindView(R2.id.rlv_type)
    RecyclerView rlvType;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_feedTitle)
    TextView tvFeedTitle;
    private List<String> list;
    private FeedbackTypeAdapter mTypeAdapter;
    private List<String> paths;
    /**
     * Mode switch: "-1" for feedback, any other string for report; never null once
     * initViewsAndEvents has run.
     */
    private String type;

    @Override
    protected void getIntentData(Intent intent) {
        // Reads the extra from the activity's own intent; an empty or missing value leaves type
        // null, to be tried again in initViewsAndEvents.
        String image = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(image)) {
            type = image;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViewsAndEvents() {
        if (TextUtils.isEmpty(type)) {
            type = getIntent().getStringExtra("type");
        }
        // A missing extra falls back to feedback mode, so later type.equals calls never see null.
        if (type == null) {
            type = "-1";
        }
        if (type.equals("-1")) {
            initTitle("意见反馈");
            initRightTextTitle("反馈记录");
            rightRitle.setTextColor(Color.parseColor("#32C6A1"));
        } else {
            // reportId is only filled in report mode, where it is sent as the reported item's id.
            reportId = getIntent().getStringExtra("id");
            initTitle("举报");
            tvFeedTitle.setText("请选择举报问题的类型");
            tvContent.setText("举报内容");
            edtContent.setHint("问题描述的越详细，有助于我们更快的解决问题");
            llReply.setVisibility(View.GONE);
            tvSubmit.setText("举报");
        }
        // initType has to come after type is settled, since getFeedbackType picks its endpoint
        // from it.
        initType();
        rlvType.setNestedScrollingEnabled(false);
        ivSelect.setCamera(false);
        // The selector offers the gallery only; its results reach it through onActivityResult,
        // which forwards every request code.
        ivSelect.setRequestCode(101);
    }

    @OnClick({R2.id.tv_submit, com.ixvera.ui.base.R2.id.right_title})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            // The same button submits feedback or a report depending on the mode.
            if (type.equals("-1")) {
                submit();
            } else {
                report();
            }
        } else if (id == com.ixvera.ui.base.R.id.right_title) {
            //反馈记录
            routeActivity("/settings/feedback_record");
        }
    }

    /**
     * Id of the reported item, from the "id" extra; null in feedback mode.
     */
    private String reportId;

    /**
     * Validates the report form and hands it to imageUplad; unlike feedback, a report with no
     * selected images is refused with a toast and nothing is sent.
     */
    private void report() {
        // The phone field is read but unused in report mode.
        String edtContentStr = edtContent.getText().toString().trim();
        edtPhone.getText().toString().trim();
        String type = "";
        // Takes the id of the selected chip by scanning all of them, so the last selected one
        // would win; it stays empty when nothing is selected, for example when the type list never
        // loaded.
        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
            if (mTypeAdapter.getItem(i).isSelect()) {
                type = "" + mTypeAdapter.getItem(i).getId();
            }
        }
        if (type.isEmpty()) {
            toast("请选择举报类型");
            return;
        }
        if (StringUtils.isEmpty(edtContentStr)) {
            toast("请输入举报内容");
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("reportExplain", edtContentStr);
        paramMap.put("reportId", reportId);
        paramMap.put("reportTypeId", type);
        // Exceptions thrown while starting the upload are only printed, and the user sees no
        // message in that case.
        if (!ivSelect.getSelectsImageList().isEmpty()) {
            List<String> list = ivSelect.getSelectsImageList();
            try {
                imageUplad(list, paramMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toast("请选择图片");
        }
    }

    String ids = "";

    /**
     * Builds the feedback map: content and type are required, telephone is added only when typed,
     * and images are optional, so with none the map goes straight to goFeedback.
     */
    private void submit() {
        String edtContentStr = edtContent.getText().toString().trim();

        String edtPhone = this.edtPhone.getText().toString().trim();
        String type = "";
        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
            if (mTypeAdapter.getItem(i).isSelect()) {
                type = "" + mTypeAdapter.getItem(i).getId();
            }
        }
        if (type.isEmpty()) {
            toast("请选择反馈类型");
            return;
        }
        //提交反馈
        if (StringUtils.isEmpty(edtContentStr)) {
            toast("请输入反馈内容");
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("contentInfo", edtContentStr);
        paramMap.put("feedbackType", type);
        if (!StringUtils.isEmpty(edtPhone)) {
            paramMap.put("telephone", edtPhone);
        }
        if (!ivSelect.getSelectsImageList().isEmpty()) {
            List<String> list = ivSelect.getSelectsImageList();
            try {
                imageUplad(list, paramMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            goFeedback(paramMap);
        }

    }

    /**
     * Sets up the chip list and then starts the type request; the chips stay empty until that
     * response arrives.
     */
    private void initType() {
        rlvType.setLayoutManager(new FlowLayoutManager());
        mTypeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, false);
        rlvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Clears every chip before selecting the tapped one, keeping the choice single;
                // notifyDataSetChanged redraws all chips since any of them may have changed.
                for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                    mTypeAdapter.getItem(i).setSelect(false);
                }
                ((FeedbackTypeBean) adapter.getData().get(position)).setSelect(true);
                mTypeAdapter.notifyDataSetChanged();

            }
        });
        getFeedbackType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the selector first, so the list copied below already includes
        // newly picked images.
        super.onActivityResult(requestCode, resultCode, data);
        ivSelect.onActivityResult(requestCode, resultCode, data);
        Iterator it = ivSelect.getSelectsImageList().iterator();
        paths = new ArrayList<>();
        while (it.hasNext()) {
            if (it.hasNext()) {
                String content = (String) it.next();
                paths.add(content);
            }
        }
    }

    /**
     * Loads the type list for the current mode from one of two endpoints and preselects the first
     * entry, so a user who taps no chip still submits that type. A failed request is ignored and
     * leaves the list empty, which makes submit and report stop at the type check.
     */
    public void getFeedbackType() {
        //获取反馈类型列表
        if (type.equals("-1")) {
            ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/feedback/type/list")).build().getAsync(new ICallback<MyBaseResponse<List<FeedbackTypeBean>>>() {
                @Override
                public void onSuccess(MyBaseResponse<List<FeedbackTypeBean>> data) {
                    if (data != null && data.data != null) {
                        if (!data.data.isEmpty()) {
                            data.data.get(0).setSelect(true);
                        }
                        mTypeAdapter.addNewData(data.data);
                    }
                }

                @Override
                public void onFail(int code, String error) {

                }
            });
        } else {
            ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/user/report/type/list")).build().getAsync(new ICallback<MyBaseResponse<List<FeedbackTypeBean>>>() {
                @Override
                public void onSuccess(MyBaseResponse<List<FeedbackTypeBean>> data) {
                    if (data != null && data.data != null) {
                        if (!data.data.isEmpty()) {
                            data.data.get(0).setSelect(true);
                        }
                        mTypeAdapter.addNewData(data.data);
                    }
                }

                @Override
                public void onFail(int code, String error) {

                }
            });
        }


    }

    //多图上传
    public void imageUplad(final List<String> paths, final Map<String, Object> paramMap) {
        if (paths.isEmpty()) {
            if (type.equals("-1")) {
                paramMap.put("fileIds", null);
                goFeedback(paramMap);
            } else {
                paramMap.put("fileId", null);
                goReport(paramMap);
            }
            return;
        }
        if (paths.get(0).startsWith("http")) {
            paths.remove(0);
            imageUplad(paths, paramMap);
            return;
        }

        ImageUploadUtils.getInstance().imageUplad(mActivity, paths, new CommonBack<List<ImageBean>>() {
            @Override
            public void getSucc(List<ImageBean> data) {
                // Collects each uploaded image's file id in the order of the upload results and
                // attaches the list under the mode's key before posting.
                ArrayList lists = new ArrayList();
                for (int i = 0; i < data.size(); i++) {
                    lists.add(data.get(i).getFileId());

                }
                if (type.equals("-1")) {
                    paramMap.put("fileIds", lists);
                    goFeedback(paramMap);
                } else {
                    paramMap.put("fileId", lists);
                    goReport(paramMap);
                }
            }

            @Override
            public void getError(int code, String error) {
                // An upload failure only shows the error; nothing is posted.
                toast(error);
            }
        });
    }

    /**
     * Posts the report map as a request body; on code 0 the user is told and the screen closes,
     * while any other code shows the server message and keeps the form. A null response does
     * nothing.
     */
    private void goReport(Map<String, Object> paramMap) {
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/user/report/save")).addParams(paramMap).build().postBodyAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data != null) {
                    if (data.code == 0) {
                        toast("举报成功，我们会在24小时之内完成处理");
                        finish();
                    } else {
                        showToast(data.msg);
                    }
                }
            }

            @Override
            public void onFail(int code, String error) {
                toast(error);
            }
        });
    }

    /**
     * Posts feedback; the server message is shown whatever the code, and only code 0 closes the
     * screen.
     */
    public void goFeedback(Map<String, Object> paramMap) {
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/feedback")).addParams(paramMap).build().postBodyAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data != null) {
                    showToast(data.msg);
                    if (data.code == 0) {
                        finish();
                    }
                }
            }

            @Override
            public void onFail(int code, String error) {
                toast(error);
            }
        });
    }
}
