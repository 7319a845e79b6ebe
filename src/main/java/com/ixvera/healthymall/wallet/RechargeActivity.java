/*
 * Lets the user top up a wallet, either with a preset amount chosen from a three-column grid or
 * with a typed amount, paid through WeChat Pay (the default) or Alipay. RechargePresenter loads
 * the presets into getSucc. Tapping the recharge button builds an order map for
 * PayPresenter.goPayOrder. Its order number comes back to goPaySuccess, which asks for the
 * channel-specific payment data. That data arrives in WxZfbBalancePay, which either sends a WeChat
 * PayReq or runs Alipay's PayTask on a worker thread and reads the result through a Handler. The
 * screen closes on Alipay status "9000" or when a PaySuccessEvent is received.
 */
package com.ixvera.healthymall.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.base.bean.PayResult;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.healthymall.wallet.adapter.RechargeAdapter;
import com.ixvera.healthymall.wallet.bean.PayOrderBean;
import com.ixvera.healthymall.wallet.bean.RechargeBean;
import com.ixvera.healthymall.wallet.bean.WxPayBean;
import com.ixvera.healthymall.wallet.presenter.PayPresenter;
import com.ixvera.healthymall.wallet.presenter.RechargePresenter;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.event.PaySuccessEvent;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class RechargeActivity extends BaseActivity implements PayPresenter.IPayInfoView, CommonBack<List<RechargeBean>> {
    /**
     * Shares its value with the Alipay code held in pay and with the handler's message code,
     * though those places write the literal 2.
     */
    public static final int ZFBPAY = 2;
    private PayPresenter mPayPresenter;
    private RechargeAdapter rechargeAdapter;
    private RechargePresenter rechargePresenter;
    /**
     * The annotation numbers are R2 ids. The actual lookup is done by RechargeActivity_ViewBinding
     * using R ids.
     */
    @BindView(7)
    EditText edtMoney;
    @BindView(197)
    ImageView imgBack;
    @BindView(29)
    RadioButton rbAli;
    @BindView(32)
    RadioButton rbWxChat;
    @BindView(34)
    RadioGroup rgPay;
    @BindView(35)
    RecyclerView rlvList;
    @BindView(65)
    TextView tvRecharge;
    /**
     * The adapter is given this same list instance. getSucc replaces it with the loaded presets,
     * and each bean carries its own selection flag.
     */
    private List<RechargeBean> listDatas = new ArrayList();
    // 1 = WeChat Pay, 2 = Alipay
    private int pay = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_recharge;
    }

    /**
     * The adapter must exist before getRechargeMoney is called, because getSucc pushes the loaded
     * presets straight into rechargeAdapter.
     */
    @Override
    protected void initViewsAndEvents() {
        initTitle("充值");
        initRgGender();
        RechargeAdapter();
        // PayPresenter gets two callbacks: this activity for order creation and WxZfbBalancePay
        // for the WeChat and Alipay payment data.
        this.mPayPresenter = new PayPresenter(this.mActivity, this, new WxZfbBalancePay());
        RechargePresenter rechargePresenter = new RechargePresenter(this.mActivity);
        this.rechargePresenter = rechargePresenter;
        rechargePresenter.getRechargeMoney(this);
    }

    /**
     * A typed amount goes out as order_money with no product_id. With the field empty, the
     * selected preset's id is sent instead. For example, presets with ids 3, 4 and 5 where 4 is
     * selected give product_id 4. If no preset is selected, product_id is 0. If the list is empty,
     * no product_id key is added at all.
     */
    @OnClick({65})
    public void setClick(View v) {
        if (v.getId() != R.id.tv_recharge) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("order_type", 1);
        map.put("is_wholesale", 0);
        // A typed amount takes precedence over the selected preset
        if (StringUtils.isEmpty(this.edtMoney.getText().toString().trim())) {
            List<RechargeBean> list = this.listDatas;
            if (list != null && list.size() > 0) {
                int id = 0;
                for (int i = 0; i < this.listDatas.size(); i++) {
                    if (this.listDatas.get(i).isSelect()) {
                        id = this.listDatas.get(i).getId();
                    }
                }
                map.put("product_id", Integer.valueOf(id));
            }
        } else {
            map.put("order_money", this.edtMoney.getText().toString().trim());
        }
        // Any pay value other than 2 is sent as "wxpay".
        map.put("pay_type", this.pay == 2 ? "alipay" : "wxpay");
        this.mPayPresenter.goPayOrder(map);
    }

    /**
     * Only the two known radio ids change pay. Any other checked id leaves the previous channel in
     * place.
     */
    private void initRgGender() {
        this.rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                checkedRadioButton.getText().toString();
                if (checkedId == R.id.rb_wx_chat) {
                    checkedRadioButton.isChecked();
                    RechargeActivity.this.pay = 1;
                } else if (checkedId == R.id.rb_ali) {
                    checkedRadioButton.isChecked();
                    RechargeActivity.this.pay = 2;
                }
            }
        });
    }

    /**
     * Builds a three-column grid bound to listDatas, with OnItemClick handling taps.
     */
    private void RechargeAdapter() {
        this.rlvList.setLayoutManager(new GridLayoutManager(this, 3));
        RechargeAdapter rechargeAdapter = new RechargeAdapter(this, this.listDatas, new OnItemClick());
        this.rechargeAdapter = rechargeAdapter;
        this.rlvList.setAdapter(rechargeAdapter);
    }

    /**
     * Reads pay when the order comes back, not when the button was tapped, so the channel must
     * still match the pay_type sent in setClick. A null order does nothing.
     */
    @Override
    public void goPaySuccess(PayOrderBean bean) {
        if (bean != null) {
            if (this.pay == 1) {
                this.mPayPresenter.goPayWxpay(bean.getOrder_sn());
            } else {
                this.mPayPresenter.goZfbpay(bean.getOrder_sn());
            }
        }
    }

    /**
     * Any non-null event closes the screen, whichever payment it came from.
     */
    @Subscribe
    public void payWxSuccess(PaySuccessEvent event) {
        Log.e("api2", "PaySuccessEvent");
        if (event != null) {
            finish();
        }
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches setClick through RechargeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    /**
     * Keeps at most one preset selected. It clears every flag, then sets the tapped position only
     * when a bean was passed. A null bean leaves none selected, so setClick would then send
     * product_id 0.
     */
    private class OnItemClick implements RechargeAdapter.OnItemClickListener {
        private OnItemClick() {
        }

        @Override
        public void onClick(int position, RechargeBean Bean) {
            if (RechargeActivity.this.listDatas != null && RechargeActivity.this.listDatas.size() > 0) {
                for (int i = 0; i < RechargeActivity.this.listDatas.size(); i++) {
                    RechargeActivity.this.listDatas.get(i).setSelect(false);
                }
                if (Bean != null) {
                    RechargeActivity.this.listDatas.get(position).setSelect(true);
                }
            }
            RechargeActivity.this.rechargeAdapter.addNewData(RechargeActivity.this.listDatas);
        }
    }

    @Override
    public void goPayError(int errorCode, String error) {
    }

    /**
     * Preselects the first preset so a recharge without typing has a product. A null or empty
     * result keeps the previous list.
     */
    @Override
    public void getSucc(List<RechargeBean> data) {
        if (data != null && data.size() > 0) {
            data.get(0).setSelect(true);
            this.listDatas = data;
            this.rechargeAdapter.addNewData(data);
        }
    }

    @Override
    public void getError(int code, String error) {
    }

    /**
     * orderInfo is shared between goZfbpaySuccess, which sets it, and payRunnable, which reads it
     * on the worker thread.
     */
    private class WxZfbBalancePay implements PayPresenter.IWxZfbBalancePayInfoView {
        private Handler mHandler;
        private Runnable payRunnable;
        private String orderInfo = "";

        private WxZfbBalancePay() {
            // Alipay's payV2 blocks, so it runs off the main thread and posts its result back
            this.payRunnable = new Runnable() {
                @Override
                public void run() {
                    Map<String, String> mapPay = new PayTask(RechargeActivity.this).payV2(WxZfbBalancePay.this.orderInfo, true);
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = mapPay;
                    WxZfbBalancePay.this.mHandler.sendMessage(msg);
                }
            };
            // Created together with the PayPresenter in initViewsAndEvents, so it is tied to that
            // thread's looper. The Alipay result is therefore handled back on that thread.
            this.mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what != 2) {
                        return;
                    }
                    PayResult payResult = new PayResult((Map) msg.obj);
                    payResult.getResult();
                    // "9000" is Alipay's success status
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        RechargeActivity.this.finish();
                    } else {
                        // Every status other than "9000", including a user cancel, shows the same
                        // failure toast and keeps the screen open.
                        Toast.makeText(RechargeActivity.this, "支付失败", 0).show();
                    }
                }
            };
        }

        /**
         * Copies the server's signed fields into a PayReq. The numeric timestamp is turned into a
         * string. No result is handled here; the screen closes only through payWxSuccess.
         */
        @Override
        public void goWxpaySuccess(WxPayBean bean) {
            if (bean != null) {
                IWXAPI api = WXAPIFactory.createWXAPI(RechargeActivity.this.mActivity, null);
                api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
                PayReq req = new PayReq();
                req.appId = bean.getAppid();
                req.partnerId = bean.getPartnerid();
                req.prepayId = bean.getPrepayid();
                req.packageValue = bean.getPackageX();
                req.nonceStr = bean.getNoncestr();
                req.timeStamp = bean.getTimestamp() + "";
                req.sign = bean.getSign();
                api.sendReq(req);
            }
        }

        @Override
        public void goZfbpaySuccess(MyBaseResponse<String> bean) {
            if (bean != null) {
                String string = bean.data;
                // A null or empty order string starts no thread. Each valid response starts a new
                // thread, and orderInfo is set first so the runnable reads the current value.
                if (!StringUtils.isEmpty(string)) {
                    this.orderInfo = bean.data;
                    new Thread(this.payRunnable).start();
                }
            }
        }

        /**
         * Errors from either channel are dropped and the screen stays open.
         */
        @Override
        public void goWxpayError(int errorCode, String error) {
        }

        @Override
        public void goZfbpayError(int errorCode, String error) {
        }
    }
}
