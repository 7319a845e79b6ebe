/*
 * Shows a screen with a horizontal list of order types above a ViewPager of OrderListFragment
 * pages, one page per type. A single fixed list of five OrderTypeBean entries feeds both the type
 * adapter and the fragment adapter, so a type's index and its page's index match. Tapping a type
 * moves the pager through changePage, and swiping the pager updates curPos, highlights the type
 * and scrolls the list. The isHelperOrder flag from the launch bundle picks the title and is
 * passed to every fragment.
 */
package com.ixvera.universityplatform.order

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.R
import com.ixvera.universityplatform.order.adapter.OrderTypeAdapter
import com.ixvera.universityplatform.order.bean.OrderTypeBean

class OrderActivity : BaseActivity() {

    @JvmField
    @BindView(R.id.rv_type)
    var rvType: RecyclerView? = null
    @JvmField
    @BindView(R.id.listen_viewpager)
    var listenViewpager: ViewPager? = null
    private var orderTypeAdapter: OrderTypeAdapter? = null

    private var mFragmentAdapter: BaseFragmentAdapter? = null

    /**
     * Index shared by the type list and the pager; it starts at 0, so the first type and first
     * page are shown first.
     */
    private var curPos = 0
    private var list: ArrayList<OrderTypeBean>? = null
    private var isHelperOrder = false // 是否是帮手订单

    override fun getBundleData(bundle: Bundle?) {
        if (bundle != null) {
            isHelperOrder = bundle!!.getBoolean("isHelperOrder", false)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_order
    }


    override fun initViewsAndEvents() {
        initTitle(getTitleStr())
        rvType!!.apply {
            orderTypeAdapter = OrderTypeAdapter().apply {
                rvType!!.adapter = this
                setOnItemClickListener { adapter, view, position ->

                }
            }
        }
        mFragmentAdapter = BaseFragmentAdapter(supportFragmentManager)
        listenViewpager?.adapter = mFragmentAdapter

        listenViewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {

            }

            // Keeps curPos, the highlighted type and the list's scroll position in step with a
            // swipe; the indexes line up because both adapters come from the same list.
            override fun onPageSelected(position: Int) {
                curPos = position
                orderTypeAdapter?.setSelected(position)
                rvType!!.smoothScrollToPosition(position)
            }

        })
        orderTypeAdapter?.setOnItemClickListener { _, _, position ->
            changePage(position)
        }
        // Only the entry whose index equals curPos gets true, so with curPos 0 the first entry is
        // selected and the other four are not.
        list = ArrayList()
        list?.add(OrderTypeBean("-1", "全部", curPos == 0))
        list?.add(OrderTypeBean("0", "待付款", curPos == 1))
        list?.add(OrderTypeBean("1", "进行中", curPos == 2))
        list?.add(OrderTypeBean("2", "已完成", curPos == 3))
        list?.add(OrderTypeBean("5", "售后", curPos == 4))
        orderTypeAdapter?.addNewData(list)

        initFragment()
        orderTypeAdapter?.setSelected(curPos)

        changePage(curPos)
    }

    private fun changePage(pos: Int) {
        listenViewpager!!.currentItem = pos
    }

    private fun initFragment() {
        list?.forEach {
            // Adds one page per type in list order, so page i loads orders for list[i].id; page 4,
            // for example, gets "5".
            mFragmentAdapter!!.add(OrderListFragment(it.id, isHelperOrder))
        }
        mFragmentAdapter?.notifyDataSetChanged()
        orderTypeAdapter?.addNewData(list)

        orderTypeAdapter?.setSelected(curPos)

    }

    override fun onResume() {
        super.onResume()
        // Forwards onResume to each non-null fragment that is added and not detached.
        mFragmentAdapter?.fragmentList?.forEach {
            if (it != null && it.isAdded && !it.isDetached) {
                it.onResume()
            }
        }
    }
    private fun getTitleStr() = if (isHelperOrder) "帮手订单" else "金主订单"
}
