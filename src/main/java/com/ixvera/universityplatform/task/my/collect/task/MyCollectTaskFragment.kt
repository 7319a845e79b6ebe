/*
 * Shows the user's collected tasks as a paged list with pull-to-refresh and load-more, and lets
 * each item be deleted or opened. The fragment keeps the page number it last asked for, and it
 * asks the presenter for that page. The presenter answers through loadDataComplete, which replaces
 * the adapter data for page 1 and appends it for later pages. A delete goes through a confirm
 * dialog and then the presenter, and deleteComplete removes the row whose id matches.
 */
package com.ixvera.universityplatform.task.my.collect.task

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.ixvera.base.ui.QuickActivity
import com.ixvera.ui.base.BaseFragment
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.R2
import com.ixvera.universityplatform.task.bean.ReleaseTaskRecord2
import com.ixvera.universityplatform.task.my.collect.MyCollectTaskAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MyCollectTaskFragment : BaseFragment(), MyCollectTaskPresenter.CallBack {
    @BindView(R2.id.rv_content)
    lateinit var rvOrder: RecyclerView

    @BindView(R2.id.srl_refresh)
    lateinit var srl_refresh: SmartRefreshLayout

    @BindView(R2.id.tv_no_data)
    lateinit var tv_no_data: TextView

    /**
     * Built on first use, inside initViewsAndEvents, so rvOrder has already been bound by then.
     */
    private val mAdapter: MyCollectTaskAdapter by lazy { MyCollectTaskAdapter(rvOrder) }
    /**
     * This page number starts at 1, and loadDataComplete reads it to choose between replacing and
     * appending the list.
     */
    private var page = 1
    val mPresenter: MyCollectTaskPresenter by lazy { MyCollectTaskPresenter(mActivity,this) }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view, i ->
            val record: ReleaseTaskRecord2 = adapter.getItem(i) as ReleaseTaskRecord2
            when (view.id) {
                R.id.round_delete->{
                    // Only the right button starts the delete, but both buttons close the dialog.
                    showTwoDialog(null, "确认删除吗？", "取消", "确定", object : QuickActivity.IDialogListener{
                        override fun rightClick() {
                            dismissQuickDialog()
                            mPresenter.delete(record.id.toString())
                        }

                        override fun leftClick() {
                            dismissQuickDialog()
                        }
                    })

                }
                else->{
                    // Every child click other than delete opens the detail screen, and it passes
                    // aorcId, not id, as taskId.
                    val bundle = Bundle()
                    bundle.putString("taskId", record.aorcId.toString())
                    routeActivity("/task/task_detatils", bundle)
                }
            }
        }
        srl_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page goes up before the request; if that page comes back empty,
                // loadDataComplete undoes the step.
                page++
                mPresenter.loadData(page)
            }

        })
        srl_refresh.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts over from page 1, which resets any paging already done.
        page = 1
        mPresenter.loadData(page)
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_my_task
    }

    override fun loadDataComplete(details: MutableList<ReleaseTaskRecord2>?) {
        // The result is copied into a fresh list so that a null result, such as one after a failed
        // request, is handled as an empty page.
        val list: MutableList<ReleaseTaskRecord2> = ArrayList<ReleaseTaskRecord2>()
        if (details != null) {
            list.addAll(details)
        }
        if (page == 1){
            mAdapter.addNewData(list)
        }else{
            mAdapter.addData(list)
        }

        if (list.size > 0) {
            if (page == 1) {
                srl_refresh.finishRefresh()
            } else {
                srl_refresh.finishLoadMore()
            }
        } else {
            // An empty page stops further loading, and page-- lets the next load-more ask for that
            // page again; for example, if page 3 is empty, page goes back to 2, and the next
            // load-more asks for 3 again.
            if (page == 1) {
                srl_refresh.finishRefreshWithNoMoreData()
            } else {
                srl_refresh.finishLoadMoreWithNoMoreData()
            }
            page--
        }
        // Both visibilities depend on the whole adapter, not just the last page, so "no data"
        // shows only when the list is completely empty.
        tv_no_data.visibility = if(mAdapter.itemCount <= 0) View.VISIBLE else View.GONE
        rvOrder.visibility =  if(mAdapter.itemCount <= 0) View.GONE else View.VISIBLE
    }

    override fun deleteComplete(s: String?) {
        if (s != null) {
            // The match is done on the id string because the presenter hands back the same string
            // that the fragment sent.
            val index = mAdapter.data.indexOfFirst {
                it.id.toString() == s
            }
            if (index >= 0){
                mAdapter.removeAt(index)
            }
        }
    }
}
