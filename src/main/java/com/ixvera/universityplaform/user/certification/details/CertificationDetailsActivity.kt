/*
 * Shows the user's saved certification record in a read-only view. On start it labels the five
 * info rows and asks CertificationDetailsPresenter for the record. When loadDataInfoComplete
 * arrives, it fills the rows, the status text, the title and the photo grid. A basicInformation
 * value of 0 selects the certification wording with the status shown; any other value selects the
 * basic-info wording with a skip action. The submit button opens CertificationActivity so the user
 * can edit the record.
 */
package com.ixvera.universityplaform.user.certification.details

import android.content.Intent
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.ixvera.base.bean.CertificationDegree
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2
import com.ixvera.universityplaform.user.bean.CertificationInfo
import com.ixvera.universityplaform.user.bean.School
import com.ixvera.universityplaform.user.certification.CertificationActivity
import com.ixvera.universityplaform.user.widgets.InfoItem

class CertificationDetailsActivity : BaseActivity(), CertificationDetailsPresenter.CallBack {

    @JvmField
    @BindView(R2.id.info_type)
    var info_type: InfoItem? = null

    @JvmField
    @BindView(R2.id.info_industry)
    var info_industry: InfoItem? = null

    @JvmField
    @BindView(R2.id.info_professional)
    var info_professional: InfoItem? = null


    @JvmField
    @BindView(R2.id.info_school)
    var info_school: InfoItem? = null


    @JvmField
    @BindView(R2.id.info_degree)
    var info_degree: InfoItem? = null


    /**
     * These views are used without null checks, so they must be bound before loadDataInfoComplete
     * runs.
     */
    @BindView(R2.id.iv_select)
    lateinit var ivSelect: BGASortableNinePhotoLayout

    @BindView(R2.id.tv_status)
    lateinit var tv_status: TextView

    @BindView(R2.id.tv_submit)
    lateinit var tv_submit: TextView

    /**
     * Both values are rebuilt from the loaded record each time loadDataInfoComplete receives one.
     */
    private var mSchool: School? = null
    private var mDegree: CertificationDegree? = null
    /**
     * The presenter is created on first use in initViewsAndEvents, with this activity serving as
     * both its context and its callback.
     */
    private val mPresenter by lazy { CertificationDetailsPresenter(this, this) }
    private var paths: java.util.ArrayList<String>? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_certification
    }

    override fun initViewsAndEvents() {
        info_type?.initView(false, "认证类型", "请选择")
        info_industry?.initView(false, "行业选择", "请选择")
        info_professional?.initView(false, "职业", "请输入", true)
        info_school?.initView(false, "院校", "请选择")
        info_degree?.initView(false, "学位", "请选择")
        initTitle("个人认证")
        // The record is requested once per initViewsAndEvents, and the rows show their
        // placeholders until the reply arrives.
        mPresenter.getCertification()
    }

    @OnClick(R2.id.info_type, R2.id.info_industry, R2.id.info_school, R2.id.info_degree, R2.id.tv_submit)
    fun onViewClicked(view: View) {
        // Five views are wired to this handler, but only tv_submit has a branch; taps on the other
        // rows do nothing.
        when (view.id) {
            R.id.tv_submit->{
                startActivity(Intent(mActivity,CertificationActivity::class.java))
                // Finishing here removes this screen, so going back from the form does not return
                // to the old copy.
                this.finish()
            }
        }
    }

    override fun loadDataInfoComplete(info: CertificationInfo?) {
        // A null record, which is what a failed fetch reports, leaves the screen as initialised.
        if (info != null) {
            // basicInformation == 0 shows the status and gives the button "修改资料认证", the title
            // "个人认证" and an empty right text. Any other value hides the status and uses "提交认证",
            // "基本资料" and "先跳过".
            this.tv_status.visibility = if(info.basicInformation == 0) View.VISIBLE else View.GONE
            this.tv_submit.text = if( info.basicInformation == 0) "修改资料认证" else "提交认证"
            initTitle(if (info.basicInformation == 0) "个人认证" else "基本资料")
            initRightTextTitle( if( info.basicInformation == 0) "" else "先跳过")
            // The handler is registered whatever basicInformation is; it routes to "/main/main"
            // and closes this screen.
            initRightTextOnClick {
                routeActivity("/main/main")
                this.finish()
            }
            mDegree = CertificationDegree(info.degreeTypeName,info.degreeTypeId)
            info.degreeTypeName?.let { info_type?.updateContent(it) }

            info.tradeName?.let { info_industry?.updateContent(it) }

            info.occupation?.let { info_professional?.updateContent(it) }
            // The string template turns a null schoolName into the text "null".
            mSchool = School(id = info.schoolId,schoolName = "${info.schoolName}")
            info.schoolName?.let { info_school?.updateContent(it) }

            var degree : String  = ""
            // Values 0 to 3 map to the four degree labels. Any other value leaves degree empty,
            // which still overwrites the row.
            when(info.degreeType){
                0-> degree = "专科"
                1-> degree = "本科"
                2-> degree = "硕士"
                3-> degree = "博士"
            }
            info_degree?.updateContent(degree)

            val certifications :ArrayList<UpdatePhotoInfo> = ArrayList()
            val files = info.apiComFileInfosVo
            if (files != null){
                for (img in files){
                    val certification = UpdatePhotoInfo()
                    // Both paths point at the server filePath. A null file list gives an empty
                    // grid.
                    certification.photoPath = img.filePath
                    certification.localPath = img.filePath
                    certifications.add(certification)
                }
            }
            ivSelect.setData(certifications)
        }
    }


}
