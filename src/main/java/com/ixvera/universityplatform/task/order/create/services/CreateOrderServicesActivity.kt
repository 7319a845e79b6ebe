/*
 * Checkout screen that shows an item, lets the user choose WeChat or Alipay, and starts payment.
 * initViewsAndEvents takes ids, type and price from the intent and checks them by type: "1" needs
 * the demand id, and every other type needs goods and child ids. It then asks the presenter for
 * details, which arrive in loadDataComplete or loadDemandDetails. Tapping pay sends a demand,
 * continue-pay or new-order request, and the presenter answers with WeChat order rows or an Alipay
 * order string. WeChat success arrives as a PaySuccessEvent and Alipay success through mHandler,
 * and both end in goPaySuccess.
 */
package com.ixvera.universityplatform.task.order.create.services

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alipay.sdk.app.PayTask
import com.ixvera.base.utils.ToastUtils
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.event.PayResultEvent
import com.ixvera.ui.base.event.PaySuccessEvent
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.DemandDetails
import com.ixvera.universityplatform.task.bean.OrderInfo
import com.ixvera.universityplatform.task.bean.OrderInfoRows
import com.ixvera.base.bean.PayResult
import com.ixvera.universityplatform.task.bean.TaskDetails
import com.ixvera.universityplatform.task.order.result.PayResultActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 下单
 */
class CreateOrderServicesActivity : BaseActivity(), CreateOrderServicesPresenter.CallBack{

  @JvmField
  @BindView(R.id.tv_zhifb)
  var tv_zhifb: TextView? = null
  @JvmField
  @BindView(R.id.tv_weixin)
  var tv_weixin: TextView? = null
  @JvmField
  @BindView(R.id.tv_pay)
  var tv_pay: TextView? = null
  @JvmField
  @BindView(R.id.et_note)
  var et_note: EditText? = null
  @JvmField
  @BindView(R.id.tv_type)
  var tv_type: TextView? = null
  @JvmField
  @BindView(R.id.tv_title)
  var tv_title: TextView? = null
  @JvmField
  @BindView(R.id.tv_services_title)
  var tv_services_title: TextView? = null
  @JvmField
  @BindView(R.id.tv_service_price)
  var tv_service_price: TextView? = null
  @JvmField
  @BindView(R.id.tv_total_price)
  var tv_total_price: TextView? = null
  @JvmField
  @BindView(R.id.tv_pay_type)
  var tv_pay_type: TextView? = null
  private var mGoodsId:String?=null //项目id
  private var mDonId:String?= null //需求id
  private var mChildId:String?=null //子项目id
  private var mToUserId:String?=null //物主id
  /**
   * 0 selects WeChat and 1 Alipay, as set in onViewClicked; the value is passed to every order
   * request and to the result screen.
   */
  private var mPayType = 0//支付方式
  /**
   * Message.what tag that lets mHandler recognise the Alipay result posted from the worker thread.
   */
  val ZFB_PAY = 2//支付宝支付
  private var mOrderId:String?=null //订单id
  private var isContinuePay = false //是否继续支付
  private var mPrice:String?=null //需求金额
  private var mType:String?=null //1  需求(标价支付)  2 子项目支付
  private var mJuserid:String?=null //雇主id
  /**
   * Built on first use, after the activity exists, so this can serve as both context and callback.
   */
  private val mCreateOrderServicesPresenter by lazy { CreateOrderServicesPresenter(this, this) }

  override fun getContentViewLayoutID(): Int {

    return R.layout.activity_create_service_order
  }

