/*
 * Covers changing the login password with the old one, setting a first pay password and binding a
 * new phone, all against the stub server, whose user record the assertions read. Each test starts
 * with a new user whose password is abc123.
 */
package com.ixvera.dome.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private StubServer server;
    private JsonObject user;

    @Before
    public void setUp() {
        server = StandIn.server();
        // Numbers run from 13800001000 to 13800009999, so runs rarely clash.
        user = SignedIn.user(server, "1380000" + (int) (Math.random() * 9000 + 1000), "abc123");
    }

    /**
     * Turns each digit into its key code; for example, '7' gives KEYCODE_0 + 7, which is
     * KEYCODE_7. Only the characters 0 to 9 map to digit keys.
     */
    private static void type(PasswordView view, String digits) {
        for (char c : digits.toCharArray()) {
            int key = KeyEvent.KEYCODE_0 + (c - '0');
            // Keys go straight to onKeyDown, with no focus or input method involved.
            view.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
    }

    /**
     * Fills in the old password and the same new one twice, then submits without waiting, so each
     * test waits on its own outcome.
     */
    private OldPasswordActivity changeWithOld(String old) {
        OldPasswordActivity screen = Robolectric.buildActivity(OldPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_modify_old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.edt_modify_new_password)).setText("new456");
        ((EditText) screen.findViewById(R.id.edt_modify_password)).setText("new456");
        screen.findViewById(R.id.tv_modify_password_submit).performClick();
        return screen;
    }

    @Test
    public void oldPasswordChangesTheLoginPassword() {
        OldPasswordActivity screen = changeWithOld("abc123");
        StandIn.waitUntil(screen::isFinishing);
        // The stub's user record now holds the new login password.
        assertEquals("new456", user.get("password").getAsString());
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessage() {
        OldPasswordActivity screen = changeWithOld("wrong1");
        // The toast text is the server's message. The screen stays open and the password is
        // unchanged.
        StandIn.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals("abc123", user.get("password").getAsString());
    }

    @Test
    public void firstPayPasswordIsSetAfterTwoEqualEntries() {
        Intent intent = new Intent().putExtra("isFirstSet", true);
        PasswordUpActivity screen = Robolectric.buildActivity(PasswordUpActivity.class, intent).setup().get();
        PasswordView view = screen.findViewById(R.id.et_text);
        // The first six digits set the password and the second six confirm it.
        type(view, "123456");
        type(view, "123456");
        StandIn.waitUntil(screen::isFinishing);
        assertEquals("123456", user.get("payPassword").getAsString());
    }

    @Test
    public void differentSecondEntryStartsOver() {
        Intent intent = new Intent().putExtra("isFirstSet", true);
        PasswordUpActivity screen = Robolectric.buildActivity(PasswordUpActivity.class, intent).setup().get();
        PasswordView view = screen.findViewById(R.id.et_text);
        type(view, "123456");
        // A second entry that differs is rejected with a toast, and nothing is stored.
        type(view, "654321");
        assertEquals("两次输入密码不一致,请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(user.has("payPassword"));
    }

    @Test
    public void newPhoneIsBoundWithItsCode() {
        ModifyPhoneActivity screen = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_modify_new_phone)).setText("13912345678");
        screen.findViewById(R.id.tv_modify_code).performClick();
        // The stub issues the code only after the request, so the test waits for it and then types
        // it back.
        StandIn.waitUntil(() -> Settings.code("bind", "13912345678") != null);
        ((EditText) screen.findViewById(R.id.edt_modify_code)).setText(Settings.code("bind", "13912345678"));
        screen.findViewById(R.id.tv_modify_confirm).performClick();
        StandIn.waitUntil(screen::isFinishing);
        // The stub now lists the new number as the user's mobile.
        assertEquals("13912345678", user.get("mobile").getAsString());
    }
}
