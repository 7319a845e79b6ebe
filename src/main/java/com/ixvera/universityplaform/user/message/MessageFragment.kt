package com.ixvera.universityplaform.user.message

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.ixvera.ui.base.BaseFragment
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.bean.MessageInfoRecord
import com.ixvera.universityplaform.user.message.follows.FollowsMessageActivity
import com.ixvera.universityplaform.user.message.service.ServicesMessageActivity
import com.ixvera.universityplaform.user.message.system.SystemMessageActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuicore.event.MessageRefresh
import com.tencent.qcloud.tuicore.event.MessageSendEvent
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.Subscribe

/**
 * The screen shows the latest system and platform summaries and the follow and visit counts above
 * the embedded conversation list. Presenter results arrive through CallBack.
 */
class MessageFragment : BaseFragment(), MessagePresenter.CallBack {
    private val mMessagePresenter: MessagePresenter by lazy {
        MessagePresenter(mActivity, this)
    }
    private var conversationFragment: TUIConversationFragment? = null
    private var isRefresh = false

    @JvmField
    @BindView(R.id.srl_refresh)
    var srl_refresh: SmartRefreshLayout? = null

    @JvmField
    @BindView(R.id.rv_content)
    var rv_content: FrameLayout? = null

    @JvmField
    @BindView(R.id.tv_system_num)
    var tv_system_num: TextView? = null

    @JvmField
    @BindView(R.id.tv_system_time)
    var tv_system_time: TextView? = null

    @JvmField
    @BindView(R.id.tv_system_content)
    var tv_system_content: TextView? = null

    @JvmField
    @BindView(R.id.tv_platform_time)
    var tv_platform_time: TextView? = null

    @JvmField
    @BindView(R.id.tv_platform_content)
    var tv_platform_content: TextView? = null

    @JvmField
    @BindView(R.id.tv_platform_num)
    var tv_platform_num: TextView? = null

    @JvmField
    @BindView(R.id.tv_follows_me_num)
    var tv_follows_me_num: TextView? = null

    @JvmField
    @BindView(R.id.tv_go_to_me_num)
    var tv_go_to_me_num: TextView? = null
    /**
     * Every return to this screen reloads the first page of both lists and both counters.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        mMessagePresenter.loadData(page)
        mMessagePresenter.loadDataServices(page)
        mMessagePresenter.loadFollows()
        mMessagePresenter.loadleave()



    }


    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        // The conversation list is built from the current account's id and certification fields.
        // replace swaps out whatever fragment occupied rv_content.
        conversationFragment = TUIConversationFragment(
            AccountManger.getInstance().userId,
            AccountManger.getInstance().certificationImg,
            AccountManger.getInstance().isCertificationImg
        )
        childFragmentManager.beginTransaction().replace(
            R.id.rv_content,
            conversationFragment!!
        ).commit()
        srl_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                page = 1
                mMessagePresenter.loadData(page)
                mMessagePresenter.loadDataServices(page)
                mMessagePresenter.loadFollows()
                mMessagePresenter.loadleave()

            }

            // Only the two paged message lists advance. The follow and visit counts are not paged
            // and are left alone.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mMessagePresenter.loadData(page)
                mMessagePresenter.loadDataServices(page)
            }
        })
        srl_refresh?.autoRefresh()
    }

    override fun getContentViewLayoutID(): Int = R.layout.activity_message

    override fun loadMessageComplete(data: List<ConversationInfo>?) {

    }

    /**
     * Only the first record feeds the system row. A null or empty list hides the badge, and flage
     * 0 also hides it.
     */
    override fun loadDataComplete(data: List<MessageInfoRecord>?) {
        var results = data.orEmpty()
        var s: Unit? = if (page != 1) Unit else data?.getOrNull(0)?.let {
            tv_system_num?.visibility = if (it?.flage == 0) View.GONE else View.VISIBLE
            // The two-argument fromHtml needs API 24 (N). Older devices use the single-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_system_content?.text = Html.fromHtml(it?.newsContent, Html.FROM_HTML_MODE_COMPACT)
            } else {
                tv_system_content?.text = Html.fromHtml(it?.newsContent)
            }
            // createTime is in seconds, so it is scaled to milliseconds first. For example,
            // 1_700_000_000 becomes 1_700_000_000_000.
            it?.createTime?.let { time ->
                tv_system_time?.text = time.times(1000L).toDateStr()
            }
        } ?: kotlin.run {
            tv_system_num?.visibility = View.GONE
        }

