/*
 * Collects a user's avatar, nickname, sex, city and age on one screen, then hands them to
 * CompleteInfomationPresenter and moves on to CertificationActivity when the presenter reports
 * success. Click handlers open dialogs, pickers, the image selector or a location lookup, and each
 * fills one piece of shared state (imageHead, mSex, mAge, mAddressInfo) while also updating the
 * matching InfoItem row. The image selector returns its result through onActivityResult under
 * request code 1110. submit reads that shared state, stops at the first missing required value,
 * and picks between two presenter calls depending on whether an avatar path was chosen.
 */
package com.ixvera.universityplaform.user.details

import android.Manifest
import android.content.Intent
import android.location.Address
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import butterknife.BindView
import butterknife.OnClick
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.pickercity.AddressInfo
import com.ixvera.base.pickercity.PickerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.picture.selectgvimage.GlideEngine
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplaform.user.LocationUtils
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2
import com.ixvera.universityplaform.user.certification.CertificationActivity
import com.ixvera.universityplaform.user.dialog.AvatarEditDialog
import com.ixvera.universityplaform.user.dialog.SexDialog
import com.ixvera.universityplaform.user.widgets.InfoItem
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

/**
 * Implements the presenter's CallBack so the presenter can report back through loadDataComplete
 * and submitComplete.
 */
class CompleteInformationActivity : BaseActivity(), CompleteInfomationPresenter.CallBack {

    @JvmField
    @BindView(R2.id.iv_head_view)
    var iv_head_view: AppCompatImageView? = null

    @JvmField
    @BindView(R2.id.iv_camera)
    var iv_camera: AppCompatImageView? = null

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

    /**
     * Filled either by the location lookup or by the city picker; submit refuses to continue while
     * it is null.
     */
    var mAddressInfo: AddressInfo? = null

    private var imageHead: String? = null
    private var mSex: String? = null
    private var mAge: String? = null
    /**
     * Set true on the first city tap before the permission result is known, so every later tap
     * opens the manual picker even if permission was denied or location failed.
     */
    private var mInitLocation = false

    /**
     * Created lazily on first use, so only a granted location permission ever builds it; the
     * callback reads only the first address in the list.
     */
    private val mLocationUtils: LocationUtils by lazy {
        LocationUtils(this, object : LocationUtils.CallBack {
            override fun onLocation(address: List<Address>?) {
                val city = address?.getOrNull(0)?.locality
                val province = address?.getOrNull(0)?.adminArea
                // With no province the previous mAddressInfo is kept, and whatever it holds is
                // still shown below.
                if (province != null) {
                    this@CompleteInformationActivity.mAddressInfo =
                        mLocationUtils.getLocalProvinceBean(province, city)
                }
                mAddressInfo?.let {
                    // Shows "province city" joined by one space, while the picker path prefixes an
                    // extra leading space.
                    info_city?.updateContent(it.proviceName + " " + it.cityName)
                }
            }
        })
    }

    /**
     * Lazy, and receives this activity as both its first and second argument.
     */
    private val mPersonalDetailsPresenter: CompleteInfomationPresenter by lazy {
        CompleteInfomationPresenter(this, this)
    }

    override fun getContentViewLayoutID(): Int = R.layout.activity_personal_details

    override fun initViewsAndEvents() {
        info_nike_name?.initView(true, "昵称", "起个好听的名字", false, false, 20)
        info_sex?.initView(true, "性别", "请选择")
        info_city?.initView(true, "所在城市", "请选择")
        info_age?.initView(true, "选择年龄", "请选择")
        initTitle("个人信息")
    }

