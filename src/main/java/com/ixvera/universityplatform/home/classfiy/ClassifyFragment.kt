/*
 * Shows a paged list of items for one tab and reloads it by refresh or load-more. The fragment
 * implements the presenter's CallBack, so each request made by loadData comes back to
 * loadDataComplete. The shared page counter links the two. Refresh and onResume reset it to 1, and
 * load-more increments it. loadDataComplete reads it to choose between replacing and appending,
 * and between finishing a refresh and finishing a load-more, and it rolls the counter back when a
 * page is empty. Tapping an item child opens TaskDetailsActivity for that item.
 */
package com.ixvera.universityplatform.home.classfiy

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ixvera.ui.base.BaseFragment
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.R2
import com.ixvera.universityplatform.home.bean.ClassificationDetails
import com.ixvera.universityplatform.home.bean.ClasslyTab
import com.ixvera.universityplatform.home.bean.Datas
import com.ixvera.universityplatform.home.task.TaskDetailsActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ClassifyFragment() : BaseFragment(), ClassifyFragmentPresenter.CallBack {

    /**
     * Stores the tab in the arguments and delegates to the no-arg constructor, which the system
     * still needs when it recreates the fragment.
     */
    constructor(classlyTab: ClasslyTab) : this() {
        arguments = Bundle().apply { putSerializable("classlyTab", classlyTab) }
    }

    /**
     * Kept in the arguments, so a fragment the system recreates still shows its tab.
     */
    val classlyTab get() = requireArguments().getSerializable("classlyTab") as ClasslyTab


    @JvmField
    @BindView(R2.id.rv_content)
    var rvOrder: RecyclerView? = null

    @JvmField
    @BindView(R2.id.tv_no_data)
    var tv_no_data: TextView? = null

    @JvmField
    @BindView(R2.id.srl_refresh)
    var srl_refresh: SmartRefreshLayout? = null

    /**
     * Built on first use in initViewsAndEvents, after view binding, so rvOrder is already set when
     * it is handed to the adapter.
     */
    private val mAdapter by lazy {
        ClassifyAdapter(rvOrder )
    }
    /**
     * One-based page number, sent to the server as "current". The value 1 marks a refresh, and
     * anything higher marks a load-more.
     */
    private var page = 1
    /**
     * Lazy because it needs mActivity, which is only available once the fragment is attached.
     */
    private val mPresenter by lazy { ClassifyFragmentPresenter(mActivity, this) }
    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Each row is cast to Datas, and its id is passed as a String extra under
                // "taskId".
                val serviceBean = adapter.getItem(position) as Datas
                val intent = Intent(mActivity, TaskDetailsActivity::class.java)
                intent.putExtra("taskId", serviceBean.id.toString())
                startActivity(intent)
            }
        })
        srl_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts from the first page.
                page = 1
                mPresenter.loadData(classlyTab, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so a list currently on page 2 asks for page 3.
                page++
                mPresenter.loadData(classlyTab, page)
            }
        })
        // Starts the refresh animation and triggers onRefresh, so the first page loads without a
        // pull.
        srl_refresh?.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads page 1, for example after returning from the task details screen.
        page = 1
        mPresenter.loadData(classlyTab, page)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_classify
    }

    override fun loadDataComplete(details: ClassificationDetails?) {
        // A null details object or null records both give an empty list, which is handled exactly
        // like an empty page.
        val list = ArrayList<Datas>()
        if (details != null) {
            details.records?.let {
                list.addAll(it)
            }
        }
        // Page 1 goes through addNewData, and later pages are appended with addData.
        if (this.page == 1) {
            mAdapter.addNewData(list)
        } else {
            mAdapter.addData(list)
        }
        val size = list.size
        // Non-empty results end the indicator normally. Empty ones end it with the no-more-data
        // state, which stops further load-more.
        if (size > 0) {
            if (this.page == 1) {
                srl_refresh?.finishRefresh()
            } else {
                srl_refresh?.finishLoadMore()
            }
        } else {
            if (this.page == 1) {
                srl_refresh?.finishRefreshWithNoMoreData()
            } else {
                srl_refresh?.finishLoadMoreWithNoMoreData()
            }
            // Undoes the increment for an empty page. If page 3 comes back empty, the counter
            // returns to 2, and the next load-more asks for page 3 again.
            this.page--
        }
        // Visibility depends on the adapter's total count, not the last page, so an empty
        // load-more keeps the existing list shown.
        tv_no_data?.visibility = if (mAdapter.itemCount <= 0) View.VISIBLE else View.GONE
        rvOrder?.visibility = if (mAdapter.itemCount <= 0) View.GONE else View.VISIBLE
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
    }
}
