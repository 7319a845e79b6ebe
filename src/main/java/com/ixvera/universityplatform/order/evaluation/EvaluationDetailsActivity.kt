/*
 * Shows an evaluation that was already submitted for one order. The order id comes from the
 * launching intent under "orderId". The presenter fetches the comment, and the callback fills the
 * star bar, the score label and the read-only content view.
 */
package com.ixvera.universityplatform.order.evaluation

import android.os.Bundle
import android.widget.TextView
import butterknife.BindView
import com.ixvera.base.widget.RatingBar
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.order.R
import com.ixvera.universityplatform.order.R2
import com.ixvera.universityplatform.order.bean.OrderComments

class EvaluationDetailsActivity : BaseActivity(), EvaluationDetailsPresenter.CallBack {

    @JvmField
    @BindView(R2.id.rbv_master_star_user)
    var rbv_master_star_user: RatingBar? = null

    @JvmField
    @BindView(R2.id.tv_rating_value)
    var tv_rating_value: TextView? = null

    @JvmField
    @BindView(R2.id.et_conent)
    var et_conent: TextView? = null

    /**
     * Built on first access. The activity is both the request context and the callback target.
     */
    private val mEvaluationPresenter by lazy { EvaluationDetailsPresenter(this, this) }

    private var mOrderId: String? = null
    private var mServeBillId: String? = null
    private var mServeId: String? = null


    override fun getContentViewLayoutID(): Int {
        return R.layout.waiting_evaluation_details
    }

    override fun getBundleData(bundle: Bundle) {

    }

    override fun initViewsAndEvents() {
        initTitle("查看评价")
        mOrderId = intent.getStringExtra("orderId")

        mEvaluationPresenter.loadData(mOrderId)
    }

    /**
     * Each part is applied only when it is present. A null response leaves every view at its
     * layout default, and a missing score or text leaves only those views unchanged. The bar takes
     * the integer form of score, while the label shows score as received plus the unit suffix.
     */
    override fun loadDataComplete(data: OrderComments?) {
        data?.score?.let {
            rbv_master_star_user?.setSelectedNumber(it.toInt())
            tv_rating_value?.text = "${it}分"
        }

        data?.text?.let {
            et_conent?.text = it
        }
    }
}
