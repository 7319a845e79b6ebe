/*
 * Shows pages of home menu entries in a banner. Each page inflates a layout holding a RecyclerView
 * and fills it with the menus of one HomeRecommend through a HomeMenuAdapter. A tapped menu is
 * reported to the CallBack passed in.
 */
package com.ixvera.universityplatform.home.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.HomeMenu
import com.ixvera.universityplatform.home.bean.HomeRecommend
import com.youth.banner.adapter.BannerAdapter

class HomeMenuBannerAdapter(var data: ArrayList<HomeRecommend>?, var mCallBack: CallBack) :
    BannerAdapter<HomeRecommend, HomeMenuBannerAdapter.ViewHolder>(data) {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_home_good_banner, parent, false)
        return ViewHolder(view)
    }

    /**
     * On each page bind, builds a fresh HomeMenuAdapter from the page's inner RecyclerView and
     * loads that page's data.data into it.
     */
    override fun onBindView(holder: ViewHolder?, data: HomeRecommend, position: Int, size: Int) {
        val view = holder?.itemView?.findViewById<RecyclerView>(R.id.recycler_view)
        val homeMenuAdapter = HomeMenuAdapter(view)
        homeMenuAdapter.addNewData(data.data)
        homeMenuAdapter.setOnItemClickListener { adapter, view, position ->
            val menu = adapter.getItem(position) as HomeMenu
            mCallBack.onClick(menu)
        }
    }

    /**
     * Receives the HomeMenu tapped on any banner page.
     */
    interface CallBack {
        fun onClick(href: HomeMenu)
    }
}
