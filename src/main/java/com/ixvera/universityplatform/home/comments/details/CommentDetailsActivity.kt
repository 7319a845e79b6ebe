/*
 * Shows one comment's header details and a paged list of replies, and lets the user post a reply.
 * The isMessage extra picks the mode: with it the header is loaded by order id, otherwise by task
 * id. CommentDetailsPresenter reports back through the CallBack overrides here. The page field is
 * shared by the refresh listener, submitComplete and loadCommentDataComplete, which uses it to
 * decide whether to replace or append rows. The reply target starts as the order id, becomes a
 * tapped row's id, and onViewClicked submits against whichever is current.
 */
package com.ixvera.universityplatform.home.comments.details

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ToastUtils
import com.ixvera.base.widget.CircleImageView
import com.ixvera.base.widget.RatingBar
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.CommentDetailsRecord
import com.ixvera.universityplatform.home.bean.CommentsDetails
import com.ixvera.universityplatform.home.bean.TaskDetails
import com.ixvera.universityplatform.home.task.TaskEvaluateDetailsAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.github.florent37.shapeofview.shapes.RoundRectView

import java.text.SimpleDateFormat
import java.util.Date

class CommentDetailsActivity : BaseActivity(), CommentDetailsPresenter.CallBack {

    /**
     * Task id from the taskId extra; it stays null when the extra is absent and is passed to
     * loadInfo, loadDataAllComment and submit.
     */
    private var mTaskId: String? = null

    /**
     * Set from the isMessage extra; it picks which header block is visible and which presenter
     * call loads it.
     */
    private var mIsMessage: Boolean = false

    @BindView(R.id.riv_head_view)
    @JvmField
    var riv_head_view: CircleImageView? = null

    @BindView(R.id.tv_comment_name)
    @JvmField
    var tv_comment_name: TextView? = null

    @BindView(R.id.tv_comment_time)
    @JvmField
    var tv_comment_time: TextView? = null

    @BindView(R.id.skb_view)
    @JvmField
    var skb_view: RatingBar? = null

    @BindView(R.id.tv_comment_content)
    @JvmField
    var tv_comment_content: TextView? = null

    @BindView(R.id.tv_comment_num)
    @JvmField
    var tv_comment_num: TextView? = null

    @BindView(R.id.round_specification)
    @JvmField
    var round_specification: RoundRectView? = null

    @BindView(R.id.tv_specification)
    @JvmField
    var tv_specification: TextView? = null

    @BindView(R.id.srl_refresh)
    @JvmField
    var smart_refresh: SmartRefreshLayout? = null

    @BindView(R.id.ll_order_content)
    @JvmField
    var ll_order_content: RecyclerView? = null

    @BindView(R.id.ll_content)
    @JvmField
    var ll_content: ConstraintLayout? = null

    @BindView(R.id.et_content)
    @JvmField
    var et_content: EditText? = null

    @BindView(R.id.tv_send)
    @JvmField
    var tv_send: TextView? = null

    @BindView(R.id.rv_content)
    @JvmField
    var rv_content: RecyclerView? = null

    @BindView(R.id.tv_no_data)
    @JvmField
    var tv_no_data: TextView? = null

    @BindView(R.id.tv_num)
    @JvmField
    var tv_num: TextView? = null

    /**
     * Current page of replies, starting at 1. Load-more raises it, refresh and submitComplete
     * reset it to 1, and it steps back by one when a page returns nothing.
     */
    private var page: Int = 1

    /**
     * Id sent as the reply target in submit: set to mOrderId at startup, then to a record's id
     * each time a reply row is tapped.
     */
    private var mChildUserId: String? = "-1"

    /**
     * Comment id from the serveCommentPid extra; it keeps "-1" when the extra is absent, because a
     * null extra leaves it untouched.
     */
    private var mOrderId: String? = "-1"

    /**
     * Created on first use with this activity as both arguments; results arrive through the
     * CallBack methods below.
     */
    private val mCommentDetailsPresenter: CommentDetailsPresenter by lazy {
        CommentDetailsPresenter(this, this)
    }

    /**
     * The adapter attaches itself to rv_content in its init block, so rv_content must already be
     * bound when it is first touched at the listener setup.
     */
    private val mCommentDetailsAdapter: CommentDetailsAdapter by lazy {
        CommentDetailsAdapter(rv_content)
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getStringExtra("taskId")?.let {
            mTaskId = it
        }
        intent?.getStringExtra("serveCommentPid")?.let {
            mOrderId = it
        }
        intent?.getBooleanExtra("isMessage", false)?.let {
            mIsMessage = it
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_comment_details
    }

    @SuppressLint("SetTextI18n")
    override fun initViewsAndEvents() {
        initTitle("评价详情")

        // Falls back to the activity's own intent when the field is still null or empty; mOrderId
        // keeps "-1" unless the extra was an empty string.
        if (TextUtils.isEmpty(mTaskId))
            mTaskId = intent?.getStringExtra("taskId")

        if (TextUtils.isEmpty(mOrderId))
            mOrderId = intent?.getStringExtra("serveCommentPid")

        // Message mode shows ll_content and hides the order list; the other mode does the reverse.
        ll_order_content?.visibility = if (mIsMessage) View.GONE else View.VISIBLE
        ll_content?.visibility = if (mIsMessage) View.VISIBLE else View.GONE

        if (mIsMessage) {
            mCommentDetailsPresenter.loadInfoOrder(mOrderId)
        } else {
            mCommentDetailsPresenter.loadInfo(mTaskId)
        }
        // Replies target the top-level comment until a row is tapped.
        mChildUserId = mOrderId
        // The first page is requested with page still 1, so loadCommentDataComplete replaces any
        // existing rows.
        mCommentDetailsPresenter.loadDataAllComment(mOrderId, mTaskId, page)

        smart_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mCommentDetailsPresenter.loadDataAllComment(mOrderId, mTaskId, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Page is raised before the request; if that page comes back empty,
                // loadCommentDataComplete steps it back.
                page++
                mCommentDetailsPresenter.loadDataAllComment(mOrderId, mTaskId, page)
            }
        })

