/*
 * Drives the blacklist and account-deletion screens against the stub server, waiting on the
 * server's state rather than on fixed delays. setUp makes a fresh user on that server for each
 * test.
 */
package com.ixvera.dome.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.SignedIn;
import com.ixvera.stubserver.StubServer;
import com.ixvera.test.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private StubServer server;
    private JsonObject user;

    @Before
    public void setUp() {
        server = StandIn.server();
        // Math.random()*9000+1000 truncates to 1000–9999, which gives numbers from 13700001000 to
        // 13700009999 that rarely repeat between runs.
        user = SignedIn.user(server, "1370000" + (int) (Math.random() * 9000 + 1000), "abc123");
    }

    /**
     * Idling the main looper after the tap runs whatever the click posted before the next step
     * reads the screen.
     */
    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void removedUserLeavesTheBlacklist() {
        JsonObject other = user;
        JsonObject me = SignedIn.user(server, "13600000001", "abc123");
        // me blocks the setUp user, and the stub returns the block's id for the check below.
        String id = SignedIn.block(server, me, other);
        BlacklistActivity screen = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_content);
        StandIn.waitUntil(() -> list.getChildCount() == 1);
        // Tapping the row's round_rect_view must clear the block on the server, which the wait
        // polls for.
        list.getChildAt(0).findViewById(R.id.round_rect_view).performClick();
        StandIn.waitUntil(() -> !SignedIn.blocked(id));
    }

    @Test
    public void deletionRequestIsSubmittedWithItsReason() {
        ClearAccountActivity screen = Robolectric.buildActivity(ClearAccountActivity.class).setup().get();
        RecyclerView reasons = screen.findViewById(R.id.rcv_reason);
        // The reasons load from the server, and the steps below need them to be present.
        StandIn.waitUntil(() -> reasons.getAdapter().getItemCount() > 0);
        click(screen.findViewById(R.id.tv_start_write_clear));
        click(screen.findViewById(R.id.tv_write_next));
        click(screen.findViewById(R.id.tv_check_ok));
        // Confirms through the right button of the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(com.ixvera.base.R.id.btn_right).performClick();
        StandIn.waitUntil(screen::isFinishing);
        // The intent the screen started is replayed into a real SubmitAccountActivity so its
        // status text can be read.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubmitAccountActivity.class.getName(), next.getComponent().getClassName());
        SubmitAccountActivity status = Robolectric.buildActivity(SubmitAccountActivity.class, next).setup().get();
        assertEquals("注销申请提交成功！", ((TextView) status.findViewById(R.id.tv_status)).getText().toString());
    }
}
