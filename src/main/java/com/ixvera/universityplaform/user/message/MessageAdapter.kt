package com.ixvera.universityplaform.user.message

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.universityplaform.user.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The adapter attaches itself to the RecyclerView it is given and sets a vertical layout manager
 * on it. A null view leaves the adapter unattached.
 */
class MessageAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ConversationInfo>(R.layout.item_message) {

    init {
        mRecyclerView?.adapter = this
        //设置布局管理器
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        // With no item animator, rebinding a row updates it in place without the change animation.
        mRecyclerView?.itemAnimator = null
        // Taps on root and on btn_delete (an id from the tuicontact module) reach the child-click
        // listener.
        addChildClickViewIds(R.id.root, com.tencent.qcloud.tuikit.tuicontact.R.id.btn_delete)
    }

    override fun convert(helper: BaseViewHolder?, item: ConversationInfo) {
        Log.i("MessageAdapter",Gson().toJson(item))
        helper?.setText(R.id.tv_content, item.content)
        helper?.setText(R.id.tv_time, item.lastMessageTime.toDateStr())
        var tv:TextView? = helper?.getView(R.id.tv_follows_me_num)
        // The badge only toggles visibility on unRead > 0. The count itself is not written.
        tv?.visibility = if (item.unRead>0) View.VISIBLE else View.GONE
        ImageLoader.loadNetImage(
            context,
            item.iconPath,
            com.ixvera.ui.base.R.drawable.icon_user_defalut,
            com.ixvera.ui.base.R.drawable.icon_user_defalut,
            helper?.getView<ImageView>(R.id.iv_logo)
        )
        if (item.customData != null)
        {
            if (item?.customData?.bossID != null)
            {

                // When the current user is the boss, the row shows the helper label and
                // helperName. Otherwise it shows the admin icon and bossName.
                var mods:Boolean = item?.customData?.bossID == AccountManger.getInstance().userId
                var view: AppCompatImageView? = helper?.getView(R.id.iv_label)
                view?.visibility = View.VISIBLE
                var i =  if (mods)R.drawable.icon_helper_label  else R.drawable.icon_admin_user
                helper?.setImageResource(R.id.iv_label,i)
                var s = if (mods)  item?.customData?.helperName   else item?.customData?.bossName
                // A null name leaves tv_title untouched.
                s?.let { helper?.setText(R.id.tv_title, it) }
            }
        }
        // This runs after the bossID block, so the label's final visibility depends on orderSn
        // alone. The icon chosen above is only seen when orderSn is non-empty.
        var view: AppCompatImageView? = helper?.getView(R.id.iv_label)
        view?.visibility =  if (!TextUtils.isEmpty(item?.customData?.orderSn)) {
            View.VISIBLE
        } else View.GONE
    }

    /**
     * 时间戳转换可读时间
     */
    fun Long.toDateStr(pattern: String = "HH:mm"): String {
        val date = Date(this)
        // The argument is epoch milliseconds. "HH" is the 24-hour clock, so 13:05 prints as
        // "13:05", using the default locale and time zone.
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }
}