        // Fires for taps on a row's root view, which CommentDetailsAdapter registers; the tapped
        // record becomes the reply target and the keyboard opens on the input.
        mCommentDetailsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val recordsBean: CommentDetailsRecord =
                adapter.getItem(position) as CommentDetailsRecord
            mChildUserId = recordsBean.id.toString()
            et_content?.requestFocus()
            showSoftInput(et_content)
        }
    }


    @SuppressLint("SetTextI18n")
    override fun loadDataComplete(data: TaskDetails?) {
        if (data != null) {
            if (data.serveCommentUser != null) {
                // A fresh adapter is built on every callback, and the list shows only if
                // serveCommentUser yields at least one item; this visibility is set regardless of
                // mIsMessage.
                val adapter = TaskEvaluateDetailsAdapter(ll_order_content)
                adapter.addData(data.serveCommentUser!!)
                ll_order_content?.visibility =
                    if (adapter.itemCount > 0) View.VISIBLE else View.GONE
            } else
                ll_order_content?.visibility = View.GONE
        } else
            ll_order_content?.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    override fun loadDataComplete2(data: CommentsDetails?) {
        if (data != null) {
            ImageLoader.loadNetImage(
                this,
                data.apiComFileInfosUser?.filePath,
                com.ixvera.ui.base.R.drawable.icon_user_defalut,
                com.ixvera.ui.base.R.drawable.icon_user_defalut,
                riv_head_view
            )
            if (data.nickName != null) {
                tv_comment_name?.text = data.nickName
            }
            // The value is converted to Long before it is multiplied by 1000 into the milliseconds
            // Date expects, so 90 seconds becomes 90000.
            if (data.commentTime != null) {
                // commentTime is given in seconds
                tv_comment_time?.text = toDateStr(data.commentTime!!.toLong() * 1000)
            }
            skb_view?.selectedNumber = data.score
            if (data.text != null) {
                tv_comment_content?.text = data.text
            }
            val serveBillName = data.serveBillName
            // The specification chip is hidden when serveBillName is null or empty.
            if (TextUtils.isEmpty(serveBillName)) {
                round_specification?.visibility = View.GONE
            } else {
                round_specification?.visibility = View.VISIBLE
                tv_specification?.text = serveBillName
            }
            tv_comment_num?.text = data.hfNum.toString()
        }
    }

    override fun submitComplete() {
        et_content?.setText("")
        // Reloads the header the same way as at startup, so it reflects the new reply.
        if (mIsMessage) {
            mCommentDetailsPresenter.loadInfoOrder(mOrderId)
        } else {
            mCommentDetailsPresenter.loadInfo(mTaskId)
        }
        // Reloads from page 1, so loadCommentDataComplete replaces the list instead of appending.
        page = 1
        mCommentDetailsPresenter.loadDataAllComment(mOrderId, mTaskId, page)
    }

    @SuppressLint("SetTextI18n")
    override fun loadCommentDataComplete(data: List<CommentDetailsRecord>?) {
        // Copying into a fresh list lets a null result count as an empty page.
        val listData: MutableList<CommentDetailsRecord> = mutableListOf()
        if (data != null) {
            listData.addAll(data)
        }
        // Page 1 replaces the rows on first load, refresh or after a submit; later pages append.
        if (page == 1) {
            mCommentDetailsAdapter.addNewData(listData)
        } else {
            mCommentDetailsAdapter.addData(listData)
        }
        // An empty page ends the refresh or load-more with no more data and steps page back. An
        // empty page 3 leaves page at 2, so the next load-more asks for 3 again; an empty first
        // page leaves it at 0.
        if (listData.size > 0) {
            if (page == 1) {
                smart_refresh?.finishRefresh()
            } else {
                smart_refresh?.finishLoadMore()
            }
        } else {
            if (page == 1) {
                smart_refresh?.finishRefreshWithNoMoreData()
            } else {
                smart_refresh?.finishLoadMoreWithNoMoreData()
            }
            page--
        }
        // Visibility follows all rows in the adapter, not the last page, so an empty later page
        // keeps earlier rows on screen.
        rv_content?.visibility =
            if (mCommentDetailsAdapter.itemCount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        tv_no_data?.visibility =
            if (mCommentDetailsAdapter.itemCount > 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // The count is the rows loaded so far, not a server total; two loaded pages of 10 show 20.
        tv_num?.text = "全部评论(" + mCommentDetailsAdapter.itemCount + ")"
    }

    @OnClick(R.id.tv_send)
    fun onViewClicked(view: View) {
        if (view.id == R.id.tv_send) {
            var content: String = et_content?.text?.toString() ?: ""
            // trim drops leading and trailing whitespace, so blank input gets the toast; spaces
            // between words are kept.
            content = content.trim()
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(this, "请输入评论内容")
                return
            }
            // The reply goes to mChildUserId, either the tapped row's id or the comment id;
            // submitComplete then clears the input and reloads.
            mCommentDetailsPresenter.submit(mChildUserId, mTaskId, content)
        }
    }

    /**
     * "HH" is the 24-hour clock, so 14:05 prints as 14:05. The default locale and time zone
     * apply.
     */
    fun toDateStr(time: Long, pattern: String = "yyyy-MM-dd HH:mm"): String {
        val data = Date(time)
        return SimpleDateFormat(pattern).format(data)
    }

}
