/*
 * Shows a fixed menu of six entries in a four-column grid. The constructor attaches the adapter to
 * the given RecyclerView, sets the grid layout, registers clicks on each item's root view and
 * loads the entries itself, so callers supply no data. convert then binds each entry's title and
 * icon.
 */
package com.ixvera.universityplaform.user.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.bean.MineMenu
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineMenuAdapter(mRecyclerView: RecyclerView?):CommonQuickAdapter<MineMenu>(R.layout.item_me_tools_menu) {

    init {
        mRecyclerView?.adapter = this
        val layoutManager = GridLayoutManager(context, 4)
        mRecyclerView?.layoutManager = layoutManager
        addChildClickViewIds(R.id.root)

        // Each entry holds a title, a drawable and a string key such as "wallet" alongside its
        // icon.
        val list=ArrayList<MineMenu>()
        list.add(MineMenu("我的钱包", R.drawable.icon_my_wallet, "wallet"))
        list.add(MineMenu("我发布的", R.drawable.icon_publish, "publish"))
        list.add(MineMenu("我的收藏", R.drawable.icon_collection, "collection"))
        list.add(MineMenu("个人认证", R.drawable.icon_crea, "crea"))
        list.add(MineMenu("帮手订单", R.drawable.icon_help_order, "help_order"))
        list.add(MineMenu("金主订单", R.drawable.icon_admin_order, "admin_order"))
        addNewData(list)

    }

    override fun convert(holder: BaseViewHolder, item: MineMenu) {
       val name=item.name
       holder.setText(R.id.tv_title,name)
        holder.setImageResource(R.id.iv_logo,item.logo)
    }
}
