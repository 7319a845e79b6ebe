/*
 * Drives registration end to end against the StubServer from StandIn.server(): it asks for an SMS
 * code, reads the issued code back through Accounts, and fills in the form. The first register
 * click, made before the agreement is ticked, must only raise a toast and create no account. After
 * iv_agree is ticked, the second click must store the typed password under the mobile, finish the
 * activity and toast success.
 */
package com.ixvera.universityplaform.user.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.ixvera.stubserver.Accounts;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplaform.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registerWithTheSmsCodeCreatesTheAccount() {
        StubServer server = StandIn.server();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText("13800000301");
        activity.findViewById(R.id.fl_get_code).performClick();
        // The code is issued by the request that the click starts, so the test waits until
        // Accounts holds a "register" code for this number before reading it.
        StandIn.waitUntil(() -> Accounts.smsCode("register", "13800000301") != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(Accounts.smsCode("register", "13800000301"));
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("abc123");
        activity.findViewById(R.id.tv_register).performClick();
        // Without the agreement tick, registration stops at this toast asking the user to agree to
        // the registration agreement and privacy policy.
        assertEquals("请阅读并同意用户注册协议及隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(UserFixture.byMobile(server, "13800000301"));
        // Idles the main looper between clicks, the same step HomeViews.click takes after every
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_register).performClick();
        // Registration answers asynchronously and the activity finishes once it succeeds, so the
        // test waits for that before it checks the server.
        StandIn.waitUntil(activity::isFinishing);
        assertEquals("abc123", UserFixture.byMobile(server, "13800000301").get("password").getAsString());
        assertTrue(activity.isFinishing());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }
}
