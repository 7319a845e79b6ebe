/*
 * Opens TaskDetailsActivity for service "501" as a new buyer and checks what it shows and what its
 * buttons do: collect, follow, chat and buy. setUp signs the buyer in and waits for the owner's
 * nickname, which marks the details as loaded. Later waits cover the bill and comment lists that
 * fill separately. Results are read either from the activity's shadow as started Intents or from
 * the StubServer through HomeFixture, TaskFixture and UserFixture, all keyed by the buyer id in
 * me.
 */
package com.ixvera.universityplatform.home.task;

import static com.ixvera.universityplatform.home.HomeViews.text;
import static com.ixvera.universityplatform.home.HomeViews.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.ixvera.stubserver.HomeFixture;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.TaskFixture;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.home.R;
import com.ixvera.universityplatform.task.order.create.services.CreateOrderServicesActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TaskDetailsActivityTest {
    private StubServer server;
    private String me;
    private TaskDetailsActivity activity;

    @Before
    public void setUp() {
        server = StandIn.server();
        JsonObject user = UserFixture.user(server, "买家");
        me = user.get("userId").getAsString();
        HomeFixture.signIn(server, user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivity.class)
                .putExtra("taskId", "501");
        activity = Robolectric.buildActivity(TaskDetailsActivity.class, intent).setup().get();
        // contentEquals compares the displayed CharSequence directly, so the wait holds even
        // before the TextView is fully laid out.
        StandIn.waitUntil(() -> "数学学长".contentEquals(shown(R.id.tv_user_nike_name)));
    }

    /**
     * Current text of a TextView on the screen, as a CharSequence so waits can compare without
     * toString.
     */
    private CharSequence shown(int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }

    @Test
    public void showsTheOwnerTheBillsAndTheFeaturedComment() {
        assertEquals("高数作业辅导", shown(R.id.tv_title).toString());
        // A freshly made buyer follows nobody, so the follow label starts as 未关注.
        assertEquals("未关注", shown(R.id.tv_follows).toString());
        View bills = activity.findViewById(R.id.recycer_view_task);
        StandIn.waitUntil(() -> text(bills, "一周辅导") != null);
        // The price is rendered with the currency sign, a space and one decimal, so a bill of 150
        // shows as "￥ 150.0".
        assertNotNull(text(bills, "￥ 150.0"));
        assertNotNull(text(activity.findViewById(R.id.recycer_view_comment), "讲得很清楚，推荐！"));
    }

    @Test
    public void collectsTheServiceAndFollowsItsOwner() {
        click(activity.findViewById(R.id.tv_collection));
        // The collect click is checked on the server, with "0" passed to TaskFixture.collected as
        // it stands.
        StandIn.waitUntil(() -> TaskFixture.collected(server, me, "0", "501"));
        click(activity.findViewById(R.id.round_follows));
        StandIn.waitUntil(() -> "已关注".contentEquals(shown(R.id.tv_follows)));
        // The follow is checked only after the label flips to 已关注, so the server record for owner
        // "101" is already written.
        assertTrue(UserFixture.follows(server, me, "101"));
    }

    @Test
    public void chatOpensTheGroupBoundToTheService() {
        click(activity.findViewById(R.id.tv_chat));
        StandIn.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(TUIGroupChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat must open the group the server bound to this service and buyer, so chatId is
        // that group's msgId, with chatType 2.
        assertEquals(HomeFixture.groups(server, "501", me).get(0).get("msgId").getAsString(), chat.getStringExtra("chatId"));
        assertEquals(2, chat.getIntExtra("chatType", 0));
        // Opening the chat also finishes the details screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buyingABillOpensTheOrderScreen() {
        click(activity.findViewById(R.id.tv_buy));
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "一周辅导") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each bill row in the buy dialog has its own tv_order button, found through the row that
        // holds the title 一周辅导.
        click(((View) text(dialog.getWindow().getDecorView(), "一周辅导").getParent()).findViewById(R.id.tv_order));

        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateOrderServicesActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("501", order.getStringExtra("goodsId"));
        // childId carries the chosen bill's id, and goodsId carries the service id.
        assertEquals(HomeFixture.billId(server, "501", "一周辅导"), order.getStringExtra("childId"));
        assertEquals("0", order.getStringExtra("type"));
    }

    @Test
    public void aBillRowOpensOneOrderScreenAndKeepsOneGroup() {
        View bills = activity.findViewById(R.id.recycer_view_task);
        StandIn.waitUntil(() -> text(bills, "一次讲解") != null);
        // Clicking the same bill twice checks that each click starts exactly one order screen and
        // that the second does not make another group.
        for (int i = 0; i < 2; i++) {
            click(((View) text(bills, "一次讲解").getParent()).findViewById(R.id.tv_order));
            StandIn.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(CreateOrderServicesActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // getNextStartedActivity consumes the Intent, so a second call returning null proves
            // only one screen was started by this click.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // Two purchases by the same buyer share one group for the service.
        assertEquals(1, HomeFixture.groups(server, "501", me).size());
    }
}
