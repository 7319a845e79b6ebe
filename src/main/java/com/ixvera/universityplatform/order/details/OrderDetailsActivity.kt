/*
 * Shows one order's details and its state-specific action buttons, and runs a one-second countdown
 * for orders that are unpaid or in progress. Each onResume asks OrderDetailsPresenter for the
 * order by mId. Its loadDataComplete callback then fills the header, the user info and the info
 * rows, sets the status text, and restarts the countdown. Button clicks go to presenter calls. The
 * cancel, finish and delay callbacks reload the order, delete closes the page, and the chat
 * callback opens a group chat. mOrderDetails holds the last loaded order for the click handlers
 * and the timer, so it must be set before startTimer runs.
 */
package com.ixvera.universityplatform.order.details

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.OnClick
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.ui.QuickActivity
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.widget.CircleImageView
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.ui.base.utils.TimeUtils
import com.ixvera.universityplatform.order.R
import com.ixvera.universityplatform.order.R2
import com.ixvera.universityplatform.order.bean.OrderComments
import com.ixvera.universityplatform.order.bean.OrderDetails
import com.ixvera.universityplatform.order.bean.RefundInfoVo
import com.ixvera.universityplatform.order.controversy.OrderControversyActivity
import com.ixvera.universityplatform.order.dialog.DelayDialog
import com.ixvera.universityplatform.order.dialog.GoEvaluationDialog
import com.ixvera.universityplatform.order.evaluation.EvaluationDetailsActivity
import com.ixvera.universityplatform.order.waiting.WaitingEvaluationActivity
import com.ixvera.universityplatform.order.widgets.OrderInfoItem
import com.ixvera.universityplatform.task.order.create.services.CreateOrderServicesActivity
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.bean.GroupBindId
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as both the screen and the presenter's CallBack, so every network result comes back through
 * the override methods below.
 */
class OrderDetailsActivity : BaseActivity(), OrderDetailsPresenter.CallBack {

    @JvmField
    @BindView(R2.id.iv_order_logo)
    var iv_order_logo: AppCompatImageView? = null

    @JvmField
    @BindView(R2.id.iv_user_logo)
    var iv_user_logo: CircleImageView? = null

    @JvmField
    @BindView(R2.id.order_info_item_1)
    var order_info_item_1: OrderInfoItem? = null

    @JvmField
    @BindView(R2.id.order_info_item_2)
    var order_info_item_2: OrderInfoItem? = null

    @JvmField
    @BindView(R2.id.order_info_item_3)
    var order_info_item_3: OrderInfoItem? = null

    @JvmField
    @BindView(R2.id.order_info_item_4)
    var order_info_item_4: OrderInfoItem? = null

    @JvmField
    @BindView(R2.id.order_info_item_5)
    var order_info_item_5: OrderInfoItem? = null

    @JvmField
    @BindView(R2.id.order_info_item_6)
    var order_info_item_6: OrderInfoItem? = null

    @JvmField
    @BindView(R2.id.order_info_item_7)
    var order_info_item_7: OrderInfoItem? = null

    @JvmField
    @BindView(R2.id.order_operation)
    var order_operation: ConstraintLayout? = null

    @JvmField
    @BindView(R2.id.tv_comments)
    var tv_comments: TextView? = null

    @JvmField
    @BindView(R2.id.tv_helper_title)
    var tv_helper_title: TextView? = null

    @JvmField
    @BindView(R2.id.tv_order_classify)
    var tv_order_classify: TextView? = null

    @JvmField
    @BindView(R2.id.tv_order_content)
    var tv_order_content: TextView? = null

    @JvmField
    @BindView(R2.id.tv_order_des)
    var tv_order_des: TextView? = null

    @JvmField
    @BindView(R2.id.tv_order_status)
    var tv_order_status: TextView? = null

    @JvmField
    @BindView(R2.id.tv_order_type)
    var tv_order_type: TextView? = null

    @JvmField
    @BindView(R2.id.tv_pay_des)
    var tv_pay_des: TextView? = null

    @JvmField
    @BindView(R2.id.tv_user_nike_name)
    var tv_user_nike_name: TextView? = null
    @JvmField
    @BindView(R2.id.tv_cancel)
    var tv_cancel: TextView? = null

