/*
 * Shows a paged search result list in one of three modes held in mOriginalType: 2 searches
 * demands, while 3 and any other value search services with different search types, and
 * ll_home_search flips between 3 and 1. Every search() call clears the list when page is 1,
 * resizes the edit box to match the key and asks SearchResultPresenter to load. The presenter
 * answers through loadDataServicesComplete or loadData, which append rows, close the
 * SmartRefreshLayout refresh or load-more state and swap the empty view. page is the shared
 * cursor: refresh or a new search sets it to 1, load more increments it, and an empty page
 * decrements it.
 */
package com.ixvera.universityplatform.task.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.R2
import com.ixvera.universityplatform.task.SearchResultVo
import com.ixvera.universityplatform.task.bean.DemandHelp
import com.ixvera.universityplatform.task.bean.SearchServicesResult
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 搜索结果
 */
class SearchResultActivity : BaseActivity(), SearchResultPresenter.CallBack {
    @JvmField
    @BindView(R2.id.iv_search)
    var iv_search: TextView? = null

    @JvmField
    @BindView(R2.id.ll_home_search)
    var ll_home_search: LinearLayout? = null

    @JvmField
    @BindView(R2.id.tv_filter)
    var tv_filter: TextView? = null

    @JvmField
    @BindView(R2.id.iv_clean)
    var iv_clean: AppCompatImageView? = null

    @JvmField
    @BindView(R2.id.edit_search)
    var edit_search: EditText? = null

    @JvmField
    @BindView(R2.id.tv_no_data)
    var tv_no_data: TextView? = null

    @JvmField
    @BindView(R2.id.fl_content)
    var fl_content: ConstraintLayout? = null

    @JvmField
    @BindView(R2.id.srl_refresh)
    var srl_refresh: SmartRefreshLayout? = null

    @JvmField
    @BindView(R2.id.rv_content)
    var rv_content: RecyclerView? = null

