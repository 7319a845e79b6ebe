/*
 * Resets a password through the forget screen. The test requests an SMS code for an existing
 * account and reads the code the stub server recorded under the "forget" scene. It enters that
 * code with a new password, submits, and waits for the activity to finish. The stored user must
 * then hold the new password, which proves the code and scene matched.
 */
package com.ixvera.universityplaform.user.forget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.Accounts;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplaform.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {

    @Test
    public void resetThePasswordWithTheSmsCode() {
        StubServer server = StandIn.server();
        JsonObject user = UserFixture.user(server, "13800000401", "abc123");
        ForgetActivity activity = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText("13800000401");
        activity.findViewById(R.id.fl_get_code).performClick();
        // smsCode stays null until the asynchronous code request has reached the server, so the
        // test waits before reading it.
        StandIn.waitUntil(() -> Accounts.smsCode("forget", "13800000401") != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(Accounts.smsCode("forget", "13800000401"));
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("xyz789");
        // Runs queued main-looper work from the text changes before the submit click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_forget).performClick();
        StandIn.waitUntil(activity::isFinishing);
        assertEquals("xyz789", user.get("password").getAsString());
    }
}
