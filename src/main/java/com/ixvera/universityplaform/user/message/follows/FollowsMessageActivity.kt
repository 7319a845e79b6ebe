/*
 * Shows a paged list of follow or message notifications, the mode being chosen by the "isFollows"
 * intent extra. Pull-to-refresh resets page to 1 and load-more increments it, and both ask the
 * presenter for that page. The presenter answers through loadDataComplete, which replaces or
 * appends adapter rows depending on page and settles the refresh layout's state. Tapping a row
 * first reports the record id through saveNum, then routes to a profile or to comment details. The
 * page and isFollows fields are shared by all of these paths.
 */
package com.ixvera.universityplaform.user.message.follows

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2
import com.ixvera.universityplaform.user.bean.FollowsMessageRecord
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 留言我的/关注我的
 */
class FollowsMessageActivity : BaseActivity(), FollowsMessagePresenter.CallBack {


    @JvmField
    @BindView(R2.id.srl_refresh)
    var srl_refresh: SmartRefreshLayout? = null

    @JvmField
    @BindView(R2.id.rv_content)
    var rv_content: RecyclerView? = null

    @JvmField
    @BindView(R2.id.tv_no_data)
    var tv_no_data: TextView? = null


    /**
     * Created lazily on first use. The activity passes itself both as the Activity for requests
     * and as the callback target.
     */
    private val mFollowsPresenter: FollowsMessagePresenter by lazy {
        FollowsMessagePresenter(this, this)
    }


    /**
     * Built lazily and reads isFollows and rv_content only once, at creation, so it must not be
     * touched before both are set.
     */
    private val mFollowsAdapter: FollowsMessageAdapter by lazy {
        FollowsMessageAdapter(rv_content, isFollows)
    }

    /**
     * Current 1-based page. It is changed before each request and read back in loadDataComplete to
     * choose between replacing and appending rows.
     */
    private var page = 1

    private var isFollows = false

    override fun getContentViewLayoutID(): Int = R.layout.activity_follows

    override fun initViewsAndEvents() {
        // Must run before the adapter is first accessed on the following lines, because the lazy
        // adapter captures isFollows at that moment.
        isFollows = intent.getBooleanExtra("isFollows", false)
        initTitle(if (isFollows) "关注我的" else "留言我的")
        // The adapter registers R.id.root for child clicks, so a tap on the row root lands here.
        mFollowsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as FollowsMessageRecord
            // The request is fired and never awaited, so navigation proceeds regardless of its
            // outcome.
            mFollowsPresenter.saveNum(item.id.toString())
            // In follow mode userId opens a profile. Otherwise objId is sent as taskId and userId
            // as serveCommentPid to the comment details page.
            if (isFollows) {
                val bundle = Bundle()
                bundle.putString("userId", item.userId.toString())
                routeActivity("/ta/profile", bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("taskId", item.objId.toString())
                bundle.putString("serveCommentPid", item.userId.toString())
                bundle.putBoolean("isMessage", true)
                routeActivity("/comments/comments_details", bundle)
            }
        }
        srl_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mFollowsPresenter.loadData(page, isFollows)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mFollowsPresenter.loadData(page, isFollows)
            }
        })
        // Triggers onRefresh, so the first load goes through the same listener path as a manual
        // pull.
        srl_refresh?.autoRefresh()
    }

    override fun submitComplete() {
        page = 1
        mFollowsPresenter.loadData(page, isFollows)
    }

    override fun loadDataComplete(data: MutableList<FollowsMessageRecord>?) {
        // Copies into a fresh list so that a null result is handled exactly like an empty page.
        val listData = mutableListOf<FollowsMessageRecord>()
        data?.let {
            listData.addAll(it)
        }
        if (page == 1) {
            mFollowsAdapter.addNewData(listData)
        } else {
            mFollowsAdapter.addData(listData)
        }
        if (listData.size > 0) {
            if (page == 1) {
                srl_refresh?.finishRefresh()
            } else {
                srl_refresh?.finishLoadMore()
            }
        } else {
            // An empty page marks the end of the data and steps page back. For example, an empty
            // page 3 calls finishLoadMoreWithNoMoreData, page returns to 2, and the next load-more
            // asks for 3 again.
            if (page == 1) {
                srl_refresh?.finishRefreshWithNoMoreData()
            } else {
                srl_refresh?.finishLoadMoreWithNoMoreData()
            }
            page--
        }
        // Uses the adapter's total item count rather than this page, so an empty load-more page
        // keeps the existing list visible.
        val isShowNoData = mFollowsAdapter.itemCount <= 0
        tv_no_data?.visibility = if (isShowNoData) View.VISIBLE else View.GONE
        rv_content?.visibility = if (isShowNoData) View.GONE else View.VISIBLE
    }
}
