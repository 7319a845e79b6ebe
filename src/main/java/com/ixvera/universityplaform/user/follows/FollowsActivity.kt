/*
 * Shows a paged list of either the user's follows or their fans, chosen by the boolean `isFans`
 * intent extra. Pull-to-refresh and load-more on `srl_refresh` set the `page` counter and ask
 * `FollowsPresenter` for that page. The presenter answers through `loadDataComplete`, which
 * replaces or appends rows, ends the refresh state and toggles the empty-state text. Tapping a
 * row's follow button calls `submit`, and `submitComplete` reloads from page 1. `loadDataComplete`
 * reads the shared `page` value at reply time, so it assumes it matches the request that produced
 * the reply.
 */
package com.ixvera.universityplaform.user.follows

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.bean.FollowsRecord
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FollowsActivity : BaseActivity(), FollowsPresenter.CallBack {

    @JvmField
    @BindView(R.id.rv_content)
    var rv_content: RecyclerView? = null

    @JvmField
    @BindView(R.id.srl_refresh)
    var srl_refresh: SmartRefreshLayout? = null

    @JvmField
    @BindView(R.id.tv_no_data)
    var tv_no_data: TextView? = null

    /**
     * The adapter's constructor attaches it to `rv_content`, so it must first be touched after
     * view binding. That first access happens in `initViewsAndEvents`.
     */
    private val mFollowsPresenter: FollowsPresenter by lazy { FollowsPresenter(this, this) }
    private val mFollowsAdapter: FollowsAdapter by lazy { FollowsAdapter(rv_content) }

    private var isFans = false
    private var page = 1

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_follows
    }

    override fun initViewsAndEvents() {
        isFans = intent.getBooleanExtra("isFans", false)
        initTitle(if (isFans) "我的粉丝" else "我的关注")

        // Only child views registered in the adapter (`round_follows`) trigger this. The tapped
        // row's `userId` is sent to the presenter.
        mFollowsAdapter.setOnItemChildClickListener { adapter, view, i ->
            var user = adapter.getItem(i) as FollowsRecord
            mFollowsPresenter.submit(user.userId.toString())
        }

        srl_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mFollowsPresenter.loadData(page, isFans)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mFollowsPresenter.loadData(page, isFans)
            }
        })
        // Starts the first load through `onRefresh`, with `page` set to 1.
        srl_refresh?.autoRefresh()
    }

    override fun loadDataComplete(data: MutableList<FollowsRecord>?) {
        // Copies into a fresh list so a `null` reply, including a failed request, is treated as an
        // empty page.
        val datas =  mutableListOf<FollowsRecord>()
        data?.let { datas.addAll(it) }
        if (page == 1) {
            mFollowsAdapter.addNewData(datas)
        } else {
            mFollowsAdapter.addData(datas)
        }
        if (datas.isNotEmpty()) {
            if (page == 1) {
                srl_refresh?.finishRefresh()
            } else {
                srl_refresh?.finishLoadMore()
            }
        } else {
            if (page == 1) {
                srl_refresh?.finishRefreshWithNoMoreData()
            } else {
                srl_refresh?.finishLoadMoreWithNoMoreData()
            }
            // An empty page is rolled back so the next load-more asks for the same page again. For
            // example, page 3 comes back empty, `page` becomes 2, and the next load-more requests
            // 3. An empty first page leaves `page` at 0, and a later load-more increments it to 1,
            // which replaces the list.
            page--
        }
        // Uses the adapter's total count rather than this reply, so an empty later page still
        // keeps earlier rows visible.
        var isEmpty = mFollowsAdapter.itemCount <= 0
        tv_no_data?.visibility = if(isEmpty) View.VISIBLE else View.GONE
        rv_content?.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * Reloads from the first page so every row's follow state reflects the server after a change.
     */
    override fun submitComplete() {
        page = 1
        mFollowsPresenter.loadData(page, isFans)
    }
}
