/*
 * Drives the group chat screen under Robolectric against the V2TIM SDK: setUp logs in and creates
 * a new group, each test opens the chat for it, and the checks read both the stored history and
 * the rendered list. The three tests send typed text, return a TaInfo from the business-card
 * picker, and show a gift custom message posted before the chat opens. groupId and the history
 * results are read straight after the calls that fill them, so the code needs those callbacks to
 * have run by then.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ixvera.universityplatform.home.bean.TaInfo;
import com.ixvera.universityplatform.home.bean.UserTagList;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUIUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.page.selectuser.BusinessCardSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TUIGroupChatActivityTest {
    /**
     * Set only by the createGroup callback in setUp and passed as chatId to every chat opened; it
     * stays null if that callback has not run.
     */
    private String groupId;

    @Before
    public void setUp() {
        TUIUtils.init(RuntimeEnvironment.getApplication(), 0, new V2TIMSDKConfig(), null);
        login("lingDone_chat_helper");
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupName("论文辅导");
        V2TIMCreateGroupMemberInfo boss = new V2TIMCreateGroupMemberInfo();
        boss.setUserID("lingDone_chat_boss");
        // The helper account creates the group with the boss account as its one other member, and
        // the new group's id comes back only through onSuccess.
        V2TIMManager.getGroupManager().createGroup(info, Collections.singletonList(boss), new Answer<String>() {
            @Override
            public void onSuccess(String id) {
                groupId = id;
            }
        });
    }

    @Test
    public void sendsTextAndShowsIt() {
        Activity chat = open();
        ((EditText) chat.findViewById(R.id.et_input)).setText("明天下午可以吗");
        chat.findViewById(R.id.tv_send).performClick();
        // Idling the main looper lets the send and the list update posted by the click finish
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("明天下午可以吗", history().get(0).getTextElem().getText());
        assertTrue(shows(chat.findViewById(R.id.rv_messages), "明天下午可以吗"));
    }

    @Test
    public void sendsThePickedBusinessCardAndRendersIt() {
        Activity chat = open();
        chat.findViewById(R.id.tv_card).performClick();
        // The card button must open the picker for a result; the recorded intent is reused below
        // to hand back the answer.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(BusinessCardSelectActivity.class.getName(), pick.getComponent().getClassName());

        List<UserTagList> tags = new ArrayList<>();
        tags.add(new UserTagList("1", "摄影"));
        TaInfo ta = new TaInfo(null, null, null, null, null, "擅长修图", null, null, null, null,
                "北京大学", "F", null, 21, "88", "小林", tags);
        // Delivering RESULT_OK with a TaInfo under taInfo gives the chat what the picker would
        // return, so the card is sent without running the picker.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("taInfo", ta));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, history().get(0).getElemType());
        View list = chat.findViewById(R.id.rv_messages);
        assertTrue(shows(list, "小林"));
        assertTrue(shows(list, "21"));
        assertTrue(shows(list, "北京大学"));
        assertTrue(shows(list, "# 摄影"));
    }

    @Test
    public void rendersAGiftSentIntoTheGroup() {
        String gift = "{\"businessID\":\"gift\",\"giftGold\":\"10\",\"giftName\":\"玫瑰\",\"giftImage\":\"/files/rose.png\"}";
        // Sent before the chat opens, so the gift can only appear through the messages the screen
        // shows on opening.
        V2TIMManager.getInstance().sendGroupCustomMessage(gift.getBytes(StandardCharsets.UTF_8), groupId, 0, new Answer<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
            }
        });
        Activity chat = open();
        View list = chat.findViewById(R.id.rv_messages);
        assertTrue(shows(list, "玫瑰"));
        assertTrue(shows(list, "小礼物价值10金币"));
    }

    private Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TUIGroupChatActivity.class)
                .putExtra("chatType", 2).putExtra("chatId", groupId).putExtra("chatName", "论文辅导")
                .putExtra("owner", "chat_helper");
        Activity chat = Robolectric.buildActivity(TUIGroupChatActivity.class, intent).setup().get();
        // Idled so that work the activity posts during setup finishes before the caller checks the
        // list.
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    private List<V2TIMMessage> history() {
        List<V2TIMMessage> result = new ArrayList<>();
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 10, null, new Answer<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                result.addAll(messages);
            }
        });
        // Returned right after the call, so it holds messages only if the callback has already
        // run.
        return result;
    }

    private static boolean shows(View view, String text) {
        // An exact match counts only if isShown is true, meaning it is attached and it and every
        // ancestor are visible; a hidden match gives false and the search goes on with its
        // siblings.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void login(String user) {
        // The signature passed is the fixed string sig, and any login error fails the test at
        // once.
        V2TIMManager.getInstance().login(user, "sig", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
    }

    private abstract static class Answer<T> implements V2TIMValueCallback<T> {
        @Override
        public void onError(int code, String desc) {
            throw new AssertionError(desc);
        }
    }
}
