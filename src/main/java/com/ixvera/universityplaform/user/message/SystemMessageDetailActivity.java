/*
 * Shows one system message: its title, its time formatted from a seconds timestamp, and its HTML
 * body in a WebView. getIntentData reads the message from the "bean" extra, and initViewsAndEvents
 * sets the title and then fills the views through getNoticeDetail. onCreate binds the annotated
 * view fields with ButterKnife after the base class runs.
 */
package com.ixvera.universityplaform.user.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.ui.base.BaseActivity;
import com.ixvera.universityplaform.user.R;
import com.ixvera.universityplaform.user.R2;
import com.ixvera.universityplaform.user.bean.MessageInfoRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SystemMessageDetailActivity extends BaseActivity {

    @BindView(R2.id.tv_notice_detail_title)
    TextView tvTitle;
    @BindView(R2.id.tv_notice_detail_time)
    TextView tvTime;
    @BindView(R2.id.web_view)
    WebView tvContent;
    @BindView(R2.id.tv_bgm_empty)
    TextView tv_bgm_empty;


    /**
     * Stays null when the intent carries no extras, and getNoticeDetail then fails on it.
     */
    private MessageInfoRecord mBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void getIntentData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mBean = (MessageInfoRecord) bundle.getSerializable("bean");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("消息详情");
        // Colour 0 is fully transparent, so the page background shows behind the WebView.
        tvContent.setBackgroundColor(0);
        getNoticeDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取公告详情
     */
    public void getNoticeDetail() {
        // createTime is in seconds and Date expects milliseconds, so 1 becomes 1000.
        tvTime.setText(toDateStr(mBean.getCreateTime() * 1000L));
        tvTitle.setText(mBean.getNewsTitle());
        // The CSS block is prepended to the message's own HTML; with a null base URL, relative
        // links in the content have no base to resolve against.
        tvContent.loadDataWithBaseURL(null, " <style>* {font-size:16px;line-height:20px;color:#000000;} p {color:#000;word-break:break-all} a {color:#3E62A6;} img {max-width:310px;} pre {font-size:9pt;line-height:12pt;font-family:Courier New,Arial;border:1px solid #ddd;border-left:5px solid #6CE26C;background:#f6f6f6;padding:5px;}</style>" + mBean.getNewsContent(), "text/html; charset=utf-8", "UTF-8", null);
        // Hides the empty-state text and shows the WebView once content is loaded.
        tv_bgm_empty.setVisibility(View.GONE);
        tvContent.setVisibility(View.VISIBLE);

    }

    /**
     * Uses the device's default time zone and locale, so 0 renders as "1970-01-01 00:00" only
     * under UTC.
     */
    private String toDateStr(long data) {
        Date dte = new Date(data);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(dte);
    }

}
