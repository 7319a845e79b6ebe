/*
 * Hosts MessageFragment in a bare AppCompatActivity and checks its summary rows. The rows must
 * reflect the stub server's notices and the IM conversation list. Three notices are seeded through
 * Messages.notify, and chatWith creates one group chat holding one message. The fragment must show
 * the notice content with its HTML stripped, a count of 1 on the follow and third-notice rows, and
 * the chat's name and last message. Changing the stored follow notice and cycling pause and resume
 * then shows that the fragment reloads on resume and hides the follow count.
 */
package com.ixvera.universityplaform.user.message;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.Messages;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplaform.user.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUIUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Test
    public void showsTheLatestNoticesTheUnreadCountsAndTheChats() {
        StubServer server = StandIn.server();
        JsonObject user = UserFixture.user(server, "13900001005", "abc123");
        UserFixture.signIn(server, user);
        String me = user.get("userId").getAsString();
        String other = UserFixture.user(server, "13900001006", "abc123").get("userId").getAsString();
        Messages.notify(server, me, 1, 1, "5002", null, "订单通知", "<p>订单已完成</p>");
        // Kept so the test can later edit the stored notice in place and watch the fragment react.
        JsonObject followed = Messages.notify(server, me, 2, 0, null, other, null, null);
        Messages.notify(server, me, 3, 0, "7002", other, null, "在吗");
        chatWith(me, other);

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageFragment()).commitNow();
        View tab = host.get().findViewById(android.R.id.content);
        // The values come from separate asynchronous sources (server notices and the IM
        // conversation list), so all four are polled together. The expected "订单已完成" shows the
        // markup stripped from the seeded "<p>订单已完成</p>".
        StandIn.waitUntil(() -> text(tab, R.id.tv_platform_content).equals("订单已完成")
                && text(tab, R.id.tv_follows_me_num).equals("1") && text(tab, R.id.tv_go_to_me_num).equals("1")
                && text(tab, R.id.tv_content).equals("你好，在吗"));
        // No system notice is seeded, yet this exact text is expected in the system row.
        assertEquals("完成学历认证后即可发布服务并接单，请在“我的 - 个人认证”中提交资料。", text(tab, R.id.tv_system_content));
        // The title comes from the group name set in chatWith.
        assertEquals("老王", text(tab, R.id.tv_title));

        // With flage set to 0 on the stored follow notice, the reload on resume finds no unread
        // follow notice and hides the count.
        followed.addProperty("flage", 0);
        host.pause().resume();
        StandIn.waitUntil(() -> tab.findViewById(R.id.tv_follows_me_num).getVisibility() == View.GONE);
    }

    /** A group chat that other (the boss) has with me, with one message. */
    private static void chatWith(String me, String other) {
        // The SDK is initialised with app id 0 and must be ready before login and group calls.
        // Every callback below is empty, so failures here go unreported and show up only as the
        // later waits timing out.
        TUIUtils.init(RuntimeEnvironment.getApplication(), 0, new V2TIMSDKConfig(), null);
        // The IM user id is the app user id with the "lingDone_" prefix; for example, user id "42"
        // logs in as "lingDone_42".
        V2TIMManager.getInstance().login("lingDone_" + me, "sig", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupName("老王");
        // Custom group info holds raw bytes, so the boss id and name are stored UTF-8 encoded.
        info.getCustomInfo().put("bossID", other.getBytes(StandardCharsets.UTF_8));
        info.getCustomInfo().put("bossName", "老王".getBytes(StandardCharsets.UTF_8));
        V2TIMManager.getGroupManager().createGroup(info, null, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
                // Sent only inside the create callback because the group id exists only once
                // creation succeeds.
                V2TIMManager.getInstance().sendGroupTextMessage("你好，在吗", groupId, 0, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Returns "" when the view is missing so the equals calls in the wait condition never hit
        // null; trimming drops surrounding whitespace from the bound text.
        return view == null ? "" : view.getText().toString().trim();
    }
}
