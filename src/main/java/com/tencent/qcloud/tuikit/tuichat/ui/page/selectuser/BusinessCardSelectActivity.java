/*
 * Shows a paged, single-choice list of relation records and returns the chosen user's info to the
 * calling screen. onCreate wires the list, the refresh layout and the confirm control to a
 * BusinessCardSelectPresenter, which answers through loadDataComplete and loadInfoComplete. The
 * page field is shared: the refresh listener sets or advances it before each request, and
 * loadDataComplete reads it to choose between replacing and appending, stepping it back when a
 * page comes back empty. Confirming with a row selected fetches that user's info and returns it
 * under "taInfo", while confirming with nothing selected just closes.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.selectuser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.Follows;
import com.ixvera.universityplatform.home.bean.TaInfo;

import java.util.ArrayList;
import java.util.List;

public class BusinessCardSelectActivity extends AppCompatActivity implements BusinessCardSelectPresenter.CallBack {


    private RecyclerView rv_content;
    private BusinessCardSelectAdapter mBusinessCardSelectAdapter;
    private TextView tv_no_data;
    private RelativeLayout rl_back;
    private TextView right_title;
    private TextView center_title;
    private SmartRefreshLayout srl_refresh;
    private BusinessCardSelectPresenter mBusinessCardSelectPresenter;
    /**
     * Page number of the latest request, starting at 1. Refresh resets it to 1 and load-more
     * increments it before the presenter is called.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_card);

        rv_content = findViewById(R.id.rv_content);
        tv_no_data = findViewById(R.id.tv_no_data);
        rl_back = findViewById(R.id.rl_back);
        right_title = findViewById(R.id.right_title);
        center_title = findViewById(R.id.center_title);
        srl_refresh = findViewById(R.id.srl_refresh);


        center_title.setText("用户");

        mBusinessCardSelectAdapter = new BusinessCardSelectAdapter();
        // The activity is both the context for the requests and the callback that receives their
        // results.
        mBusinessCardSelectPresenter = new BusinessCardSelectPresenter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(linearLayoutManager);
        // With no item animator, the full-range change notification on each selection rebinds the
        // checkboxes without running change animations.
        rv_content.setItemAnimator(null);
        rv_content.setAdapter(mBusinessCardSelectAdapter);

        right_title.setOnClickListener(v -> {
            // Scans every row and keeps the last selected one. The item click handler keeps at
            // most one row selected, so normally only one match exists.
            Follows.FollowsRecord select = null;
            for (int i = 0; i < mBusinessCardSelectAdapter.getData().size(); i++) {
                if (mBusinessCardSelectAdapter.getData().get(i).isSelect()) {
                    select = mBusinessCardSelectAdapter.getData().get(i);
                }
            }
            if (select != null) {
                // The result arrives asynchronously in loadInfoComplete. If the lookup fails, the
                // presenter only shows a toast and this screen stays open.
                mBusinessCardSelectPresenter.loadInfo(select.getUserId());
            } else {
                finish();
            }

        });

        mBusinessCardSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Single choice: the clicked row becomes selected and every other row is cleared. For
            // example, clicking position 2 in a list of five rows leaves only row 2 selected.
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((Follows.FollowsRecord) adapter.getData().get(i)).setSelect(position == i);
            }
            // The whole range is rebound because the position of the previously selected row is
            // not tracked.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        });

        srl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mBusinessCardSelectPresenter.loadData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mBusinessCardSelectPresenter.loadData(page);
            }
        });

        rl_back.setOnClickListener(v -> {
            finish();
        });
        // Triggers onRefresh, so page 1 is requested as soon as the screen opens.
        srl_refresh.autoRefresh();
    }

    /**
     * Receives one page of records, or null when loading failed; null is treated the same as an
     * empty page.
     */
    @Override
    public void loadDataComplete(List<Follows.FollowsRecord> follows) {
        List<Follows.FollowsRecord> data = new ArrayList<>();
        if (follows != null) {
            data.addAll(follows);
        }
        // Page 1 replaces the current list, as a refresh does, while any later page is appended.
        if (page == 1) {
            mBusinessCardSelectAdapter.addNewData(data);
        } else {
            mBusinessCardSelectAdapter.addData(data);
        }

        if (data.size() > 0) {
            if (page == 1) {
                srl_refresh.finishRefresh();
            } else {
                srl_refresh.finishLoadMore();
            }
        } else {
            if (page == 1) {
                srl_refresh.finishRefreshWithNoMoreData();
            } else {
                srl_refresh.finishLoadMoreWithNoMoreData();
            }
            // An empty page does not count as loaded. For example, if page 3 returns nothing, page
            // drops back to 2, so the next load-more asks for page 3 again.
            page--;
        }
        // The empty state depends on the adapter's total row count, so an empty later page still
        // leaves the earlier rows visible.
        boolean noData = mBusinessCardSelectAdapter.getItemCount() <= 0;
        tv_no_data.setVisibility(noData ? View.VISIBLE : View.GONE);
        rv_content.setVisibility(noData ? View.GONE : View.VISIBLE);

    }

    @Override
    public void loadInfoComplete(TaInfo data) {
        // The fetched info is returned to the caller as the activity result under the "taInfo"
        // extra, and then the screen closes.
        Intent intent = new Intent();
        intent.putExtra("taInfo", data);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