    @OnClick(R2.id.fl_camera, R2.id.info_sex, R2.id.info_city, R2.id.info_age, R2.id.tv_next)
    fun onViewClicked(view: View) {
        // Matches on R ids although the bindings use R2 ids; each id maps to one selector method.
        when (view.id) {
            R.id.fl_camera -> selectHeaderView()
            R.id.info_sex -> selectSex()
            R.id.info_city -> selectCity()
            R.id.info_age -> selectAge()
            R.id.tv_next -> submit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; data is force-unwrapped, so a successful result
        // with no Intent would throw.
        if (resultCode == RESULT_OK) {
            val content = data!!.getStringExtra("content")
            when (requestCode) {
                // 1110 is the request code passed to forResult in both branches of showImgSelect.
                1110 -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        // Path choice: cropped but not compressed gives cutPath; any compressed
                        // image gives compressPath; otherwise path. Example: isCut=true,
                        // isCompressed=true skips the first branch and yields compressPath.
                        imageHead = if (selectList[0].isCut && !selectList[0].isCompressed) {
                            selectList[0].cutPath
                        } else if (selectList[0].isCompressed || (selectList[0].isCut && selectList[0].isCompressed)) {
                            selectList[0].compressPath
                        } else {
                            selectList[0].path
                        }
                        // On Android Q and above realPath replaces the plain path when the image
                        // was neither cropped nor compressed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !selectList[0].isCut && !selectList[0].isCompressed) {
                            imageHead = selectList[0].realPath
                        }

                        //显示裁剪之后的图片
                        ImageLoader.displayCircle(mActivity, iv_head_view, imageHead)
                    }
                }
            }
        }
    }

    /**
     * 选择头像
     */
    private fun selectHeaderView() {
        // Both dialog choices go through showImgSelect, differing only in whether the camera or
        // the gallery opens.
        AvatarEditDialog(mActivity, object : AvatarEditDialog.setClick {
            override fun onSelect() {
                showImgSelect(false)
            }

            override fun onCamera() {
                showImgSelect(true)
            }
        }).show()
    }

    /**
     * 选择性别
     */
    private fun selectSex() {
        SexDialog(mActivity, object : SexDialog.setClick {
            override fun onClickListener(sex: String?) {
                // A null sex from the dialog leaves both the row and mSex unchanged.
                sex?.let {
                    info_sex?.updateContent(sex)
                    mSex = sex
                }
            }
        }).show()
    }

    /**
     * 选择城市
     */
    private fun selectCity() {
        if (!mInitLocation) {
            mInitLocation = true
            requestRuntimePermission(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), object :
                BaseActivity.PermissionListener {
                override fun onGranted() {
                    // The located city arrives later through the callback given to mLocationUtils,
                    // not as a return value here.
                    mLocationUtils.getLocation()
                }

                override fun onDenied(deniedPermissions: ArrayList<String>?) {
                    ToastUtils.show(this@CompleteInformationActivity, "缺少定位权限，请在应用设置中赋予，默认定位失败")
                }
            })
        } else {
            // A manual pick replaces any address the location lookup set earlier.
            PickerUtil.getInstance().initCityPicker(this) { addressInfo ->
                mAddressInfo = addressInfo
                info_city?.updateContent(" " + addressInfo.proviceName + " " + addressInfo.cityName)
            }.show()
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        // Read before validation and never checked for emptiness; it is force-unwrapped in both
        // presenter calls below.
        val nickName = info_nike_name?.content

        // Checks run in order address, sex, age; the first missing value shows a toast and ends
        // the submit.
        if (mAddressInfo == null) {
            ToastUtils.showCustom(this, "请选择地址")
            return
        }
        if (mSex == null) {
            ToastUtils.showCustom(this, "请选择性别")
            return
        }
        if (mAge == null) {
            ToastUtils.showCustom(this, "请选择年龄")
            return
        }
        // Turns a null path into "", so the check below treats null and empty alike.
        if (TextUtils.isEmpty(imageHead)) {
            imageHead = ""
        }
        // With no avatar the details go straight to submit with an empty image argument; otherwise
        // updateHeadImg receives the local path first.
        if (TextUtils.isEmpty(imageHead)) {
            mPersonalDetailsPresenter.submit(mAddressInfo!!, mAge!!, "", nickName!!, mSex!!)
        } else {
            mPersonalDetailsPresenter.updateHeadImg(imageHead!!, mAddressInfo!!, mAge!!, nickName!!, mSex!!)
        }
    }

    /**
     * 选择年龄
     */
    private fun selectAge() {
        // The picked age both updates the row and becomes the mAge that submit requires.
        PickerUtil.getInstance().initAgePicker(this) { age ->
            info_age?.updateContent(age)
            mAge = age
        }.show()
    }

    /**
     * 图片选择
     *
     * @param isOpenCamera 是否打开相机
     */
    private fun showImgSelect(isOpenCamera: Boolean) {
        // Both branches share identical options: square 1:1 crop, circular dim layer, no GIFs,
        // scaling on, rotation off, and result code 1110.
        if (isOpenCamera) {
            PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(1)
                .isCamera(true)
                .isZoomAnim(true)
                .isGif(false)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .showCropFrame(false)
                .showCropGrid(false)
                .circleDimmedLayer(true)
                .isDragFrame(false)
                .scaleEnabled(true)
                .rotateEnabled(false)
                .isPreviewEggs(true)
                .forResult(1110)
        } else {
            PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(1)
                .isCamera(true)
                .isZoomAnim(true)
                .isGif(false)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .showCropFrame(false)
                .showCropGrid(false)
                .circleDimmedLayer(true)
                .isDragFrame(false)
                .scaleEnabled(true)
                .rotateEnabled(false)
                .isPreviewEggs(true)
                .forResult(1110)
        }
    }

    /**
     * Left empty; this screen does nothing when the presenter reports loaded data.
     */
    override fun loadDataComplete() {

    }

    override fun submitComplete() {
        // Called by the presenter after a successful submit; finish removes this screen so Back
        // does not return to it.
        val intent = Intent(this, CertificationActivity::class.java)
        startActivity(intent)
        finish()
    }


}
