/*
 * Places a payment order and then requests WeChat or Alipay payment data for an order number,
 * reporting each result to one of two view interfaces held as fields. The constructor used decides
 * which view is set: goPayOrder reports to IPayInfoView, while goPayWxpay and goZfbpay report to
 * IWxZfbBalancePayInfoView, so a presenter must be built with the view its calls need. Every
 * request runs against whatever Activity ActivityUtils reports on top at call time, not the stored
 * context.
 */
package com.ixvera.healthymall.wallet.presenter;

import android.app.Activity;

import com.ixvera.healthymall.WalletRequestApi;
import com.ixvera.healthymall.wallet.bean.PayOrderBean;
import com.ixvera.healthymall.wallet.bean.WxPayBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.Map;

public class PayPresenter {
    private Activity context;
    private IPayInfoView iPayInfoView;
    private IWxZfbBalancePayInfoView iWxpayInfoView;

    public PayPresenter(Activity context,IPayInfoView iPayInfoView){
        this.context = context;
        this.iPayInfoView = iPayInfoView;
    }

    public PayPresenter(Activity context,IWxZfbBalancePayInfoView iWxpayInfoView){
        this.context = context;
        this.iWxpayInfoView = iWxpayInfoView;
    }

    public PayPresenter(Activity context, IPayInfoView iPayInfoView, IWxZfbBalancePayInfoView iWxpayInfoView){
        this.context = context;
        this.iPayInfoView = iPayInfoView;
        this.iWxpayInfoView = iWxpayInfoView;
    }

    /**
     * 下单
     */
    public void goPayOrder(Map<String, Object> params){
        // The caller's map is added as the request parameters exactly as given; nothing is checked
        // or added here.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(WalletRequestApi.getUrl("/api/v1/5d784b976769e"))
                .addParams(params).
                build().postAsync(true, new ICallback<MyBaseResponse<PayOrderBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<PayOrderBean> response) {
                // Only a reply whose code is 1 reaches the view; with any other code no callback
                // runs, so the view hears of neither success nor failure.
                if (response.code == 1){
                    iPayInfoView.goPaySuccess(response.data);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                iPayInfoView.goPayError(errorCode,errorMsg);
            }
        });
    }

    /**
     * 微信下单
     */
    public void goPayWxpay(String Order_sn){
        // The reply's data is passed on without checking the response code, so goWxpaySuccess can
        // receive data from a reply the server flagged as failed.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(WalletRequestApi.getUrl("/api/v1/6181f97d146a5"))
                .addParam("order_sn",Order_sn )
                .build().postAsync(new ICallback<MyBaseResponse<WxPayBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<WxPayBean> response) {
                iWxpayInfoView.goWxpaySuccess(response.data);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                iWxpayInfoView.goWxpayError(errorCode,errorMsg);
            }
        });
    }

    /**
     * 支付宝下单
     */
    public void goZfbpay(String Order_sn){
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(WalletRequestApi.getUrl("/api/v1/6181f9dc50e9e"))
                .addParam("order_sn", Order_sn)
                .build().postAsync(new ICallback<MyBaseResponse<String>>() {
            @Override
            public void onSuccess(MyBaseResponse<String> response) {
                // Unlike the WeChat path, the whole response, code and message included, is passed
                // on rather than only its data.
                iWxpayInfoView.goZfbpaySuccess(response);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                iWxpayInfoView.goZfbpayError(errorCode,errorMsg);
            }
        });
    }


    /**
     * Callbacks for order placement; goPaySuccess runs only for a reply with code 1, goPayError
     * only when the request itself fails.
     */
    public interface IPayInfoView{
        void goPaySuccess(PayOrderBean orderBean);
        void goPayError(int code,String msg);
    }

    /**
     * Callbacks for the two payment requests; goPayWxpay calls the first pair and goZfbpay the
     * second.
     */
    public interface IWxZfbBalancePayInfoView{
        void goWxpaySuccess(WxPayBean orderBean);
        void goWxpayError(int code, String msg);
        void goZfbpaySuccess(MyBaseResponse<String> orderBean);
        void goZfbpayError(int code,String msg);
    }
}
