/*
 * Shows a paged list of task records, either the user's own releases or their collections
 * depending on isCollect, with pull-to-refresh, load-more and per-item delete. The fragment asks
 * MyReleaseTaskPresenter for a page and gets results back through the CallBack methods, which
 * replace or extend the adapter's data. The page field is shared by the request side and
 * loadDataComplete, which reads it to choose between replace and append, so it must still hold the
 * requested page when the reply arrives.
 */
package com.ixvera.universityplatform.task.my.release.task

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
import com.ixvera.universityplatform.task.bean.ReleaseTaskRecord
import com.ixvera.universityplatform.task.my.adapter.MyReleaseTaskAdapter
import com.ixvera.universityplatform.task.my.release.details.task.MyReleaseTaskDetailsActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MyReleaseTaskFragment() : BaseFragment(), MyReleaseTaskPresenter.CallBack {

    /**
     * Without this constructor no arguments are set, and reading isCollect then throws from
     * requireArguments.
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

    @BindView(R2.id.srl_refresh)
    lateinit var srl_refresh: SmartRefreshLayout

    @BindView(R2.id.tv_no_data)
    lateinit var tv_no_data: TextView

    private val mAdapter: MyReleaseTaskAdapter by lazy { MyReleaseTaskAdapter(rvOrder, isCollect) }

    /**
     * Last requested 1-based page; page 1 means a fresh load that replaces the list.
     */
    private var page = 1

    internal val mPresenter: MyReleaseTaskPresenter by lazy { MyReleaseTaskPresenter(mActivity, this, isCollect) }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: ReleaseTaskRecord = adapter.getItem(position) as ReleaseTaskRecord
            // Delete asks for confirmation first, and the row is removed only later, in
            // deleteComplete, once the server accepts.
            if (view.id == R.id.round_delete) {
                showTwoDialog(null, "确认删除吗？", "取消", "确定", object : QuickActivity.IDialogListener {
                    override fun rightClick() {
                        dismissQuickDialog()
                        mPresenter.delete(item.id.toString())
                    }

                    override fun leftClick() {
                        dismissQuickDialog()
                    }
                })
            } else {
                // Collections open the routed task details keyed by aorcId, while own releases
                // open MyReleaseTaskDetailsActivity keyed by the record's id.
                if (isCollect) {
                    val bundle = Bundle()
                    bundle.putString("taskId", item.aorcId.toString())
                    routeActivity("/task/task_detatils", bundle)
                } else {
                    startActivity(Intent(mActivity, MyReleaseTaskDetailsActivity::class.java).run {
                        putExtra("taskId", item.id.toString())
                    })
                }

            }
        }

        srl_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request so loadDataComplete sees the new page; for
                // example, going from 1 to 2 makes the reply append.
                mPresenter.loadData((++page))
            }

        })
        srl_refresh.autoRefresh()
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    /**
     * Reloads the first page each time the fragment resumes, so changes made on a detail screen
     * show up.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        mPresenter.loadData(page)
    }

    override fun getContentViewLayoutID() = R.layout.fragment_my_task

    override fun loadDataComplete(details: List<ReleaseTaskRecord>?) {
        val list: ArrayList<ReleaseTaskRecord> = arrayListOf()
        // A null result from a failed request becomes an empty list, so it takes the no-more-data
        // path below.
        details?.let { list.addAll(it) }
        if (page == 1) {
            mAdapter.addNewData(list)
        } else {
            mAdapter.addData(list)
        }

        if (list.size > 0) {
            if (page == 1) srl_refresh.finishRefresh() else srl_refresh.finishLoadMore()
        } else {
            if (page == 1) srl_refresh.finishRefreshWithNoMoreData() else srl_refresh.finishLoadMoreWithNoMoreData()
            // Undoes the increment from onLoadMore, so an empty reply to page 3 leaves page at 2.
            --page
        }
        // With an empty adapter, the no-data text replaces the list.
        tv_no_data.visibility = if (mAdapter.itemCount > 0) View.GONE else View.VISIBLE
        rvOrder.visibility = if (mAdapter.itemCount <= 0) View.GONE else View.VISIBLE

    }

    override fun deleteComplete(id: String?) {
        id?.let {
            val indexOfFirst =
                mAdapter.data.indexOfFirst { it.id.toString() == id }
            if (indexOfFirst >= 0) {
                mAdapter.removeAt(indexOfFirst)
            }
        }


    }
}
