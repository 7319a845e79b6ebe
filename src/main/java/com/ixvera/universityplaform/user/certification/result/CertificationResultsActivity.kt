/*
 * Shows the status of a submitted certification. On start it asks CertificationResultPresenter for
 * the record. When the result arrives through loadDataInfoComplete, it switches the icon, title
 * and description according to the record's basicInformation value. Two buttons either close the
 * screen or send the user to CertificationActivity to certify again. The presenter is created
 * lazily, with this activity as both its context and its callback.
 */
package com.ixvera.universityplaform.user.certification.result

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import butterknife.BindView
import butterknife.OnClick

import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2
import com.ixvera.universityplaform.user.bean.CertificationInfo
import com.ixvera.universityplaform.user.certification.CertificationActivity

class CertificationResultsActivity : BaseActivity(), CertificationResultPresenter.CallBack{

    @BindView(R2.id.iv_logo)
    @JvmField
    var iv_logo: AppCompatImageView? = null
    @BindView(R2.id.tv_title)
    @JvmField
    var tv_title: TextView? = null
    @BindView(R2.id.tv_des)
    @JvmField
    var tv_des: TextView? = null
    @BindView(R2.id.tv_cancel)
    @JvmField
    var tv_cancel: TextView? = null

    /**
     * Built on first access, which is the request made in initViewsAndEvents.
     */
    private val mCertificationResultPresenter: CertificationResultPresenter by lazy {
        CertificationResultPresenter(this, this)
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_certification_result
    }

    override fun initViewsAndEvents() {
        mCertificationResultPresenter.getCertification()
        initTitle("认证状态")
    }

    @OnClick(R2.id.tv_sure, R2.id.tv_cancel)
    fun onViewClicked(view: View) {
        // tv_sure only closes the screen. tv_cancel opens CertificationActivity and then finishes,
        // so this result screen is not left beneath it in the back stack.
        if (view.id == R.id.tv_sure) {
            finish()
        } else if (view.id == R.id.tv_cancel) {
            val intent = Intent(this, CertificationActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * A null record (the request failed) or any basicInformation value other than 1 or 2 leaves
     * the layout as inflated. The views are nullable bindings, so each update is skipped if its
     * view was not bound.
     */
    override fun loadDataInfoComplete(certificationInfo: CertificationInfo?) {
        //1已驳回 2审核中
        if (certificationInfo!=null){
            when(certificationInfo.basicInformation){
                1->{
                    iv_logo?.apply {
                        setImageResource(R.drawable.icon_reviews_status_error)
                    }
                    tv_des?.apply {
                        // The description here is fixed text and is not taken from
                        // certificationInfo.
                        text = "驳回原因：这里是驳回原因这里是\n驳回原因这里是驳回原因"
                    }
                    tv_title?.apply {
                        text = "您的认证信息已驳回"
                    }
                    tv_cancel?.apply {
                        // Only this branch reveals tv_cancel, which lets a rejected user restart
                        // certification. Branch 2 leaves its visibility as the layout sets it.
                        visibility = View.VISIBLE
                    }
                }
                2->{
                    iv_logo?.apply {
                        setImageResource(R.drawable.icon_reviews_status_ing)
                    }
                    tv_des?.apply {
                        text = "您的申请已提交，3-7个工作日为\n您反馈审核结果"
                    }
                    tv_title?.apply {
                        text = "您的认证审核已提交成功"
                    }
                }
            }
        }

    }

}
