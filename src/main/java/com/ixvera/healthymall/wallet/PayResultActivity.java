/*
 * Shows a payment result screen with the payment method passed in by the launching screen and the
 * current time as the payment time. It offers two buttons, one that opens the order and one that
 * returns to the home screen.
 */
package com.ixvera.healthymall.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.ClickUtil;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.event.HomeChangPagerEvent;
import com.blankj.utilcode.util.TimeUtils;

import org.greenrobot.eventbus.EventBus;

public class PayResultActivity extends BaseActivity {

    @BindView(R2.id.tv_payType)
    TextView tvPayType;
    @BindView(R2.id.tv_payTime)
    TextView tvPayTime;

    @BindView(R2.id.tv_seeOrder)
    TextView tvSeeOrder;
    private String payType;
    private String orderId;

    @Override
    protected void getBundleData(Bundle bundle) {
        // A missing key leaves the field null, and the text then reads "null" after the label.
        payType=bundle.getString("payType");
        orderId=bundle.getString("orderId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("结果");
        tvPayType.setText("支付方式："+payType);
        // The time is taken when the screen is built, not from the payment record.
        tvPayTime.setText("支付时间: "+TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"));
    }


    @OnClick({R2.id.tv_seeOrder, R2.id.tv_goHome})
    public void onClick(View view) {
        if (!ClickUtil.canClick()) return;
        int id = view.getId();
        if (id == R.id.tv_seeOrder) {
            Bundle bundle=new Bundle();
            // The order id is passed on under the key "orderSn".
            bundle.putString("orderSn",orderId);
            routeActivity("/order/preorder/PreOrderActivity",bundle);
            // Finishing removes this result page from the back stack after opening the order.
            finish();
        } else if (id == R.id.tv_goHome) {
            // Posts a home page-change event with index 0 before routing to the main screen; this
            // branch does not finish the activity.
            EventBus.getDefault().post(new HomeChangPagerEvent(0));
            routeActivity("/main/main");

        }
    }
}
