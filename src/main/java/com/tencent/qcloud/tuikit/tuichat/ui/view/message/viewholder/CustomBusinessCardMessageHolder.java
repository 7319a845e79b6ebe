/*
 * Renders a user business-card custom message. It shows a sex and age tag, the avatar, name,
 * school, introduction and up to three user tags, and opens that user's profile when the bubble is
 * tapped. layoutVariableViews casts the message to CustomBusinessCardMessageBean, so this holder
 * must only be bound to messages of that type. Views are looked up on every bind instead of being
 * cached in fields. The bubble gets a transparent background and a fixed width of 270 dp.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.CircleImageView;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.RecommendedHelpServiceAdapter;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBusinessCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomBusinessCardMessageHolder extends MessageContentHolder {

    public static final String TAG = CustomBusinessCardMessageHolder.class.getSimpleName();

    public CustomBusinessCardMessageHolder(View itemView) {
        super(itemView);
    }



    @Override
    public int getVariableLayout() {
        return R.layout.layout_custom_businees_card_message;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg,  int position) {
        CustomBusinessCardMessageBean businessCardMessageBean = (CustomBusinessCardMessageBean) msg;
        TextView tvSex = itemView.findViewById(R.id.tv_sex);
        // Only the exact value "M" counts as male. Any other sex value, such as "F" or "m", gets
        // the female icon and colors.
        Boolean isMale = Objects.equals(businessCardMessageBean.getSex(), "M");
        int sexIcon =isMale?R.drawable.icon_boy:R.drawable.icon_girl;
        int backgroundColor = isMale? com.ixvera.network.R.color.color_C9F0FF:com.ixvera.network.R.color.color_FEE7E7;
        int textColor = isMale?com.ixvera.network.R.color.color_5CB6E3:com.ixvera.network.R.color.color_EF8CAE;
        // The tag is shown only when sex is set, and the text it shows is the age, with the sex
        // conveyed by the icon and colors.
        if (!TextUtils.isEmpty(businessCardMessageBean.getSex())) {
            tvSex.setVisibility(View.VISIBLE);
            tvSex.setText(businessCardMessageBean.getUserAge());
            tvSex.setTextColor(ContextCompat.getColor(itemView.getContext(), textColor));
            tvSex.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), backgroundColor));
            tvSex.setCompoundDrawablesWithIntrinsicBounds(sexIcon, 0, 0, 0);
        } else {
            tvSex.setVisibility(View.GONE);
        }
        CircleImageView ivLogo = itemView.findViewById(R.id.iv_user_logo);
        ImageLoader.loadNetImage(itemView.getContext(), businessCardMessageBean.getAvatar(), R.drawable.icon_user_defalut, R.drawable.icon_user_defalut, ivLogo);
        TextView userName = itemView.findViewById(R.id.tv_user_nike_name);
        userName.setText(businessCardMessageBean.getUserName());
        RoundRectView roundSchool = itemView.findViewById(R.id.round_school);
        TextView tvSchool = itemView.findViewById(R.id.tv_school);
        // The whole school badge container is hidden when no school name is set.
        if (TextUtils.isEmpty(businessCardMessageBean.getSchoolName())) {
            roundSchool.setVisibility(View.GONE);
        } else {
            roundSchool.setVisibility(View.VISIBLE);
            tvSchool.setText(businessCardMessageBean.getSchoolName());
        }
        TextView tvDes = itemView.findViewById(R.id.tv_des);
        tvDes.setText(businessCardMessageBean.getIntroduce());
        List recommendedServiceList = new ArrayList<>();
        // Copies at most the first three tags into a new list. For example, five tags give indexes
        // 0 to 2, and two tags give both of them.
        if (businessCardMessageBean.getUserTagList() != null) {
            List userTagList = businessCardMessageBean.getUserTagList().subList(0, Math.min(businessCardMessageBean.getUserTagList().size(), 3));

            for (int i = 0; i < userTagList.size(); i++) {
                recommendedServiceList.add(userTagList.get(i));
            }
        }
        RecyclerView recycerViewServices = itemView.findViewById(R.id.recycer_view_services);
        // When there are no tags, the adapter is cleared so that tags from a previously bound card
        // are not shown.
        if (recommendedServiceList.size() > 0) {
            RecommendedHelpServiceAdapter recommendedHelpServiceAdapter = new RecommendedHelpServiceAdapter(recycerViewServices);
            recommendedHelpServiceAdapter.addNewData(recommendedServiceList);
        } else {
            recycerViewServices.setAdapter(null);
        }
        msgContentFrame.setClickable(true);
        // The user id is stored in the view tag and read back when the bubble is tapped, so a tap
        // always uses the id of the card bound most recently.
        msgContentFrame.setTag(businessCardMessageBean.getUserID());
        msgContentFrame.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", (String) v.getTag());
            // Opens the "/ta/profile" route through ARouter, passing the id under "userId".
            ARouter.getInstance().build("/ta/profile").with(bundle).navigation();
        });
        msgContentFrame.setBackgroundResource(R.drawable.trans_bg);
        // Sets a fixed bubble width of 270 dp converted to pixels. The existing layout params are
        // changed and then set back so the new width is applied.
        ViewGroup.LayoutParams layoutParams = msgContentFrame.getLayoutParams();
        layoutParams.width = ScreenUtil.dip2px(270);
        msgContentFrame.setLayoutParams(layoutParams);
    }

}
