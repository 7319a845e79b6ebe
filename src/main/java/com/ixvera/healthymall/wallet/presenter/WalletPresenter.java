/*
 * Loads wallet data: a MyMoneyBean summary, a page of money flow records, a page of frozen-fund
 * changes and a virtual currency record, each handed to a CommonBack. Every method builds and
 * sends its own request with the Activity given to the constructor, so calls share no state and
 * can run in any order. The paged methods ask for 20 rows and differ on a reply without a list:
 * the flow method sends a failure code to getError, while the frozen-fund method turns every such
 * case into an empty list.
 */
package com.ixvera.healthymall.wallet.presenter;

import android.app.Activity;

import com.ixvera.healthymall.WalletRequestApi;
import com.ixvera.healthymall.wallet.bean.MoneyDetailBean;
import com.ixvera.healthymall.wallet.bean.MyMoneyBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponseBean;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.ListBean;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WalletPresenter {
    private Activity context;

    public WalletPresenter(Activity context){
        this.context = context;
    }

    public void getmyMoney(final CommonBack<MyMoneyBean> commonBack){
        ProRequest.get(context)
                .setUrl(WalletRequestApi.getUrl("/api/user/connect"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<MyMoneyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<MyMoneyBean> bean) {
                        if (commonBack != null){
                            // bean.data is handed on without checking the code, so the callback
                            // can receive null.
                            commonBack.getSucc(bean.data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        if (commonBack != null){
                            commonBack.getError(errorCode,errorMsg);
                        }
                    }
                });
    }

    /**
     * 获取金额明细
     * @param tradeType -1代表全部
     */
    public void getMoneyDetail(int tradeType, int page, String start_data, String end_data, final CommonBack<List<MoneyDetailBean>> commonBack){
        // The builder is kept in a variable so flowType can be added only when a single trade type
        // is asked for.
        ProRequest.RequestBuilder builder = ProRequest.get(context)
                .setUrl(WalletRequestApi.getUrl("/api/connect/flowing/page"));
        // Example: tradeType 3 sends flowType=3, while -1 omits flowType, which the doc above
        // treats as all types.
        if(tradeType != -1) {
            builder.addParam("flowType",tradeType);
        }
        // start and end are added even when null or empty; each request asks for 20 rows of the
        // given page.
        builder
                .addParam("start", start_data)
                .addParam("end", end_data)
                .addParam("page",page)
                .addParam("list_rows",20)
                .build()
                .getAsync(new ICallback<BaseBean<ListBean<MoneyDetailBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<MoneyDetailBean>> bean) {
                        if (commonBack != null){
                            // A failure flag goes to getError, as a failed request does. Missing
                            // data and a missing list turn into an empty list.
                            if (bean.code == 0 && bean.getData()!=null&&bean.data.getData()!=null){
                                commonBack.getSucc(bean.data.getData());
                            }else if (bean.code != 0){
                                commonBack.getError(bean.code, bean.msg);
                            }else {
                                commonBack.getSucc(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // commonBack must be non-null here, since onFail calls it without the
                        // check onSuccess makes.
                        commonBack.getError(errorCode,errorMsg);
                    }
                });
    }

    /**
     * 冻结账户资金变化记录
     */
    public void freezeMoneyLog(int changeType, int page, final CommonBack<List<MoneyDetailBean>> commonBack){
        // Pages like getMoneyDetail but by POST, with change_type always sent and no date range.
        ProRequest.get(context)
                .setUrl(WalletRequestApi.getUrl("/api/v1/61c5234dc31d0"))
                .addParam("page",page)
                .addParam("change_type",changeType)
                .addParam("list_rows",20)
                .build()
                .postAsync(new ICallback<BaseBean<ListBean<MoneyDetailBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<MoneyDetailBean>> bean) {
                        if (commonBack != null){
                            // A failure flag, missing data or a missing list all yield an empty
                            // list, so a server-side failure looks the same as no records; only
                            // onFail reaches getError.
                            if (bean.isSucc()&&bean.getData()!=null&&bean.data.getData()!=null){
                                commonBack.getSucc(bean.data.getData());
                            }else {
                                commonBack.getSucc(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        commonBack.getError(errorCode,errorMsg);
                    }
                });
    }

    /**
     * 获取虚拟币记录
     */
    public void getVirtualMoneyList(int changeType, int page, final CommonBack<MoneyDetailBean> commonBack){
        ProRequest.get(context)
                .setUrl(WalletRequestApi.getUrl("/api/v1/5fe6ff5d6d800"))
                .addParam("page",page)
                .addParam("change_type",changeType)
                .addParam("list_rows",20)
                .build()
                .postAsync(new ICallback<BaseResponseBean>() {
                    @Override
                    public void onSuccess(BaseResponseBean bean) {
                        MoneyDetailBean bean1 = new Gson().fromJson(bean.getData(),MoneyDetailBean.class);
                        if (commonBack != null){
                            // When data is present the parsed bean goes out; when it is absent an
                            // empty MoneyDetailBean is sent instead of null.
                            if (bean.getData()!=null){
                                commonBack.getSucc(bean1);
                            }else {
                                commonBack.getSucc(new MoneyDetailBean());
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // commonBack must be non-null, as onFail calls it unchecked.
                        commonBack.getError(errorCode,errorMsg);
                    }
                });
    }
}
