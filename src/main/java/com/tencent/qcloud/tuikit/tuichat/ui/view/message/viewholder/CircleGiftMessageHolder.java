/*
 * Renders a gift custom message as a chat bubble showing the gift's image, name and value. When
 * the message has been revoked, layoutVariableViews first writes the revoke notice into the
 * message's extra. It then parses the bytes of the custom element as JSON into a GiftActiveBean
 * and binds that bean's fields. The value line includes giftGold, and the image URL is built from
 * giftImage through TimAppConfig.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.utils.JSONUtils;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.TimAppConfig;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GiftActiveBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CircleGiftMessageHolder extends MessageContentHolder {
    private final ImageView imageView;
    protected TextView tvActiveContent;
    protected TextView tvValue;


    public CircleGiftMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_image);
        tvActiveContent = itemView.findViewById(R.id.tv_active_content);
        tvValue = itemView.findViewById(R.id.tv_value);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_gift;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        // Clears the default bubble background so the gift layout is drawn without it.
        msgContentFrame.setBackground(null);
        // The revoke text depends on who revoked the message: the user themselves, the other side
        // of a one-to-one chat, or a group member. A group member is named by their name card when
        // it is set, and by the sender id otherwise.
        if (msg.getStatus() == TUIMessageBean.MSG_STATUS_REVOKE) {
            if (msg.isSelf()) {
                msg.setExtra(TUIChatService.getAppContext().getString(R.string.revoke_tips_you));
            } else {
                if (msg.isGroup()) {
                    String name = msg.getSender();
                    if (!TextUtils.isEmpty(msg.getNameCard())) {
                        name = msg.getNameCard();
                    }
                    // The name passes through covert2HTMLString before the revoke tip text is
                    // appended to it.
                    msg.setExtra(TUIChatConstants.covert2HTMLString(name) + TUIChatService.getAppContext().getString(R.string.revoke_tips));
                } else {
                    msg.setExtra(TUIChatService.getAppContext().getString(R.string.revoke_tips_other));
                }
            }
        }
        // The custom element's bytes are decoded with the platform default charset before they are
        // parsed as JSON.
        final GiftActiveBean bean = JSONUtils.parseObject(new String(msg.getV2TIMMessage().getCustomElem().getData()), GiftActiveBean.class);
        tvValue.setText("小礼物价值" + bean.giftGold + "金币");
        tvActiveContent.setText(bean.giftName);
        // TimAppConfig turns the stored giftImage value into the URL that Glide loads into the
        // image view.
        Glide.with(imageView).load(TimAppConfig.getImageUrl(bean.giftImage)).into(imageView);
    }

    public void getCollecctInfo() {
    }
}
