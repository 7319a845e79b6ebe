/*
 * Shows the user's wallet. It has a balance and a horizontal row of repeated images, fetched again
 * on every resume, and a paged list of the last 30 days of transactions driven by pull-to-refresh
 * and load-more. getWallet stores its response in bean, and the withdraw button needs that before
 * it can open WithdrawActivity. getMoneyDetail shares the page field with the refresh listener.
 * Its callbacks read that field to choose between replacing and appending rows and to close the
 * matching refresh state. Two hint labels fetch config text by code and show it in dialogs.
 */
package com.ixvera.healthymall.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.healthymall.WalletRequestApi;
import com.ixvera.healthymall.wallet.adapter.UserWalletAdapter;
import com.ixvera.healthymall.wallet.adapter.UserWalletDesAdapter;
import com.ixvera.healthymall.wallet.bean.MoneyDetailBean;
import com.ixvera.healthymall.wallet.bean.MyMoneyBean;
import com.ixvera.healthymall.wallet.dialog.WithdrawalHintDialog;
import com.ixvera.healthymall.wallet.dialog.WithdrawalRulesDialog;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.ListBean;
import com.ixvera.ui.base.bean.SystemConfigBean;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import java.util.ArrayList;

public class UserWalletActivity extends BaseActivity {
    /**
     * Latest wallet response. It stays null until the first successful getWallet, and the withdraw
     * click reads it.
     */
    private MyMoneyBean bean;
    @BindView(R2.id.tv_withdraw)
    RoundRectView tvWithdraw;
    @BindView(R2.id.tv_birthday)
    TextView tvBirthday;
    @BindView(com.ixvera.ui.base.R2.id.rv_content)
    RecyclerView rlvList;
    @BindView(com.ixvera.ui.base.R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private UserWalletAdapter mUserWalletAdapter;
    private UserWalletDesAdapter mUserWalletDesAdapter;

    /**
     * Shared paging cursor, starting at 1. Refresh resets it, load-more increments it, and a
     * failed load-more rolls it back.
     */
    private int page = 1;
    private int change_type = 0;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的钱包");
        initRightTextTitle2("绑定账号");
        // The right title text opens the account-binding route.
        initRightTextOnClick(v -> {
            //绑定账号
            routeActivity("/wallet/binding_acc_ac");
        });

        //背景图
        mUserWalletDesAdapter = new UserWalletDesAdapter(this);
        // recycer_view_des is declared further down, but field order is irrelevant because it is
        // bound as a field, not initialised inline.
        recycer_view_des.setAdapter(mUserWalletDesAdapter);
        LinearLayoutManager mylinearLayoutManager = new LinearLayoutManager(this);
        mylinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Removing the item animator means each new set of images appears without change
        // animations.
        recycer_view_des.setItemAnimator(null);
        recycer_view_des.setLayoutManager(mylinearLayoutManager);


        //监听刷新
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request, so the callback sees the page being
                // loaded.
                page++;
                getMoneyDetail(page, "", "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which makes the callbacks replace the list instead
                // of appending to it.
                page = 1;
                getMoneyDetail(page, "", "");

            }
        });

        //请求数据
        getMoneyDetail(page, "", "");


        // Builds the transaction list adapter after the first getMoneyDetail call has been issued.
        // This works because the request is asynchronous and its callback runs later, once
        // mUserWalletAdapter exists.
        initView();
    }

    @BindView(R2.id.tv_availableBalance)
    TextView tv_availableBalance;
    @BindView(R2.id.recycer_view_des)
    RecyclerView recycer_view_des;
    @BindView(R2.id.tv_des)
    TextView tv_des;

    private void initView() {
        rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mUserWalletAdapter = new UserWalletAdapter(mActivity);
        rlvList.setAdapter(mUserWalletAdapter);
    }

    /**
     * The two hint checks are separate ifs and the last pair is an if/else-if. Since ids differ,
     * each click still matches one branch at most.
     */
    @OnClick({R2.id.tv_withdraw, R2.id.tv_birthday, R2.id.tv_availableBalance_hint, R2.id.tv_des_hint})
    public void setClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_des_hint) {
            //提现规则
            getSystemConfig("TX_SXF_GZ");
        }
        if (id == R.id.tv_availableBalance_hint) {
            //说明
            getSystemConfig("TX_YE_SM");
        }
        if (id == R.id.tv_withdraw) {
            // A tap before getWallet has answered does nothing, because bean is set only in its
            // success callback.
            if (null == bean) return;
            // getMoney must hold a numeric string. "0.01" opens the withdraw screen with bean in
            // the bundle, while "0" or "0.00" shows the insufficient-balance toast.
            if (Double.parseDouble(bean.getMoney()) > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                openActivity(WithdrawActivity.class, bundle);
            } else {
                ToastUtils.show(mActivity, "可提现金额不足，无法提现");
            }
        } else if (id == R.id.tv_birthday) {
            // Despite the field name, this label opens the balance detail screen.
            routeActivity("/wallet/user_wallet_detail");

        }
    }

    /**
     * Reloads bean and the balance every time the screen comes back, for example from
     * WithdrawActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取钱包接口
        getWallet();
        //提现
        tvWithdraw.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }


    /**
     * 获取钱包数据
     */
    private void getWallet() {
        String url = WalletRequestApi.getUrl("/api/user/connect");
        ProRequest.get(this)
                .setUrl(url)
                .build()
                .getAsync(new ICallback<MyBaseResponse<MyMoneyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<MyMoneyBean> data) {
                        // Stops the callback from touching views once the activity is closing.
                        if (isFinishing()) return;
                        //数据适配
                        if (data != null && data.data != null) {
                            bean = data.data;
                            if (tv_availableBalance != null)
                                tv_availableBalance.setText(data.data.getMoney());

                            //可提现转化为瓶数
                            if (tv_des != null)
                                tv_des.setText("累计赚取到" + bean.getMoney() + "元 金额，相当于" + bean.getShowNum() + "瓶" + bean.getRemark());
                            // One entry per bottle is built fresh on each response. If there is no
                            // file info, an empty list is passed to the adapter.
                            ArrayList<String> innlt = new ArrayList<>();
                            if (bean.getFileInfo() != null) {
                                //转化为相同的条
                                int num = Integer.parseInt(bean.getShowNum());
                                for (int i = 0; i < num; i++) {
                                    innlt.add(bean.getFileInfo().getFilePath());
                                }

                            }
                            mUserWalletDesAdapter.addNewData(innlt);
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    // 获取钱包流水
    public void getMoneyDetail(int page, String start_data, String end_data) {
        // The range is recomputed from the clock on every call as the 30 days ending now, and each
        // request asks for 20 rows.
        String url = WalletRequestApi.getUrl("/api/connect/flowing/page");
        // 最近30天
        String start = TimeUtils.millis2String(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000, " yyyy/MM/dd");
        String end = TimeUtils.millis2String(System.currentTimeMillis(), " yyyy/MM/dd");
        ProRequest.get(this)
                .setUrl(url)
                .addParam("start", start)
                .addParam("end", end)
                .addParam("page", page)
                .addParam("list_rows", 20)
                .build()
                .getAsync(new ICallback<BaseBean<ListBean<MoneyDetailBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<MoneyDetailBean>> data) {
                        //请求成功但是没有数据布局
                        if (isFinishing()) return;

                        // A null body, missing list or empty list all count as no more data. On
                        // page 1 the refresh closes in that state; otherwise the load-more does.
                        if (null == data || null == data.data || null == data.data.getData() || data.data.getData().isEmpty()) {
                            if (UserWalletActivity.this.page == 1) {
                                srlRefresh.finishRefreshWithNoMoreData();
                            } else {
                                srlRefresh.finishLoadMoreWithNoMoreData();
                            }
                            //有数据布局
                        } else {
                            // Reads the field, not the page argument, so the path taken depends on
                            // the page value when the response arrives. Page 1 goes to addNewData
                            // and later pages go to addData.
                            if (UserWalletActivity.this.page == 1) {
                                mUserWalletAdapter.addNewData(data.data.getData());
                            } else {
                                mUserWalletAdapter.addData(data.data.getData());
                            }

                            if (UserWalletActivity.this.page == 1) {
                                srlRefresh.finishRefresh();
                            } else {
                                srlRefresh.finishLoadMore();
                            }
                        }
                        //空布局
                        mUserWalletAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Both failure paths end the refresh animation with success set to false.
                        if (isFinishing()) return;
                        //请求数据失败布局
                        if (UserWalletActivity.this.page == 1) {
                            srlRefresh.finishRefresh(false);
                        } else {
                            // Rolls back the increment from onLoadMore so the next pull asks for
                            // the same page again. For example, page 3 fails, page drops to 2, and
                            // the next pull requests 3.
                            UserWalletActivity.this.page--;
                            srlRefresh.finishLoadMore(false);
                        }
                    }
                });
    }


    /**
     * Fetches one config value by code. Only the two codes used by setClick lead to a dialog. Any
     * other code, a null value or a failed request shows nothing.
     */
    public void getSystemConfig(final String code) {
        ProRequest.get(this).setUrl(BaseRequestApi.getUrl("/api/config/info/code"))
                .addParam("code", code)
                .build()
                .getAsync(new ICallback<MyBaseResponse<SystemConfigBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<SystemConfigBean> data) {
                        if (isFinishing()) return;
                        if (data != null && data.data != null && data.data.value != null) {
                            // code here is the final method parameter, not the onFail argument of
                            // the same name.
                            if (code.equals("TX_YE_SM")) {
                                new WithdrawalHintDialog(UserWalletActivity.this, data.data.value).show();
                            } else if (code.equals("TX_SXF_GZ")) {
                                new WithdrawalRulesDialog(UserWalletActivity.this, "提现规则", data.data.value).show();
                            }


                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
