/*
 * Follows one service order from the creation screen through payment. OrderFixture seeds a buyer,
 * a service and a bill, and the screen opens with goodsId, childId and type "0". Tapping pay
 * creates an order that stays at state 0 and leaves the screen open. The test then marks the order
 * paid on the StubServer and delivers a successful PayResp to WXPayEntryActivity. That should lead
 * the order screen to start PayResultActivity, which shows the payment type.
 */
package com.ixvera.universityplatform.task.order.create.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.OrderFixture;
import com.ixvera.stubserver.Orders;
import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.task.R;
import com.ixvera.universityplatform.task.order.result.PayResultActivity;
import com.ixvera.universityplatform.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreateOrderServicesActivityTest {

    @Test
    public void anOrderStaysUnpaidUntilPaidThenTheResultShows() {
        OrderFixture f = new OrderFixture();
        f.signIn(f.buyer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOrderServicesActivity.class)
                .putExtra("goodsId", f.serviceId).putExtra("childId", f.billId).putExtra("type", "0");
        CreateOrderServicesActivity screen = Robolectric.buildActivity(CreateOrderServicesActivity.class, intent).setup().get();
        TextView total = screen.findViewById(R.id.tv_total_price);
        // The note is filled only after the total has loaded as ￥5, so the screen has its price
        // when pay is tapped.
        StandIn.waitUntil(() -> "￥5".equals(total.getText().toString()));
        ((EditText) screen.findViewById(R.id.et_note)).setText("放门口");
        screen.findViewById(R.id.tv_pay).performClick();
        // latest stays null until the pay tap has created an order on the server.
        StandIn.waitUntil(() -> f.latest() != null);
        JsonObject order = f.latest();
        assertEquals(0, order.get("orderState").getAsInt());
        assertEquals("放门口", order.get("remarksOne").getAsString());
        // Creating the order alone does not close the screen, and the order keeps state 0 until it
        // is paid.
        assertFalse(screen.isFinishing());

        // The order is marked paid on the server before the client-side payment response is
        // delivered.
        Orders.markPaid(f.server, order.get("id").getAsString());
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // The response goes to a separately built WXPayEntryActivity, yet the next intent is read
        // from the order screen's shadow, so the test requires the response to reach the order
        // screen.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next).setup().get();
        assertEquals("支付方式：微信", ((TextView) result.findViewById(R.id.tv_pay_type)).getText().toString());
    }
}
