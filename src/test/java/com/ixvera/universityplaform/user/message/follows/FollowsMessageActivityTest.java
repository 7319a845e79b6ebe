package com.ixvera.universityplaform.user.message.follows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.Messages;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplaform.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FollowsMessageActivityTest {
    private StubServer server;
    private String me;
    private JsonObject other;

    @Before
    public void setUp() {
        server = StandIn.server();
        JsonObject user = UserFixture.user(server, "13900001003", "abc123", true);
        UserFixture.signIn(server, user);
        me = user.get("userId").getAsString();
        other = UserFixture.user(server, "13900001004", "abc123", true);
    }

    @Test
    public void aFollowerOpensTheirProfile() {
        String follower = other.get("userId").getAsString();
        JsonObject notice = Messages.notify(server, me, 2, 0, null, follower, null, null);
        tapFirstRow(true, "关注了我");
        StandIn.waitUntil(() -> notice.get("flage").getAsInt() == 0);
        Intent next = started();
        assertEquals("com.ixvera.universityplatform.home.ta.TaProfileActivity", next.getComponent().getClassName());
        assertEquals(follower, next.getStringExtra("userId"));
    }

    @Test
    public void aCommentOpensItsThread() {
        Messages.notify(server, me, 3, 0, "7001", other.get("userId").getAsString(), null, "什么时候有空？");
        tapFirstRow(false, "留言了我的评论");
        Intent next = started();
        assertEquals("com.ixvera.universityplatform.home.comments.details.CommentDetailsActivity", next.getComponent().getClassName());
        assertEquals("7001", next.getStringExtra("taskId"));
        assertTrue(next.getBooleanExtra("isMessage", false));
    }

    private void tapFirstRow(boolean isFollows, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowsMessageActivity.class).putExtra("isFollows", isFollows);
        FollowsMessageActivity activity = Robolectric.buildActivity(FollowsMessageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        TextView content = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
        assertEquals(text, content.getText().toString());
        assertEquals(other.get("nickName").getAsString(),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_nike_name)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }


    /** The screen the app started last (routes start theirs from the application, on the main looper). */
    private static Intent started() {
        StandIn.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
