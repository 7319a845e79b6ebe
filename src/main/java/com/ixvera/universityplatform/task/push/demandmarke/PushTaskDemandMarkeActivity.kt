/*
 * Collects the budget, duration, head count and requirement text for a demand and hands them to
 * PushTaskDemandMarkerPresenter for publishing. The starting intent supplies a demand id and a
 * PushDemandBean. With an id, the form is prefilled from the stored details the presenter loads.
 * The presenter also supplies the maximum head count, which fills the picker used by et_num.
 * Results come back through the CallBack methods, and a successful submit ends this screen with
 * RESULT_OK.
 */
package com.ixvera.universityplatform.task.push.demandmarke

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.ixvera.base.pickercity.PickerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.event.PushServicesOrDamendEvent
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.R2
import com.ixvera.universityplatform.task.bean.PushDemandBean
import com.ixvera.universityplatform.task.bean.ReleaseDemandDetails
import com.ixvera.universityplatform.task.push.result.PushTaskResultActivity

import org.greenrobot.eventbus.EventBus

@SuppressLint("NonConstantResourceId")
class PushTaskDemandMarkeActivity : BaseActivity(), PushTaskDemandMarkerPresenter.CallBack {

    /**
     * Created on first use, with this activity serving as both the context and the callback
     * receiver.
     */
    private val mPushTaskDemandMarkerPresenter by lazy { PushTaskDemandMarkerPresenter(this, this) }

    private var mId: String? = null

    /**
     * Upper bound for the head-count picker. It is 5 until the server value arrives, and 5 again
     * whenever that value is zero or less.
     */
    private var mMaxNumber = 5
    /**
     * Choices shown by the et_num picker, filled by getNumComplete; it stays empty until that
     * callback runs.
     */
    val mMaxNumberArrayList = ArrayList<String>()

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_push_task_demand_marke
    }

    @JvmField
    @BindView(R2.id.tv_max_people)
    var tv_max_people: TextView? = null

    @JvmField
    @BindView(R2.id.et_day)
    var et_day: EditText? = null

    @JvmField
    @BindView(R2.id.et_num)
    var et_num: TextView? = null

    @JvmField
    @BindView(R2.id.et_max)
    var et_max: EditText? = null

    @JvmField
    @BindView(R2.id.et_min_price)
    var et_min_price: EditText? = null

    @JvmField
    @BindView(R2.id.et_require)
    var et_require: EditText? = null

    @JvmField
    @BindView(R2.id.tv_des_num)
    var tv_des_num: TextView? = null

    private var mBean: PushDemandBean? = null

    override fun initViewsAndEvents() {

        // Without an id nothing is prefilled, and without a bean the publish button still
        // validates input but sends nothing.
        mId = intent.getStringExtra("id")
        (intent.getSerializableExtra("bean") as PushDemandBean?)?.let { mBean = it }

        initTitle("配置预算")

        mId?.let { mPushTaskDemandMarkerPresenter.loadData(it) }

        et_require?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Once text is present this shows the characters left out of 200, so 15 typed
            // characters give "185/200".
            override fun afterTextChanged(s: Editable?) {
                val text = et_require?.text
                if (TextUtils.isEmpty(text)) {
                    tv_des_num?.text = "0/200"
                } else {
                    tv_des_num?.text = "${200 - text!!.length}/200"
                }
            }
        })


        mPushTaskDemandMarkerPresenter.getNum()


    }

    @OnClick(R2.id.tv_publish, R2.id.et_num)
    fun onViewClicked(view: View) {
        when (view.id) {

            R.id.tv_publish -> {
                submit()
            }

            // The picked value is written into et_num as text, and submit later reads it back from
            // there.
            R.id.et_num -> {
                PickerUtil.getInstance()
                    .initSinglePicker(this, mMaxNumberArrayList) { data ->
                        et_num?.text = data
                    }
                    .show()
            }

        }
    }

    /**
     * A null result, which the presenter sends when loading fails, leaves the form unchanged.
     */
    override fun loadDataComplete(details: ReleaseDemandDetails?) {
        details?.let {
            et_min_price?.setText(it.budgetPriceMin.toString())
            et_max?.setText(it.budgetPriceMax.toString())
            et_day?.setText(it.dayNum.toString())
            et_num?.setText(it.peopleNum.toString())
        }
        details?.require?.let { et_require?.setText(it) }
    }

    /**
     * Posting the event lets subscribers of PushServicesOrDamendEvent react to the publish.
     * RESULT_OK then tells the calling screen that the submit went through.
     */
    override fun submitComplete() {
        EventBus.getDefault().post(PushServicesOrDamendEvent())
        startActivity(Intent(mActivity, PushTaskResultActivity::class.java))
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * For "3" the list becomes "1", "2", "3". For "0", which the presenter sends on failure, it
     * becomes "1" to "5". The note below prints the string as received, not the adjusted bound.
     */
    override fun getNumComplete(number: String) {

        mMaxNumber = number.toInt()

        if (mMaxNumber <= 0) {
            mMaxNumber = 5
        }

        // Clearing first keeps a repeated callback from appending a second set of entries.
        mMaxNumberArrayList.clear()
        for (i in 1..mMaxNumber) {
            mMaxNumberArrayList.add("${i}")
        }

        tv_max_people?.text = "注：最大可选择接单人数为 ${number} 人"
    }


    private fun submit() {
        // Every space is removed from the numbers, including inner ones. The requirement text is
        // only trimmed, so spaces between its words are kept.
        val budgetPriceMin = et_min_price?.text?.toString()?.trim()?.replace(" ", "")
        val budgetPriceMax = et_max?.text?.toString()?.trim()?.replace(" ", "")
        val dayNum = et_day?.text?.toString()?.trim()?.replace(" ", "")
        val peopleNum = et_num?.text?.toString()?.trim()?.replace(" ", "")
        val requires = et_require?.text?.toString()?.trim()

        // Checks run in field order and stop at the first empty field, with a toast naming it.
        if (budgetPriceMin.isNullOrEmpty()) {
            ToastUtils.show(mActivity, "请输入最低预算")
            return
        }
        if (budgetPriceMax.isNullOrEmpty()) {
            ToastUtils.show(mActivity, "请输入最高预算")
            return
        }
        if (dayNum.isNullOrEmpty()) {
            ToastUtils.show(mActivity, "请输入预计工期")
            return
        }
        if (peopleNum.isNullOrEmpty()) {
            ToastUtils.show(mActivity, "请输入可接单人数")
            return
        }

        // This compares the strings, so "100" against "100.0" passes this check.
        if (budgetPriceMin == budgetPriceMax) {
            ToastUtils.show(mActivity, "最高预算不能等于最低预算")
            return
        }

        mBean?.let {

            val fileId = it.imgs
            // Non-empty image lists go through updateImg so that local files are uploaded before
            // submitting. Otherwise fileId, which may be null or empty, is sent as it is.
            if (fileId != null && fileId.size > 0) {
                mPushTaskDemandMarkerPresenter.updateImg(
                    budgetPriceMax, budgetPriceMin, it.typeId, dayNum,
                    it.name, it.des, peopleNum, requires, fileId, it.isEdit, mId
                )
            } else {
                mPushTaskDemandMarkerPresenter.submit(
                    budgetPriceMax, budgetPriceMin, it.typeId, dayNum,
                    it.name, it.des, peopleNum, requires, fileId, it.isEdit, mId
                )
            }
        }


    }


}
