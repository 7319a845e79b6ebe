/*
 * Shows a paged list of service messages and sends each tapped message to its detail screen.
 * Pull-to-refresh sets page to 1 and load-more raises it. Both call the presenter's loadData,
 * whose result comes back through loadDataComplete to replace or extend the adapter and settle the
 * refresh layout. The page counter is the shared state: it is lowered again whenever a page comes
 * back empty or fails. A tap first reports the message id through saveNum; a chat message then
 * asks the presenter for a group binding, and loadDataChatComplete opens the group chat.
 */
package com.ixvera.universityplaform.user.message.service

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2
import com.ixvera.universityplaform.user.bean.MessageInfoRecord
import com.tencent.qcloud.tuicore.bean.GroupBindId
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity

class ServicesMessageActivity : BaseActivity(), ServicesMessagePresenter.CallBack {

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
     * The 1-based page last requested. loadDataComplete lowers it by one when that page brings no
     * rows, so the next load-more asks for the same page again.
     */
    private var page = 1
    private val mMessagePresenter: ServicesMessagePresenter by lazy { ServicesMessagePresenter(mActivity, this) }
    /**
     * Built on first use, when it attaches itself to rv_content, so rv_content must already be
     * bound by then.
     */
    private val mServicesMessageAdapter: ServicesMessageAdapter by lazy { ServicesMessageAdapter(rv_content) }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_sevices_message
    }

    override fun initViewsAndEvents() {
        initTitle("服务消息")
        mServicesMessageAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as MessageInfoRecord
                // Reported on every tap, whatever the type, before any navigation.
                mMessagePresenter.saveNum(item.id.toString())
                when (item.type) {
                    0->{// 0-聊天消息
                        // For chat, navigation happens later, in loadDataChatComplete, and only if
                        // the lookup succeeds.
                        mMessagePresenter.loadGroupOrderId(item.objId.toString(), "1")
                    }
                    1-> { // 1-任务订单
                        val bundle = Bundle()
                        bundle.putString("id", item.objId)
                        bundle.putBoolean("isHelperOrder", false)
                        routeActivity("/order/details", bundle)
                    }
                    2->{
                    // Task messages pass the object id under the key taskId rather than id.
                    val bundle = Bundle()
                    bundle.putString("taskId", item.objId)
                    routeActivity("/task/task_detatils", bundle)
                    }
                    3->{// 3-求助信息
                        val bundle = Bundle()
                        bundle.putString("id", item.objId)
                        routeActivity("/demand/demand_detatils",bundle)
                    }
                }
            }
        })
        srl_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mMessagePresenter.loadData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page = page + 1
                mMessagePresenter.loadData(page)
            }
        })
        // Fires onRefresh, so the first page loads when the screen opens.
        srl_refresh?.autoRefresh()
    }

    /**
     * A null result, which the presenter sends on failure, is handled like an empty page.
     */
    override fun loadDataComplete(data: MutableList<MessageInfoRecord>?) {
        val list = ArrayList<MessageInfoRecord>()
        data?.let {
            list.addAll(it)
        }
        // An empty first page still replaces the adapter contents, so old rows are cleared. An
        // empty later page leaves them untouched.
        if (list.isNotEmpty() || page == 1) {
            if (page == 1) {
                mServicesMessageAdapter.addNewData(list)
            } else {
                mServicesMessageAdapter.addData(list)
            }
        }
        if (list.isNotEmpty()) {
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
            // Example: page 3 comes back empty, so page returns to 2 and the next load-more
            // requests 3 again. An empty first page drops it to 0, so load-more then asks for page
            // 1.
            page--
        }
        // Visibility follows the adapter's total rows, not the size of this page.
        val hasData = mServicesMessageAdapter.itemCount > 0
        tv_no_data?.visibility = if (hasData) View.GONE else View.VISIBLE
        rv_content?.visibility = if (hasData) View.VISIBLE else View.GONE
        srl_refresh?.finishRefresh()
    }
    override fun loadDataChatComplete(data: GroupBindId?) {
        // The presenter only calls this with a non-null binding.
        data?.let {
            val groupBindId = data
            val bundle = Bundle()
            bundle.putInt("chatType", 2)
            bundle.putString("chatId", groupBindId.msgId)
            bundle.putString("owner", AccountManger.getInstance().userId)
            openActivity(TUIGroupChatActivity::class.java, bundle)
            // Closing this screen means backing out of the chat does not return to the list.
            finish()
        }
    }

    override fun getIntentData(intent: Intent) {

    }
}
