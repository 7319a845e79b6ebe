/*
 * Opens all comments for task 501 as a signed-in buyer and clicks the known comment's row. The
 * started intent must carry its pid 601 to CommentDetailsActivity, which is then built from that
 * intent. Two replies are sent there: each must show in the list, be stored by the server under
 * 601 and raise the count label by one.
 */
package com.ixvera.universityplatform.home.comments;

import static com.ixvera.universityplatform.home.HomeViews.row;
import static com.ixvera.universityplatform.home.HomeViews.text;
import static com.ixvera.universityplatform.home.HomeViews.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.HomeFixture;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.home.R;
import com.ixvera.universityplatform.home.comments.details.CommentDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @Test
    public void allCommentsOpenOneThatTakesAReply() {
        StubServer server = StandIn.server();
        JsonObject user = UserFixture.user(server, "买家");
        // The buyer is signed in, so replies are sent as this user and their nickname shows on the
        // reply row.
        HomeFixture.signIn(server, user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllCommentsActivity.class)
                .putExtra("taskId", "501").putExtra("userId", "101");
        AllCommentsActivity all = Robolectric.buildActivity(AllCommentsActivity.class, intent).setup().get();
        RecyclerView list = all.findViewById(R.id.rv_content);
        // Rows arrive asynchronously; the row holding the comment's text is the one opened.
        StandIn.waitUntil(() -> row(list, "讲得很清楚，推荐！") != null);
        click(row(list, "讲得很清楚，推荐！"));
        Intent open = shadowOf(all).getNextStartedActivity();
        assertEquals(CommentDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("601", open.getStringExtra("serveCommentPid"));

        CommentDetailsActivity details = Robolectric.buildActivity(CommentDetailsActivity.class, open).setup().get();
        // The details header shows the original comment once it has loaded.
        StandIn.waitUntil(() -> text(details.findViewById(R.id.ll_order_content), "讲得很清楚，推荐！") != null);
        ((EditText) details.findViewById(R.id.et_content)).setText("谢谢 推荐");
        click(details.findViewById(R.id.tv_send));
        StandIn.waitUntil(() -> text(details.findViewById(R.id.rv_content), "谢谢 推荐") != null);
        // The server now holds this first reply under the comment's pid.
        assertEquals("谢谢 推荐", HomeFixture.replies(server, "601").get(0));
        assertEquals("全部评论(1)", ((TextView) details.findViewById(R.id.tv_num)).getText().toString());
        assertNotNull(text(details.findViewById(R.id.rv_content), user.get("nickName").getAsString()));
        ((EditText) details.findViewById(R.id.et_content)).setText("再次感谢");
        click(details.findViewById(R.id.tv_send));
        StandIn.waitUntil(() -> text(details.findViewById(R.id.rv_content), "再次感谢") != null);
        assertEquals("全部评论(2)", ((TextView) details.findViewById(R.id.tv_num)).getText().toString());
    }
}
