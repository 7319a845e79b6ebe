/*
 * Checks what tapping a notice in ServicesMessageActivity does, for two cases. setUp signs in a
 * fresh user whose id each test passes as the notice recipient. For an order notice, the tap marks
 * it read and routes to the order details screen through the application. For a notice whose id
 * matches a demand bound to an IM group, the tap starts the group chat from the activity itself
 * and finishes it. That is why the two tests read different shadows for the started intent.
 */
package com.ixvera.universityplaform.user.message.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.GroupFixture;
import com.ixvera.stubserver.Messages;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplaform.user.R;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServicesMessageActivityTest {
    private StubServer server;
    private String me;

    @Before
    public void setUp() {
        server = StandIn.server();
        JsonObject user = UserFixture.user(server, "13900001001", "abc123");
        UserFixture.signIn(server, user);
        me = user.get("userId").getAsString();
    }

    @Test
    public void tappingAnOrderNoticeMarksItReadAndOpensTheOrder() {
        // The id passed here comes back as the order intent's "id" extra.
        JsonObject notice = Messages.notify(server, me, 1, 1, "5001", null, "订单通知", "<p>你的订单已支付</p>");
        ServicesMessageActivity activity = Robolectric.buildActivity(ServicesMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 1);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        StandIn.waitUntil(() -> notice.get("flage").getAsInt() == 0);
        Intent next = started();
        assertEquals("com.ixvera.universityplatform.order.details.OrderDetailsActivity", next.getComponent().getClassName());
        assertEquals("5001", next.getStringExtra("id"));
        // The default is true, so this passes only if the route puts isHelperOrder with the value
        // false.
        assertFalse(next.getBooleanExtra("isHelperOrder", true));
    }

    @Test
    public void aChatNoticeOpensTheGroupChatBoundToItsDemand() {
        // Binds the group "im_group_demand_6001" to demand "6001" for me. The next notice carries
        // the same "6001" id, which is how the tap finds this chat.
        GroupFixture.bind(server, "4001", me, "6001", "1", "im_group_demand_6001");
        Messages.notify(server, me, 1, 0, "6001", null, "新消息", "<p>有人联系你</p>");
        ServicesMessageActivity activity = Robolectric.buildActivity(ServicesMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 1);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The chat is started by the activity, which then finishes, so its own shadow holds the
        // intent instead of the application's.
        StandIn.waitUntil(activity::isFinishing);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(TUIGroupChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertEquals("im_group_demand_6001", chat.getStringExtra("chatId"));
        // The chat is opened with my user id as owner.
        assertEquals(me, chat.getStringExtra("owner"));
    }


    /** The screen the app started last (routes start theirs from the application, on the main looper). */
    private static Intent started() {
        StandIn.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
