/*
 * Opens FollowsMessageActivity as the follow-notice list (isFollows true) and as the
 * comment-notice list (isFollows false), and checks where tapping its single row leads. setUp
 * signs in one user and creates a second user, other, whose nickname each row must show. The
 * follow case seeds its notice directly. The reply case produces its notice by really replying
 * through CommentDetailsActivity as other, then signs back in as the first user. Routed screens
 * are started from the application, so started() reads the application's shadow rather than an
 * activity's.
 */
package com.ixvera.universityplaform.user.message.follows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.Messages;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.TaskFixture;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplaform.user.R;
import com.ixvera.universityplatform.home.HomeViews;
import com.ixvera.universityplatform.home.comments.details.CommentDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FollowsMessageActivityTest {
    /**
     * Shared by both tests. setUp fills these fields, and user stays signed in unless a test
     * switches accounts.
     */
    private StubServer server;
    private JsonObject user;
    private String me;
    private JsonObject other;

    @Before
    public void setUp() {
        server = StandIn.server();
        user = UserFixture.user(server, "13900001003", "abc123");
        UserFixture.signIn(server, user);
        me = user.get("userId").getAsString();
        other = UserFixture.user(server, "13900001004", "abc123");
    }

    @Test
    public void aFollowerOpensTheirProfile() {
        String follower = other.get("userId").getAsString();
        JsonObject notice = Messages.notify(server, me, 2, 0, null, follower, null, null);
        tapFirstRow(true, "关注了我");
        // Tapping the row marks the notice read on the server, which shows as flage dropping to 0
        // on the stored object.
        StandIn.waitUntil(() -> notice.get("flage").getAsInt() == 0);
        Intent next = started();
        // Compared by name string, so the check names the profile screen without a compile-time
        // reference to it.
        assertEquals("com.ixvera.universityplatform.home.ta.TaProfileActivity", next.getComponent().getClassName());
        assertEquals(follower, next.getStringExtra("userId"));
    }

    @Test
    public void aReplyToMyCommentOpensItsThread() {
        // A service owned by other, then a comment by me on it, so that other's reply targets my
        // comment.
        String serveId = TaskFixture.service(server, other.get("userId").getAsString(), "高数答疑", "11");
        String commentId = TaskFixture.comment(server, me, serveId, "什么时候有空？");
        // The service's owner replies to my comment.
        UserFixture.signIn(server, other);
        // taskId and serveCommentPid point the thread screen at my comment, so the reply is
        // attached to it.
        Intent thread = new Intent(RuntimeEnvironment.getApplication(), CommentDetailsActivity.class)
                .putExtra("taskId", serveId).putExtra("serveCommentPid", commentId);
        CommentDetailsActivity reply = Robolectric.buildActivity(CommentDetailsActivity.class, thread).setup().get();
        ((EditText) reply.findViewById(com.ixvera.universityplatform.home.R.id.et_content)).setText("明天下午");
        HomeViews.click(reply.findViewById(com.ixvera.universityplatform.home.R.id.tv_send));
        // Waits until the reply text appears in the thread, which shows the send reached the
        // server before the notice list is read.
        StandIn.waitUntil(() -> HomeViews.text(reply.findViewById(com.ixvera.universityplatform.home.R.id.rv_content), "明天下午") != null);

        // Back to my session, so the notice list is fetched for the comment's author.
        UserFixture.signIn(server, user);
        tapFirstRow(false, "留言了我的评论");
        Intent next = started();
        assertEquals(CommentDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(serveId, next.getStringExtra("taskId"));
        // The default is false, so this passes only if the route sets isMessage to true
        // explicitly.
        assertTrue(next.getBooleanExtra("isMessage", false));
        CommentDetailsActivity details = Robolectric.buildActivity(CommentDetailsActivity.class, next).setup().get();
        // The opened thread must load and show the reply that produced the notice.
        StandIn.waitUntil(() -> HomeViews.text(details.findViewById(com.ixvera.universityplatform.home.R.id.rv_content), "明天下午") != null);
    }

    private void tapFirstRow(boolean isFollows, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowsMessageActivity.class).putExtra("isFollows", isFollows);
        FollowsMessageActivity activity = Robolectric.buildActivity(FollowsMessageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        // Rows arrive asynchronously; the test waits for exactly one item before reading position
        // 0.
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        TextView content = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
        assertEquals(text, content.getText().toString());
        assertEquals(other.get("nickName").getAsString(),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_nike_name)).getText().toString());
        // The tap goes to the whole row, not a child view.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }


    /** The screen the app started last (routes start theirs from the application, on the main looper). */
    private static Intent started() {
        // peek leaves the intent in place while polling; get then consumes it, so a second call
        // would wait for a new start.
        StandIn.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
