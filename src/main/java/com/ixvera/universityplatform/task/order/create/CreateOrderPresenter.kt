/*
 * Sends a need form to /api/need/save and reports the outcome to the hosting screen through
 * CallBack. submit adds each field as a request parameter and sends the body asynchronously. A
 * response whose isSucc is true calls submitComplete; a false flag or a transport error only shows
 * a toast on mActivity, so the caller hears nothing in those cases. loadData picks service or
 * demand loading from its isServices flag.
 */
package com.ixvera.universityplatform.task.order.create

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse

/*
* 下单
* */
class CreateOrderPresenter(private val mActivity: Activity, var mCallBack:CallBack) {
    interface  CallBack{
        fun submitComplete()
    }
    /**
     * 加载数据
     */
    fun loadData(id:String,isServices:Boolean){
        // true routes the id to loadService and false to loadDemand; the id is passed on
        // unchanged.
        if (isServices) {
            loadService(id)
        } else {
            loadDemand(id)
        }
    }

    private fun loadService(id:String){}
    private  fun  loadDemand(id:String){

    }


    private fun  pay(){

    }

    private  fun  createOrder(){

    }

    /**
     * 提交订单
     */
   fun submit(budgetPriceMax:String,budgetPriceMin:String,categoryClassId:String,dayNum:String,needName:String,needRemark:String,
              peopleNum:String,requires:String?,fileId: ArrayList<String>?){
       val builder = ProRequest.get(mActivity)
           .setUrl(BaseRequestApi.getUrl("/api/need/save"))
           .addParam("budgetPriceMax",budgetPriceMax)
           .addParam("budgetPriceMin",budgetPriceMin)
           .addParam("categoryClassId",categoryClassId)
           .addParam("dayNum",dayNum)
           .addParam("needName",needName)
           .addParam("needRemark",needRemark)
           .addParam("peopleNum",peopleNum)
        // fileIds is added only when the list itself is non-null, so an empty list is still sent.
        fileId?.let { builder.addParam("fileIds",it)
       }
       builder.addParam("requires",requires)
       builder.build().postBodyAsync(object : ICallback<MyBaseResponse<Boolean>> {
          override fun onSuccess(response: MyBaseResponse<Boolean>) {
              // submitComplete runs only when isSucc is true. A response that is not successful
              // shows a toast instead; onFail shows errorMsg.
              if (response.isSucc){
                  mCallBack.submitComplete()
              } else {
                  ToastUtils.showCustom(mActivity, response.msg)
              }
          }
          // errorMsg from the network layer is shown as given, and CallBack is not called, so the
          // screen stays where it is.
          override fun onFail(errorCode: Int, errorMsg: String) {
              ToastUtils.showCustom(mActivity,errorMsg)
          }
      })
   }


}