        // Page 1 ends the refresh and later pages end the load-more. An empty later page steps
        // page back, so the next load-more asks for the same page again.
        if (results.size > 0) {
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
                page--
            }
        }
        srl_refresh?.finishRefresh()

    }

    override fun loadMessageDetails(data: ConversationInfo?) {

    }

    /**
     * This mirrors the system row, but for the platform row: first record only, with flage 0 or no
     * data hiding the badge.
     */
    override fun loadDataServicesComplete(data: List<MessageInfoRecord>?) {
        val mes = if (page != 1) Unit else data?.getOrNull(0)?.let {

            tv_platform_num?.visibility = if (it?.flage == 0) View.GONE else View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_platform_content?.text =
                    Html.fromHtml(it?.newsContent, Html.FROM_HTML_MODE_COMPACT)
            } else {
                tv_platform_content?.text = Html.fromHtml(it?.newsContent)
            }

            // createTime is in seconds, as above.
            it?.createTime?.let { time ->
                tv_platform_time?.text = time.times(1000L).toDateStr()
            }
        } ?: kotlin.run {
            tv_platform_num?.visibility = View.GONE
        }
    }

    @OnClick(
        R.id.constraint_services,
        R.id.constraint_platform,
        R.id.tv_to_me,
        R.id.tv_follows
    )
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.constraint_services -> {
                startActivity(Intent(mActivity, ServicesMessageActivity::class.java))
            }

            R.id.constraint_platform -> {
                startActivity(Intent(mActivity, SystemMessageActivity::class.java))
            }

            // Both lists open FollowsMessageActivity. The isFollows extra is what tells them
            // apart, false here and true for "follows me".
            R.id.tv_to_me -> {
                startActivity(Intent(mActivity, FollowsMessageActivity::class.java).apply {
                    putExtra("isFollows", false)
                })
            }

            R.id.tv_follows -> {
                //关注我的
                startActivity(Intent(mActivity, FollowsMessageActivity::class.java).apply {
                    putExtra("isFollows", true)
                })
            }
        }
    }

    /**
     * The text is always written, but a count of 0 hides the badge.
     */
    override fun loadUnFollows(data: Int) {
        tv_follows_me_num?.text = data.toString() + ""
        tv_follows_me_num?.visibility = if (data == 0) View.GONE else View.VISIBLE
    }

    override fun loadUnLeave(data: Int) {
        tv_go_to_me_num?.text = data.toString() + ""
        tv_go_to_me_num?.visibility = if (data == 0) View.GONE else View.VISIBLE
    }

    /**
     * One page counter is shared by both paged loads. Resume, pull-to-refresh and both events
     * reset it to 1.
     */
    private var page = 1

    /**
     * 消息刷新提醒
     */
    @Subscribe
    fun onMessageRefresh(messageRefresh: MessageRefresh?) {
        // A null event is ignored. Only the first page of the two message lists is reloaded; the
        // counters are not.
        messageRefresh?.apply {
            page = 1
            mMessagePresenter.loadData(page)
            mMessagePresenter.loadDataServices(page)
        }
    }

    /**
     * 消息发送提醒
     */
    @Subscribe
    fun onMessageSendEvent(messageSendEvent: MessageSendEvent?) {

        // This reloads the same first pages as onMessageRefresh.
        messageSendEvent?.apply {
            page = 1
            mMessagePresenter.loadData(page)
            mMessagePresenter.loadDataServices(page)
        }

    }

    /**
     * 时间戳转换可读时间
     */
    fun Long.toDateStr(pattern: String = "HH:mm"): String {
        val date = Date(this)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }

}
