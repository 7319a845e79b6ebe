/*
 * Shows two swipeable pages, a task list and a demand list, each built with the same isCollect
 * flag, so one screen serves either released items or collected items. getBundleData must set the
 * flag before initViewsAndEvents runs, because the title and both fragments read it there. The two
 * header titles act as tabs. Tapping one greys both titles, hides both underlines, then highlights
 * the tapped title, shows its underline and moves the pager. On resume, the activity also calls
 * onResume on each attached page fragment.
 */
package com.ixvera.universityplatform.task.my.release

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
import com.ixvera.universityplatform.task.my.release.demand.MyReleaseDemandFragment
import com.ixvera.universityplatform.task.my.release.task.MyReleaseTaskFragment

import io.github.florent37.shapeofview.shapes.RoundRectView

class MyReleaseOrCollectActivity : BaseActivity() {
    @BindView(R2.id.line1)
    @JvmField
    var line1: RoundRectView? = null

    @BindView(R2.id.line2)
    @JvmField
    var line2: RoundRectView? = null

    @BindView(R2.id.title_service)
    @JvmField
    var title_service: TextView? = null

    @BindView(R2.id.title_demand)
    @JvmField
    var title_demand: TextView? = null

    @BindView(R2.id.listen_viewpager)
    @JvmField
    var listen_viewpager: ViewPager? = null
    /**
     * Index of the selected page: 0 is the task page and 1 is the demand page. Both header clicks
     * and swipes write it.
     */
    private var curPos: Int = 0
    /**
     * Defaults to false, so a missing bundle or missing key opens the released mode.
     */
    private var isCollect = false

    private var mFragmentAdapter: BaseFragmentAdapter? = null

    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        // A null bundle leaves isCollect at its default.
        bundle?.let {
            isCollect = bundle.getBoolean("isCollect")
        }
    }

    override fun getContentViewLayoutID() = R.layout.activity_my_release

    override fun initViewsAndEvents() {
        // The title is one of two fixed strings, chosen by isCollect.
        initTitle(if (!isCollect) "我发布的" else "我的收藏")
        mFragmentAdapter = BaseFragmentAdapter(supportFragmentManager)
        listen_viewpager?.adapter = mFragmentAdapter
        // Swiping only updates curPos. Title colours and underlines change only through
        // onViewClicked.
        listen_viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                curPos = position
                listen_viewpager?.currentItem = curPos
            }
        })
        // Runs after the adapter is attached to the pager, so notifyDataSetChanged reaches the
        // pager.
        initFragment()
    }

    /**
     * The order of the add calls fixes the page indices, task first (0) and demand second (1).
     * onViewClicked relies on these hard-coded indices.
     */
    private fun initFragment() {
        mFragmentAdapter?.add(MyReleaseTaskFragment(isCollect))
        mFragmentAdapter?.add(MyReleaseDemandFragment(isCollect))
        mFragmentAdapter?.notifyDataSetChanged()
    }

    /**
     * Because this calls each added fragment's onResume directly, the demand page resets to page 1
     * and requests it again whenever the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        // Forward the resume to every attached page fragment
        mFragmentAdapter?.fragmentList?.forEach { item ->
            if (item != null && item.isAdded && !item.isDetached) {
                item.onResume()
            }
        }
    }

    @OnClick(
        R2.id.title_service,
        R2.id.title_demand
    )
    /**
     * Both titles and underlines are reset first, so exactly one title stays highlighted. For
     * example, tapping the demand title greys the service title, hides line1, colours the demand
     * title, shows line2 and moves the pager to 1.
     */
    fun onViewClicked(view: View) {
        title_service?.setTextColor(
            ContextCompat.getColor(
                this@MyReleaseOrCollectActivity,
                com.ixvera.network.R.color.color_333333
            )
        )
        title_demand?.setTextColor(
            ContextCompat.getColor(
                this@MyReleaseOrCollectActivity,
                com.ixvera.network.R.color.color_333333
            )
        )
        line1?.visibility = View.INVISIBLE
        line2?.visibility = View.INVISIBLE
        when (view.id) {
            R.id.title_service -> {
                title_service?.setTextColor(
                    ContextCompat.getColor(
                        this@MyReleaseOrCollectActivity,
                        com.ixvera.network.R.color.color_32C6A1
                    )
                )
                curPos = 0
                listen_viewpager?.currentItem = 0
                line1?.visibility = View.VISIBLE
            }
            R.id.title_demand -> {
                title_demand?.setTextColor(
                    ContextCompat.getColor(
                        this@MyReleaseOrCollectActivity,
                        com.ixvera.network.R.color.color_32C6A1
                    )
                )
                line2?.visibility = View.VISIBLE
                curPos = 1
                listen_viewpager?.currentItem = 1
            }
            else -> Unit
        }
    }

}
