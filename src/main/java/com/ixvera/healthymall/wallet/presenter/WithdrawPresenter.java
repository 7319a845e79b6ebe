/*
 * Handles withdrawals: it loads the withdrawal rules, checks a password, submits a withdrawal of a
 * given amount and type, and pages through past withdrawals, each result going to a CommonBack.
 * Every call builds its own request with the Activity from the constructor and shares no other
 * state. No order of calls is enforced here: getWithdraw sends no password and can be called
 * without a prior check.
 */
package com.ixvera.healthymall.wallet.presenter;

import android.app.Activity;

import com.ixvera.healthymall.WalletRequestApi;
import com.ixvera.healthymall.wallet.bean.CheckPassBean;
import com.ixvera.healthymall.wallet.bean.MoneyListBean;
import com.ixvera.healthymall.wallet.bean.WithdrawConnetBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.interfaces.CommonBack;

import java.util.ArrayList;
import java.util.List;

public class WithdrawPresenter {

    private Activity mActivity;

    public WithdrawPresenter(Activity context){
        mActivity = context;
    }

    /**
     * 提现规则
     */
    public void getWithdrawRule(final CommonBack<List<WithdrawConnetBean>> commonBack){
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/v1/5ff560e8c3278"))
                .build()
                .getAsync(new ICallback<MyBaseResponse<List<WithdrawConnetBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<WithdrawConnetBean>> bean) {
                        // Rules reach the callback only when the reply and its data are present;
                        // otherwise nothing is called, so the caller gets neither success nor
                        // error.
                        if (commonBack != null&&bean!=null&&bean.data!=null) {
                            commonBack.getSucc(bean.data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // commonBack must be non-null, since onFail calls it without a check.
                        commonBack.getError(errorCode,errorMsg);
                    }
                });
    }

    /**
     * 校验密码是否正确
     * @param password 密码
     */
    public void getPasswordCheck(String password,final CommonBack<BaseBean<CheckPassBean>> commonBack){
        // The whole BaseBean is passed on, so the caller reads from it whether the password was
        // accepted; a success callback only means a reply arrived.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/v1/5f64a4d364b44"))
                .addParam("password", password)
                .build()
                .postAsync(new ICallback<BaseBean<CheckPassBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CheckPassBean> bean) {
                        if (commonBack != null){
                            commonBack.getSucc(bean);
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
     * 提现申请
     * @param money 金额
     * @param type  提现类型
     */
    public void getWithdraw(String money,String type,final CommonBack<BaseResponse> commonBack){
        // money and type are sent as the strings given, with no format or range check here; the
        // server's answer arrives inside the BaseResponse, so getSucc alone does not mean the
        // withdrawal was accepted.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/user/withdrawal/save"))
                .addParam("money",money)
                .addParam("withdrawalType",type)
                .build()
                .postBodyAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse bean) {
                        if (commonBack != null){
                            commonBack.getSucc(bean);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        commonBack.getError(errorCode,errorMsg);
                    }
                });
    }

    /**
     * 提现记录
     */
    public void getMoneyList(String start,String end, int page,int list_rows,final CommonBack<List<MoneyListBean.DataBean>> commonBack){
        // Paging names differ from WalletPresenter: the page number goes as current and the dates
        // as startTime and endTime, and the caller chooses list_rows.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/user/withdrawal/page"))
                .addParam("startTime",start)
                .addParam("endTime",end)
                .addParam("current",page)
                .addParam("list_rows",list_rows)
                .build()
                .getAsync(new ICallback<MyBaseResponse<MoneyListBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<MoneyListBean> bean) {
                        if (commonBack != null){
                            // Any reply with a list is delivered. Without one, an unsuccessful reply
                            // goes to getError and a successful one becomes an empty list.
                            if (bean.data!=null&&bean.data.getData()!= null){
                                commonBack.getSucc(bean.data.getData());
                            }else if (!bean.isSucc()){
                                commonBack.getError(bean.code, bean.msg);
                            }else {
                                commonBack.getSucc(new ArrayList<>());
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
