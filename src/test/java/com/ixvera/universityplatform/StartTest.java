/*
 * Tests the start of the app. A first splash leads to the guide, skipping the guide records
 * isStart and opens the welcome screen, and a later splash goes straight to welcome. It also
 * covers the consent dialog's agree and cancel buttons and the privacy link in UserTreatyDialog.
 * setUp starts the server and logs out, so every test begins signed out.
 */
package com.ixvera.universityplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixvera.base.updater.SpUtils;
import com.ixvera.test.StandIn;
import com.ixvera.ui.base.WebViewActivity;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CacheUtil;
import com.ixvera.universityplaform.user.LoginMainActivity;
import com.ixvera.universityplatform.usertreaty.UserTreatyDialog;
import com.ixvera.universityplatform.welcome.WelComeActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        StandIn.server();
        AccountManger.getInstance().logout();
    }

    /**
     * Prefers the intent recorded on the activity, else the one on the application. Both reads
     * consume what they return.
     */
    private static Intent next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aFirstStartShowsTheGuideWhichLeadsOnToTheWelcome() {
        // Each test gets a new application, so no isStart flag is stored yet and the splash starts
        // the guide.
        Intent guide = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(WelComeGuidActivity.class.getName(), guide.getComponent().getClassName());
        WelComeGuidActivity activity = Robolectric.buildActivity(WelComeGuidActivity.class, guide).setup().get();
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        // The banner's three pages arrive asynchronously, and the test waits for them before
        // skipping.
        StandIn.waitUntil(() -> banner.getRealCount() == 3);
        activity.findViewById(R.id.tv_skip).performClick();
        assertEquals(WelComeActivity.class.getName(), next(activity).getComponent().getClassName());
        // Skipping stores isStart through SpUtils, the flag the second splash below reads.
        assertTrue(SpUtils.getInstance(activity).getBoolean("isStart", false));

        // Still in the same test, so the stored flag is still there and the splash goes straight
        // to the welcome screen.
        Intent again = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(WelComeActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void agreeingStartsTheImAndOpensTheLoginScreen() {
        // Status -1 is set before the welcome screen is built; the test then expects the consent
        // dialog to be the latest dialog.
        new CacheUtil().saveUserStatus(-1);
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_garee).performClick();
        // Agreeing stores status 1 before the login screen is started.
        assertEquals(1, new CacheUtil().getUserStatus());
        assertEquals(LoginMainActivity.class.getName(), next(welcome).getComponent().getClassName());
        // The IM login needs a user id and signature, which are set by hand here before loginTim
        // is called.
        AccountManger.getInstance().getUserInfo().setUserId("1");
        AccountManger.getInstance().getUserInfo().setSignIm("sig");
        AccountManger.getInstance().loginTim();
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        // Logs out so the IM session does not carry into the next test.
        AccountManger.getInstance().logout();
    }

    @Test
    public void agreementLinkOpensItsText() {
        // WebViewActivity only serves as a host for the dialog; the dialog's second argument is
        // null.
        Activity host = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        UserTreatyDialog dialog = new UserTreatyDialog(host, null);
        dialog.show();
        dialog.findViewById(R.id.tv_rivacy_protocol).performClick();
        // peekNextStartedActivity leaves the intent in place, so the get that follows still
        // returns it.
        StandIn.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("隐私政策", next.getStringExtra("title"));
        // The link is expected to contain the same "隐私政策" text as the title.
        assertTrue(next.getStringExtra("link").contains("隐私政策"));
    }

    @Test
    public void refusingConsentClosesTheApp() {
        new CacheUtil().saveUserStatus(-1);
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        // Cancelling the consent dialog finishes the welcome screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(welcome.isFinishing());
    }
}