  /**
   * Reads from the activity's intent, not from the bundle passed in.
   */
  override fun getBundleData(bundle: Bundle?) {
    super.getBundleData(bundle)
    mDonId = intent.getStringExtra("mDonId")
    mType = intent.getStringExtra("type")
    mPrice = intent.getStringExtra("price")
    mToUserId = intent.getStringExtra("toUserId")
    mJuserid = intent.getStringExtra("juserid")

  }
  override fun initViewsAndEvents() {
    // Each read fills a field only while it is still empty, so values set in getBundleData are
    // kept.
    if (TextUtils.isEmpty(mGoodsId)) {
      mGoodsId = intent.getStringExtra("goodsId")
    }
    if (TextUtils.isEmpty(mChildId)) {
      mChildId = intent.getStringExtra("childId")
    }
    if(TextUtils.isEmpty(mDonId)){
      mDonId = intent.getStringExtra("mDonId")
    }
    //1---需求   2--子项目  3--服务
   if(TextUtils.isEmpty(mType)){
     mType = intent.getStringExtra("type")
   }
    if (!isContinuePay) {
      isContinuePay = intent.getBooleanExtra("isContinuePay",false)
    }
    // 0 also means unset here, so a stored WeChat choice still takes the intent's payType.
    if (mPayType==0) {
      mPayType = intent.getIntExtra("payType",0)// 0微信  1支付宝
    }
    if (TextUtils.isEmpty(mPrice)) {
      mPrice = intent.getStringExtra("price")
    }
    if (mPayType==0){
      tv_weixin?.isSelected = true
    }else{
      tv_zhifb?.isSelected = true
    }
    intent.getStringExtra("notes")?.apply { et_note?.setText(this) }
    intent.getStringExtra("orderId")?.apply { mOrderId=this }
    // Any mType other than "1", null included, needs goods and child ids; a missing id shows a
    // toast and closes the screen before any request is made.
    if(!mType.equals("1")){
      if (TextUtils.isEmpty(mGoodsId)) {
        ToastUtils.show(this, "需要商品id")
        finish()
        return
      }
      if (TextUtils.isEmpty(mChildId)) {
        ToastUtils.show(this, "需要子项id")
        finish()
        return
      }
    }else{
      if(TextUtils.isEmpty(mDonId)){
        ToastUtils.show(this, "需要需求id")
        finish()
        return
      }
    }


    if(mType.equals("1")){
      mCreateOrderServicesPresenter.loadDomandData(mDonId.toString())
    }else{
      mCreateOrderServicesPresenter.loadData(mGoodsId)
    }


    initTitle("提交订单")
  }

  override fun loadDataComplete(taskDetails: TaskDetails?) {
      taskDetails?.categoryClassCateName?.let { tv_type?.text = it }
      taskDetails?.serveName?.let { tv_title?.text = it }
      // Takes the first bill whose id matches mChildId; if none matches, the price views keep
      // their layout text. The !! throws if mChildId is null.
      val billList =   taskDetails?.serveBillListVo?.firstOrNull{it.id==mChildId!! }
      billList?.apply {
        tv_services_title?.text = "# "+billList.billRemark
        tv_service_price?.text = "￥"+billList.billPrice
        tv_total_price?.text = "￥"+billList.billPrice
      }
  }

  /**
   * Only non-null rows start WeChat payment; a null orderInfo does nothing.
   */
  override fun submitComplete(orderInfo: OrderInfo?) {
    //拉取微信支付
    orderInfo?.rows?.apply {  goPayWxpay(this)  }
  }

  override fun submitAliPay(orderInfo: String) {
    //拉取支付宝
    goZfbpay(orderInfo)
  }

  override fun loadDemandDetails(details: DemandDetails?) {
    details?.needRemark?.let { tv_type?.text = it }
    details?.needName?.let { tv_title?.text = it }
    // Demand orders show the price passed in by intent, not a value from the server, in both price
    // views.
    tv_service_price?.text = "￥"+mPrice
    tv_total_price?.text = "￥"+mPrice
  }


