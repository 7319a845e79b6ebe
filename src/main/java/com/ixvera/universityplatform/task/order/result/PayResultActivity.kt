/*
 * Shows the outcome of a payment and offers two next steps: going home, or opening a group chat
 * for the task. taskId, orderSn and type come from the launching intent, and three entry points
 * each fill them only while mTaskId is still empty. The pay method shown is derived from the
 * payType extra, and the pay time is the device clock when the screen is built. The chat button
 * asks PayResultPresenter about the group, and its callbacks either open the group chat and close
 * this screen or show the error.
 */
package com.ixvera.universityplatform.task.order.result

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.ixvera.base.utils.ToastUtils
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.bean.OrderDetails
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.universityplatform.task.R
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import java.text.SimpleDateFormat
import java.util.Date

class PayResultActivity : BaseActivity(), PayResultPresenter.CallBack {

    @JvmField
    @BindView(R.id.tv_pay_time)
    var tv_pay_time: TextView? = null

    @JvmField
    @BindView(R.id.tv_pay_type)
    var tv_pay_type: TextView? = null

    @JvmField
    @BindView(R.id.tv_go_home)
    var tv_go_home: TextView? = null

    @JvmField
    @BindView(R.id.tv_chat)
    var tv_chat: TextView? = null

    /**
     * Created lazily on first use, with this Activity as both context and CallBack receiver.
     */
    private val mPayResultPresenter: PayResultPresenter by lazy { PayResultPresenter(this, this) }

    private var mTaskId: String? = null
    private var mOrderSn: String? = null
    /**
     * -1 marks a missing extra. The label code treats any non-zero value, including -1, as Alipay.
     */
    private var mPayType: Int = -1

    /**
     * Starts as an empty string but can become null through the fallback in initViewsAndEvents.
     */
    private var mType: String? = ""

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_pay_result
    }

    override fun getBundleData(savedInstanceState: Bundle?) {
        super.getBundleData(savedInstanceState)
        // The let calls assign only non-null extras, so values already set are kept when an extra
        // is absent.
        if (TextUtils.isEmpty(mTaskId)) {
            intent?.getStringExtra("taskId")?.let { mTaskId = it }
            intent?.getStringExtra("orderSn")?.let { mOrderSn = it }
            intent?.getStringExtra("type")?.let { mType = it }
        }
        // Only this path reads payType, whether or not getIntentData already read the others.
        intent?.let { mPayType = it.getIntExtra("payType", -1) }
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // Reads from the intent passed in, not from the Activity's own intent.
        if (TextUtils.isEmpty(mTaskId)) {
            intent?.getStringExtra("taskId")?.let { mTaskId = it }
            intent?.getStringExtra("orderSn")?.let { mOrderSn = it }
            intent?.getStringExtra("type")?.let { mType = it }
        }
    }

    override fun initViewsAndEvents() {
        initTitle("支付结果")
        if (TextUtils.isEmpty(mTaskId)) {
            // Unlike the other readers, this assigns directly, so any missing extra becomes null.
            mTaskId = intent?.getStringExtra("taskId")
            mOrderSn = intent?.getStringExtra("orderSn")
            mType = intent?.getStringExtra("type")
        }
        tv_pay_type?.setText("支付方式：${if (mPayType == 0) "微信" else "支付宝"}")
        // Uses the current device time at display, not a time from the order.
        tv_pay_time?.setText("支付时间：${System.currentTimeMillis().toDateStr()}")

    }

    override fun loadDataComplete(details: OrderDetails?) {
        val createTime = details?.create_time
        val payType = details?.pay_type
    }

    override fun createGroupComplete(groupId: String?) {
        val bundle = Bundle()
        bundle.putInt("chatType", 2)
        bundle.putString("chatId", groupId)
        bundle.putString("chatName", "")
        bundle.putString("owner", AccountManger.getInstance().userId)
        // The group id may be null. finish() removes this screen so Back does not return to it.
        openActivity(TUIGroupChatActivity::class.java, bundle)
        finish()
    }

    override fun createGroupError(code: Int, desc: String?) {
        ToastUtils.show(mActivity, desc)
    }

    /**
     * SimpleDateFormat uses the default locale and time zone, so the default pattern prints a
     * 24-hour date-and-time string local to the device.
     */
    fun Long.toDateStr(pattern: String = "yyyy-MM-dd HH:mm"): String {
        val date = Date(this)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }

    @OnClick(R.id.tv_go_home, R.id.tv_chat)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_go_home -> {
                routeActivity("/main/main")
                finish()
            }
            R.id.tv_chat -> {
                // The three values are passed as they stand, even if null.
                mPayResultPresenter.checkGroupIsCreate(mTaskId, mType, mOrderSn)
            }
        }
    }
}
