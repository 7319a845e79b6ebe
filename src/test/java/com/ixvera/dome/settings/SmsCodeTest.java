package com.ixvera.dome.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvera.healthymall.wallet.PayTypeActivity;
import com.ixvera.stubserver.Settings;
import com.ixvera.stubserver.SignedIn;
import com.ixvera.stubserver.StubServer;
import com.ixvera.test.StandIn;
import com.ixvera.ui.base.tablayout.PasswordView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SmsCodeTest {
    private StubServer server;
    private JsonObject user;

    @Before
    public void setUp() {
        server = StandIn.server();
        user = SignedIn.user(server, "1310000" + (int) (Math.random() * 9000 + 1000), "abc123");
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * PasswordView takes digits as key-down events; each char maps to KEYCODE_0 plus its digit, so
     * '7' becomes KEYCODE_7.
     */
    private static void type(PasswordView view, String digits) {
        for (char c : digits.toCharArray()) {
            int key = KeyEvent.KEYCODE_0 + (c - '0');
            view.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
    }

    /** The screen a route opened from this one. */
    private static Intent routed(android.app.Activity from) {
        // The next screen starts only after the server answers, so the start is awaited before it
        // is taken off the queue.
        StandIn.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The account's phone, its code typed and "next" tapped. */
    private void verifyPhone(ModifyPwdActivity screen) {
        String mobile = user.get("mobile").getAsString();
        click(screen.findViewById(R.id.tv_change_password_code));
        StandIn.waitUntil(() -> Settings.code("edit", mobile) != null);
        type(screen.findViewById(R.id.et_text), Settings.code("edit", mobile));
        click(screen.findViewById(R.id.btn_next));
    }

    @Test
    public void loginPasswordIsResetWithTheSmsCode() {
        // ModifyType 1 is the login-password path, which this test expects to lead to
        // ModifyPasswordActivity.
        Intent intent = new Intent().putExtra("ModifyType", 1);
        ModifyPwdActivity verify = Robolectric.buildActivity(ModifyPwdActivity.class, intent).setup().get();
        verifyPhone(verify);
        Intent next = routed(verify);
        assertEquals(ModifyPasswordActivity.class.getName(), next.getComponent().getClassName());
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class, next).setup().get();
        ((EditText) screen.findViewById(R.id.edt_modify_new_password)).setText("abc789");
        ((EditText) screen.findViewById(R.id.edt_modify_password)).setText("abc789");
        click(screen.findViewById(R.id.tv_modify_password_submit));
        StandIn.waitUntil(screen::isFinishing);
        assertEquals("abc789", user.get("password").getAsString());
    }

    @Test
    public void forgottenPayPasswordIsResetFromTheCashier() {
        // The account gets a pay password and a 5-yuan order before the cashier opens; tapping pay
        // then brings up a dialog holding the tv_password link.
        user.addProperty("payPassword", "111111");
        JsonObject order = SignedIn.order(server, user, "5");
        Intent pay = new Intent().putExtra("orderSn", order.get("orderNo").getAsString()).putExtra("price", "5");
        PayTypeActivity cashier = Robolectric.buildActivity(PayTypeActivity.class, pay).setup().get();
        click(cashier.findViewById(com.ixvera.healthymall.wallet.R.id.tv_pay));
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(com.ixvera.healthymall.wallet.R.id.tv_password));

        // The cashier itself starts the verification, and its title check confirms the
        // pay-password variant was chosen.
        ModifyPwdActivity verify = Robolectric.buildActivity(ModifyPwdActivity.class, routed(cashier)).setup().get();
        assertEquals("修改支付密码", ((TextView) verify.findViewById(com.ixvera.ui.base.R.id.center_title)).getText().toString());
        verifyPhone(verify);
        Intent next = routed(verify);
        assertEquals(PasswordUpActivity.class.getName(), next.getComponent().getClassName());
        PasswordUpActivity reset = Robolectric.buildActivity(PasswordUpActivity.class, next).setup().get();
        // The new pay password is entered twice with no submit tap; the screen finishes on its own
        // after the second entry.
        type(reset.findViewById(R.id.et_text), "222222");
        type(reset.findViewById(R.id.et_text), "222222");
        StandIn.waitUntil(reset::isFinishing);
        assertEquals("222222", user.get("payPassword").getAsString());
    }
}
