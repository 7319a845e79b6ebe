/*
 * Drives the profile-completion screen end to end against the StubServer. It signs in a fresh user
 * and grants location permissions, then fills the nickname, chooses sex in a dialog, and picks a
 * city and an age from list dialogs before tapping next. It then checks three things: the next
 * started screen is CertificationActivity, the server-side user object holds the entered values,
 * and a certification screen built from that intent shows its title and right-hand label. The
 * click and pick helpers idle the main looper after each action, so a dialog opened by one step
 * exists before the next step reads ShadowDialog.getLatestDialog().
 */
package com.ixvera.universityplaform.user.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplaform.user.R;
import com.ixvera.universityplaform.user.certification.CertificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CompleteInformationActivityTest {
    /**
     * Assigned before any click call, because the click helper looks views up through this field.
     */
    private CompleteInformationActivity activity;

    @Test
    public void fillTheBasicInformationThenGoOnToCertification() {
        StubServer server = StandIn.server();
        JsonObject user = UserFixture.user(server, "13800000901", "abc123");
        UserFixture.signIn(server, user);
        // Granted before the activity is built, so the permissions are already held when its setup
        // runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        activity = Robolectric.buildActivity(CompleteInformationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.info_nike_name).findViewById(R.id.et_content)).setText("小红");

        click(R.id.info_sex);
        Dialog sex = ShadowDialog.getLatestDialog();
        sex.findViewById(R.id.tv_gril).performClick();
        sex.findViewById(R.id.tv_ok).performClick();
        click(R.id.info_city);
        click(R.id.info_city);
        // Each pick reads the newest dialog, so the second pick acts on the list opened by the
        // first; swapping them would click the wrong list.
        pick(2);
        pick(1);
        click(R.id.info_age);
        pick(4);
        click(R.id.tv_next);

        // The save and navigation finish asynchronously, so the test polls for a started activity
        // instead of checking right after the click.
        StandIn.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CertificationActivity.class.getName(), next.getComponent().getClassName());
        // user is the object the stub server stores, so these asserts see exactly what the screen
        // sent.
        assertEquals("小红", user.get("nickName").getAsString());
        assertEquals("F", user.get("sex").getAsString());
        assertEquals(20, user.get("age").getAsInt());
        assertEquals("440300", user.get("cityCode").getAsString());

        // No certification yet: the next screen is the application, which the user may skip.
        CertificationActivity certification = Robolectric.buildActivity(CertificationActivity.class, next).setup().get();
        TextView skip = certification.findViewById(R.id.right_title);
        // The right-hand label is filled after an asynchronous load, so it is polled before the
        // title is asserted.
        StandIn.waitUntil(() -> "先跳过".equals(skip.getText().toString()));
        assertEquals("个人认证", ((TextView) certification.findViewById(R.id.center_title)).getText().toString());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(int position) {
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        // Passing position as both position and id fires the list's item-click listener the way a
        // tap on that row would, with no real row view.
        list.getListView().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
