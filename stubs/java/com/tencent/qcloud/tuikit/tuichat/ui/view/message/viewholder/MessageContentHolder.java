/*
 * Stand-in for the IM UI kit's message row holder (not served): a row (layout
 * message_adapter_item) with the sender's name and a frame, msgContentFrame, into which the
 * holder's own layout (getVariableLayout) is inflated.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected FrameLayout msgContentFrame;
    private final TextView nameView;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        nameView = itemView.findViewById(R.id.user_name_tv);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame);
        }
    }

    /** The layout inflated into msgContentFrame; 0 for none. */
    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /** The sender (own messages on the right), then the holder's own views. */
    public void layoutViews(TUIMessageBean msg, int position) {
        ((LinearLayout) itemView).setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        // Only the alignment and the name are laid out here, whereas the kit's holder also shows
        // the avatar, send status and read receipts.
        nameView.setText(TextUtils.isEmpty(msg.getNameCard()) ? msg.getSender() : msg.getNameCard());
        layoutVariableViews(msg, position);
    }
}
