/*
 * Opens TaProfileActivity for user "102" as a freshly signed-in buyer and checks the profile
 * header, the service list and the two actions in the overflow dialog. setUp makes the buyer with
 * UserFixture, signs in through HomeFixture and waits for the service PPT美化, so the screen is
 * loaded before each test. The report and block actions are reached through the same iv_menu
 * dialog, and their results are read from the next started Intent or from the server.
 */
package com.ixvera.universityplatform.home.ta;

import static com.ixvera.universityplatform.home.HomeViews.text;
import static com.ixvera.universityplatform.home.HomeViews.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.ixvera.stubserver.HomeFixture;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.home.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TaProfileActivityTest {
    private StubServer server;
    /**
     * userId of the signed-in buyer; the blacklist check is keyed by it.
     */
    private String me;
    private TaProfileActivity activity;

    @Before
    public void setUp() {
        server = StandIn.server();
        JsonObject user = UserFixture.user(server, "买家");
        me = user.get("userId").getAsString();
        HomeFixture.signIn(server, user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaProfileActivity.class)
                .putExtra("userId", "102");
        activity = Robolectric.buildActivity(TaProfileActivity.class, intent).setup().get();
        // The service row appears last, so waiting for it also covers the header fields the first
        // test reads without waiting.
        StandIn.waitUntil(() -> text(activity.findViewById(R.id.recycer_view_data), "PPT美化") != null);
    }

    @Test
    public void showsTheUserAndTheirServices() {
        assertEquals("设计学姐", ((TextView) activity.findViewById(R.id.tv_user_nike_name)).getText().toString());
        // The id label keeps its full-width colon, so the expected text must match character for
        // character.
        assertEquals("ID：102", ((TextView) activity.findViewById(R.id.tv_id)).getText().toString());
        assertNotNull(text(activity.findViewById(R.id.recycer_view_tag), "设计"));
    }

    @Test
    public void reportOpensTheFeedbackScreenForTheUser() {
        click(activity.findViewById(R.id.iv_menu));
        // iv_menu opens the action dialog, which is then the latest dialog Robolectric tracks.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_report));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The feedback screen is compared by its class name string instead of a class literal.
        assertEquals("com.ixvera.dome.settings.FeedBackActivity", next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("id"));
        // The reported user goes in "id" and the kind of report goes in "type".
        assertEquals("1", next.getStringExtra("type"));
    }

    @Test
    public void blockingAsksThenPutsTheUserOnTheBlacklist() {
        click(activity.findViewById(R.id.iv_menu));
        // Blocking first shows a confirmation, so nothing reaches the server until btn_right of
        // that second dialog is clicked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_shielding));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        click(confirm.findViewById(com.ixvera.base.R.id.btn_right));
        // Passes only once the server holds a block from this buyer against "102".
        StandIn.waitUntil(() -> HomeFixture.blocked(server, me, "102"));
    }
}
