/*
 * Shows the sub-categories of one menu as a horizontal tab strip above a ViewPager, with one
 * ClassifyFragment per tab. initViewsAndEvents reads menuId and menuTitle from the intent, wires
 * up the strip and the pager, then asks ClassifyPresenter to load the tabs. The presenter answers
 * through loadDataComplete, which fills the strip, builds the fragments and moves to curPos. Strip
 * clicks, swipes and picks in the category dialog all move the pager, and onPageSelected then
 * re-highlights and scrolls the strip, keeping both in step.
 */
package com.ixvera.universityplatform.home.classfiy

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.ClasslyTab
import com.ixvera.universityplatform.home.dialog.CategoryDialog
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup

/**
 * 一级分类数据
 */
class ClassifyActivity : BaseActivity(), ClassifyPresenter.CallBack {


    @JvmField
    @BindView(R.id.rv_type)
    var rvType: RecyclerView? = null
    private var orderTypeAdapter: OrderTypeAdapter? = null
    /**
     * The default is replaced at startup by the intent extra. If that extra is absent, this
     * becomes null and the toString() passed to loadData sends the text "null".
     */
    private var mMenuId: String? = "-1"  //分类id

    @JvmField
    @BindView(R.id.listen_viewpager)
    var listenViewpager: ViewPager? = null

    @JvmField
    @BindView(R.id.tv_no_data)
    var tv_no_data: TextView? = null

    @JvmField
    @BindView(R.id.group_data)
    var group_data: Group? = null

    /**
     * This activity is passed for both arguments. It implements ClassifyPresenter.CallBack, which
     * is how loadDataComplete is reached.
     */
    private val mClassifyPresenter: ClassifyPresenter by lazy {
        ClassifyPresenter(
            this,
            this
        )
    }
    private var mFragmentAdapter: BaseFragmentAdapter? = null

    /**
     * Tracks the page last selected in the pager. loadDataComplete reuses it to set the initial
     * highlight and page.
     */
    private var curPos = 0


    override fun getContentViewLayoutID(): Int {
        return R.layout.actvity_classify
    }

    override fun initViewsAndEvents() {
        mMenuId = intent.getStringExtra("menuId")
        val title=intent.getStringExtra("menuTitle")
        if (title != null) {
            initTitle(title)
        }
        orderTypeAdapter = OrderTypeAdapter()
        rvType!!.adapter = orderTypeAdapter
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        rvType!!.layoutManager = linearLayoutManager
        //TODO  这里单独解决ui上的点击监听
        orderTypeAdapter!!.setOnItemClickListener(OnItemClickListener { adapter, view, position -> })

        mFragmentAdapter = BaseFragmentAdapter(supportFragmentManager)
        listenViewpager!!.adapter = mFragmentAdapter
        listenViewpager!!.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires whenever the pager's current item changes, including changes made through
            // changePage. It highlights the matching tab and scrolls the strip to it.
            override fun onPageSelected(position: Int) {
                curPos = position
                orderTypeAdapter!!.setSelected(position)
                rvType!!.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Marks only the clicked tab as selected. For example, clicking index 2 of 5 tabs leaves
        // isSelect true at index 2 alone.
        orderTypeAdapter!!.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            changePage(position)
            val datas: List<ClasslyTab> = adapter.data as List<ClasslyTab>
            datas.forEachIndexed { index, classlyTab ->
                classlyTab.isSelect = index == position
            }
            // Rebinds every row, not just the clicked one, so the previously highlighted tab is
            // redrawn as unselected.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
            changePage(position)
        })

        mClassifyPresenter.loadData(mMenuId.toString())
    }

    fun changePage(position: Int) {
        listenViewpager!!.currentItem = position
    }



    /**
     * Loaded tabs in server order. Fragments are built from it in the same order, so strip
     * position n always maps to pager page n.
     */
    private val list: ArrayList<ClasslyTab> = ArrayList()

    /**
     * 初始化数据
     */
    private fun initFragment() {

        list.forEach {
            if (mFragmentAdapter != null) {
                mFragmentAdapter!!.add(ClassifyFragment(it))
            }
        }
        if (mFragmentAdapter != null) {
            mFragmentAdapter!!.notifyDataSetChanged()
        }
    }


    /**
     * Forwards the activity's resume to each page fragment that is added and not detached, so
     * visible pages can refresh when the screen returns. Fragments in any other state are skipped.
     */
    override fun onResume() {
        super.onResume()
        if (mFragmentAdapter != null) {
            val fragmentList = mFragmentAdapter!!.getFragmentList()
            if (fragmentList != null) {
                fragmentList.forEach {
                    if (it != null && it.isAdded && !it.isDetached) {
                        it.onResume()
                    }
                }
            }
        }
    }

    /**
     * A null result shows the empty message. Any non-null list, even an empty one, shows the
     * content group instead.
     */
    override fun loadDataComplete(data: ArrayList<ClasslyTab>?) {

        if (data == null) {
            group_data?.visibility = View.GONE
            tv_no_data?.visibility = View.VISIBLE
        } else {
            group_data?.visibility = View.VISIBLE
            tv_no_data?.visibility = View.GONE


            // Order matters here: tabs go into the strip and are highlighted, then the fragments
            // are created, and only then is the pager moved, because it needs its pages first.
            list.addAll(data)
            orderTypeAdapter?.addNewData(data)
            orderTypeAdapter!!.setSelected(curPos)
            initFragment()
            changePage(curPos)
        }
    }


    @OnClick(R.id.iv_more)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_more -> {
                // A new list is built, but addAll copies references. The dialog therefore sees the
                // same ClasslyTab objects and their isSelect flags.
                val datas: ArrayList<ClasslyTab> = ArrayList()
                if (orderTypeAdapter != null && orderTypeAdapter!!.getData() != null) {
                        datas.addAll(orderTypeAdapter!!.getData())
                    XPopup.Builder(mActivity)
                        .asCustom(CategoryDialog(mActivity, datas, object : CategoryDialog.CallBack {
                            // Only the pager is moved here. The strip's highlight follows through
                            // onPageSelected.
                            override fun select(pos: Int) {
                                changePage(pos)
                            }
                        }))
                        .show()
                }
            }
        }


    }


}
