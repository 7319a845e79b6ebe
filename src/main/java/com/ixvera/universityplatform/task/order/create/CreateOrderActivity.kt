/*
 * Screen that hands R.layout.activity_create_order to BaseActivity as its content; its view setup
 * step is empty, so nothing on the layout is wired.
 */
package com.ixvera.universityplatform.task.order.create

import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.task.R

class CreateOrderActivity : BaseActivity() {
    private var mIsServices = false
    private var mChildId : String? = null
    private var mGoodsId : String? = null
    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_create_order
    }

    override fun initViewsAndEvents() {

    }
}
