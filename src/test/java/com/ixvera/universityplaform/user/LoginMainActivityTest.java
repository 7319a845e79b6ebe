/*
 * Checks the login screen for a signed-out user. AccountManger.checkLogin answers false and shows
 * a dialog whose right button starts LoginMainActivity. The screen's other-login link starts
 * OtherLoginActivity.
 */
package com.ixvera.universityplaform.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvera.test.StandIn;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.universityplaform.user.other.OtherLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginMainActivityTest {

    @Test
    public void signedOutUsersAreSentToTheLoginScreenWhichOffersTheOtherWays() {
        StandIn.server();
        // Signed out first, so checkLogin sees no account and shows its dialog.
        AccountManger.getInstance().logout();
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        assertFalse(AccountManger.getInstance().checkLogin(login));
        ShadowDialog.getLatestDialog().findViewById(com.ixvera.ui.base.R.id.btn_right).performClick();
        // The dialog's start is read from the application's record of started activities.
        assertEquals(LoginMainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        login.findViewById(R.id.tv_other_login).performClick();
        // Idle so the click's posted work runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OtherLoginActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
