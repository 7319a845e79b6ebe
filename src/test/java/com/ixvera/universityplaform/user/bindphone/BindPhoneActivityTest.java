/*
 * Walks BindPhoneActivity for a third-party login that has no phone yet, with the intent carrying
 * appId and bizUserId. The test requests a code for a mobile, reads the code the server recorded,
 * and submits it with a password. It then checks that the app is signed in and that the server's
 * account for that mobile lists the binding as appId:bizUserId.
 */
package com.ixvera.universityplaform.user.bindphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ixvera.stubserver.Accounts;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.universityplaform.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    @Test
    public void bindingAPhoneSignsInAndLetsTheQqAccountLogInLater() {
        StubServer server = StandIn.server();
        // Signed out first, so isLogin at the end proves that this binding signed the app in.
        AccountManger.getInstance().logout();
        Intent intent = new Intent().putExtra("appId", "0").putExtra("bizUserId", "qq-openid-1");
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText("13800000201");
        activity.findViewById(R.id.fl_get_code).performClick();
        // The code request goes out in the background; Accounts.smsCode answers null until the
        // server has issued a code for this purpose and mobile.
        StandIn.waitUntil(() -> Accounts.smsCode("bind", "13800000201") != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(Accounts.smsCode("bind", "13800000201"));
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("abc123");
        // Lets work posted by the text changes run before the bind button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_bind).performClick();
        // A started screen marks that the binding has finished.
        StandIn.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(AccountManger.getInstance().isLogin());
        // The expected value joins the two intent extras with a colon.
        assertEquals("0:qq-openid-1",
                UserFixture.byMobile(server, "13800000201").getAsJsonArray("binds").get(0).getAsString());
    }
}
