/*
 * Checks the fans list and the follow-back toggle. A second user follows the signed-in user, and
 * FollowsActivity opened with isFans true must show that one fan as not followed. The row's follow
 * button then creates and removes the reverse follow on the server, and the row label flips each
 * time. The label helper reads the first row's tv_follows text and yields null while the list is
 * empty, so the wait conditions can poll it safely before data arrives.
 */
package com.ixvera.universityplaform.user.follows;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplaform.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowsActivityTest {

    @Test
    public void followAFanBackThenUnfollow() {
        StubServer server = StandIn.server();
        JsonObject me = UserFixture.user(server, "13800000701", "abc123");
        JsonObject fan = UserFixture.user(server, "13800000702", "abc123");
        String myId = me.get("userId").getAsString();
        String fanId = fan.get("userId").getAsString();
        // Argument order is follower then followee: this makes the fan follow me, matching the
        // later follows(server, myId, fanId) checks in the other direction.
        UserFixture.follow(server, fanId, myId);
        UserFixture.signIn(server, me);
        FollowsActivity activity = Robolectric.buildActivity(FollowsActivity.class,
                new Intent().putExtra("isFans", true)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        StandIn.waitUntil(() -> list.getChildCount() == 1 && "未关注".equals(label(list)));

        list.getChildAt(0).findViewById(R.id.round_follows).performClick();
        StandIn.waitUntil(() -> "已关注".equals(label(list)));
        assertTrue(UserFixture.follows(server, myId, fanId));

        // Runs main-looper work queued by the first toggle before the same row is clicked again.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.round_follows).performClick();
        StandIn.waitUntil(() -> "未关注".equals(label(list)));
        assertFalse(UserFixture.follows(server, myId, fanId));
    }

    private static String label(RecyclerView list) {
        View row = list.getChildAt(0);
        // Null rather than an exception when no row is laid out yet, which keeps the polling
        // lambdas from throwing.
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_follows)).getText().toString();
    }
}
