/*
 * Shows a user profile form, lets the user edit it and sends the edited values to
 * PersonalDetailsPresenter. initViewsAndEvents sets up the rows and asks the presenter to load;
 * loadInfoComplete then fills the views and keeps the loaded details as a fallback. Pickers,
 * dialogs, the tag screen and the picture selector write their choices straight into the rows or
 * into mAddressInfo, mTagList and imageHead. submit reads all of that back, converts it to the
 * submitted form and hands it to the presenter, which calls submitComplete to close the screen.
 */
package com.ixvera.universityplaform.user.profile

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import butterknife.BindView
import butterknife.OnClick
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.pickercity.AddressInfo
import com.ixvera.base.pickercity.PickerUtil
import com.ixvera.base.widget.CircleImageView
import com.ixvera.picture.selectgvimage.GlideEngine
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.utils.WidgetsUtils
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2
import com.ixvera.universityplaform.user.bean.ResultTag
import com.ixvera.universityplaform.user.bean.Tag
import com.ixvera.universityplaform.user.bean.UserInfoDetails
import com.ixvera.universityplaform.user.dialog.AvatarEditDialog
import com.ixvera.universityplaform.user.dialog.SexDialog
import com.ixvera.universityplaform.user.tag.TagActivity
import com.ixvera.universityplaform.user.widgets.InfoItem
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import java.io.Serializable

/**
 * Implements the presenter's CallBack, so the presenter reports load and save results through
 * loadInfoComplete and submitComplete.
 */
class PersonalDetailsActivity : BaseActivity(), PersonalDetailsPresenter.CallBack {

    /**
     * Built on first use, which is the loadInfo call at the end of initViewsAndEvents; this
     * activity is passed as both constructor arguments.
     */
    private val mPersonalDetailsPresenter: PersonalDetailsPresenter by lazy {
        PersonalDetailsPresenter(this, this)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_profile
    }

    /**
     * Every bound view is nullable, so each row is set up only if ButterKnife found it in the
     * layout.
     */
    override fun initViewsAndEvents() {
        initTitle("个人资料设置")
        initRightTextTitle("保存")
        // The right title text acts as the save button and runs submit.
        initRightTextOnClick { view: View? -> submit() }
        if (info_nike_name != null) {
            info_nike_name!!.initView(true, "昵称", "起个好听的名字", false, false, 20)
        }
        if (info_sex != null) {
            info_sex!!.initView(true, "性别", "请选择", true)
        }
        if (info_city != null) {
            info_city!!.initView(true, "所在城市", "请选择", true)
        }
        if (info_age != null) {
            info_age!!.initView(true, "年龄", "请选择", true)
        }
        mPersonalDetailsPresenter.loadInfo()
    }


