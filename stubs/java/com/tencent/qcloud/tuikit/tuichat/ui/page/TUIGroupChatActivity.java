/*
 * Stand-in for the IM UI kit's group chat screen (not served), as the app opens it (extras chatType
 * 2, chatId = the group's id, chatName, owner = the app's user id): a plain screen over the IM
 * replacement. It shows the group's messages, text through the kit's text holder and the app's
 * custom messages through its own holders (business card, gift, invitation), sends text, and
 * sends a business card picked in BusinessCardSelectActivity. Opening it marks the group read;
 * each send posts MessageSendEvent.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvera.universityplatform.home.bean.TaInfo;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.event.MessageSendEvent;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBusinessCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.page.selectuser.BusinessCardSelectActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CircleGiftMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CircleInviteMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomBusinessCardMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TUIGroupChatActivity extends AppCompatActivity {
    private static final int REQUEST_CARD = 1;
    private static final int TEXT = 0;
    private static final int CARD = 1;
    private static final int GIFT = 2;
    private static final int INVITE = 3;

    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final MessagesAdapter adapter = new MessagesAdapter();
    private String groupId;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat);
        groupId = getIntent().getStringExtra("chatId");
        TextView title = findViewById(R.id.center_title);
        title.setText(getIntent().getStringExtra("chatName"));
        if (TextUtils.isEmpty(title.getText())) {
            V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new Answer<List<V2TIMGroupInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfoResult> result) {
                    title.setText(result.get(0).getGroupInfo().getGroupName());
                }
            });
        }
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rv_messages);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        input = findViewById(R.id.et_input);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                V2TIMManager.getInstance().sendGroupTextMessage(text, groupId, 0, new Sent());
            }
        });
        findViewById(R.id.tv_card).setOnClickListener(v ->
                startActivityForResult(new Intent(this, BusinessCardSelectActivity.class), REQUEST_CARD));
        load();
    }

    private void load() {
        // Only the newest 100 messages are loaded here, with no paging back, while the kit's chat
        // loads older history as the user scrolls.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 100, null, new Answer<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> newestFirst) {
                messages.clear();
                for (V2TIMMessage message : newestFirst) {
                    messages.add(0, TUIMessageBean.of(message));
                }
                adapter.notifyDataSetChanged();
                V2TIMManager.getMessageManager().markGroupMessageAsRead(groupId, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }
        });
    }

    /** Sends the picked user (a TaInfo) as a business card. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CARD || resultCode != RESULT_OK || data == null) {
            return;
        }
        TaInfo ta = (TaInfo) data.getSerializableExtra("taInfo");
        JsonObject card = new JsonObject();
        card.addProperty("businessID", TUIChatConstants.BUSINESS_ID_CARD);
        card.addProperty("userID", ta.getUserId());
        card.addProperty("userName", ta.getUserName());
        card.addProperty("avatar", ta.getApiComFileInfosUser() == null ? null : ta.getApiComFileInfosUser().getFilePath());
        card.addProperty("sex", ta.getSex());
        card.addProperty("userAge", ta.getUserAge() == null ? null : String.valueOf(ta.getUserAge()));
        card.addProperty("schoolName", ta.getSchoolName());
        card.addProperty("introduce", ta.getIntroduce());
        card.add("userTagList", new Gson().toJsonTree(ta.getUserTagList()));
        V2TIMManager.getInstance().sendGroupCustomMessage(card.toString().getBytes(StandardCharsets.UTF_8), groupId, 0, new Sent());
    }

    /** A failure is shown as a toast. */
    private abstract class Answer<T> implements V2TIMValueCallback<T> {
        @Override
        public void onError(int code, String desc) {
            Toast.makeText(TUIGroupChatActivity.this, desc, Toast.LENGTH_SHORT).show();
        }
    }

    private class Sent extends Answer<V2TIMMessage> {
        @Override
        public void onSuccess(V2TIMMessage message) {
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                input.setText("");
            }
            // The list is reloaded only after a send, so messages others send show up only after
            // the next send or on reopening, while the kit's chat adds incoming messages as they
            // arrive.
            load();
            EventBus.getDefault().post(new MessageSendEvent());
        }
    }

    private class MessagesAdapter extends RecyclerView.Adapter<MessageContentHolder> {
        @Override
        public int getItemViewType(int position) {
            TUIMessageBean bean = messages.get(position);
            String businessID = TUIMessageBean.businessID(bean.getV2TIMMessage());
            if (bean instanceof CustomBusinessCardMessageBean) {
                return CARD;
            } else if (TUIChatConstants.BUSINESS_ID_GIFT.equals(businessID)) {
                return GIFT;
            } else if ("ChatInviteDate".equals(businessID) || "InviteDateResult".equals(businessID)
                    || "GroupcollectGold".equals(businessID) || "GroupSureCollectGold".equals(businessID)) {
                return INVITE;
            }
            return TEXT;
        }

        @NonNull
        @Override
        public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter_item, parent, false);
            switch (viewType) {
                case CARD:
                    return new CustomBusinessCardMessageHolder(row);
                case GIFT:
                    return new CircleGiftMessageHolder(row);
                case INVITE:
                    return new CircleInviteMessageHolder(row);
                default:
                    return new TextMessageHolder(row);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
            holder.layoutViews(messages.get(position), position);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
