/*
 * Tests withdrawing from a wallet credited with 100, starting from the wallet screen so the form
 * gets the balance as the wallet passes it. tap clears ClickUtil's throttle through reflection
 * before each withdraw tap. click alone is enough for the other views. The tests cover a recorded
 * withdrawal, on-device refusals above the balance and below the minimum, and the server's refusal
 * when no account is bound.
 */
package com.ixvera.healthymall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.SignedIn;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.Wallet;
import com.ixvera.test.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private StubServer server;
    private JsonObject user;

    @Before
    public void setUp() {
        server = StandIn.server();
        user = SignedIn.user(server, "1350000" + (int) (Math.random() * 9000 + 1000), "abc123");
        Wallet.credit(server, user.get("userId").getAsString(), "100");
    }

    /** The withdraw buttons take one tap a second (ClickUtil, on the device clock). */
    private static void tap(View view) throws Exception {
        java.lang.reflect.Field last = com.ixvera.base.utils.ClickUtil.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        last.setLong(null, android.os.SystemClock.elapsedRealtime() - 2000);
        click(view);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The withdraw form as the wallet opens it, with the balance the server gave. */
    private WithdrawActivity openWithdraw() {
        UserWalletActivity wallet = Robolectric.buildActivity(UserWalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_availableBalance);
        // The wallet is left to show the loaded 100.00 first, so the form opens with that balance
        // rather than an empty one.
        StandIn.waitUntil(() -> "100.00".equals(balance.getText().toString()));
        click(wallet.findViewById(R.id.tv_withdraw));
        Intent next = shadowOf(wallet).getNextStartedActivity();
        return Robolectric.buildActivity(WithdrawActivity.class, next).setup().get();
    }

    @Test
    public void withdrawalToBoundAlipayIsRecorded() throws Exception {
        // Binds a payout account of type "0", the type the withdrawal record later carries after
        // rb_ali is chosen.
        SignedIn.payout(user, "0");
        WithdrawActivity withdraw = openWithdraw();
        TextView fee = withdraw.findViewById(R.id.tv_fee);
        // The fee text comes from the server, so the form is ready only once it shows.
        StandIn.waitUntil(() -> "提现收取 1% 的手续费".contentEquals(fee.getText()));
        click(withdraw.findViewById(R.id.rb_ali));
        ((EditText) withdraw.findViewById(R.id.edt_money)).setText("30");
        tap(withdraw.findViewById(R.id.tv_withdraw));
        StandIn.waitUntil(withdraw::isFinishing);
        Intent review = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(SubmitReviewActivity.class.getName(), review.getComponent().getClassName());
        // The balance drops by the 30 requested, from 100.00 to 70.00.
        assertEquals("70.00", user.get("balance").getAsString());
        assertEquals("0", SignedIn.withdrawals(user).get(0).get("withdrawalType").getAsString());

        WithdrawDetailActivity records = Robolectric.buildActivity(WithdrawDetailActivity.class).setup().get();
        RecyclerView list = records.findViewById(com.ixvera.ui.base.R.id.rv_content);
        // The record list must show exactly the one withdrawal just made.
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void withdrawalAboveTheBalanceOrBelowTheMinimumIsRefusedOnTheDevice() throws Exception {
        SignedIn.payout(user, "0");
        WithdrawActivity withdraw = openWithdraw();
        EditText money = withdraw.findViewById(R.id.edt_money);
        // 100.01 exceeds the 100.00 balance, so the field rejects it and stays empty, which
        // produces the amount prompt.
        money.setText("100.01");
        assertEquals("", money.getText().toString());
        tap(withdraw.findViewById(R.id.tv_withdraw));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // 9.99 is under the minimum of 10; both checks run before any request, so the toasts need
        // no wait and no withdrawal is stored.
        money.setText("9.99");
        tap(withdraw.findViewById(R.id.tv_withdraw));
        assertEquals("最低提现10", ShadowToast.getTextOfLatestToast());
        assertTrue(SignedIn.withdrawals(user).isEmpty());
    }

    @Test
    public void withdrawalWithoutABoundAccountShowsTheServersMessage() throws Exception {
        // No payout account is bound here, so the server refuses and its message appears while the
        // balance stays 100.00.
        WithdrawActivity withdraw = openWithdraw();
        ((EditText) withdraw.findViewById(R.id.edt_money)).setText("20");
        tap(withdraw.findViewById(R.id.tv_withdraw));
        StandIn.waitUntil(() -> "请先绑定微信账号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100.00", user.get("balance").getAsString());
    }
}