  /**************************************************** 监听 ************************************************** */
  @OnClick(R.id.tv_weixin, R.id.tv_zhifb,R.id.tv_pay)
  fun onViewClicked(view: View) {
    when (view.id) {
      R.id.tv_weixin -> {
        this.mPayType = 0
        tv_weixin?.isSelected = true
        tv_zhifb?.isSelected = false
      }
      R.id.tv_zhifb -> {
        this.mPayType = 1
        tv_weixin?.isSelected = false
        tv_zhifb?.isSelected = true
      }
      R.id.tv_pay -> {
        // Spaces are removed everywhere, so "a b" becomes "ab"; trim then drops only other
        // whitespace at the ends.
        var notes = et_note?.text?.toString()?.replace(" ","")?.trim()
        if(mType.equals("1")){
          // Demand orders carry the employer id, price and demand id from the intent; each !!
          // throws if that value is null.
          mCreateOrderServicesPresenter.createDemandOrder(mJuserid!!,mPrice!!, mPayType,notes,mDonId!!,"0")
        }else{
          if(isContinuePay){ //继续支付接口
            // Continue-pay reuses mOrderId, taken from the intent's orderId extra, instead of
            // creating a new order.
            mCreateOrderServicesPresenter.updateOrder(mPayType,notes,mOrderId!!)
          }else{
            mCreateOrderServicesPresenter.createOrder(mPayType,notes, mChildId.toString(), mGoodsId.toString())
          }
        }
      }
    }
  }


  /**************************************************微信支付************************************************** */
  fun goPayWxpay( orderInfo: OrderInfoRows){
    val msgApi: IWXAPI = WXAPIFactory.createWXAPI(mActivity, null)
    msgApi.registerApp("YOUR_WX_APP_ID")
    val request = PayReq()
    // Copies the server-signed fields into PayReq. timeStamp goes through toString, so a null
    // value is sent as "null".
    request.appId = orderInfo?.appId
    request.partnerId = orderInfo?.partnerId
    request.prepayId = orderInfo?.prepayId
    request.packageValue=orderInfo?.packageValue
    request.nonceStr = orderInfo?.nonceStr
    request.timeStamp = orderInfo?.timeStamp.toString()+""
    request.sign = orderInfo?.sign
    // No result is returned here; this screen reacts later in onPaySuccess.
    msgApi.sendReq(request)
  }


  /**
   * Handled on the main thread; only events with type 0 lead to the success flow.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onPaySuccess(message: PaySuccessEvent) {
    if (message.type == 0) {
     goPaySuccess()
    }
  }

  /**************************************************支付宝************************************************** */
  fun goZfbpay( datas:String?){
    // payV2 blocks until Alipay returns, so it runs on a new thread, and the result map is passed
    // to mHandler.
    val payRunnable = Runnable {
      val alipay = PayTask(this)
      val result = alipay.payV2(datas, true)
      val msg = Message()
      msg.what = ZFB_PAY
      msg.obj = result
      mHandler.sendMessage(msg)
    }
    // 必须异步调用
    val payThread = Thread(payRunnable)
    payThread.start()
  }
  /**
   * Handler() with no Looper argument binds to the thread that builds the activity, so
   * handleMessage can update views.
   */
  private val mHandler: Handler = object : Handler() {
    override fun handleMessage(msg: Message) {
      when (msg.what) {
        ZFB_PAY -> {
          //接口调用状态，注意：该状态并非支付成功，因为只有发起支付之后，系统才进行扣款操作，才能最终决定支付成功与否
          val obj = msg.obj as Map<String,String>
          val payResult = PayResult(obj)
          val resultStatus = payResult.resultStatus
          // Only status "9000" leads to goPaySuccess; every other code shows a failure toast.
          if (TextUtils.equals(resultStatus, "9000")) {
            goPaySuccess()
          } else {
            toast("支付失败")
          }
        }
      }
    }
  }


  /**************************************************支付成功 ************************************************** */
  private fun goPaySuccess(){
    // Posts the payment event before opening the result screen and then closes checkout, so the
    // screen is gone once the result screen opens.
    EventBus.getDefault().post(PayResultEvent())
    val bundle = Bundle()
    bundle.putString("orderSn",mOrderId)
    // taskId is the demand id when no goods id was set; otherwise it is the goods id.
    if(mGoodsId==null){
      bundle.putString("taskId",mDonId)
    }else{
      bundle.putString("taskId",mGoodsId)
    }
    bundle.putString("type",mType)
    bundle.putInt("payType",mPayType)
    openActivity(PayResultActivity::class.java, bundle)
    finish()
  }

}
