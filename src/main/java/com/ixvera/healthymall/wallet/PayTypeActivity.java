/*
 * Runs the checkout screen for one order, paying by wallet balance, Alipay or WeChat and opening
 * PayResultActivity on success. getBundleData stores the order number, price, creation time and
 * timeout. initViewsAndEvents then shows the price, prepares the Alipay runnable and, for
 * non-deposit orders, starts a countdown that hides the pay button when it ends. Tapping a row
 * only sets payType, and the pay button picks the flow from it. Balance asks for the password
 * before its request, WeChat sends the server's order to the WeChat SDK, and Alipay pays on a
 * worker thread that reports through mHandler. Each success path ends in paySuccEvent.
 */
package com.ixvera.healthymall.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.base.bean.PayResult;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.healthymall.WalletRequestApi;
import com.ixvera.healthymall.wallet.bean.CheckPassBean;
import com.ixvera.healthymall.wallet.bean.WxPayBean;
import com.ixvera.healthymall.wallet.dialog.PasswordDialog;
import com.ixvera.healthymall.wallet.presenter.WithdrawPresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.event.PaySuccessEvent;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.utils.WxShareUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 收银台
 */
public class PayTypeActivity extends BaseActivity {

    /**
     * Recreated on each initViewsAndEvents after any previous instance is destroyed, and destroyed
     * in onDestroy so the countdown stops writing to the views.
     */
    private TimerUtil timerUtil;
    private String orderCreateTime, orderSn, price;
    /**
     * Order validity window in seconds.
     */
    private int timeout;

    @BindView(R2.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R2.id.tv_weChat)
    TextView tvWeChat;
    @BindView(R2.id.tv_aliPay)
    TextView tvAliPay;
    @BindView(R2.id.tv_wallet)
    TextView tvWallet;
    @BindView(R2.id.iv_walletCheck)
    ImageView ivWalletCheck;
    @BindView(R2.id.tv_pay)
    TextView tvPay;

