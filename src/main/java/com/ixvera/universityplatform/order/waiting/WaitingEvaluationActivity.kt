/*
 * Lets the user rate a finished service with stars and a written comment, then submit both. The
 * ids from the launching intent and the star value kept in mStars go into
 * WaitingEvaluationPresenter.submit. A successful save calls back submitComplete, which closes the
 * screen. The order id is read from the extra "id", while the details screen uses "orderId".
 */
package com.ixvera.universityplatform.order.waiting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.ixvera.base.utils.ToastUtils
import com.ixvera.base.widget.RatingBar
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.order.R
import com.ixvera.universityplatform.order.R2

class WaitingEvaluationActivity : BaseActivity(), WaitingEvaluationPresenter.CallBack {

    @JvmField
    @BindView(R2.id.rbv_master_star_user)
    var rbv_master_star_user: RatingBar? = null

    @JvmField
    @BindView(R2.id.tv_rating_value)
    var tv_rating_value: TextView? = null

    @JvmField
    @BindView(R2.id.et_conent)
    var et_conent: EditText? = null

    @JvmField
    @BindView(R2.id.tv_num)
    var tv_num: TextView? = null

    private val mWaitingEvaluationPresenter by lazy { WaitingEvaluationPresenter(this, this) }

    /**
     * This is the score when the bar is never touched, so submitting without changing it sends
     * "5".
     */
    private var mStars = 5
    private var mOrderId: String? = null
    private var mServeBillId: String? = null
    private var mServeId: String? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.waiting_evaluation
    }

    override fun getBundleData(bundle: Bundle) {

    }


    override fun initViewsAndEvents() {
        initTitle("评价")
        mOrderId = intent.getStringExtra("id")
        mServeBillId = intent.getStringExtra("serveBillId")
        mServeId = intent.getStringExtra("serveId")

        // Keeps mStars and the score label in step with the bar. Selecting 3 stars stores 3 and
        // shows "3分".
        rbv_master_star_user?.setListener { selectedNumber, index ->
            mStars = selectedNumber.toInt()
            tv_rating_value?.text = "${mStars}分"
        }

        et_conent?.addTextChangedListener(object : TextWatcher {
            // The counter shows the raw, untrimmed length against 200, so 37 typed characters give
            // "37/200". This watcher does not itself stop input beyond 200.
            override fun afterTextChanged(s: Editable?) {
                if (et_conent?.text?.isEmpty() == true) {
                    tv_num?.text = "0/200"
                } else {
                    tv_num?.text = "${et_conent?.text?.length}/200"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    @OnClick(R2.id.tv_submit)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_submit -> {
                // Surrounding whitespace is trimmed before the emptiness check, so input of only
                // spaces is rejected. Spaces between words are kept.
                val content = et_conent?.text?.toString()?.trim()
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(this, "请输入评价内容")
                    return
                }
                // The launching intent must carry serveBillId and serveId, because both are
                // asserted non-null here. mOrderId may be null and is passed on as it is.
                mWaitingEvaluationPresenter.submit(mOrderId, mStars.toString(), mServeBillId!!, mServeId!!, content)
            }
        }
    }

    /**
     * The presenter calls this only when the server reports success.
     */
    override fun submitComplete() {
        finish()
    }

}
