/*
 * Runs the personal certification form, in which the user picks a certification type, industry,
 * school and degree, enters an occupation and attaches up to three images before submitting. On
 * start the form asks CertificationPresenter for any saved certification, and loadDataInfoComplete
 * fills the rows and the photo grid from it. The rows open pickers or child activities, and each
 * choice is stored both in a field (mDegree, mIndustry, mSchool) and as the row's displayed text.
 * submit reads those fields, the row texts and the grid's image list, then hands them to the
 * presenter. submitComplete shows a toast and closes the screen.
 */
package com.ixvera.universityplaform.user.certification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import butterknife.BindView
import butterknife.OnClick
import com.ixvera.base.bean.CertificationDegree
import com.ixvera.base.pickercity.PickerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.picture.ninegrid.ImageInfo
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout
import com.ixvera.picture.selectgvimage.GlideEngine
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2
import com.ixvera.universityplaform.user.bean.CertificationInfo
import com.ixvera.universityplaform.user.bean.Industry
import com.ixvera.universityplaform.user.bean.School
import com.ixvera.universityplaform.user.industry.IndustryActivity
import com.ixvera.universityplaform.user.school.SchoolActivity
import com.ixvera.universityplaform.user.widgets.InfoItem
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

/**
 * 认证页面
 *
 * @ClassName CertificationActivity
 */
class CertificationActivity : BaseActivity(), BGASortableNinePhotoLayout.Delegate, CertificationPresenter.CallBack {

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

    @BindView(R2.id.iv_select)
    lateinit var ivSelect: BGASortableNinePhotoLayout

    @BindView(R2.id.tv_status)
    lateinit var tv_status: TextView

    @BindView(R2.id.tv_submit)
    lateinit var tv_submit: TextView

