/*
 * Shows a paged list of wallet money-detail entries for one type, with pull-to-refresh and
 * load-more. Refresh sets the page to 1 and load-more increments it. Both ask
 * WalletPresenter.getMoneyDetail for that type, page and date range, and results come back through
 * getSucc or getError. Those end the refresh or load-more animation and replace or append the
 * adapter data. lazyInit starts the first load, and setStartEnd reloads with a new range.
 */
package com.ixvera.healthymall.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.healthymall.wallet.adapter.UserWalletAdapter;
import com.ixvera.healthymall.wallet.bean.MoneyDetailBean;
import com.ixvera.healthymall.wallet.presenter.WalletPresenter;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ClassWalltListFragment extends BaseFragment implements CommonBack<List<MoneyDetailBean>> {
    @BindView(com.ixvera.ui.base.R2.id.rv_content)
    RecyclerView rvContent;

    @BindView(com.ixvera.ui.base.R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private WalletPresenter walletPresenter;
    private UserWalletAdapter mUserWalletAdapter;
    /**
     * Page last requested; 1 after a refresh, and stepped back by getError when a load-more fails.
     */
    private int page;
    /**
     * Stays -1 unless getInstance set it; it is kept in the arguments for a re-created page.
     */
    private int mType = -1;

    /**
     * Empty strings until setStartEnd is called; both are sent with every request.
     */
    private String start_data = "";

    private String end_data = "";

    /**
     * If the views are not bound yet, only the range is stored and the first autoRefresh from
     * lazyInit picks it up.
     */
    public void setStartEnd(String start, String end) {
        this.start_data = start;
        this.end_data = end;
        if (srlRefresh != null) {
            srlRefresh.autoRefresh();
        }
    }

    public static ClassWalltListFragment getInstance(int type, boolean isFreeze) {
        return new ClassWalltListFragment(type, isFreeze);

    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
       srlRefresh.autoRefresh();
    }

    /**
     * Public no-argument constructor, which the framework needs to re-create the fragment.
     */
    public ClassWalltListFragment() {
    }

    private ClassWalltListFragment(int type, boolean isFreeze) {
        this.mType = type;
        // Saving the type in the arguments lets a fragment re-created through the no-argument
        // constructor recover it.
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }


    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Falls back to the field value when there are no arguments or no "type" key.
        mType = getArguments() == null ? mType : getArguments().getInt("type", mType);
        walletPresenter = new WalletPresenter(mActivity);
        mUserWalletAdapter = new UserWalletAdapter(mActivity);
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mUserWalletAdapter);
        mUserWalletAdapter.setEmptyView(R.layout.layout_information_view_no_data);

        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, getError lowers it
                // again.
                page++;
                walletPresenter.getMoneyDetail(mType ,page,start_data,end_data, ClassWalltListFragment.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                walletPresenter.getMoneyDetail(mType ,page,start_data,end_data, ClassWalltListFragment.this);
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return com.ixvera.ui.base.R.layout.layout_recycler_refresh;
    }

    @Override
    public void getSucc(List<MoneyDetailBean> o) {
        // A null list ends the current refresh or load-more with the no-more-data state.
        if (o == null) {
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
        // Page 1 replaces the adapter contents and clears the no-more-data flag; later pages are
        // appended.
        if (page == 1) {
            mUserWalletAdapter.addNewData(o);
            srlRefresh.setNoMoreData(false);
        } else {
            mUserWalletAdapter.addData(o);
        }
    }

    @Override
    public void getError(int code,String error) {
        if (page == 1) {
            srlRefresh.finishRefresh(false);
        } else {
            // Rolls the page back so the next load-more asks for the same page; e.g. a failed page
            // 3 leaves page at 2, and the retry requests 3 again.
            page -= 1;
            srlRefresh.finishLoadMore(false);
        }
        srlRefresh.setNoMoreData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter from the RecyclerView when the view is destroyed; the adapter field
        // itself is kept.
        if (rvContent != null) {
            rvContent.setAdapter(null);
        }
    }
}
