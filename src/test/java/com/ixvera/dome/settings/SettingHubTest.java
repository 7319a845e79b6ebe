package com.ixvera.dome.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.network.noHttp.CallServer;
import com.ixvera.stubserver.SignedIn;
import com.ixvera.stubserver.StubServer;
import com.ixvera.test.StandIn;
import com.ixvera.ui.base.WebViewActivity;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CommonConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingHubTest {
    private StubServer server;
    /**
     * The hub under test, built in setUp only after sign-in, so it opens on a signed-in session.
     */
    private SettingActivity hub;

    @Before
    public void setUp() {
        server = StandIn.server();
        // The phone is the prefix plus a suffix from 1000 to 9999; for example, Math.random()
        // returning 0.5 gives 5500 and "13200005500", so runs seldom reuse one account.
        SignedIn.user(server, "1320000" + (int) (Math.random() * 9000 + 1000), "abc123");
        hub = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * performClick alone leaves work posted to the main looper unrun, so idling it is needed
     * before dialogs, toasts or started activities can be asserted.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hubShowsVersionAndOpensThePrivacyPolicy() {
        assertEquals("v1.0", ((TextView) hub.findViewById(R.id.tv_to_update)).getText().toString());
        click(hub.findViewById(R.id.tv_privacy_policy));
        // The page start is awaited with peek, which leaves it queued, and then taken with
        // getNext, which removes it.
        StandIn.waitUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent page = shadowOf(hub).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("title"));
        // Two taps and then a new instance: the icon that the fresh screen reads when created must
        // be the on drawable, so the switch state outlives the first screen.
        click(hub.findViewById(R.id.constraint_nofity));
        click(hub.findViewById(R.id.constraint_nofity));
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(com.ixvera.ui.base.R.drawable.icon_switch_on,
                shadowOf(((ImageView) again.findViewById(R.id.iv_notify)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void customerServiceCardOpensAndCloses() {
        click(hub.findViewById(R.id.tv_chat));
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        // The card must be wider than half the display, e.g. over 540 pixels on a 1080-pixel-wide
        // screen.
        assertTrue(card.getWindow().getAttributes().width > hub.getResources().getDisplayMetrics().widthPixels / 2);
        click(card.findViewById(R.id.iv_close));
        assertFalse(card.isShowing());
    }

    @Test
    public void logoutEndsTheSession() {
        click(hub.findViewById(R.id.bt_out_login));
        click(ShadowDialog.getLatestDialog().findViewById(com.ixvera.base.R.id.btn_right));
        assertFalse(AccountManger.getInstance().isLogin());
        assertTrue(TextUtils.isEmpty(AccountManger.getInstance().getUserToken()));
        // Logout must clear the token from the shared request headers too, not only from
        // AccountManger.
        assertNull(CallServer.getRequestInstance().getHeaders().get(CommonConfig.TOKEN_HEADER));
        assertTrue(hub.isFinishing());
        assertEquals(com.ixvera.universityplaform.user.LoginMainActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pendingDeletionRequestShowsItsStatus() {
        // A deletion request is filed first through the form: reasons load, the three steps are
        // tapped, the dialog's right button confirms, and the form's follow-on screen is drained
        // without being checked.
        ClearAccountActivity form = Robolectric.buildActivity(ClearAccountActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView reasons = form.findViewById(R.id.rcv_reason);
        StandIn.waitUntil(() -> reasons.getAdapter().getItemCount() > 0);
        click(form.findViewById(R.id.tv_start_write_clear));
        click(form.findViewById(R.id.tv_write_next));
        click(form.findViewById(R.id.tv_check_ok));
        click(ShadowDialog.getLatestDialog().findViewById(com.ixvera.base.R.id.btn_right));
        StandIn.waitUntil(form::isFinishing);
        shadowOf(form).getNextStartedActivity();

        // With a request pending, the delete button routes to SubmitAccountActivity, which shows
        // the request's status and reason.
        click(hub.findViewById(R.id.bt_delete_account));
        StandIn.waitUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent status = shadowOf(hub).getNextStartedActivity();
        assertEquals(SubmitAccountActivity.class.getName(), status.getComponent().getClassName());
        // The status screen is built from the routed intent, so it reads whatever extras the hub
        // passed along.
        SubmitAccountActivity screen = Robolectric.buildActivity(SubmitAccountActivity.class, status).setup().get();
        assertEquals("处理中", ((TextView) screen.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("不再使用本平台", ((TextView) screen.findViewById(R.id.tv_describe)).getText().toString());
    }
}