    /**
     * 1-based page number sent to the presenter; search() empties the adapter only when it is 1.
     */
    private var page: Int = 1
    private var mSearchKey: String? = ""
    /**
     * The default 3 is always overwritten in initViewsAndEvents, by the extra or by 1.
     */
    private var mOriginalType = 3

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_search_result
    }

    override fun initViewsAndEvents() {
        // A missing extra gives mode 1, so tv_filter shows the non-user label.
        mOriginalType = intent.getIntExtra("originalType", 1)
        mSearchKey = intent.getStringExtra("key")
        if (mOriginalType == 2) {
            ll_home_search?.visibility = View.GONE
        } else {
            ll_home_search?.visibility = View.VISIBLE
            tv_filter?.text = if (mOriginalType == 3) "用户" else "服务"
        }
        // Touching the content area restores the full-width box, hides the clear button and resets
        // the hint without clearing the text; returning true consumes the touch.
        fl_content?.setOnTouchListener { _, _ ->
            var layoutParams = edit_search!!.layoutParams
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            edit_search!!.layoutParams = layoutParams
            iv_clean?.visibility = View.GONE
            edit_search?.setHint("请输入您要检索的服务")
            true
        }

        updateEditHint()
        // The keyboard search action reuses the iv_search click path, so it restarts from page 1;
        // other actions return false and are left to the default handling.
        edit_search?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onViewClicked(iv_search!!)
                true
            } else {
                false
            }
        }
        srl_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes search() drop the old rows before the request.
                page = 1
                search()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If this page comes back empty, the callbacks step page back, so the next load
                // more asks for the same page again.
                page++
                search()
            }
        })

        // A key extra prefills the box, and autoRefresh fires onRefresh, so the first search runs
        // with page 1.
        mSearchKey?.let {
            edit_search?.setText(it)
            srl_refresh?.autoRefresh()
        }

        edit_search?.requestFocus()
    }


    @OnClick(R2.id.iv_clean, R2.id.ll_home_search, R2.id.iv_search, R2.id.rl_search_back)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_clean -> {
                var layoutParams = edit_search!!.layoutParams
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                edit_search!!.layoutParams = layoutParams
                // Clearing the text does not search again, so the old results stay until the next
                // search.
                edit_search?.setText("")
                iv_clean?.visibility = View.GONE
                edit_search?.setHint("请输入您要检索的服务")
            }
            R.id.ll_home_search -> {
                // Maps 3 to 1 and anything else to 3; then page resets, so rows from the old mode
                // are cleared by search().
                mOriginalType = if (mOriginalType == 3) 1 else 3
                tv_filter?.text = if (mOriginalType == 3) "用户" else "服务"
                page = 1
                updateEditHint()
                search()
            }
            R.id.iv_search -> {
                page = 1
                search()
            }
            R.id.rl_search_back -> finish()
        }
    }

    /**
     * Created on first use, which is the first search().
     */
    private val mSearchResultPresenter: SearchResultPresenter by lazy { SearchResultPresenter(this, this) }

    /**
     * Built on first access from search() or a callback. viewType picks the route: 1 opens the
     * task detail with services.id, 2 opens the profile with services.userId, 3 opens the demand
     * detail with demand.id as a string.
     */
    private val mSearchResultAdapter: SearchResultAdapter by lazy {
        SearchResultAdapter(this, rv_content, object : SearchResultAdapter.CallBack {
            override fun onItemOnClick(vo: SearchResultVo) {
                when (vo.viewType) {
                    1 -> routeActivity("/task/task_detatils", Bundle().apply {
                        putString("taskId", vo.services?.id)
                    })
                    2 -> routeActivity("/ta/profile", Bundle().apply {
                        putString("userId", vo.services?.userId)
                    })
                    3 -> routeActivity("/demand/demand_detatils", Bundle().apply {
                        putString("id", vo.demand?.id.toString())
                    })
                }
            }
        })
    }

    /**
     * Service rows get viewType 2 in mode 3 (user search) and 1 otherwise. A null result from a
     * failed request counts as an empty page.
     */
    override fun loadDataServicesComplete(data: SearchServicesResult?) {
        var lists = mutableListOf<SearchResultVo>()
        data?.records?.forEach {
            lists.add(SearchResultVo(it, null, if (mOriginalType == 3) 2 else 1))
        }
        mSearchResultAdapter.data.addAll(lists)
        // On an empty page the loader is marked as having no more data and page is stepped back.
        // For example, an empty page 3 sets page to 2, and an empty first page sets it to 0 until
        // a refresh or search sets it to 1.
        var isEmpty = lists.size <= 0
        if (!isEmpty) {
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
            page--
        }
        // Emptiness here is judged on the whole adapter, not this page, so an empty later page
        // keeps the earlier rows visible.
        isEmpty = mSearchResultAdapter.itemCount <= 0
        mSearchResultAdapter.notifyDataSetChanged()
        tv_no_data?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        rv_content?.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * Same completion flow as loadDataServicesComplete, but every row is a demand with viewType 3.
     */
    override fun loadData(data: DemandHelp?) {
        var lists = mutableListOf<SearchResultVo>()
        data?.records?.forEach {
            lists.add(SearchResultVo(null, it, 3))
        }
        mSearchResultAdapter.data.addAll(lists)

        var isEmpty = lists.size <= 0
        if (!isEmpty) {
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
            page--
        }
        mSearchResultAdapter.notifyDataSetChanged()
        isEmpty = mSearchResultAdapter.itemCount <= 0
        tv_no_data?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        rv_content?.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    private fun search() {
        if (page == 1) {
            // The count is taken before clear() so the removal notification covers every old row;
            // later pages append instead.
            val removedCount = mSearchResultAdapter.itemCount
            mSearchResultAdapter.data.clear()
            mSearchResultAdapter.notifyItemRangeRemoved(0, removedCount)
        }
        val textKey = edit_search?.text?.toString()
        // Trims characters up to space, and null text becomes "", so the searchKey!! below cannot
        // fail.
        var searchKey = textKey?.trim { it <= ' ' }
        if (TextUtils.isEmpty(searchKey)) {
            searchKey = ""
        }
        // A non-empty key shrinks the box to wrap content and shows the clear button; an empty key
        // restores full width and the default hint.
        if (!TextUtils.isEmpty(searchKey)) {
            var layoutParams = edit_search!!.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            edit_search!!.layoutParams = layoutParams
            iv_clean?.visibility = View.VISIBLE
            edit_search?.setHint("")
        } else {
            var layoutParams = edit_search!!.layoutParams
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            edit_search!!.layoutParams = layoutParams
            iv_clean?.visibility = View.GONE
            edit_search?.setHint("请输入您要检索的服务")
        }
        // Results arrive later through the CallBack methods, so the refresh state stays open until
        // then.
        mSearchResultPresenter.loadData(mOriginalType, page, searchKey!!)
    }

    /**
     * Any mode other than 1, 2 or 3 leaves the hint unchanged.
     */
    private fun updateEditHint() {
        when (mOriginalType) {
            1 -> {
                edit_search?.setHint("请输入您要搜索的服务")
            }
            2 -> {
                edit_search?.setHint("请输入您要检索的需求")
            }
            3 -> {
                edit_search?.setHint("请输入用户昵称/ID号")
            }
        }
    }

}
