/*
 * Shows the user's collections in two tabs, tasks and demands, each a fragment held by a
 * ViewPager. The tabs are headed by two title texts with an underline view under each. A title
 * click resets both titles to the plain colour and hides both underlines. It then highlights the
 * chosen title, shows its underline and moves the pager to the matching page. A swipe only records
 * the new page in curPos, so the title colours change on clicks alone. On every resume the
 * activity passes the call to each child fragment that is attached.
 */
package com.ixvera.universityplatform.task.my.collect

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.R2
import com.ixvera.universityplatform.task.my.collect.demand.MyCollectDemandFragment
import com.ixvera.universityplatform.task.my.collect.task.MyCollectTaskFragment
import io.github.florent37.shapeofview.shapes.RoundRectView

class MyCollectActivity : BaseActivity() {

    @JvmField
    @BindView(R2.id.listen_viewpager)
    var listen_viewpager: ViewPager? = null

    @JvmField
    @BindView(R2.id.title_service)
    var title_service: TextView? = null

    @JvmField
    @BindView(R2.id.title_demand)
    var title_demand: TextView? = null

    @JvmField
    @BindView(R2.id.line1)
    var line1: RoundRectView? = null

    @JvmField
    @BindView(R2.id.line2)
    var line2: RoundRectView? = null

    private var mFragmentAdapter: BaseFragmentAdapter? = null
    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
    }
    override fun getContentViewLayoutID(): Int {
        // The layout is shared with another screen, so every R2 id bound here must exist in
        // activity_my_release.
        return R.layout.activity_my_release
    }
    override fun initViewsAndEvents() {
        initTitle("我的收藏")
        // Fragments are managed by the activity's fragment manager, so they follow this activity's
        // lifecycle.
        mFragmentAdapter = BaseFragmentAdapter(supportFragmentManager)
        listen_viewpager?.adapter = mFragmentAdapter
        listen_viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Stores the page reached by a swipe; the title colours and underlines are left
            // unchanged here.
            override fun onPageSelected(position: Int) {
                curPos = position
                listen_viewpager?.setCurrentItem(curPos)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Runs after the adapter is set, so the adapter gets its pages only after the pager is
        // hooked up to it.
        initFragment()
    }


    private fun initFragment() {
        // Order matters: index 0 is the task page and index 1 the demand page, matching the curPos
        // values set in onViewClicked.
        mFragmentAdapter?.add(MyCollectTaskFragment())
        mFragmentAdapter?.add(MyCollectDemandFragment())
        mFragmentAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        mFragmentAdapter?.fragmentList?.forEach {            // 刷新已添加的子页面
            // Pages the pager has not yet created, or that are detached, are skipped and get no
            // extra onResume call.
            if (it != null && it.isAdded && !it.isDetached) {
                it.onResume()
            }
        }
    }

    /**
     * Tracks the selected page index, 0 or 1; it is a member, so declaring it after its first use
     * is fine.
     */
    private var curPos = 0

    /**
     * The annotation uses R2 ids because annotation values must be constants, but the branches
     * below compare against R ids at run time.
     */
    @OnClick(R2.id.title_service, R2.id.title_demand, R2.id.iv_back)
    fun onViewClicked(view: View) {
        val id = view.id
        if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.title_service) {
            // Both titles are reset before the chosen one is recoloured, so only one tab is
            // highlighted at a time.
            title_service?.setTextColor(ContextCompat.getColor(this, com.ixvera.network.R.color.color_333333))
            title_demand?.setTextColor(ContextCompat.getColor(this, com.ixvera.network.R.color.color_333333))
            line1?.visibility = View.INVISIBLE
            line2?.visibility = View.INVISIBLE
            title_service?.setTextColor(ContextCompat.getColor(this, com.ixvera.network.R.color.color_32C6A1))
            curPos = 0
            listen_viewpager?.currentItem = 0
            line1?.visibility = View.VISIBLE
        } else if (id == R.id.title_demand) {
            title_service?.setTextColor(ContextCompat.getColor(this, com.ixvera.network.R.color.color_333333))
            title_demand?.setTextColor(ContextCompat.getColor(this, com.ixvera.network.R.color.color_333333))
            line1?.visibility = View.INVISIBLE
            line2?.visibility = View.INVISIBLE
            title_demand?.setTextColor(ContextCompat.getColor(this, com.ixvera.network.R.color.color_32C6A1))
            line2?.visibility = View.VISIBLE
            curPos = 1
            listen_viewpager?.currentItem = 1
        }
    }
}