    @Override
    protected void getBundleData(Bundle extras) {
        orderSn = extras.getString("orderSn");
        this.price = extras.getString("price");
        // If the extra is absent the current time is used, so the countdown runs the full timeout;
        // an explicitly empty string instead skips the timer in initViewsAndEvents.
        orderCreateTime = extras.getString("orderCreateTime", TimeUtils.millis2String(System.currentTimeMillis()));
        timeout = extras.getInt("timeout");
        // A missing "timeout" extra and an explicit 0 both read as 0, so both fall back to 900
        // seconds.
        if (timeout == 0) {
            timeout = 900;
        }
        isDeposit = extras.getBoolean("isDeposit", false);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_type;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("立即支付");
        mPresenter = new WithdrawPresenter(this);
        tvPrice.setText(price);
        // PayTask.payV2 blocks until the Alipay flow ends, so this runs on a new Thread and posts
        // the result map to mHandler instead of touching views. It reads payBean, which aliPay
        // assigns just before starting the thread.
        payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayTypeActivity.this);
                Map<String, String> result = alipay.payV2(payBean.getData(), true);
                Message msg = new Message();
                msg.what = ZFBPAY;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        if (isDeposit) {
            tvWallet.setVisibility(View.GONE);
            tvPayTime.setVisibility(View.GONE);
            // Deposits hide the wallet option and leave no pay method chosen, so paySuccEvent puts
            // no "payType" into the result bundle.
            payType = null;
        } else {
            tvWallet.setVisibility(View.VISIBLE);
            tvPayTime.setVisibility(View.VISIBLE);
            // An empty creation time leaves the timer unstarted and tvPayTime showing its layout
            // text.
            if (TextUtils.isEmpty(orderCreateTime)) {
                return;
            }
            if (timerUtil != null) {
                timerUtil.onDestroy();
            }
            // Remaining milliseconds = creation time + timeout*1000 − now; for example, an order
            // created 300 s ago with timeout 900 gives 900000 − 300000 = 600000 ms, ten minutes
            // left.
            timerUtil = new TimerUtil(tvPayTime, "", TimeUtils.string2Millis(orderCreateTime) + timeout * 1000 - System.currentTimeMillis());
            timerUtil.setOnTimeFinishCallback(new TimerUtil.OnTimeFinishCallback() {
                @Override
                public void onFinish() {
                    // The view fields are checked because the binding's unbind sets them to null.
                    if (tvPayTime != null) {
                        // onBackPressed compares tvPayTime with this exact text to skip the leave
                        // dialog, so the two strings must stay identical.
                        tvPayTime.setText("订单超时");
                    }
                    if (tvPay != null) {
                        tvPay.setVisibility(View.INVISIBLE);
                    }
                }
            });
            timerUtil.halfHourTimers();
        }
    }

    /**
     * Posts the entered password with order_sn and type 0. Only a successful response moves on to
     * paySuccEvent; a rejected response or onFail leaves the screen as it is with no message.
     */
    private void balancePay(String payPassword) {
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/v1/5e489f45a051d"))
                .addParam("pay_password", payPassword)
                .addParam("order_sn", orderSn)
                .addParam("type", 0)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean o) {
                        // Returning here keeps a late response from opening the result screen out
                        // of an activity that is already closing.
                        if (isFinishing()) {
                            return;
                        }
                        if (o.isSucc()) {
                            paySuccEvent(null);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {

                    }
                });
    }

    @OnClick({R2.id.ll_wallet, R2.id.tv_aliPay, R2.id.tv_weChat, R2.id.tv_pay})
    public void onClick(View view) {
        // The wallet, Alipay and WeChat rows only record payType and redraw the checkmarks. tv_pay
        // then starts whichever flow payType holds, which is Balance (none for deposits) until
        // another row is tapped.
        int id = view.getId();
        if (id == R.id.ll_wallet) {
            payType = PayType.Balance;
            ivWalletCheck.setImageResource(com.ixvera.ui.base.R.drawable.icon_checkbox_checked);
            tvAliPay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_type_alipay, 0, com.ixvera.ui.base.R.drawable.icon_checkbox_normal, 0);
            tvWeChat.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_type_wechat, 0, com.ixvera.ui.base.R.drawable.icon_checkbox_normal, 0);
        } else if (id == R.id.tv_aliPay) {
            payType = PayType.AliPay;
            ivWalletCheck.setImageResource(com.ixvera.ui.base.R.drawable.icon_checkbox_normal);
            tvAliPay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_type_alipay, 0, com.ixvera.ui.base.R.drawable.icon_checkbox_checked, 0);
            tvWeChat.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_type_wechat, 0, com.ixvera.ui.base.R.drawable.icon_checkbox_normal, 0);
        } else if (id == R.id.tv_weChat) {
            payType = PayType.WeChat;
            ivWalletCheck.setImageResource(com.ixvera.ui.base.R.drawable.icon_checkbox_normal);
            tvAliPay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_type_alipay, 0, com.ixvera.ui.base.R.drawable.icon_checkbox_normal, 0);
            tvWeChat.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_type_wechat, 0, com.ixvera.ui.base.R.drawable.icon_checkbox_checked, 0);
        } else if (id == R.id.tv_pay) {
            if (payType == PayType.Balance) {
                // The first check sends a null password. A flag of 1 opens the password dialog,
                // and anything else, including an empty body, routes to password setup with
                // isFirstSet true.
                mPresenter.getPasswordCheck(null, new CommonBack<BaseBean<CheckPassBean>>() {
                    @Override
                    public void getSucc(BaseBean<CheckPassBean> data) {
                        if (data != null && data.isSucc() && data.data != null && data.data.getFalg() == 1) {
                            PasswordDialog dialog = new PasswordDialog(PayTypeActivity.this);
                            // The typed password is checked by a second presenter call; only flag
                            // 1 goes on to balancePay with that same password, and an error shows
                            // its message as a toast.
                            dialog.setOnBackListener(password -> mPresenter.getPasswordCheck(password, new CommonBack<BaseBean<CheckPassBean>>() {
                                @Override
                                public void getSucc(BaseBean<CheckPassBean> data) {
                                    if (data != null && data.isSucc() && data.data != null && data.data.getFalg() == 1) {
                                        balancePay(password);
                                    }
                                }

                                @Override
                                public void getError(int code, String error) {
                                    toast(error);
                                }
                            }));
                            dialog.showSoft();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isFirstSet", true);
                            routeActivity("/settings/password_up", bundle);
                        }
                    }

                    @Override
                    public void getError(int code, String error) {

                    }
                });
            } else if (payType == PayType.WeChat) {
                if (WxShareUtils.isWxAppInstalledAndSupported(this)) {
                    wxPay();
                } else {
                    toast("请先安装微信");
                }
            } else if (payType == PayType.AliPay) {
                aliPay();
            }
        }
    }

    /**
     * Holds the last Alipay order response; its data string is what payRunnable passes to payV2.
     */
    private BaseBean<String> payBean;
    private Runnable payRunnable;

    private void aliPay() {
        ProRequest.get(this)
                .setUrl(WalletRequestApi.getUrl("/api/v1/6181f9dc50e9e"))
                .addParam("order_sn", orderSn)
                .build()
                .postAsync(new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        if (isFinishing()) {
                            return;
                        }
                        if (response == null || !response.isSucc(true)) {
                            return;
                        }
                        payBean = response;
                        // Each successful response starts a fresh thread; the payment outcome
                        // arrives later through mHandler.
                        new Thread(payRunnable).start();
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        if (isFinishing()) {
                            return;
                        }
                        hideProgress();
                    }
                });
    }

    private void wxPay() {
        ProRequest.get(this)
                .setUrl(WalletRequestApi.getUrl("/api/v1/6181f97d146a5"))
                .addParam("order_sn", orderSn)
                .build()
                .postAsync(true, new ICallback<BaseBean<WxPayBean>>() {
                    @Override
                    public void onSuccess(BaseBean<WxPayBean> response) {
                        if (isFinishing()) {
                            return;
                        }
                        if (response.isSucc() && response.getData() != null) {
                            // Copies each field of the server's WxPayBean into a PayReq, turning
                            // the timestamp into the String that PayReq expects. sendReq only
                            // hands the request to WeChat, and nothing here waits for the outcome.
                            IWXAPI wxApi = WXAPIFactory.createWXAPI(mActivity, null);
                            wxApi.registerApp("YOUR_WX_APP_ID");
                            PayReq req = new PayReq();
                            req.appId = response.getData().getAppid();
                            req.partnerId = response.getData().getPartnerid();
                            req.prepayId = response.getData().getPrepayid();
                            req.packageValue = response.getData().getPackageX();
                            req.nonceStr = response.getData().getNoncestr();
                            req.timeStamp = String.valueOf(response.getData().getTimestamp());
                            req.sign = response.getData().getSign();
                            Log.e("esdrfghjkl", "onSuccess: " + wxApi.sendReq(req));
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        if (isFinishing()) {
                            return;
                        }
                        hideProgress();
                    }
                });
    }

    private boolean isDeposit;

    /**
     * Reached two ways. EventBus delivers PaySuccessEvent after WeChat payment, and balance and
     * Alipay success call it directly with null. The event argument is never read.
     */
    @Subscribe
    public void paySuccEvent(PaySuccessEvent event) {
        // Hides any keyboard the password dialog left open before this screen closes.
        KeyboardUtils.hideSoftInput(this);
        Bundle bundle = new Bundle();
        // Balance uses a fixed label while Alipay and WeChat use their row text, so the result
        // screen shows the name the user saw.
        if (payType == PayType.Balance) {
            bundle.putString("payType", "余额支付");
        } else if (payType == PayType.AliPay) {
            bundle.putString("payType", tvAliPay.getText().toString());
        } else if (payType == PayType.WeChat) {
            bundle.putString("payType", tvWeChat.getText().toString());
        }
        bundle.putString("orderId", orderSn);
        openActivity(PayResultActivity.class, bundle);
        // RESULT_OK tells the calling screen that payment went through before this one finishes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Once the timer has written its timeout text, back closes at once; otherwise the user
        // must confirm leaving.
        if (tvPayTime.getText().toString().equals("订单超时")) {
            finish();
        } else {
            // The left button leaves the screen; the right button only closes the dialog so
            // payment can continue.
            showTwoBtnDialog("确认离开收银台？",
                    "您的订单还未完成支付，请\n尽快支付。",
                    "确认离开", "继续支付",
                    new QuickActivity.IDialogListener() {
                        @Override
                        public void leftClick() {
                            finish();
                        }

                        @Override
                        public void rightClick() {

                        }
                    });
        }
    }

    enum PayType {
        Balance,
        AliPay,
        WeChat
    }

    /**
     * Message code that payRunnable uses to mark Alipay results for mHandler.
     */
    public static final int ZFBPAY = 1;
    /**
     * Starts as Balance, so tapping pay without choosing a row takes the balance flow;
     * initViewsAndEvents clears it for deposits.
     */
    private PayType payType = PayType.Balance;
    private WithdrawPresenter mPresenter;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the UI thread and may open activities and show toasts.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ZFBPAY:
                    // The cast holds because payRunnable is the only sender of ZFBPAY and always
                    // puts the payV2 map into obj.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccEvent(null);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(PayTypeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerUtil != null) {
            timerUtil.onDestroy();
        }
    }
}