    /**
     * Chosen certification type, set by the picker in loadCertificationType or rebuilt from saved
     * info; submit stops with a toast while it is null.
     */
    private var mDegree: CertificationDegree? = null
    private var mIndustry: Industry? = null
    private var mSchool: School? = null
    /**
     * Rebuilt from scratch on every submit, so images from an earlier attempt never carry over.
     */
    private var paths: ArrayList<String>? = null
    /**
     * Created lazily on first use, which is the getCertification call in initViewsAndEvents.
     */
    private val mPresenter: CertificationPresenter by lazy { CertificationPresenter(this, this) }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_certification
    }

    override fun initViewsAndEvents() {
        ivSelect.setDelegate(this)
        info_type?.initView(false, "认证类型", "请选择")
        info_industry?.initView(false, "行业选择", "请选择")
        info_professional?.initView(false, "职业", "请输入", false, false)
        info_school?.initView(false, "院校", "请选择")
        info_degree?.initView(false, "学位", "请选择")
        info_degree?.visibility = View.GONE

        initTitle("个人认证")
        // Requests the saved certification; loadDataInfoComplete fills the form and swaps the
        // title.
        mPresenter.getCertification()
    }

    @OnClick(R2.id.info_type, R2.id.info_industry, R2.id.info_school, R2.id.info_degree, R2.id.tv_submit)
    fun onViewClicked(v: View) {
        val id = v.id
        if (id == R.id.info_type) {
            // The type list is not local: the presenter fetches it, and loadCertificationType then
            // shows the picker.
            mPresenter.getCertificationType()
        } else if (id == R.id.info_industry) {
            val intent = Intent(this, IndustryActivity::class.java)
            intent.putExtra("isOrder", true)
            resultIndustryLauncher.launch(intent)
        } else if (id == R.id.info_school) {
            val intent = Intent(this, SchoolActivity::class.java)
            intent.putExtra("isOrder", true)
            resultSchoolLauncher.launch(intent)
        } else if (id == R.id.info_degree) {
            val degrees = ArrayList<String>()
            degrees.add("专科")
            degrees.add("本科")
            degrees.add("硕士")
            degrees.add("博士")
            // The four labels (junior college, bachelor, master, doctor) match the order used when
            // decoding info.degreeType, and the chosen label is stored only as the row text, which
            // submit reads back as degreeType.
            PickerUtil.getInstance().initSinglePicker(this, degrees) { content -> info_degree?.updateContent(content) }
                    .show()
        } else if (id == R.id.tv_submit) {
            submit()
        }
    }

    /**
     * The selection limit is what remains of three, for example with one image already in the grid
     * the gallery allows two more; request code 101 is matched in onActivityResult.
     */
    override fun onClickAddNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout, view: View, position: Int, models: ArrayList<UpdatePhotoInfo>) {
        // at most 3 certification images in total
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3 - ivSelect.data.size)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isEditorImage(true)
                .isCompress(true)
                .withAspectRatio(1, 1)
                .isGif(false)
                .minimumCompressSize(100)
                .isPreviewEggs(true)
                .isCamera(true)
                .forResult(101)
    }

    override fun onClickDeleteNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout, view: View, position: Int, model: UpdatePhotoInfo, models: ArrayList<UpdatePhotoInfo>) {
        // Removes only the grid entry; paths is rebuilt from the grid at submit time, so the
        // removed image is not sent.
        ivSelect.removeItem(position)
    }

    override fun onClickNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout, view: View, position: Int, model: UpdatePhotoInfo, models: ArrayList<UpdatePhotoInfo>) {
        // Every grid item, saved or newly picked, is previewed from localPath, and the preview
        // opens at the tapped position.
        val imageInfos = ArrayList<ImageInfo>()
        for (pictureInfo in ivSelect.data) {
            val imageInfo = ImageInfo()
            imageInfo.bigImageUrl = pictureInfo.localPath
            imageInfos.add(imageInfo)
        }

        val intent = Intent(this, ImagePreviewActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("IMAGE_INFO", imageInfos)
        bundle.putInt("CURRENT_ITEM", position)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onNinePhotoItemExchanged(sortableNinePhotoLayout: BGASortableNinePhotoLayout, fromPosition: Int, toPosition: Int, models: ArrayList<UpdatePhotoInfo>) {
        // Only tells the user that the order changed ("排序发生变化"); the grid keeps the new order
        // itself.
        Toast.makeText(this, "排序发生变化", Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // result of the picture selector opened in onClickAddNinePhotoItem
                101 -> {
                    // The selector's result intent is turned into entries that are then added to
                    // the grid after the existing ones.
                    val strings = ivSelect.parseData(this, data)
                    ivSelect.addMoreData(strings)
                }
            }
        }
    }

    private fun submit() {
        paths = ArrayList()
        ivSelect.selectsImageList?.forEach {
            if (it.startsWith("https") || it.startsWith("http")) {
                paths?.add(it)
            } else {
                paths?.add(it)
            }
        }

        if (!(ivSelect.selectsImageList.size > 0 && paths!!.size <= 0)) {
            if (paths != null && paths!!.isEmpty()) {
                ToastUtils.show(this, "请上传认证图片")
                return
            }
        }

        // The certification type is the only choice checked here; industry, school and occupation
        // may be empty.
        if (mDegree == null) {
            ToastUtils.show(this, "请选择认证类型")
            return
        }

        val professional = info_professional?.content
        val degreeType = info_degree?.content
        // Without a chosen school the id "0" is sent instead.
        val schoolId = mSchool?.id ?: "0"
        mPresenter.updateImg(paths!!, degreeType!!, mDegree!!, professional, schoolId  , mIndustry?.id?.toString())

    }

    override fun submitComplete() {
        ToastUtils.show(this, "操作成功")
        finish()
    }

    override fun loadDataComplete() {

    }

    /**
     * The chosen item replaces mDegree and its degreeName becomes the type row's text.
     */
    override fun loadCertificationType(data: ArrayList<CertificationDegree>) {
        PickerUtil.getInstance()
                .initDiggerPicker(this, data) { bean ->
                    mDegree = bean
                    info_type?.updateContent(mDegree!!.degreeName!!)
                }
                .show()
    }

    override fun loadDataInfoComplete(info: CertificationInfo?) {
        if (info == null) return
        // The status line shows only for a saved certification, meaning basicInformation is 0,
        // userId is not "0" and a type name exists.
        tv_status.visibility = if (info.basicInformation == 0 && info.userId != "0" && !TextUtils.isEmpty(info.degreeTypeName)) View.VISIBLE else View.GONE
        tv_submit.text = "提交认证"
        // userId "0" selects the "个人认证" title and a "先跳过" (skip) action; any other id shows "基本资料"
        // with empty right-hand text, though the click handler is still set.
        initTitle(if (info.userId == "0") "个人认证" else "基本资料")
        initRightTextTitle(if (info.userId == "0") "先跳过"  else "")
        initRightTextOnClick { routeActivity("/main/main") ; finish()}
        // With no saved type name the rows keep their placeholder text and the grid stays empty.
        if (info.degreeTypeName.isNullOrEmpty()) return
        mDegree = CertificationDegree(info.degreeTypeName, info.degreeTypeId)
        info.degreeTypeName?.let { info_type?.updateContent(it) }
        mIndustry = Industry(info.tradeId.toLong(), info.tradeName.toString())
        info.tradeName?.let { info_industry?.updateContent(it) }
        info.occupation?.let { info_professional?.updateContent(it) }
        mSchool = School(id = info.schoolId, schoolName = info.schoolName.toString())
        info.schoolName?.let { info_school?.updateContent(it) }
        var content = ""
        // Codes 0 to 3 map to the picker's four labels, for example 1 gives "本科", the second
        // entry; any other code leaves the degree row blank.
        when (info.degreeType) {
            0 -> content = "专科"
            1 -> content =  "本科"
            2 -> content ="硕士"
            3->content = "博士"
        }
        info_degree?.updateContent(content)


        // Saved files are copied with their path in both photoPath and localPath, so the preview
        // at onClickNinePhotoItem can open them just like local picks, and fileId is kept with
        // each entry.
        val photos = java.util.ArrayList<UpdatePhotoInfo>()
        if (info.apiComFileInfosVo != null){
            for (f in info.apiComFileInfosVo!!){
                val photo = UpdatePhotoInfo()
                photo.photoPath = f.filePath
                photo.localPath = f.filePath
                photo.fileId = f.fileId
                photos.add(photo)
            }
        }

        // Replaces the grid contents instead of appending to them.
        ivSelect.data=photos
    }

    /**
     * Registered in a property initializer so the launcher exists before the activity starts, as
     * AndroidX requires; a later registration would throw.
     */
    var resultSchoolLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())

            {
                result ->
                if (result?.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        // A returned "school" extra replaces mSchool, whose id submit sends; a
                        // cancel or a missing extra keeps the previous choice.
                        val school = data.getSerializableExtra("school")
                        if (school != null) {
                            mSchool = school as School
                            info_school?.updateContent(mSchool!!.schoolName)
                        }
                    }
                }
            }

    var resultIndustryLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())

            {
                result ->
                if (result?.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        // A returned "industry" extra replaces mIndustry, whose id submit passes
                        // as a string; without it the earlier industry stays.
                        val industry = data.getSerializableExtra("industry")
                        if (industry != null) {
                            mIndustry = industry as Industry
                            info_industry?.updateContent(mIndustry!!.tradeName)
                        }
                    }
                }
            }
}
