/*
 * Exercises the login screen's password, SMS and WeChat paths against the StubServer. setUp logs
 * the shared AccountManger session out, so each test starts signed out, then builds the activity.
 * Helpers type into fields, click and idle the main looper, and wait for the activity's next
 * started screen. Success is judged by the screen started and by AccountManger's token, login flag
 * and user id. Failures are judged by the latest toast and by no screen being started.
 */
package com.ixvera.universityplaform.user.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import com.ixvera.stubserver.Accounts;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.universityplaform.user.R;
import com.ixvera.universityplaform.user.bindphone.BindPhoneActivity;
import com.ixvera.universityplaform.user.details.CompleteInformationActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OtherLoginActivityTest {
    private StubServer server;
    private OtherLoginActivity activity;

    @Before
    public void setUp() {
        server = StandIn.server();
        // AccountManger is a singleton that outlives a single test, so any earlier session is
        // cleared before the activity reads it.
        AccountManger.getInstance().logout();
        activity = Robolectric.buildActivity(OtherLoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Intent waitForNextScreen() {
        StandIn.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void passwordLoginSavesTheSessionAndAsksAFirstLoginForItsInformation() {
        UserFixture.user(server, "13800000101", "abc123");
        type(R.id.et_account, "13800000101");
        type(R.id.et_pwd, "abc123");
        // The agreement toggle must be set before login; the wrong-input test shows the refusal
        // without it.
        click(R.id.iv_agree);
        click(R.id.tv_login);
        Intent next = waitForNextScreen();
        // A first login goes on to the information screen, not straight into the app.
        assertEquals(CompleteInformationActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AccountManger.getInstance().getUserToken().isEmpty());
        assertTrue(AccountManger.getInstance().isLogin());
    }

    @Test
    public void smsLoginWithTheCodeTheServerSent() {
        // Switches the form to SMS-code mode, which is what enables the code button.
        click(R.id.tv_login_type);
        type(R.id.et_account, "13800000102");
        click(R.id.fl_get_code);
        StandIn.waitUntil(() -> Accounts.smsCode("login", "13800000102") != null);
        type(R.id.et_code, Accounts.smsCode("login", "13800000102"));
        click(R.id.iv_agree);
        click(R.id.tv_login);
        waitForNextScreen();
        assertEquals(UserFixture.byMobile(server, "13800000102").get("userId").getAsString(),
                AccountManger.getInstance().getUserId());
    }

    @Test
    public void wrongPasswordWrongCodeAndNoAgreementKeepTheUserOut() {
        UserFixture.user(server, "13800000103", "abc123");
        type(R.id.et_account, "13800000103");
        type(R.id.et_pwd, "abc999");
        // Without the agreement the login is refused on the spot, so the toast is asserted without
        // waiting.
        click(R.id.tv_login);
        assertEquals("请阅读并同意用户注册协议及隐私政策", ShadowToast.getTextOfLatestToast());
        click(R.id.iv_agree);
        click(R.id.tv_login);
        StandIn.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        click(R.id.tv_login_type);
        click(R.id.fl_get_code);
        StandIn.waitUntil(() -> Accounts.smsCode("login", "13800000103") != null);
        // Chooses a code that cannot match the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        type(R.id.et_code, "000000".equals(Accounts.smsCode("login", "13800000103")) ? "111111" : "000000");
        click(R.id.tv_login);
        StandIn.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AccountManger.getInstance().isLogin());
        // Checked after all three attempts: none signed in and none started a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void weChatSignInShowsThatThePlatformIsUnavailable() {
        click(R.id.iv_agree);
        click(R.id.iv_weixin);
        // With no WeChat package installed the click stops at this toast. After a PackageInfo with
        // the platform's package name is installed, the check passes and the attempt fails with a
        // toast starting "失败：".
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = SHARE_MEDIA.WEIXIN.getAppPackage();
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        click(R.id.iv_weixin);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("失败："));
    }

    @Test
    public void anUnboundWeChatAccountGoesOnToBindAPhone() throws Exception {
        // Reads the private authListener so the test can feed an authorisation result directly,
        // without the social SDK.
        Field field = OtherLoginActivity.class.getDeclaredField("authListener");
        field.setAccessible(true);
        ((UMAuthListener) field.get(activity)).onComplete(SHARE_MEDIA.WEIXIN, 0,
                Collections.singletonMap("unionid", "wx-unbound"));
        Intent next = waitForNextScreen();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The bind screen gets the appId "3" and the WeChat unionid as bizUserId, so it can link
        // the phone to that account.
        assertEquals("3", next.getStringExtra("appId"));
        assertEquals("wx-unbound", next.getStringExtra("bizUserId"));
    }
}
