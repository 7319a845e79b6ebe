/*
 * Stand-in for the IM UI kit's conversation list (not served), as the app's customised kit builds
 * it (with the user's id and certification image): a plain list of the user's group chats from
 * the IM replacement, in the app's MessageAdapter rows (last message, time, unread badge, the
 * boss/helper label of the group's custom data). A tap opens the group chat. It reloads on every
 * resume. The certification image is not shown by this stand-in.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvera.universityplaform.user.message.MessageAdapter;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.bean.CustomData;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TUIConversationFragment extends Fragment {
    private MessageAdapter adapter;

    /** For the framework when it restores the fragment; the arguments come back with it. */
    public TUIConversationFragment() {
    }

    /**
     * certificationImg and isCertificationImg are dropped and only userId goes into the arguments,
     * so after a restore userId is the only value left.
     */
    public TUIConversationFragment(String userId, String certificationImg, boolean isCertificationImg) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setNestedScrollingEnabled(false);
        adapter = new MessageAdapter(list);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            ConversationInfo info = adapter.getItem(position);
            Intent intent = new Intent(getContext(), TUIGroupChatActivity.class);
            intent.putExtra("chatType", 2);
            intent.putExtra("chatId", info.getId());
            intent.putExtra("chatName", info.getTitle());
            intent.putExtra("owner", requireArguments().getString("userId"));
            startActivity(intent);
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // One call from seq 0 for up to 100 conversations, and an error is ignored. TUIKit's list
        // loads further pages by nextSeq and follows conversation changes through listeners.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                show(result.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void show(List<V2TIMConversation> conversations) {
        List<String> ids = new ArrayList<>();
        for (V2TIMConversation conversation : conversations) {
            // Every conversation is taken as a group, whereas TUIKit's list also holds one-to-one
            // chats.
            ids.add(conversation.getGroupID());
        }
        V2TIMManager.getGroupManager().getGroupsInfo(ids, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> groups) {
                List<ConversationInfo> rows = new ArrayList<>();
                for (int i = 0; i < conversations.size(); i++) {
                    V2TIMConversation conversation = conversations.get(i);
                    V2TIMMessage last = conversation.getLastMessage();
                    rows.add(new ConversationInfo(conversation.getGroupID(), conversation.getShowName(),
                            conversation.getFaceUrl(), last == null ? "" : new TUIMessageBean(last).getExtra(),
                            last == null ? 0 : last.getTimestamp() * 1000, conversation.getUnreadCount(),
                            customData(groups.get(i).getGroupInfo().getCustomInfo())));
                }
                adapter.addNewData(rows);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** The group's custom info (UTF-8 values under CustomData's field names). */
    private static CustomData customData(Map<String, byte[]> customInfo) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, byte[]> entry : customInfo.entrySet()) {
            json.addProperty(entry.getKey(), new String(entry.getValue(), StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(json, CustomData.class);
    }
}
