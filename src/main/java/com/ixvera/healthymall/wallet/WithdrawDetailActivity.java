/*
 * Shows the withdrawal history as a paged list that WithdrawPresenter.getMoneyList fills, ten rows
 * per request, optionally limited to a date range. Pull-to-refresh resets page to 1, load-more
 * advances it, and picking dates in CalendarScreenDialog sets mStart and mEnd and reloads from
 * page 1. Results return to getSucc or getError, which close the refresh layout's current state
 * and use page to choose between starting the list over and appending to it.
 */
package com.ixvera.healthymall.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.healthymall.wallet.adapter.WithdrawalDetailAdapter;
import com.ixvera.healthymall.wallet.bean.MoneyListBean;
import com.ixvera.healthymall.wallet.dialog.CalendarScreenDialog;
import com.ixvera.healthymall.wallet.presenter.WithdrawPresenter;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class WithdrawDetailActivity extends BaseActivity implements CommonBack<List<MoneyListBean.DataBean>> {
    @BindView(com.ixvera.ui.base.R2.id.img_back)
    ImageView imgBack;
    @BindView(com.ixvera.ui.base.R2.id.iv_right)
    ImageView ivRight;
    @BindView(com.ixvera.ui.base.R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(com.ixvera.ui.base.R2.id.rv_content)
    RecyclerView rlvList;

    /**
     * 1-based page shared by every load; getSucc and getError read it to tell the first page from
     * a later one.
     */
    private int page = 1;
    private int listRows = 10;
    /**
     * Both stay null until a range is picked, so earlier requests pass null bounds; once set, they
     * apply to every later refresh and load-more.
     */
    private String mStart;
    private String mEnd;
    private WithdrawPresenter withdrawPresenter;
    private WithdrawalDetailAdapter mWithdrawalDetailAdapter;

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_waithdraw_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("提现明细");
        // The right icon opens the date filter through onClick.
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_data_withdraw);
        withdrawPresenter = new WithdrawPresenter(mActivity);
        initView();

    }

    private void initView() {
        rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mWithdrawalDetailAdapter = new WithdrawalDetailAdapter(mActivity);
        rlvList.setAdapter(mWithdrawalDetailAdapter);
        mWithdrawalDetailAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request; if page 3 fails, getError steps back to 2 so the
                // next load-more asks for 3 again.
                page++;
                getMoneyList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getMoneyList();
            }
        });
        getMoneyList();
    }

    private void getMoneyList() {
        withdrawPresenter.getMoneyList(mStart, mEnd, page, listRows, this);
    }


    @Override
    public void getSucc(List<MoneyListBean.DataBean> bean) {
        // Only a null list marks the end: on page 1 it ends the refresh with no more data, and on
        // later pages it ends the load-more.
        if (bean == null) {
            if (page == 1) {
                srlRefresh.finishRefreshWithNoMoreData();
            } else {
                srlRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (page == 1) {
                srlRefresh.finishRefresh();
            } else {
                srlRefresh.finishLoadMore();
            }
        }
        // A refresh or a new date range reaches here with page 1, so its rows go through
        // addNewData rather than addData.
        if (page == 1) {
            mWithdrawalDetailAdapter.addNewData(bean);
        } else {
            mWithdrawalDetailAdapter.addData(bean);
        }

    }

    @Override
    public void getError(int code, String error) {
        if (page == 1) {
            // The false argument ends the refresh as failed; page is already 1, so there is
            // nothing to undo.
            srlRefresh.finishRefresh(false);
        } else {
            --page;
            srlRefresh.finishLoadMore(false);
        }

    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the iv_right click against the window's decor view,
        // through the binding's one-argument constructor.
        ButterKnife.bind(this);
    }

    @OnClick(com.ixvera.ui.base.R2.id.iv_right)
    public void onClick() {
        CalendarScreenDialog dialog = new CalendarScreenDialog(mActivity);
        dialog.setOnCalendarListener(new CalendarScreenDialog.setOnCalendarListener() {
            @Override
            public void OnCalendarListener(String left_date, String right_date) {
                // Dates are kept as the strings the dialog supplies and passed unchanged to
                // getMoneyList.
                mStart = left_date;
                mEnd = right_date;
                page = 1;
                getMoneyList();
            }
        });
        dialog.show();
    }
}