    /**
     * The annotation takes R2 ids, as ButterKnife needs constant ids in library modules, while the
     * when below compares against the matching R ids.
     */
    @OnClick(R2.id.fl_camera, R2.id.tv_show_shcool, R2.id.constraint_tag, R2.id.info_age, R2.id.info_sex, R2.id.info_city)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.fl_camera -> selectHeaderView()
            R.id.info_age -> selectAge()
            R.id.info_city -> selectCity()
            R.id.info_sex -> selectSex()
            R.id.tv_show_shcool -> {
                // Flips the show-school switch and picks its icon by the same rule
                // loadInfoComplete uses, so the icon always matches mSchoolFlag.
                mSchoolFlag = !mSchoolFlag
                if (tv_show_shcool != null) {
                    tv_show_shcool!!.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (mSchoolFlag) com.ixvera.ui.base.R.drawable.icon_switch_on else com.ixvera.ui.base.R.drawable.icon_switch_off,
                        0
                    )
                }
            }

            R.id.constraint_tag -> {
                val intent = Intent(this, TagActivity::class.java)
                // Sends the current tags under the key "tagList"; the launcher callback reads the
                // edited list back under the same key.
                intent.putExtra("tagList", ResultTag(mTagList))
                resultTagLauncher.launch(intent)
            }
        }
    }


    override fun submitComplete() {
        finish()
    }

    override fun loadInfoComplete(data: UserInfoDetails?) {
        mUserInfoDetails = data
        if (iv_camera != null) {
            // The camera overlay is shown only when there is no avatar path, so an empty or null
            // path shows it over the default icon.
            iv_camera!!.visibility = if (TextUtils.isEmpty(data?.fileInfo?.filePath)) View.VISIBLE else View.GONE
        }
        // The default user icon serves as both the placeholder and the error image.
        ImageLoader.loadNetImage(
            mActivity, data?.fileInfo?.filePath, com.ixvera.ui.base.R.drawable.icon_user_defalut,
            com.ixvera.ui.base.R.drawable.icon_user_defalut, iv_user_logo
        )
        val nickName = data?.nickName
        if (nickName != null && info_nike_name != null) {
            info_nike_name!!.updateContent(nickName)
        }
        val sex = data?.sex
        if (sex != null && info_sex != null) {
            info_sex!!.updateContent(WidgetsUtils.getSexText(sex))
        }
        // Replaces each "null" in the stored place name with a space before showing it; submit
        // uses an empty string instead when falling back to this name.
        val cityContent = data?.pcaName?.replace("null", " ")
        if (cityContent != null && info_city != null) {
            info_city!!.updateContent(cityContent)
        }

        if (data != null) {
            val age = data.age
            if (info_age != null) {
                // The unit suffix added here is the character that submit strips with dropLast(1)
                // to get the bare number back.
                info_age!!.updateContent("${age}岁")
            }
        }

        val introduce = data?.introduce
        if (introduce != null) {
            et_intro?.setText(introduce)
        }

        if (data != null) {
            // A stored schoolFlag of 0 means the switch is on; any other value turns it off.
            // submit maps it back the same way, so on gives "0".
            mSchoolFlag = data.schoolFlag == 0
            if (tv_show_shcool != null) {
                tv_show_shcool!!.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    if (mSchoolFlag) com.ixvera.ui.base.R.drawable.icon_switch_on else com.ixvera.ui.base.R.drawable.icon_switch_off,
                    0
                )
            }
        }

        // Loaded tags are appended to mTagList, which starts empty, rather than replacing it.
        data?.tagList?.forEach { list ->
            mTagList?.add(
                Tag(list.id, list.tagName)
            )
        }

        // Builds the shown tag text as each name followed by one space. For example, the tags A
        // and B give "A B ".
        val stringBuffer = StringBuffer()
        mTagList?.forEach { tag ->
            stringBuffer.append(tag.tagName).append(" ")
        }
        if (tv_tag_list != null) {
            tv_tag_list!!.text = stringBuffer.toString()
        }


    }


    private fun selectHeaderView() {
        // Both dialog choices open the picture selector and differ only in starting from the
        // camera or from the gallery.
        val click: AvatarEditDialog.setClick = object : AvatarEditDialog.setClick {
            override fun onSelect() {
                showImgSelect(false)
            }

            override fun onCamera() {
                showImgSelect(true)
            }
        }

        AvatarEditDialog(mActivity, click).show()
    }

    private fun selectAge() {
        // The picker's string goes straight into the age row. submit later drops the last
        // character of whatever is shown there.
        PickerUtil.getInstance().initAgePicker(this) { age ->
            if (info_age != null) {
                info_age!!.updateContent(age)
            }
        }.show()
    }


    /**
     * Stays null until the city picker is used. While it is null, submit falls back to the codes
     * and name in mUserInfoDetails.
     */
    private var mAddressInfo: AddressInfo? = null
    private var mUserInfoDetails: UserInfoDetails? = null

    /**
     * True means the school is shown. It is sent as "0" when true and "1" when false.
     */
    private var mSchoolFlag = true // 是否显示学校

    /**
     * Replaced wholesale by the list the tag screen returns. Only each tag's id is submitted.
     */
    private var mTagList: ArrayList<Tag>? = ArrayList()

    /**
     * Registered as a property initializer, so it is registered during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    var resultTagLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val resultTag = data.getSerializableExtra("tagList")
                if (resultTag != null) {
                    // Takes the returned list as the new tag set. If the extra is missing, the old
                    // list is kept, but the text below is still rebuilt.
                    mTagList = (resultTag as ResultTag).data
                }
            }
            val stringBuffer = StringBuffer()
            mTagList?.forEach { tag ->
                stringBuffer.append(tag.tagName).append(" ")
            }
            if (tv_tag_list != null) {
                tv_tag_list!!.text = stringBuffer.toString()
            }
        }
    }

    /**
     * The two branches differ only in openCamera versus openGallery. Both ask for one image
     * cropped 1:1 under a circular dimmed layer, and both return under request code 1110, which
     * onActivityResult handles.
     */
    private fun showImgSelect(isOpenCamera: Boolean) {
        if (isOpenCamera) {
            PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isZoomAnim(true)
                .isGif(false)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .showCropFrame(false)
                .showCropGrid(false)
                .circleDimmedLayer(true)
                .isDragFrame(false)
                .scaleEnabled(true) //裁剪是否可放大缩小图片
                .rotateEnabled(false) //裁剪是否可旋转图片
                .isPreviewEggs(true)
                .forResult(1110)
        } else {
            PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isZoomAnim(true)
                .isGif(false)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .showCropFrame(false)
                .showCropGrid(false)
                .circleDimmedLayer(true)
                .isDragFrame(false)
                .scaleEnabled(true) //裁剪是否可放大缩小图片
                .rotateEnabled(false) //裁剪是否可旋转图片
                .isPreviewEggs(true)
                .forResult(1110)
        }
    }

    private fun selectCity() {
        PickerUtil.getInstance().initCityPicker(this) { addressInfo ->
            mAddressInfo = addressInfo
            // The row shows only province plus city, while submit builds pcaName from province,
            // city and district.
            info_city?.updateContent(addressInfo.proviceName + addressInfo.cityName)
        }.show()
    }

    private fun selectSex() {
        val click: SexDialog.setClick = object : SexDialog.setClick {
            // The chosen text is shown as is; submit turns "男" into "M" and anything else into
            // "F".
            override fun onClickListener(sex: String?) {
                if (sex != null) {
                    info_sex?.updateContent(sex)
                }
            }
        }
        SexDialog(mActivity, click).show()
    }

    @JvmField
    @BindView(R2.id.et_intro)
    var et_intro: EditText? = null

    @JvmField
    @BindView(R2.id.iv_camera)
    var iv_camera: AppCompatImageView? = null

    @JvmField
    @BindView(R2.id.iv_user_logo)
    var iv_user_logo: CircleImageView? = null

    @JvmField
    @BindView(R2.id.info_nike_name)
    var info_nike_name: InfoItem? = null

    @JvmField
    @BindView(R2.id.info_sex)
    var info_sex: InfoItem? = null

    @JvmField
    @BindView(R2.id.info_city)
    var info_city: InfoItem? = null

    @JvmField
    @BindView(R2.id.info_age)
    var info_age: InfoItem? = null

    @JvmField
    @BindView(R2.id.tv_show_shcool)
    var tv_show_shcool: TextView? = null

    @JvmField
    @BindView(R2.id.tv_tag_list)
    var tv_tag_list: TextView? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picture selector's request code 1110 is handled here.
        if (resultCode == RESULT_OK) {
            data!!.getStringExtra("content")
            if (requestCode == 1110) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.size > 0) {
                    // Picks the file path from the first result. For example, cropped and not
                    // compressed gives cutPath, neither cropped nor compressed gives path, and any
                    // compressed result gives compressPath.
                    imageHead = if (selectList[0].isCut && !selectList[0].isCompressed) {
                        // 裁剪过
                        selectList[0].cutPath
                    } else if (!selectList[0].isCompressed) {
                        // 未压缩过
                        selectList[0].path
                    } else if (selectList[0].isCut && selectList[0].isCompressed) {
                        // 裁剪过,也压缩过
                        selectList[0].compressPath
                    } else {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        selectList[0].compressPath
                    }
                    // From Android Q on, realPath replaces the original path when the image was neither cropped nor compressed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !selectList[0].isCut && !selectList[0].isCompressed) {
                        imageHead = selectList[0].realPath
                    }

                    // 图片选择结果回调
                    ImageLoader.displayCircle(mActivity, iv_user_logo, imageHead)
                }
            }
        }
    }

    /**
     * Null until an image is picked and never filled from the loaded data, so submit sends a
     * picture only after a new one is chosen.
     */
    private var imageHead: String? = null


    private fun submit() {
        // Turns null into an empty string, so the later emptiness check treats "not picked" the
        // same way in both cases.
        if (TextUtils.isEmpty(imageHead)) {
            imageHead = ""
        }
        var sex = info_sex?.content
        val ageContent = info_age?.content
        // Assumes the age text ends in a one-character unit, as set by "${age}岁" when loading, so
        // "18岁" becomes "18". An empty or unset age item gives an empty age.
        var age = ageContent?.dropLast(1) ?: ""

        // These first values come from the same source as the mAddressInfo branch. If neither
        // mAddressInfo nor mUserInfoDetails is set, the codes and pcaName stay null.
        var c_code = mAddressInfo?.city_id
        var a_code = mAddressInfo?.district_id
        var pcaName: String? = null
        if (mAddressInfo != null) {
            // In Kotlin string concatenation, a null part becomes the text "null".
            pcaName = mAddressInfo?.proviceName + mAddressInfo?.cityName + mAddressInfo?.districtName
            a_code = mAddressInfo?.district_id
            c_code = mAddressInfo?.city_id
        } else if (mUserInfoDetails != null) {
            // Falls back to the loaded place name with every "null" removed, together with the
            // loaded area and city codes.
            pcaName = mUserInfoDetails?.pcaName?.replace("null", "")
            a_code = mUserInfoDetails?.areaCode
            c_code = mUserInfoDetails?.cityCode
        }

        // For example, "男" gives "M", while any other text, or no row content at all, gives "F".
        val sex2 = if (sex.equals("男")) "M" else "F"
        // Trims the ends and keeps the spaces between words. mIntroduce below is computed the
        // same way.
        val introduction = et_intro?.text?.toString()?.trim()
        val nickName = info_nike_name?.content
        var proviceID = mAddressInfo?.province_id

        // The inverse of the loading rule: on (true) is sent as 0 and off as 1.
        var schoolFlag = if (mSchoolFlag) 0 else 1

        var mIntroduce = et_intro?.text?.toString()?.trim()

        val tagList: ArrayList<String> = ArrayList()

        // Only tag ids are sent, in the list's order.
        mTagList?.forEach { tag ->
            tagList.add(tag.id!!)
        }
        // With no new picture, the profile fields go to submit. Otherwise updateHeadImg gets the
        // image path first, followed by the same fields in the same order.
        if (TextUtils.isEmpty(imageHead)) {
            mPersonalDetailsPresenter.submit(
                pcaName,
                a_code,
                c_code,
                imageHead,
                introduction,
                nickName,
                pcaName,
                proviceID,
                schoolFlag.toString(),
                sex2,
                tagList,
                mIntroduce,
                age
            )
        } else {
            mPersonalDetailsPresenter.updateHeadImg(
                imageHead!!,
                pcaName,
                a_code,
                c_code,
                introduction,
                nickName,
                pcaName,
                proviceID,
                schoolFlag.toString(),
                sex2,
                tagList,
                mIntroduce,
                age
            )
        }
    }


}
