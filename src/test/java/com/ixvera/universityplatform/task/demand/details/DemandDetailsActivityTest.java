/*
 * Checks DemandDetailsActivity against a seeded StubServer. Applying to a demand opens a group
 * chat and closes the screen. A second apply from a screen that opened earlier shows the server's
 * refusal. Collecting switches on and off, and an unknown id leaves the screen empty but open. The
 * signIn helper creates a second user, signs that user in and also logs the user into the IM SDK,
 * so the apply path has a chat account ready. open builds a screen for an id, text reads a view on
 * it, and click taps and then idles the main looper.
 */
package com.ixvera.universityplatform.task.demand.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.TaskFixture;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.task.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tuicore.TUIUtils;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DemandDetailsActivityTest {

    @Test
    public void applyOpensTheGroupChatAndASecondApplyGetsTheServersAnswer() {
        StubServer server = StandIn.server();
        JsonObject owner = UserFixture.user(server, "13800001301", "abc123");
        String id = TaskFixture.demand(server, owner.get("userId").getAsString(), "拍毕业照", "6", 100, 200, 2);
        signIn(server, "13800001302");
        // Both screens are opened before anyone applies, so the second one still offers 申请接单 when
        // it is tapped after the first screen has already applied.
        DemandDetailsActivity first = open(id);
        DemandDetailsActivity second = open(id);
        StandIn.waitUntil(() -> "拍毕业照".contentEquals(text(first, R.id.tv_demand_name)) && "申请接单".contentEquals(text(second, R.id.tv_buy)));
        assertEquals(owner.get("nickName").getAsString(), text(first, R.id.tv_user_nike_name));
        // The budget is shown as the minimum and maximum with spaces around the dash, built from
        // the fixture's 100 and 200.
        assertEquals("￥ 100 - 200", text(first, R.id.tv_budget_price));
        // Reads applicants over the people limit: none of 2 yet.
        assertEquals("0/2", text(first, R.id.tv_budget_num_value));

        click(first.findViewById(R.id.tv_buy));
        // The chat intent is read only after the screen has started finishing.
        StandIn.waitUntil(first::isFinishing);
        Intent chat = shadowOf(first).getNextStartedActivity();
        assertEquals(TUIGroupChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getStringExtra("chatId").length() > 0);

        // The stale screen still offers apply, so this tap reaches the server, and the toast shows
        // the refusal text the server sends back.
        click(second.findViewById(R.id.tv_buy));
        StandIn.waitUntil(() -> "您已申请过该需求".equals(ShadowToast.getTextOfLatestToast()));
        DemandDetailsActivity again = open(id);
        // A freshly opened screen reflects the single successful apply: the button reads 已申请 and
        // the count reads 1/2.
        StandIn.waitUntil(() -> "已申请".contentEquals(text(again, R.id.tv_buy)) && "1/2".contentEquals(text(again, R.id.tv_budget_num_value)));
    }

    @Test
    public void collectThenUncollectAndAnUnknownDemand() {
        StubServer server = StandIn.server();
        String owner = UserFixture.user(server, "13800001303", "abc123").get("userId").getAsString();
        String id = TaskFixture.demand(server, owner, "修自行车", "6", 20, 40, 1);
        String me = signIn(server, "13800001304");
        DemandDetailsActivity activity = open(id);
        StandIn.waitUntil(() -> "修自行车".contentEquals(text(activity, R.id.tv_demand_name)));
        click(activity.findViewById(R.id.tv_collection));
        // Collection is checked on the server through TaskFixture.collected, not on the view, with
        // the same "1" argument for both the on and the off check.
        StandIn.waitUntil(() -> TaskFixture.collected(server, me, "1", id));
        click(activity.findViewById(R.id.tv_collection));
        StandIn.waitUntil(() -> !TaskFixture.collected(server, me, "1", id));

        // No demand was seeded with the id 404404. There is no change to wait for, so the test
        // lets 500 ms of wall time pass and then checks that the name stayed empty and the screen
        // stayed open.
        DemandDetailsActivity unknown = open("404404");
        long until = System.currentTimeMillis() + 500;
        StandIn.waitUntil(() -> System.currentTimeMillis() > until);
        assertEquals("", text(unknown, R.id.tv_demand_name));
        assertFalse(unknown.isFinishing());
    }

    private static String signIn(StubServer server, String mobile) {
        JsonObject me = UserFixture.user(server, mobile, "abc123");
        UserFixture.signIn(server, me);
        // Initialises the chat UI kit with the application before the login call below.
        TUIUtils.init(RuntimeEnvironment.getApplication(), 0, new V2TIMSDKConfig(), null);
        // The chat account is "lingDone_" followed by the user id. A login error fails the test
        // through the AssertionError thrown in onError.
        V2TIMManager.getInstance().login("lingDone_" + me.get("userId").getAsString(), "sig", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        return me.get("userId").getAsString();
    }

    private static DemandDetailsActivity open(String id) {
        // setup drives the activity through create, start and resume, so its views exist and its
        // first requests have been sent.
        return Robolectric.buildActivity(DemandDetailsActivity.class, new Intent().putExtra("id", id)).setup().get();
    }

    private static String text(DemandDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
