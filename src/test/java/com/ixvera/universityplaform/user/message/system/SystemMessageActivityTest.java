/*
 * Signs in a fresh user without seeding any notice and expects SystemMessageActivity to list two
 * entries. Tapping the second entry routes, through the application, to
 * SystemMessageDetailActivity. A detail screen built from that intent must show the asserted
 * title, which shows the tapped item's data travels in the intent.
 */
package com.ixvera.universityplaform.user.message.system;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplaform.user.R;
import com.ixvera.universityplaform.user.message.SystemMessageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

    @Test
    public void listsThePlatformNoticesAndOpensOneInItsDetails() {
        StubServer server = StandIn.server();
        UserFixture.signIn(server, UserFixture.user(server, "13900001002", "abc123"));
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        // No notices are seeded here, yet exactly two rows are expected once loading ends.
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // Position 1 is the second row, the one whose title is asserted below.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = started();
        assertEquals(SystemMessageDetailActivity.class.getName(), next.getComponent().getClassName());

        SystemMessageDetailActivity details = Robolectric.buildActivity(SystemMessageDetailActivity.class, next).setup().get();
        assertEquals("欢迎来到校园互助平台", ((TextView) details.findViewById(R.id.tv_notice_detail_title)).getText().toString());
    }

    /** The screen the app started last (routes start theirs from the application, on the main looper). */
    private static Intent started() {
        // peek leaves the intent in place while polling; get then consumes it.
        StandIn.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