    @JvmField
    @BindView(R2.id.tv_to_pay)
    var tv_to_pay: TextView? = null

    @JvmField
    @BindView(R2.id.tv_contact_us)
    var tv_contact_us: TextView? = null

    @JvmField
    @BindView(R2.id.tv_to_controversy)
    var tv_to_controversy: TextView? = null
    @JvmField
    @BindView(R2.id.tv_to_complete)
    var tv_to_complete: TextView? = null

    @JvmField
    @BindView(R2.id.tv_delay)
    var tv_delay: TextView? = null
    @JvmField
    @BindView(R2.id.constraint_complete_evaluate)
    var constraint_complete_evaluate: ConstraintLayout? = null

    @JvmField
    @BindView(R2.id.tv_reason_value)
    var tv_reason_value: TextView? = null

    /**
     * Only one countdown timer should run at a time. startTimer cancels the old one before making
     * a new one, and onDestroy cancels it.
     */
    private var timer: Timer? = null


    private var mIsHelperOrder: Boolean = false //是否是帮手订单 true 是 false 否
    /**
     * Order id from the intent. Every presenter call uses it. When it is null, toString() yields
     * the text "null".
     */
    private var mId: String? = null
    /**
     * Last order received from the presenter. It is null until the first load completes, and the
     * click handlers and the countdown read it.
     */
    private var mOrderDetails: OrderDetails? = null

    /**
     * The presenter is created lazily on first use, which here is the loadData call in onResume,
     * with this activity as both context and callback.
     */
    private val mOrderDetailsPresenter: OrderDetailsPresenter by lazy {
        OrderDetailsPresenter(this, this)
    }

    /**
     * Copies "id" only when the extra is present. isHelperOrder falls back to false when the extra
     * is missing.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getStringExtra("id")?.let {
            mId = it
        }
        intent?.let {
            mIsHelperOrder = it.getBooleanExtra("isHelperOrder", false)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_order_details
    }

    /**
     * Fallback read of the same extras when getIntentData left mId empty, so onResume always has
     * an id to load.
     */
    override fun initViewsAndEvents() {
        initTitle("订单详情")
        if (TextUtils.isEmpty(mId)) {
            mId = intent.getStringExtra("id")
            mIsHelperOrder = intent.getBooleanExtra("isHelperOrder", false)
        }
    }

    /**
     * A null result is ignored and the screen keeps its previous content. The steps run in this
     * order because updateOrderInfo and updateOrderStatus store mOrderDetails, which startTimer
     * then reads.
     */
    override fun loadDataComplete(data: OrderDetails?) {
        data?.let { it ->
            updateContent(it)
            updateUserInfo(it)
            updateOrderInfo(it)
            updateOrderStatus(it)
            startTimer()
        }
    }

    /**
     * Reached only after the non-helper "query comment" click. The dialog is shown only when the
     * comment carries a score, which is converted to a Float for the dialog.
     */
    override fun loadDataCommentComplete(data: OrderComments?) {
        data?.let {
            it.score?.let {
                GoEvaluationDialog(this, it.toFloat()).show()

            }
        }

    }

    /**
     * Result of the "contact us" request. Chat type 2 is passed with the returned msgId and the
     * current account's userId as owner.
     */
    override fun loadDataChatComplete(data: GroupBindId?) {
        data?.let {
            val bundle = Bundle().apply {
                putInt("chatType", 2)
                putString("chatId", it.msgId)
                putString("owner", AccountManger.getInstance().userId)
            }

            openActivity(TUIGroupChatActivity::class.java, bundle)
          // Closes the details page once the chat page has been opened, so going back from the
          // chat does not return here.
          finish()
        }
    }

    /**
     * Cancel, finish and delay all reload the same order, so the screen re-renders for its new
     * state through loadDataComplete.
     */
    override fun cancelComplete() {
        mOrderDetailsPresenter.loadData(mId.toString())
    }

    /**
     * A deleted order has nothing left to show, so the page simply closes.
     */
    override fun deleteComplete() {
        finish()
    }

    override fun finishComplete() {
        mOrderDetailsPresenter.loadData(mId.toString())
    }

