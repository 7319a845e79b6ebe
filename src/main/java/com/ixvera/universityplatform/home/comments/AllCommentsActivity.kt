/*
 * Shows a paged list of comments for one task and user pair and lets the user open any comment's
 * details. The ids arrive as intent extras, and the presenter fetches one page per call. Each page
 * comes back through loadDataComplete, which replaces the list when page is 1 and appends to it
 * otherwise. The page counter is shared by the refresh listener, the load-more listener and the
 * callback, so it must be set before loadData is called, and it is read again when the result
 * returns.
 */
package com.ixvera.universityplatform.home.comments

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.R2
import com.ixvera.universityplatform.home.bean.ServeCommentUser
import com.ixvera.universityplatform.home.comments.details.CommentDetailsActivity
import com.ixvera.universityplatform.home.task.TaskEvaluateDetailsAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Registers itself as the presenter's callback, so every fetched page comes back through
 * loadDataComplete.
 */
class AllCommentsActivity : BaseActivity(), AllCommentsPresenter.CallBack {
    @JvmField
    @BindView(R2.id.rv_content)
    var rv_content: RecyclerView? = null
    @JvmField
    @BindView(R2.id.smart_refresh)
    var smart_refresh: SmartRefreshLayout? = null
    @JvmField
    @BindView(R2.id.tv_no_data)
    var tv_no_data: TextView? = null

    private var mUserId: String? = null
    private var mTaskId: String? = null
    /**
     * Page number sent as the request's current parameter. It starts at 1, is reset on refresh, is
     * incremented on load more, and is stepped back when a page comes back empty.
     */
    private var page = 1

    private val mAllCommentsPresenter: AllCommentsPresenter by lazy {
        AllCommentsPresenter(this,this)
    }

    private val mTaskEvaluateDetailsAdapter: TaskEvaluateDetailsAdapter by lazy {
        TaskEvaluateDetailsAdapter(rv_content)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_all_comments
    }

    /**
     * Each extra is copied only when present, so a missing extra leaves the field as it was.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.apply {
            intent.getStringExtra("taskId")?.apply {
                mTaskId = this
            }
        }
        intent?.apply {
            intent.getStringExtra("userId")?.apply {
                mUserId = this
            }
        }
    }
    override fun initViewsAndEvents() {
        initTitle("全部评价")
        // Falls back to the activity's own intent when an id is still empty after getIntentData.
        if (TextUtils.isEmpty(mTaskId)) {
            mTaskId = intent.getStringExtra("taskId")
        }
        if (TextUtils.isEmpty(mUserId)) {
            mUserId = intent.getStringExtra("userId")
        }

        // A child click opens the details screen for that comment, passing its id as
        // serveCommentPid along with the task id.
        mTaskEvaluateDetailsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val serveCommentUser = adapter.getItem(position) as ServeCommentUser
            startActivity(Intent(this, CommentDetailsActivity::class.java).putExtra("taskId", mTaskId).putExtra("serveCommentPid", serveCommentUser.id))
        }
        smart_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mAllCommentsPresenter.loadData(mUserId, mTaskId, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mAllCommentsPresenter.loadData(mUserId, mTaskId, page)
            }
        })
        // First load, made with page still at 1.
        mAllCommentsPresenter.loadData(mUserId, mTaskId, page)
    }


    override fun loadDataComplete(data: MutableList<ServeCommentUser>?) {
        // Copies the result into a fresh list, so a null result is handled as an empty page.
        val serveComment: MutableList<ServeCommentUser> = mutableListOf()
        data?.let { serveComment.addAll(it) }
        // Page 1 replaces the adapter contents, and any later page appends to them.
        if (page == 1) {
            mTaskEvaluateDetailsAdapter.addNewData(serveComment)
        } else {
            mTaskEvaluateDetailsAdapter.addData(serveComment)
        }
        if (serveComment.size > 0) {
            if (page == 1)
                smart_refresh?.finishRefresh()
            else
                smart_refresh?.finishLoadMore()
        } else {
            if (page == 1)
                smart_refresh?.finishRefreshWithNoMoreData()
            else
                smart_refresh?.finishLoadMoreWithNoMoreData()
            // Rolls the counter back after an empty or failed page, so the next load more asks for
            // the same page again. For example, if page 3 comes back empty, the counter returns to
            // 2 and the next load more requests 3.
            page--
        }
        // Checks the adapter's total rather than this page's size, so an empty later page still
        // keeps the existing list visible.
        var isNoData = mTaskEvaluateDetailsAdapter.itemCount <= 0

        tv_no_data?.visibility = if (isNoData) View.VISIBLE else View.GONE
        rv_content?.visibility = if (isNoData) View.GONE else View.VISIBLE
    }
}
