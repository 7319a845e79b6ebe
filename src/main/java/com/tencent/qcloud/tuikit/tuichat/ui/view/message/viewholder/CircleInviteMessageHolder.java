/*
 * Renders an invitation custom message, which is either a plain invite or a gold payment request,
 * and turns taps on its agree and refuse buttons into EventBus events. layoutVariableViews writes
 * the revoke notice the same way the other custom holders do, then parses the custom element JSON
 * into a CircleActiveBean. From that bean it chooses between a status line and the two buttons,
 * sets the title from the sender and the invite kind, and fills in the text depending on whether
 * gold is present. The click listeners capture the bound message and bean, and each rebind
 * replaces them with listeners for the new message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.widget.CircleImageView;
import com.tencent.qcloud.tuicore.event.ActiveClickEvent;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CircleActiveBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.CircleActiveUtil;

import org.greenrobot.eventbus.EventBus;

public class CircleInviteMessageHolder extends MessageContentHolder {
    protected TextView tvActiveTitle;
    protected TextView tvActiveContent;
    protected TextView tvActiveComplete;
    protected TextView tvActiveRefuse;
    protected TextView tvActiveAgree;
    private CircleImageView  iv_icon;

    public CircleInviteMessageHolder(View itemView) {
        super(itemView);
        tvActiveTitle = itemView.findViewById(R.id.tv_active_title);
        tvActiveContent = itemView.findViewById(R.id.tv_active_content);
        tvActiveComplete = itemView.findViewById(R.id.tv_active_complete);
        tvActiveRefuse = itemView.findViewById(R.id.tv_active_refuse);
        tvActiveAgree = itemView.findViewById(R.id.tv_active_agree);
        iv_icon= itemView.findViewById(R.id.iv_icon);


    }


    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_invite;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        msgContentFrame.setBackground(null);
        if (msg.getStatus() == TUIMessageBean.MSG_STATUS_REVOKE) {
            if (msg.isSelf()) {
                msg.setExtra(TUIChatService.getAppContext().getString(R.string.revoke_tips_you));
            } else {
                if (msg.isGroup()) {
                    String name = msg.getSender();
                    if (!TextUtils.isEmpty(msg.getNameCard())) {
                        name = msg.getNameCard();
                    }
                    msg.setExtra(TUIChatConstants.covert2HTMLString(name) + TUIChatService.getAppContext().getString(R.string.revoke_tips));
                } else {
                    msg.setExtra(TUIChatService.getAppContext().getString(R.string.revoke_tips_other));
                }
            }
        }
        // The businessID, result, gold and invite fields of this bean drive every branch below.
        final CircleActiveBean bean = JSONUtils.parseObject(new String(msg.getV2TIMMessage().getCustomElem().getData()), CircleActiveBean.class);

        // Shows the status line instead of the buttons for the two result-type business ids and
        // for every message the user sent.
        if (TextUtils.equals("GroupSureCollectGold", bean.businessID) || TextUtils.equals("InviteDateResult", bean.businessID)||msg.isSelf()){
            tvActiveComplete.setVisibility(View.VISIBLE);
            tvActiveRefuse.setVisibility(View.GONE);
            tvActiveAgree.setVisibility(View.GONE);
            // Without a result, the status shows progress: a GroupcollectGold id, which can reach
            // this point only on a self-sent message, shows the current and maximum agree counts
            // from CircleActiveUtil, and every other id shows the waiting text. Once a result is
            // set, it is shown as it is.
            if (TextUtils.isEmpty(bean.result)) {
                if (TextUtils.equals("GroupcollectGold", bean.businessID)) {
                    tvActiveComplete.setText("同意人数：" + CircleActiveUtil.getInstance().getCurNum() + "/" + CircleActiveUtil.getInstance().getMaxNum());

                } else {
                    tvActiveComplete.setText("等待对方同意");
                }
            } else {
                tvActiveComplete.setText(bean.result);
            }
        }else {
            tvActiveComplete.setVisibility(View.GONE);
            tvActiveRefuse.setVisibility(View.VISIBLE);
            tvActiveAgree.setVisibility(View.VISIBLE);
        }
        // The self title and the fixed icon are used only for a self-sent ChatInviteDate. Every
        // other case shows the incoming title and does not set the icon.
        if (msg.isSelf()&&TextUtils.equals("ChatInviteDate", bean.businessID)){
            tvActiveTitle.setText("你向对方发起邀约");
            iv_icon.setImageResource(R.drawable.icon_invalid_img);
        }else {
            tvActiveTitle.setText("对方向你发起邀约");
        }


        // An empty gold means a plain invite, which shows the invite text with agree and refuse
        // labels. A non-empty gold shows the amount per person in a highlight color with payment
        // labels.
        if (TextUtils.isEmpty(bean.gold)) {
            tvActiveContent.setText(bean.invite);
            tvActiveContent.setTextColor(Color.parseColor("#272B3F"));
            tvActiveRefuse.setText("拒绝");
            tvActiveAgree.setText("同意");
        } else {
            tvActiveContent.setText(bean.gold + "金币/人次");
            tvActiveContent.setTextColor(Color.parseColor("#FA6400"));
            tvActiveRefuse.setText("拒绝支付");
            tvActiveAgree.setText("确认支付");
        }
        tvActiveAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Self-sent messages never post an event.
                if (msg.isSelf()) {
                    return;
                }
                // The action code is 1 for agree. A plain invite sends an empty gold, the invite
                // text and the message id, while a payment sends the gold, an empty invite and no
                // message id.
                if (TextUtils.isEmpty(bean.gold)) {
                    EventBus.getDefault().post(new ActiveClickEvent(
                            "",
                            (bean.invite)
                            , 1,msg.getId()));
                } else {
                    EventBus.getDefault().post(new ActiveClickEvent(
                            bean.gold,"",
                            1));
                }
            }
        });

        // Mirrors the agree listener but uses action code 2 for refuse.
        tvActiveRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msg.isSelf()) {
                    return;
                }
                if (TextUtils.isEmpty(bean.gold)) {
                    EventBus.getDefault().post(new ActiveClickEvent(
                            ""
                            , (bean.invite),
                            2,msg.getId()));
                } else {
                    EventBus.getDefault().post(new ActiveClickEvent(
                            bean.gold, "",
                            2));
                }
            }
        });

    }

    public void getCollecctInfo() {
    }
}
