/*
 * Shows the user's collected demand records in a paged pull-to-refresh list, where each row can be
 * deleted after confirmation or opened on a detail screen. The fragment asks its presenter for
 * pages, and the presenter reports back through loadDataComplete or deleteComplete, which update
 * the adapter and the refresh layout. The shared page counter must match the page whose result is
 * being handled, because the callback reads it to decide between replacing the list and appending
 * to it.
 */
package com.ixvera.universityplatform.task.my.collect.demand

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MyCollectDemandFragment : BaseFragment(), MyCollectDemandPresenter.CallBack {

    @BindView(R2.id.srl_refresh)
    lateinit var srl_refresh: SmartRefreshLayout

    @BindView(R2.id.rv_content)
    lateinit var rvOrder: RecyclerView

    @BindView(R2.id.tv_no_data)
    lateinit var tv_no_data: TextView

    /**
     * The adapter is created lazily because rvOrder is a lateinit view bound at runtime, so the
     * first access has to come after view binding.
     */
    private val mAdapter by lazy { MyReleaseDemandAdapter(mRecyclerView = rvOrder, isCollect = true) }

    /**
     * This is a 1-based page number: it is reset to 1 on refresh and on resume, incremented on
     * load-more, and stepped back when a page comes back empty.
     */
    private var page = 1

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_my_demand
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        // The delete button asks for confirmation and then deletes the record by id; a click on
        // any other child opens the detail route with aorcId passed as the "id" string.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val releaseDemandRecord = adapter.getItem(position) as ReleaseDemandRecord
            when (view?.id) {
                R.id.round_delete -> {
                    showTwoDialog(null, "确认删除吗？", "取消", "确定", object : QuickActivity.IDialogListener {
                        override fun leftClick() {
                            dismissQuickDialog()
                        }

                        override fun rightClick() {
                            dismissQuickDialog()
                            // Deletion is keyed by id, not aorcId, and deleteComplete later finds
                            // the row by comparing that same id as a string.
                            mPresenter.delete(releaseDemandRecord.id.toString())
                        }

                    })
                }

                else -> {
                    val bundle = Bundle()
                    bundle.putString("id", releaseDemandRecord.aorcId.toString())
                    routeActivity("/demand/demand_detatils", bundle)
                }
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
        // This starts a refresh through the listener above, so the first page is loaded through
        // onRefresh.
        srl_refresh.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt from page 1 each time the fragment resumes.
        page = 1
        mPresenter.loadData(page)
    }

    /**
     * A null list, which the presenter sends on failure, is treated as empty, so a failed request
     * also finishes with no more data. For example, if page 3 comes back empty, page drops to 2,
     * and the next load-more asks for page 3 again.
     */
    override fun loadDataComplete(details: List<ReleaseDemandRecord>?) {
        val details1 = ArrayList<ReleaseDemandRecord>()
        details?.let { details1.addAll(it) }
        if (page == 1) {
            mAdapter.addNewData(details1)
        } else {
            mAdapter.addData(details1)
        }
        if (details1.size > 0) {
            if (page == 1) srl_refresh.finishRefresh() else srl_refresh.finishLoadMore()
        } else {
            if (page == 1) srl_refresh.finishRefreshWithNoMoreData() else srl_refresh.finishLoadMoreWithNoMoreData()
            // Nothing came back for this page, so step back to the last loaded one
            page--
        }
        // The empty view depends on the adapter's total count rather than this page's count, so an
        // empty later page keeps the earlier rows visible.
        tv_no_data.visibility = if (mAdapter.itemCount > 0) View.GONE else View.VISIBLE
        rvOrder.visibility =if (mAdapter.itemCount > 0) View.VISIBLE else View.GONE
    }

    override fun deleteComplete(id: String?) {
        id?.apply {
            // This yields -1 when no row has the deleted id, for example if it was already
            // removed, and that case is skipped below.
            val position: Int = mAdapter.data.indexOfFirst { item ->
                item.id.toString() == this
            }
            if (position >= 0) {
                mAdapter.removeAt(position)
            }
        }
    }

    /**
     * The presenter is built lazily, holding the host activity and this fragment as its callback.
     */
    internal val mPresenter by lazy { MyCollectDemandPresenter(mActivity, this) }

}
