/*
 * Shows the user's past feedback as a paged list with pull-to-refresh and load-more. Both gestures
 * set the page counter and call loadData, which requests that page and either replaces the list
 * (page 1) or appends to it. A failed load-more steps the counter back so the next attempt asks
 * for the same page. autoRefresh at start-up triggers the first refresh, so page 1 loads without
 * an explicit call.
 */
package com.ixvera.dome.settings;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.dome.SettingsRequestApi;
import com.ixvera.dome.settings.adapter.FeedbackRecordAdapter;
import com.ixvera.dome.settings.bean.FeedBackList;
import com.ixvera.dome.settings.bean.FeedbackRecordBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordActicity extends BaseActivity {

    @BindView(R2.id.rv_content)
    RecyclerView rcvCommentView;
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefreshe;
    private FeedbackRecordAdapter mListAdapter;
    private List<FeedbackRecordBean> mListBeanList = new ArrayList<>();
    /**
     * 1-based; reset to 1 on refresh and raised by one per load-more.
     */
    private int page = 1;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback_record;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mActivity, false);
        initTitle("历史反馈");
        initView();
    }

    private void initView() {
        mListAdapter = new FeedbackRecordAdapter(mActivity);
        rcvCommentView.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvCommentView.setAdapter(mListAdapter);
        srlRefreshe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request and rolled back in loadData if the request fails or
                // returns no records list; for example, a failing page 3 returns the counter to 2.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        srlRefreshe.autoRefresh();
    }

    private void loadData() {
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/feedback/page")).addParam("page", page).build().getAsync(new ICallback<MyBaseResponse<FeedBackList>>() {
            @Override
            public void onSuccess(MyBaseResponse<FeedBackList> data) {
                // A null response or records list leaves the list as it was, and a load-more asks
                // for the same page again.
                if (data != null && data.data != null && data.data.getRecords() != null) {
                    // Page 1 replaces whatever was shown, so a refresh after several load-mores
                    // starts the list over.
                    if (page == 1) {
                        mListAdapter.addNewData(data.data.getRecords());
                    } else {
                        mListAdapter.addData(data.data.getRecords());
                    }
                } else if (page > 1) {
                    page--;
                }
                finishRefreshLayout(srlRefreshe);
            }

            @Override
            public void onFail(int code, String error) {
                // Page 1 is never rolled back, so a failed refresh keeps the counter at 1.
                if (page > 1) {
                    page--;
                }
                finishRefreshLayout(srlRefreshe);
            }
        });
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }
}
