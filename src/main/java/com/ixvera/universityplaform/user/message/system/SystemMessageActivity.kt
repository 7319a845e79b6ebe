/*
 * Shows a paged list of system messages with pull-to-refresh and load-more. The refresh layout's
 * listener sets page and asks SystemMessagePresenter for that page. The presenter answers through
 * loadDataComplete. That method replaces the adapter data for page 1, or appends it for later
 * pages, then ends the refresh or load-more animation and switches between the list and the
 * no-data text. The page field is shared by the listener and the callback, so each callback is
 * read against the page most recently requested.
 */
package com.ixvera.universityplaform.user.message.system

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2
import com.ixvera.universityplaform.user.bean.MessageInfoRecord
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import android.view.View

/**
 * 系统消息
 */
class SystemMessageActivity : BaseActivity(), SystemMessagePresenter.CallBack {
    @JvmField
    @BindView(R2.id.rv_content)
    var rv_content: RecyclerView? = null

    @JvmField
    @BindView(R2.id.srl_refresh)
    var srl_refresh: SmartRefreshLayout? = null

    @JvmField
    @BindView(R2.id.tv_no_data)
    var tv_no_data: TextView? = null
    /**
     * Page of the latest request: it starts at 1, is reset to 1 on refresh, goes up by one on
     * load-more, and goes down by one in loadDataComplete when a page comes back empty.
     */
    private var page = 1

    /**
     * 消息
     */
    private val mMessagePresenter: SystemMessagePresenter by lazy { SystemMessagePresenter(mActivity, this) }


    /**
     * 消息列表适配器
     */
    private val mSystemMessageAdapter: SystemMessageAdapter by lazy { SystemMessageAdapter(rv_content) }



    override fun getContentViewLayoutID(): Int = R.layout.activity_system_message

    override fun getIntentData(intent: Intent) {}

    override fun initViewsAndEvents() {
        initTitle("系统消息")
        srl_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mMessagePresenter.loadData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request so the callback sees it. If, say, page 3
                // is empty, loadDataComplete steps back to 2, and the next load-more asks for 3
                // again.
                page++
                mMessagePresenter.loadData(page)
            }
        })
        // Fires for taps on R.id.root, the child view the adapter registers as clickable.
        mSystemMessageAdapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = adapter.getItem(i) as MessageInfoRecord
            val bundle = Bundle().apply {
                putSerializable("bean",bean)
            }
            routeActivity("/user/messager/system/details", bundle)
            mMessagePresenter.saveNum("${bean.id}")
        }
        // Starts the first load through onRefresh, so it takes the same path as a manual pull.
        srl_refresh?.autoRefresh()
    }

    override fun loadDataComplete(data: MutableList<MessageInfoRecord>?) {
        val list = mutableListOf<MessageInfoRecord>()
        // Null data, which the presenter sends on failure, becomes an empty list here.
        data?.let { list.addAll(it) }
        if (list.size > 0) {
            if (page == 1) {
                mSystemMessageAdapter.addNewData(list)
            } else {
                mSystemMessageAdapter.addData(list)
            }
        }
        if (list.size > 0) {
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
            // Undo the page step so a later load-more asks for the same page again.
            page--
        }
        //暂无数据
        val isShowEmpty = mSystemMessageAdapter.getItemCount() <= 0

        tv_no_data?.setVisibility(if (isShowEmpty) View.VISIBLE else View.GONE)
        rv_content?.setVisibility(if (isShowEmpty) View.GONE else View.VISIBLE)
        srl_refresh?.finishRefresh()
    }

}
