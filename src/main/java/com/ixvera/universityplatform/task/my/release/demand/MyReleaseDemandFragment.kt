/*
 * Lists demand records page by page, either the user's released demands or their collected ones,
 * and lets the user delete or open a record. MyReleaseDemandPresenter performs the requests and
 * reports back through loadDataComplete and deleteComplete. The page field is shared by the
 * refresh listener, the load-more listener and onResume, and loadDataComplete reads it to choose
 * between replacing and appending. An empty result steps page back by one, so the next load-more
 * asks for the same page again. A delete first needs confirmation in a dialog, and the row is
 * removed only after the presenter reports success.
 */
package com.ixvera.universityplatform.task.my.release.demand

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.ixvera.base.ui.QuickActivity
import com.ixvera.ui.base.BaseFragment
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.R2
import com.ixvera.universityplatform.task.bean.ReleaseDemandRecord
import com.ixvera.universityplatform.task.my.adapter.MyReleaseDemandAdapter
import com.ixvera.universityplatform.task.my.release.details.demand.MyReleaseDemandDetailsActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MyReleaseDemandFragment() : BaseFragment(), MyReleaseDemandPresenter.CallBack {

    /**
     * Only this constructor sets the arguments. isCollect calls requireArguments, which throws if
     * a fragment made with the empty constructor never received arguments.
     */
    constructor(isCollect: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("isCollect", isCollect) }
    }

    /**
     * Kept in the arguments, so a fragment the system recreates keeps its list.
     */
    val isCollect get() = requireArguments().getBoolean("isCollect")

    @BindView(R2.id.rv_content)
    lateinit var rvOrder: RecyclerView

    @BindView(R2.id.tv_no_data)
    lateinit var tv_no_data: TextView

    @BindView(R2.id.srl_refresh)
    lateinit var srl_refresh: SmartRefreshLayout

    /**
     * Built lazily because it needs rvOrder, so its first use must come after view binding.
     */
    private val mAdapter: MyReleaseDemandAdapter by lazy {
        MyReleaseDemandAdapter(rvOrder, isCollect)
    }
    /**
     * One-based page number, sent as the "current" request parameter.
     */
    private var page = 1

    internal val mPresenter: MyReleaseDemandPresenter by lazy {
        MyReleaseDemandPresenter(mActivity, isCollect, this)
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        // A tap on the round_delete child asks for confirmation. A tap on any other child opens
        // the record's details.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val record = adapter.getItem(position) as ReleaseDemandRecord
            if (view.id == R.id.round_delete) {
                showTwoDialog(null, "确认删除吗？", "取消", "确定", object : QuickActivity.IDialogListener {
                    override fun leftClick() {
                        dismissQuickDialog()
                    }

                    override fun rightClick() {
                        dismissQuickDialog()
                        // The id is sent as a string. deleteComplete matches rows by the same
                        // string form.
                        mPresenter.delete("${record.id}")
                    }
                })
            } else {
                // Collected records open through a route path with an "id" extra. Released records
                // open MyReleaseDemandDetailsActivity with a "taskId" extra.
                if (isCollect) {
                    val bundle = Bundle()
                    bundle.putString("id", "${record.id}")
                    routeActivity("/demand/demand_detatils", bundle)
                    return@setOnItemChildClickListener
                }
                val intent = Intent(mActivity, MyReleaseDemandDetailsActivity::class.java)
                intent.putExtra("taskId", "${record.id}")
                startActivity(intent)
            }
        }
        srl_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.loadData(page)
            }
        })
        // Triggers onRefresh, which loads page 1.
        srl_refresh.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Every resume replaces any appended pages with a fresh first page.
        page = 1
        mPresenter.loadData(page)
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
    }

    override fun getContentViewLayoutID() = R.layout.fragment_my_demand

    /**
     * A null list, as sent on request failure, is handled as an empty page. For example, if page 3
     * returns nothing, load-more ends with no more data and page drops back to 2.
     */
    override fun loadDataComplete(details: MutableList<ReleaseDemandRecord>?) {
        val list: MutableList<ReleaseDemandRecord?> = mutableListOf()
        if (details != null) {
            list.addAll(details)
        }
        // Page 1 replaces the adapter contents, and later pages are appended.
        if (page == 1) {
            mAdapter.addNewData(list)
        } else {
            mAdapter.addData(list)
        }
        if (list.size > 0) {
            if (page == 1) {
                srl_refresh.finishRefresh()
            } else {
                srl_refresh.finishLoadMore()
            }
        } else {
            if (page == 1) {
                srl_refresh.finishRefreshWithNoMoreData()
            } else {
                srl_refresh.finishLoadMoreWithNoMoreData()
            }
            page--
        }
        // Uses the adapter's total count, not this batch's size, so an empty load-more keeps
        // earlier rows visible.
        tv_no_data.visibility = if (mAdapter.itemCount <= 0) View.VISIBLE else View.GONE
        rvOrder.visibility = if (mAdapter.itemCount <= 0) View.GONE else View.VISIBLE
    }


    /**
     * A null id is ignored. Only the first matching row is removed, and nothing happens if no row
     * matches.
     */
    override fun deleteComplete(id: String?) {
        if (id != null) {
            // Remove the deleted record from the list, if it is shown
            val i = mAdapter.data.indexOfFirst { "${it?.id}" == id }
            if (i >= 0) {
                mAdapter.removeAt(i)
            }
        }
    }

}