    override fun delayComplete() {
        mOrderDetailsPresenter.loadData(mId.toString())
    }

    /**
     * Reloads on every resume, so returning from payment, the dispute page or the review page
     * shows fresh state and restarts the countdown.
     */
    override fun onResume() {
        super.onResume()
        mOrderDetailsPresenter.loadData(mId.toString())
    }


    /**
     * Sets the status headline, icon and payment line from orderState. States 0 and 1 get their
     * payment-line text from the countdown instead.
     */
    private fun updateOrderStatus(data: OrderDetails) {
        mOrderDetails = data
        data.orderState.let {
            // Completed (2), closed (3) and after-sale-done (4) orders have no payment line. Every
            // other state, including unknown ones, shows it.
            if (it == 2 || it == 3 || it == 4) {
                tv_pay_des?.visibility = View.GONE
            } else {
                tv_pay_des?.visibility = View.VISIBLE
            }
            when (it) {

                0,//未支付
                -> {
                    tv_order_status?.text = "等待支付"
                    iv_order_logo?.setImageResource(R.drawable.icon_unpay)
                }
                1,//进行中
                -> {
                    tv_order_status?.text = "订单进行中"
                    iv_order_logo?.setImageResource(R.drawable.icon_order_progress)
                }
                2,
                -> {
                    tv_order_status?.text = "订单已完成"
                    iv_order_logo?.setImageResource(R.drawable.icon_order_progress)
                }
                3,
                -> {
                    tv_order_status?.text = "订单已关闭"
                    iv_order_logo?.setImageResource(R.drawable.icon_after_sale_complete)
                }
                4,
                -> {
                    tv_order_status?.text = "售后已完成"
                    iv_order_logo?.setImageResource(R.drawable.icon_after_sale_complete)
                }
                5,
                -> {
                    // For state 5 the headline depends on returnMoneySts. 0 means the dispute is
                    // still awaiting the platform's ruling. 1 and 3 mean the money went back to
                    // the payer, and 2 means it went to the helper, which keeps the previous icon.
                    // Any other non-null value shows "refunding". A null value leaves the headline
                    // unchanged.
                    data.returnMoneySts?.let {
                        if (it == 0) {
                            tv_order_status?.text = "争议处理中"
                            tv_pay_des?.text = "等待平台裁决售后"
                            iv_order_logo?.setImageResource(R.drawable.icon_controversy)
                        } else {
                            if (it == 1) {
                                tv_pay_des?.text = "平台裁决：订单支付金额已原路返回至您的账户中"
                                tv_order_status?.text  = "售后已完成"
                                iv_order_logo?.setImageResource(R.drawable.icon_after_sale_complete)
                            } else if (it == 2) {
                                tv_pay_des?.text = "平台裁决：订单支付金额已退还至帮手"
                                tv_order_status?.text  = "售后已完成"
                            } else if (it == 3) {
                                tv_pay_des?.text = "平台裁决：订单支付金额已原路返回至您的账户中"
                                tv_order_status?.text  = "售后已完成"
                                iv_order_logo?.setImageResource(R.drawable.icon_after_sale_complete)
                            } else {
                                tv_order_status?.text = "退款中"
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * 先隐藏全部操作按钮，再按订单状态填充信息项
     */
    private fun updateOrderInfo(data: OrderDetails) {
        // Hides every action button first, because this runs again on each reload, and otherwise
        // buttons from the order's previous state would stay visible.
        mOrderDetails = data
        tv_to_pay?.visibility = View.GONE
        tv_cancel?.visibility = View.GONE
        tv_to_controversy?.visibility = View.GONE
        tv_comments?.visibility = View.GONE
        tv_to_complete?.visibility = View.GONE
        tv_delay?.visibility = View.GONE
        constraint_complete_evaluate?.visibility = View.GONE
        // Chooses one renderer per orderState. A value outside 0 to 5 fills no rows and leaves all
        // buttons hidden.
        when (data.orderState) {
            0 -> {//未支付
                waitPaymentOrderInfo(data)
            }
            1 -> {//进行中
                underwayOrderInfo(data)
            }
            2 -> {//已完成
                completeOrderInfo(data)
            }
            3, 4 -> {//已关闭，售后完成
                closeOrderInfo(data)
            }
            5 -> {//退款中
                // returnMoneySts 3 selects the after-sale-completed renderer, and any other value
                // selects the dispute renderer. Both fill the same five rows from refundInfoVo
                // plus the order amount.
                if (data.returnMoneySts == 3) {
                    afterSalesServiceCompletedOrderInfo(data.refundInfoVo, data.payMoney?.toString())
                } else {
                    disputeHandlingProcessOrderInfo(data.refundInfoVo, data.payMoney?.toString())
                }
            }
        }
    }

    /**
     * 等待支付
     */
    private fun waitPaymentOrderInfo(data: OrderDetails?) {
        order_info_item_1?.visibility = View.VISIBLE
        order_info_item_2?.visibility = View.VISIBLE
        order_info_item_3?.visibility = View.VISIBLE
        // Each row is written only when its field is non-null. A null field leaves whatever text
        // the row already held.
        if (data?.orderNo != null) {
            order_info_item_1?.updateView("订单编号", data.orderNo.toString(), true)
        }
        if (data?.juserName != null) {
            order_info_item_2?.updateView("${getNikeNameTitle()}昵称", data.juserName.toString())
        }
        if (data?.payMoney != null) {
            order_info_item_3?.updateView("订单金额", "￥ ${data.payMoney}")
        }
        // Only helper orders can cancel or continue paying. For other orders the whole operation
        // bar is hidden.
        if (mIsHelperOrder) {
            tv_cancel?.visibility = View.VISIBLE
            tv_to_pay?.visibility = View.VISIBLE
        } else {
            order_operation?.visibility = View.GONE
        }

    }

    /**
     * 进行中
     */
    private fun underwayOrderInfo(data: OrderDetails?) {
        order_info_item_1?.visibility = View.VISIBLE
        order_info_item_2?.visibility = View.VISIBLE
        order_info_item_3?.visibility = View.VISIBLE
        order_info_item_4?.visibility = View.VISIBLE
        order_info_item_5?.visibility = View.VISIBLE
        order_info_item_6?.visibility = View.VISIBLE
        if (data?.orderNo != null) {
            order_info_item_1?.updateView("订单编号", data.orderNo.toString(), true)
        }
        if (data?.juserName != null) {
            order_info_item_2?.updateView("${getNikeNameTitle()}昵称", data.juserName.toString())

        }
        if (data?.payType != null) {
            // payType 0 is shown as WeChat Pay, and any other non-null value as Alipay.
            order_info_item_3?.updateView("支付方式", if (data.payType == 0) "微信" else "支付宝")
        }
        if (data?.payMoney != null) {
            order_info_item_4?.updateView("支付金额", "￥ ${data.payMoney}")
        }
        if (data?.payTime != null) {
            // payTime is in seconds, so it is multiplied by 1000 into the milliseconds that
            // toDateStr expects.
            order_info_item_5?.updateView("支付时间", "  ${toDateStr(data.payTime * 1000)}")
        }
        if (data?.payMoney != null) {
            // Row 4 and row 6 both show payMoney, labelled as paid amount and as order amount.
            order_info_item_6?.updateView("订单金额", "￥ ${data.payMoney}")
        }
        if (mIsHelperOrder) {
            tv_to_controversy?.visibility = View.VISIBLE
            // mOrderDetails is the same object as data here, because updateOrderInfo stored it
            // just before. The delay button appears only while postponeFlag is 0.
            tv_delay?.visibility = if (mOrderDetails?.postponeFlag == 0) View.VISIBLE else View.GONE
            tv_to_complete?.visibility = View.VISIBLE
        } else {
            order_operation?.visibility = View.GONE
        }
    }

    /**
     * 已关闭
     */
    private fun closeOrderInfo(data: OrderDetails?) {
        // Used for closed (3) and after-sale-completed (4) orders. Row 3 shows endTime as the
        // closing time.
        order_info_item_1?.visibility = View.VISIBLE
        order_info_item_2?.visibility = View.VISIBLE
        order_info_item_3?.visibility = View.VISIBLE
        order_info_item_4?.visibility = View.VISIBLE
        order_info_item_5?.visibility = View.VISIBLE
        if (data?.orderNo != null) {
            order_info_item_1?.updateView("订单编号", data.orderNo.toString(), true)
        }
        if (data?.juserName != null) {
            order_info_item_2?.updateView("${getNikeNameTitle()}昵称", data.juserName.toString())

        }
        if (data?.endTime != null) {
            order_info_item_3?.updateView("关闭时间", toDateStr(data.endTime * 1000))
        }
        if (data?.payMoney != null) {
            order_info_item_4?.updateView("支付金额", "￥ ${data.payMoney}")
        }
        // Row 4 is filled and then hidden, so a closed order shows four rows at most.
        order_info_item_4?.visibility = View.GONE
        if (data?.payMoney != null) {
            order_info_item_5?.updateView("订单金额", "￥ ${data.payMoney}")
        }
        tv_delay?.visibility = View.GONE
        tv_to_controversy?.visibility = View.GONE
        tv_to_complete?.visibility = View.GONE
        order_operation?.visibility = View.GONE
        // The counterpart-nickname row stays only for helper orders and is hidden otherwise.
        order_info_item_2?.visibility = if (mIsHelperOrder) View.VISIBLE else View.GONE

    }

    /**
     * 已完成
     */
    private fun completeOrderInfo(data: OrderDetails?) {
        order_info_item_1?.visibility = View.VISIBLE
        order_info_item_2?.visibility = View.VISIBLE
        order_info_item_3?.visibility = View.VISIBLE
        order_info_item_4?.visibility = View.VISIBLE
        order_info_item_5?.visibility = View.VISIBLE
        order_info_item_6?.visibility = View.VISIBLE
        order_info_item_7?.visibility = View.VISIBLE
        if (data?.orderNo != null) {
            order_info_item_1?.updateView("订单编号", data.orderNo.toString(), true)
        }


        // Unlike the other renderers, a missing nickname writes an empty value, so a stale name
        // from an earlier render cannot remain.
        if (data?.juserName != null) {
            if (order_info_item_2 != null) {
                order_info_item_2?.updateView("${getNikeNameTitle()}昵称", data.juserName.toString())
            }
        } else {
            order_info_item_2?.updateView("${getNikeNameTitle()}昵称", "")
        }

        if (data?.payType != null) {
            order_info_item_3?.updateView("支付方式", if (data.payType == 0) "微信" else "支付宝")
        }
        if (data?.payMoney != null) {
            order_info_item_4?.updateView("支付金额", "￥ ${data.payMoney}")
        }
        if (data?.payTime != null) {
            order_info_item_5?.updateView("支付时间", " ${toDateStr(data.payTime * 1000)}")
        }
        if (data?.completeTime != null) {
            // completeTime is in seconds as well and is converted the same way as payTime.
            order_info_item_6?.updateView("完成时间", " ${toDateStr(data.completeTime * 1000)}")
        }
        if (data?.payMoney != null) {
            order_info_item_7?.updateView("订单金额", "￥ ${data.payMoney}")
        }
        // Shows the bar again, because the unpaid, in-progress and closed renderers may have
        // hidden it on an earlier load of this page.
        order_operation?.visibility = View.VISIBLE
        // evaluateFlag 0 shows the "write a review" button. Any other value, including null, shows
        // the finished-review panel instead.
        if (data?.evaluateFlag == 0) {//未评论
            tv_comments?.visibility = View.VISIBLE
        } else {
            constraint_complete_evaluate?.visibility = View.VISIBLE
        }
    }

    /**
     * 争议处理中
     */
    private fun disputeHandlingProcessOrderInfo(refundInfoVo: RefundInfoVo?, orderMoney: String?) {
        order_info_item_1?.visibility = View.VISIBLE
        order_info_item_2?.visibility = View.VISIBLE
        order_info_item_3?.visibility = View.VISIBLE
        order_info_item_4?.visibility = View.VISIBLE
        order_info_item_5?.visibility = View.VISIBLE
        if (refundInfoVo?.refundTypeName != null) {
            order_info_item_1?.updateView(
                "售后原因",
                refundInfoVo.refundTypeName.toString(),
                true
            )
        }
        if (refundInfoVo?.applyTime != null) {
            order_info_item_2?.updateView("申请时间", toDateStr(refundInfoVo.applyTime * 1000))

        }
        if (refundInfoVo?.refundSn != null) {
            order_info_item_3?.updateView("售后编号", refundInfoVo.refundSn.toString())
        }
        if (refundInfoVo?.buyerDesc != null) {
            order_info_item_4?.updateView("售后说明", refundInfoVo.buyerDesc)
        }
        // orderMoney comes from payMoney?.toString(), so it is null only when payMoney is null.
        if (orderMoney != null) {
            order_info_item_5?.updateView("订单金额", "￥ $orderMoney")
        }
        order_operation?.visibility = View.GONE
    }

    /**
     * 售后已完成
     */
    private fun afterSalesServiceCompletedOrderInfo(
        refundInfoVo: RefundInfoVo?,
        orderMoney: String?
    ) {
        order_info_item_1?.visibility = View.VISIBLE
        order_info_item_2?.visibility = View.VISIBLE
        order_info_item_3?.visibility = View.VISIBLE
        order_info_item_4?.visibility = View.VISIBLE
        order_info_item_5?.visibility = View.VISIBLE
        if (refundInfoVo?.refundTypeName != null) {
            order_info_item_1?.updateView(
                "售后原因",
                refundInfoVo.refundTypeName.toString(),
                true
            )
        }
        if (refundInfoVo?.applyTime != null) {
            order_info_item_2?.updateView("申请时间", toDateStr(refundInfoVo.applyTime * 1000))
        }
        if (refundInfoVo?.refundSn != null) {
            order_info_item_3?.updateView("售后编号", refundInfoVo.refundSn.toString())
        }
        if (refundInfoVo?.buyerDesc != null) {
            order_info_item_4?.updateView("售后说明", refundInfoVo.buyerDesc)
        }
        if (orderMoney != null) {
            order_info_item_5?.updateView("订单金额", "￥ $orderMoney")
        }
        order_operation?.visibility = View.GONE
    }


    /**
     * The header title is built from orderType, for example 0 gives the service variant and any
     * other value the demand variant, each followed by the word for order.
     */
    private fun updateUserInfo(data: OrderDetails) {
        tv_helper_title?.text = "${getOrderType(data.orderType)}订单"
        // The same default user icon is passed for both drawable arguments, and the avatar path
        // may be null when apiComFileInfosUser is null.
        ImageLoader.loadNetImage(
            this,
            data.apiComFileInfosUser?.filePath,
            com.ixvera.ui.base.R.drawable.icon_user_defalut,
            com.ixvera.ui.base.R.drawable.icon_user_defalut,
            iv_user_logo
        )
        if (data.juserName != null) {
            tv_user_nike_name?.text = data.juserName
        }

    }

    /**
     * Fills the service name, remark and category only when each is non-null, so null fields keep
     * the layout's existing text.
     */
    private fun updateContent(data: OrderDetails) {
        tv_order_type?.text = "${getOrderType(data.orderType)}订单"
        if (data.serveName != null) {
            tv_order_content?.text = data.serveName
        }
        if (data.serveRemark != null) {
            tv_order_des?.text = data.serveRemark
        }
        // The remark line is hidden when serveRemark is null or empty, and shown otherwise.
        tv_order_des?.visibility =
            if (TextUtils.isEmpty(data.serveRemark)) View.GONE else View.VISIBLE
        if (data.categoryClassCateName != null) {
            tv_order_classify?.text = data.categoryClassCateName
        }
    }

    /**
     * Label for the counterpart nickname row, chosen by whether this is a helper order.
     */
    private fun getNikeNameTitle(): String {
        return if (mIsHelperOrder) "帮手" else "金主"
    }


    /**
     * A single ButterKnife handler covers nine buttons. tv_delete and tv_query_comment have no
     * bound fields but are still routed here.
     */
    @OnClick(R2.id.tv_to_pay, R2.id.tv_cancel, R2.id.tv_to_controversy, R2.id.tv_comments,
        R2.id.tv_to_complete, R2.id.tv_delay, R2.id.tv_contact_us, R2.id.tv_delete, R2.id.tv_query_comment)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_delete -> {
                // Deleting runs only after the right-hand confirm button. Its result arrives in
                // deleteComplete, which closes the page.
                showTwoDialog(null, "确认删除订单吗？", "取消", "确认", object : QuickActivity.IDialogListener {
                    override fun rightClick() {
                        dismissQuickDialog()
                        mOrderDetailsPresenter.delete(mId)
                    }

                    override fun leftClick() {
                        dismissQuickDialog()
                    }
                })
            }
            R.id.tv_query_comment -> {
                // Helper orders open the evaluation details page directly. Other orders first
                // fetch the comment, and loadDataCommentComplete then shows the score dialog.
                if (mIsHelperOrder) {
                    val intent = Intent(this, EvaluationDetailsActivity::class.java)
                    intent.putExtra("orderId", mOrderDetails?.id?.toString())
                    startActivity(intent)
                } else {
                    if (mOrderDetails != null) {
                        mOrderDetailsPresenter.loadDataComment(mOrderDetails?.id?.toString())
                    }
                }
            }
            R.id.tv_to_pay -> {
                // Reopens the order-creation page in continue-pay mode, passing the service, bill,
                // pay type, notes and order id of the loaded order.
                val intent = Intent(this, CreateOrderServicesActivity::class.java)
                intent.putExtra("goodsId", mOrderDetails!!.serveId.toString())
                intent.putExtra("childId", mOrderDetails!!.serveBillId.toString())
                intent.putExtra("isContinuePay", true)
                intent.putExtra("payType", mOrderDetails!!.payType)
                intent.putExtra("notes", mOrderDetails!!.remarksOne)
                intent.putExtra("orderId", mOrderDetails!!.id.toString())
                startActivity(intent)

            }
            R.id.tv_contact_us -> {
                // Nothing happens until an order has loaded. The group lookup uses the order's
                // serveId and orderType, and its answer arrives in loadDataChatComplete.
                mOrderDetails?.let { mOrderDetailsPresenter.loadGroupOrderId(it.serveId.toString(),it.orderType.toString() ) }
            }
            R.id.tv_cancel -> {
                showTwoDialog(null, "确认取消订单吗？", "取消", "确认", object : QuickActivity.IDialogListener {
                    override fun rightClick() {
                        dismissQuickDialog()
                        // Cancellation is sent only after confirmation. cancelComplete then
                        // reloads the order.
                        mOrderDetailsPresenter.cancelOrder(mId!!.toLong())
                    }

                    override fun leftClick() {
                        dismissQuickDialog()
                    }

                })
            }
            R.id.tv_to_controversy -> {
                // The dispute page gets the same id and helper flag this page was opened with.
                val intent = Intent(mActivity, OrderControversyActivity::class.java)
                intent.putExtra("id", mId.toString())
                intent.putExtra("isHelperOrder", mIsHelperOrder)
                startActivity(intent)
            }
            R.id.tv_comments -> {
                // 跳转到评价页面
                val intent = Intent(mActivity, WaitingEvaluationActivity::class.java)
                // The review page needs the order id plus the bill and service ids. A null
                // serveBillId or serveId is passed as the text "null".
                intent.putExtra("id", mId.toString())
                intent.putExtra("serveBillId", mOrderDetails?.serveBillId.toString())
                intent.putExtra("serveId", mOrderDetails?.serveId.toString())
                intent.putExtra("isHelperOrder", mIsHelperOrder)
                startActivity(intent)
            }
            R.id.tv_to_complete -> {
                showTwoDialog(
                    "确认完成该笔订单吗？",
                    "确认后该笔款项将打款至对方账户余额中？",
                    "再想想",
                    "确认",
                    object : QuickActivity.IDialogListener {
                        override fun rightClick() {
                            dismissQuickDialog()
                            // Completing runs only after the confirm button. finishComplete then
                            // reloads the order so the completed layout appears.
                            mOrderDetailsPresenter.completeOrder(mId!!.toLong())
                        }

                        override fun leftClick() {
                            dismissQuickDialog()
                        }

                    })
            }
            R.id.tv_delay -> {
                // 弹出延期弹窗
                XPopup.Builder(mActivity).asCustom(
                    DelayDialog(this,
                        object : DelayDialog.CallBack {
                            // The string picked in the delay dialog goes straight to the
                            // presenter. delayComplete then reloads the order, and postponeFlag
                            // decides whether the delay button shows again.
                            override fun select(str: String?) {
                                mOrderDetailsPresenter.delay(mId.toString(), str.toString())
                            }

                        })
                ).show()

            }
        }
    }

    /**
     * No bundle data is read here. The id and helper flag come from the intent instead.
     */
    override fun getBundleData(bundle: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the repeating task so it no longer posts setTimes() after the activity is
        // destroyed.
        timer?.cancel()
    }

    /**
     * Formats epoch milliseconds with the default pattern "yyyy-MM-dd HH:mm:ss", using
     * SimpleDateFormat's default locale and time zone. Callers pass seconds times 1000.
     */
    fun toDateStr(milliseconds: Long, dateFormat: String = "yyyy-MM-dd HH:mm:ss"): String {
        val date = Date(milliseconds)
        val format = SimpleDateFormat(dateFormat)
        return format.format(date)
    }

    /**
     * Called after every load. mOrderDetails is null only before the first successful load.
     */
    private fun startTimer() {
        if (mOrderDetails == null) return
        // Only unpaid (0) and in-progress (1) orders have a countdown. For any other state this
        // stops the existing timer and returns.
        if (mOrderDetails?.orderState != 1 && mOrderDetails?.orderState != 0) {
            timer?.cancel()
            timer = null
            return
        }
        // Cancelling and purging the previous timer before making a new one keeps a single
        // countdown, even though loadDataComplete runs on every resume and reload.
        timer?.cancel()
        timer?.purge()
        timer = null
        timer = Timer()
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                mActivity.runOnUiThread(Runnable {
                    setTimes()
                })
            }
        }
        // The task starts with no delay and repeats every second. Each run posts setTimes() to the
        // main thread, because views may only be touched there.
        timer!!.schedule(timerTask, 0, 1000)
    }

    /**
     * 刷新倒计时文案
     */
    private fun setTimes() {
        // Runs on the main thread from the timer. It overwrites tv_pay_des every second, including
        // any text updateOrderStatus set.
        if (mOrderDetails == null) return
        tv_pay_des?.text = updateTimes(mOrderDetails!!)
    }

    /**
     * Builds the countdown line. Unpaid orders count down to endTime, and in-progress orders count
     * down to expireTime. A missing time is treated as 0, which comes out as 00:00:00 as soon as
     * the remaining time is not positive.
     */
    private fun updateTimes(data: OrderDetails): String {
        var times = ""
        var timeLong: Long = 0
        // 服务剩余时间
        val serviceRemainTime = "剩余结束时间："

        // 支付时间倒计时
        val payRemainTim = "剩余支付时间："
        if (data.orderState == 0) {
            timeLong = data.endTime ?: 0
            times = payRemainTim
        } else if (data.orderState == 1) {
            timeLong = data.expireTime ?: 0
            times = serviceRemainTime
        }
        // The target time in seconds is turned into a time string by TimerUtil.times2, and
        // TimeUtils.getDiffSecond compares it with the current time to give the seconds left.
        val currentTime: String = TimeUtils.getCurrentTime()
        val times2 = TimerUtil.times2(timeLong.toString())  // 秒转换成时间
        val diffSecond: Long = TimeUtils.getDiffSecond(currentTime, times2)
        // For any state other than 0 or 1 no prefix was chosen, so the line becomes empty.
        // startTimer already prevents the timer from running for those states.
        if (TextUtils.isEmpty(times)) {
            return ""
        }
        // A remaining time of zero or less is shown as 00:00:00. Otherwise the seconds are turned
        // into milliseconds for TimeUtils.conversion, for example 90 seconds becomes 90000.
        times = if (diffSecond <= 0) {
            "${times}00:00:00"
        } else {
            val conversion = TimeUtils.conversion(diffSecond * 1000)
            times + conversion
        }
        return times
    }

    /**
     * @params --type 订单类型 0:服务;1:需求
     */
    private fun getOrderType(type: Int): String {
        // Only 0 maps to service. Every other value, including unexpected ones, maps to demand.
        return if (type == 0) "服务" else "需求"
    }


}
