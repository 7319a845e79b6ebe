package com.ixvera.healthymall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.SignedIn;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.Wallet;
import com.ixvera.test.StandIn;
import com.ixvera.ui.base.event.PaySuccessEvent;
import com.ixvera.ui.base.tablayout.PasswordView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private StubServer server;
    private JsonObject user;

    @Before
    public void setUp() {
        server = StandIn.server();
        user = SignedIn.user(server, "1330000" + (int) (Math.random() * 9000 + 1000), "abc123");
        Wallet.credit(server, user.get("userId").getAsString(), "100");
        user.addProperty("payPassword", "123456");
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PayTypeActivity cashier(JsonObject order) {
        // The price extra is always "25", which matches the 25-yuan orders these tests create.
        Intent intent = new Intent().putExtra("orderSn", order.get("orderNo").getAsString()).putExtra("price", "25");
        return Robolectric.buildActivity(PayTypeActivity.class, intent).setup().get();
    }

    /** Balance pay: the cashier asks for the pay password, then pays. */
    private PayTypeActivity payFromBalance(JsonObject order, String password) {
        PayTypeActivity cashier = cashier(order);
        // The wallet row is selected before pay, so the dialog that follows asks for the pay
        // password.
        click(cashier.findViewById(R.id.ll_wallet));
        click(cashier.findViewById(R.id.tv_pay));
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        PasswordView input = dialog.findViewById(R.id.et_text);
        for (char c : password.toCharArray()) {
            int key = KeyEvent.KEYCODE_0 + (c - '0');
            input.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        click(dialog.findViewById(R.id.tv_confirm));
        return cashier;
    }

    @Test
    public void orderIsPaidFromTheBalanceWithThePayPassword() {
        JsonObject order = SignedIn.order(server, user, "25");
        PayTypeActivity cashier = payFromBalance(order, "123456");
        StandIn.waitUntil(cashier::isFinishing);
        Intent result = shadowOf(cashier).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("余额支付", result.getStringExtra("payType"));
        assertEquals(1, order.get("orderState").getAsInt());
        // 100 minus 25 leaves "75.00", kept with two decimals.
        assertEquals("75.00", user.get("balance").getAsString());
    }

    @Test
    public void wrongPayPasswordPaysNothing() throws InterruptedException {
        JsonObject order = SignedIn.order(server, user, "25");
        PayTypeActivity cashier = payFromBalance(order, "654321");
        // A refused payment leaves nothing to wait for, so background work gets half a second and
        // the looper is drained before the absence checks.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(cashier).getNextStartedActivity());
        // orderState stays 0 when unpaid, while the paid case above expects 1.
        assertEquals(0, order.get("orderState").getAsInt());
        assertEquals("100.00", user.get("balance").getAsString());
    }

    @Test
    public void weChatSuccessReachesTheCashier() {
        PayTypeActivity cashier = cashier(SignedIn.order(server, user, "25"));
        click(cashier.findViewById(R.id.tv_weChat));
        // Success is signalled by posting a PaySuccessEvent on the default EventBus, not by the
        // server, and the started activity is read at once with no wait.
        EventBus.getDefault().post(new PaySuccessEvent(0));
        Intent result = shadowOf(cashier).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("微信支付", result.getStringExtra("payType"));
    }

    @Test
    public void rechargePresetChosenOnScreenIsOrderedAndStaysUnpaid() {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecyclerView presets = recharge.findViewById(R.id.rlv_list);
        // Six presets come from the server; the wait holds until all of them are bound.
        StandIn.waitUntil(() -> presets.getAdapter().getItemCount() == 6);
        // The second preset (index 1) is chosen, and the recharge order is expected to be for
        // 30.00.
        click(presets.getChildAt(1).findViewById(R.id.cl_item));
        click(recharge.findViewById(R.id.tv_recharge));
        StandIn.waitUntil(() -> !SignedIn.recharges(user).isEmpty());
        JsonObject order = SignedIn.recharges(user).get(0);
        assertEquals("30.00", order.get("money").getAsString());
        // Ordering a recharge only records it as unpaid; the balance stays at 100.00 until
        // payment.
        assertEquals(false, order.get("paid").getAsBoolean());
        assertEquals("100.00", user.get("balance").getAsString());
    }
}
