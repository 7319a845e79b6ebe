/*
 * Shows one filtered, paged list of orders and reacts to taps on each row. OrderListPresenter
 * fetches pages and runs the cancel, complete and delete requests. Its CallBack methods feed
 * results back here, and the shared page counter decides whether a result replaces the adapter's
 * data or extends it. Pull-to-refresh, onResume and every successful order action start again from
 * page 1. While the fragment is resumed, a one-second Timer rewrites the countdown text of rows
 * whose orderState is 0 or 1.
 */
package com.ixvera.universityplatform.order

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ixvera.base.ui.QuickActivity
import com.ixvera.base.utils.TimerUtil
import com.ixvera.ui.base.BaseFragment
import com.ixvera.ui.base.utils.TimeUtils
import com.ixvera.universityplatform.order.adapter.OrderListAdapter
import com.ixvera.universityplatform.order.bean.OrderInfoData
import com.ixvera.universityplatform.order.controversy.OrderControversyActivity
import com.ixvera.universityplatform.order.details.OrderDetailsActivity
import com.ixvera.universityplatform.order.waiting.WaitingEvaluationActivity
import com.ixvera.universityplatform.task.order.create.services.CreateOrderServicesActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class OrderListFragment() : BaseFragment(), OrderListPresenter.CallBack {

    /**
     * Stores both values in the arguments Bundle rather than in fields. The no-argument
     * constructor stays so the system can recreate the fragment.
     */
    constructor(type: String, isHelperOrder: Boolean) : this() {
        arguments = Bundle().apply {
            putString("type", type)
            putBoolean("isHelperOrder", isHelperOrder)
        }
    }

    /**
     * Both are kept in the arguments, so a fragment the system recreates keeps its list.
     */
    private val type get() = requireArguments().getString("type")!!
    val isHelperOrder get() = requireArguments().getBoolean("isHelperOrder")

    /**
     * Kept so startTimer can cancel the previous timer before making a new one, and so onDestroy
     * can stop it.
     */
    private var timer: Timer? = null
    /**
     * Lazy, so rvOrder is read on first use. That first use must come after view binding has
     * filled rvOrder.
     */
    private val mAdapter by lazy { OrderListAdapter(rvOrder, isHelperOrder) }

    @JvmField
    @BindView(R.id.rv_content)
    var rvOrder: RecyclerView? = null

    @JvmField
    @BindView(R.id.tv_no_data)
    var tv_no_data: TextView? = null

    /**
     * One-based page number, sent to the server as "current". loadDataComplete reads it to tell a
     * first page from an appended one.
     */
    private var page = 1

    @JvmField
    @BindView(R.id.srl_refresh)
    var srl_refresh: SmartRefreshLayout? = null


    /**
     * Created lazily with mActivity, and with this fragment as the CallBack that receives every
     * result.
     */
    private val mOrderListPresenter by lazy {OrderListPresenter(mActivity, this)}

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        // Refresh resets to page 1 and load-more asks for the next page. Both results arrive in
        // loadDataComplete.
        srl_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mOrderListPresenter.loadData(isHelperOrder, type, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mOrderListPresenter.loadData(isHelperOrder, type, page)
            }
        })

        // Each clickable child of a row is told apart by its view id. Order ids are passed to the
        // next screen as strings.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as OrderInfoData
                when (view.id) {
                    R.id.root, R.id.tv_query -> { //详情
                        val intent = Intent(mActivity, OrderDetailsActivity::class.java)
                        intent.putExtra("id", data.id.toString())
                        intent.putExtra("isHelperOrder", isHelperOrder)
                        startActivity(intent)
                    }
                    R.id.tv_to_pay -> { //去支付
                        val intent = Intent(mActivity, CreateOrderServicesActivity::class.java)
                        intent.putExtra("goodsId", data.serveId.toString())
                        intent.putExtra("childId", data.serveBillId.toString())
                        intent.putExtra("isContinuePay", true)
                        // The cast selects the Serializable overload of putExtra, so a missing
                        // payType is sent as null rather than as a number.
                        intent.putExtra("payType", data.payType?.toInt() as Serializable?)
                        intent.putExtra("notes", data.serveRemark)
                        intent.putExtra("orderId", data.id.toString())
                        startActivity(intent)
                    }
                    R.id.tv_cancel -> { //取消订单
                        // The request is sent only after the right button is pressed. The list
                        // reloads once the presenter reports success.
                        showTwoDialog(
                            null, "确认取消订单吗？", "取消", "确认",
                            object : QuickActivity.IDialogListener {
                                override fun leftClick() {
                                    dismissQuickDialog()
                                }

                                override fun rightClick() {
                                    dismissQuickDialog()
                                    mOrderListPresenter.cancelOrder(data.id)
                                }
                            })
                    }
                    R.id.tv_to_controversy -> { //去申诉
                        val intent = Intent(mActivity, OrderControversyActivity::class.java)
                        intent.putExtra("id", data.id.toString())
                        intent.putExtra("isHelperOrder", isHelperOrder)
                        startActivity(intent)
                    }
                    R.id.tv_comments -> { //评价
                        val intent = Intent(mActivity, WaitingEvaluationActivity::class.java)
                        intent.putExtra("id", data.id.toString())
                        intent.putExtra("serveBillId", data.serveBillId.toString())
                        intent.putExtra("serveId", data.serveId.toString())
                        intent.putExtra("isHelperOrder", isHelperOrder)
                        startActivity(intent)
                    }

                    R.id.tv_to_complete -> {
                        //完成时弹窗
                        showTwoDialog(
                            "确认完成该笔订单吗？",
                            "确认后该笔款项将打款至对方账户余额中？",
                            "再想想",
                            "确认",
                            object : QuickActivity.IDialogListener {
                                override fun leftClick() {
                                    dismissQuickDialog()
                                }

                                override fun rightClick() {
                                    dismissQuickDialog()
                                    mOrderListPresenter.completeOrder(data.id)
                                }
                            })
                    }
                    R.id.tv_delete -> { //删除订单
                        showTwoDialog(
                            null, "确认删除订单吗？", "取消", "确认",
                            object : QuickActivity.IDialogListener {
                                override fun leftClick() {
                                    dismissQuickDialog()
                                }

                                override fun rightClick() {
                                    dismissQuickDialog()
                                    mOrderListPresenter.delete(data.id.toString())
                                }
                            })
                    }
                }
            }

    }

    /**
     * Reloads from page 1 each time the fragment comes back into view, so changes made on the
     * detail, pay or review screens appear. It also restarts the countdown timer.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        mOrderListPresenter.loadData(isHelperOrder, type, page)
        startTimer()
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_order
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * A null result, from either a failed request or an unsuccessful response, is treated as an
     * empty page. Page 1 replaces the adapter's data and later pages append to it.
     */
    override fun loadDataComplete(datas: List<OrderInfoData>?) {
        val list: MutableList<OrderInfoData> = ArrayList()
        if (datas != null) {
            list.addAll(datas)
        }
        if (1 == page)
            mAdapter.addNewData(list)
        else
            mAdapter.addData(list)
        if (list.size > 0) {
            if (1 == page) {
                srl_refresh?.finishRefresh()
            } else {
                srl_refresh?.finishLoadMore()
            }
        } else {
            // An empty page means the end has been reached, so the counter steps back and the next
            // load-more asks for the same page again. For example, if page 3 returns nothing, page
            // becomes 2 and the next load-more requests 3.
            if (1 == page) {
                srl_refresh?.finishRefreshWithNoMoreData()
            } else {
                srl_refresh?.finishLoadMoreWithNoMoreData()
            }
            page--
        }
        // The empty message and the list swap according to the adapter's total item count, not
        // just this page's size.
        tv_no_data?.visibility = if (mAdapter.itemCount > 0) View.GONE else View.VISIBLE
        rvOrder?.visibility = if (mAdapter.itemCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * After a cancel succeeds, the list is fetched again from page 1 because a row's state may
     * have changed. finishComplete and deleteComplete do the same.
     */
    override fun cancelComplete() {
        page = 1
        mOrderListPresenter.loadData(isHelperOrder, type, page)
    }

    override fun finishComplete() {
        page = 1
        mOrderListPresenter.loadData(isHelperOrder, type, page)
    }

    override fun deleteComplete() {
        page = 1
        mOrderListPresenter.loadData(isHelperOrder, type, page)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    /**
     * Any earlier timer is cancelled and purged first, so repeated onResume calls never leave two
     * timers ticking.
     */
    private fun startTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
        timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                mActivity.runOnUiThread { setTimes() }
            }
        }
        // Starts at once and repeats every second. TimerTask runs on the timer's own thread, so
        // each tick posts setTimes to the UI thread before touching views.
        timer!!.schedule(task, 0, 1000)
    }

    /**
     * Walks every adapter item but only touches rows with orderState 0 or 1. A row is skipped when
     * getViewByPosition returns null for it or when the computed text is empty.
     */
    private fun setTimes() {
        mAdapter.data.forEachIndexed { index, any ->
            val data = any as OrderInfoData
            if (data.orderState == 1 || data.orderState == 0) {
                val times = updateTime(data)
                val tvPayTime = mAdapter.getViewByPosition(index, R.id.tv_pay_time) as TextView?
                if (tvPayTime != null && times.isNotEmpty()) {
                    tvPayTime.text = times
                }
            }
        }
    }

    /**
     * Picks the deadline by state: 0 uses endTime, 1 uses expireTime, and a null deadline becomes
     * 0. The seconds left until that deadline are shown after the state label, and zero or less
     * shows 00:00:00. Any other state leaves the label empty, so an empty string is returned.
     */
    private fun updateTime(orderDetails: OrderInfoData): String {
        var state = "" //1结束时间  0支付时间
        var time = 0L
        when (orderDetails.orderState) {
            0 -> { //剩余支付时间
                state = "剩余支付时间："
                time = orderDetails.endTime ?: 0L //订单结束时间
            }
            1 -> {
                state = "剩余结束时间："
                time = orderDetails.expireTime ?: 0L //订单期望结束时间
            }
        }
        val timeStart = TimeUtils.getCurrentTime()
        val timeEnd = TimerUtil.times2(time.toString())
        val times = TimeUtils.getDiffSecond(timeStart, timeEnd)
        return when {
            TextUtils.isEmpty(state) -> ""
            times <= 0 -> {
                state + "00:00:00"
            }
            else -> {
                // The difference is in seconds and is scaled to milliseconds before conversion.
                // For example, 90 seconds is passed as 90000.
                state + TimeUtils.conversion(times * 1000)
            }
        }
    }

}
