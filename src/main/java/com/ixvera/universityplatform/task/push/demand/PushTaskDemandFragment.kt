/*
 * Collects the first step of a demand form (type, name, description and up to six media items) and
 * then hands it to the tag step. In edit mode, initViewsAndEvents asks PushTaskDemandPresenter for
 * the saved demand, and loadDataComplete fills the fields and the photo grid. The type comes back
 * from PushTypeActivity through resultTypeLauncher and is held in mDemandMenu, which tv_next
 * requires. Gallery picks arrive through onActivityResult under request code 101. A RESULT_OK from
 * the tag step finishes the host activity.
 */
package com.ixvera.universityplatform.task.push.demand

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.OnClick
import com.ixvera.base.utils.ToastUtils
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout
import com.ixvera.picture.selectgvimage.GlideEngine
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo
import com.ixvera.ui.base.BaseFragment
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.bean.DemandMenu
import com.ixvera.universityplatform.task.bean.PushDemandBean
import com.ixvera.universityplatform.task.bean.ReleaseDemandDetails
import com.ixvera.universityplatform.task.push.demandmarke.PushTaskDemandMarkeActivity
import com.ixvera.universityplatform.task.push.pushtype.PushTypeActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import java.io.Serializable

class PushTaskDemandFragment(): BaseFragment(),BGASortableNinePhotoLayout.Delegate,PushTaskDemandPresenter.CallBack {

    /**
     * Stores both values in the arguments Bundle rather than in fields, so the isEdit and id_2
     * getters read them back from there through requireArguments; the no-argument constructor
     * leaves the arguments unset.
     */
    constructor(isEdit: Boolean, id_2: String?) : this() {
        arguments = Bundle().apply {
            putBoolean("isEdit", isEdit)
            putString("id", id_2)
        }
    }

    /**
     * Kept in the arguments, as id_2 is, so a fragment the system recreates keeps its form.
     */
    val isEdit get() = requireArguments().getBoolean("isEdit")

    /**
     * Reads and writes the "id" key of the arguments. setId is the only outside way to change it,
     * and the value is later passed both to loadData and to the tag step's intent.
     */
    var id_2: String?
        get() = requireArguments().getString("id")
        private set(value) = requireArguments().putString("id", value)

    /**
     * 需求类型
     */
    @BindView(R.id.tv_type_value)
    @JvmField
    var tv_type_value: TextView? = null

    /**
     * 需求名称
     */
    @BindView(R.id.et_name)
    @JvmField
    var et_name: EditText? = null

    /**
     * 需求描述
     */
    @BindView(R.id.et_des)
    @JvmField
    var et_des: EditText? = null

    @BindView(R.id.tv_des_num)
    @JvmField
    var tv_des_num: TextView? = null

    @BindView(R.id.iv_select)
    @JvmField
    var iv_select: BGASortableNinePhotoLayout? = null

    /**
     * Last demand loaded in edit mode, kept by loadDataComplete; it stays null until then, and
     * also when loading fails.
     */
    private var mReleaseDemandDetails: ReleaseDemandDetails? = null

    /**
     * Created on first use, which happens only in edit mode, from initViewsAndEvents.
     */
    private val mPushTaskDemandPresenter: PushTaskDemandPresenter by lazy {
        PushTaskDemandPresenter(mActivity, this)
    }

    fun setId(id: String?) {
        this.id_2 = id
    }

    /**
     * Selected type, set either by the type picker result or, in edit mode, from the loaded
     * categoryClassId. tv_next refuses to go on while it is null.
     */
    private var mDemandMenu: DemandMenu? = null

    /**
     * Local media paths gathered when tv_next is pressed; the list is rebuilt on each press and
     * passed to the tag step inside PushDemandBean.
     */
    private var paths: ArrayList<String>? = null

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        // The grid's add, click, delete and reorder events arrive through the Delegate methods
        // below.
        iv_select?.setDelegate(this);

        et_des?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Shows the characters left: with 150 characters typed the label reads "(50/200)",
            // while empty text shows "0/200" without brackets.
            override fun afterTextChanged(p0: Editable?) {
                val des = et_des?.text
                if (TextUtils.isEmpty(des)) {
                    tv_des_num?.text = "0/200"
                } else {
                    val s = "(${(200 - des!!.length)}/200)"
                    tv_des_num?.text = s
                }
            }

        })

        if (isEdit) {
            //加载数据
            mPushTaskDemandPresenter.loadData(id_2)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_push_task_demand
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: UpdatePhotoInfo?,
        models: ArrayList<UpdatePhotoInfo>?
    ) {

    }

    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        models: ArrayList<UpdatePhotoInfo>?
    ) {

        // Any video already in the grid blocks opening the picker at all, not just picking a
        // second video.
        var flag: Boolean = false

        iv_select?.data?.forEach { info ->
            if (info.mediaType.contains("video")) {
                flag = true
            }
        }

        if (flag) {
            ToastUtils.show(mActivity, "只能上传一个视频")
            return
        }

        // Opens the gallery for images and videos, with at most one video. The count is capped to
        // the free slots of a six-item grid, so four items already shown leave room for two. The
        // chosen media return through onActivityResult with request code 101.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofAll()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
            .maxSelectNum(6-iv_select!!.data.size) // 最大图片选择数量
            .imageSpanCount(4) // 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
            .isCamera(true) // 是否显示拍照按钮
            .isZoomAnim(true) // 图片列表点击 缩放效果
            .isEnableCrop(false) // 是否裁剪
            .isEditorImage(true)
            .isCompress(true) // 是否压缩
            .withAspectRatio(1, 1) // 裁剪比例
            .isGif(false) // 是否显示gif图片
            .minimumCompressSize(100) // 小于多少kb的图片不压缩
            .isPreviewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .isCamera(true)
            .maxVideoSelectNum(1) // 视频最大选择数量
            .forResult(101)
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: ArrayList<UpdatePhotoInfo>?
    ) {
        // Only a toast reacts to reordering; no field of this fragment changes.
        Toast.makeText(mActivity, "排序发生变化", Toast.LENGTH_SHORT).show()
    }

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: UpdatePhotoInfo?,
        models: ArrayList<UpdatePhotoInfo>?
    ) {
        // Removes the tapped item from the grid, which is where tv_next later reads the selection
        // from.
        iv_select?.removeItem(position);
    }

    @OnClick(R.id.tv_next, R.id.tv_type_value)
    fun onViewClicked(view: View) {
        when(view.id) {
            R.id.tv_next -> {
                // Checks run in order, type first and then name; the description may be empty.
                if (mDemandMenu==null) {
                    ToastUtils.show(mActivity, "请选择类型")
                    return
                }

                if (TextUtils.isEmpty(et_name?.text)) {
                    ToastUtils.show(mActivity, "请输入需求名称")
                    return
                }

                //进行下一步之前,先把本地选择的路径过滤出来(排除 http/https 网络路径)
                paths = ArrayList()
                // Rebuilt on every press, so taps after further edits never carry paths left over
                // from an earlier press.
                iv_select?.selectsImageList?.forEach { path ->
                    if (!path.startsWith("https") && !path.startsWith("http")) {
                        paths?.add(path)
                    }
                }

                 //选择标签
                val bean = PushDemandBean(mDemandMenu!!.id.toString(), et_name!!.text.toString(), et_des?.text.toString(), paths, isEdit)
                // The bean carries the type id, name, description, local paths and edit flag. The
                // id goes along only when one exists, that is, in edit mode or after setId.
                val intent = Intent(mActivity, PushTaskDemandMarkeActivity::class.java)
                intent.putExtra("bean", bean as Serializable)
                    id_2?.let { intent.putExtra("id", it) }
                resultPushLauncher.launch(intent)
            }

            R.id.tv_type_value -> {
                val intent = Intent(mActivity, PushTypeActivity::class.java)
                // isSeparately set to false for this screen; the chosen type returns through
                // resultTypeLauncher.
                intent.putExtra("isServices", false)
                resultTypeLauncher.launch(intent)

            }
        }
    }


    /**
     * Registered as a property initializer so that it exists before the fragment starts, as
     * registerForActivityResult requires.
     */
    private val resultTypeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                intent.getSerializableExtra("demandMenu")?.let {
                    // The picked DemandMenu replaces any type loaded in edit mode, and the label
                    // switches to color_333333.
                    mDemandMenu = it as DemandMenu
                    tv_type_value?.text = mDemandMenu?.name
                    tv_type_value?.setTextColor(ContextCompat.getColor(mActivity, com.ixvera.network.R.color.color_333333))

                }
            }
        }
    }

    /**
     * The host activity finishes only when the tag step returns RESULT_OK. A cancel keeps the form.
     */
    private val resultPushLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            mActivity.finish()
        }
    }


    /**
     * Receives the PictureSelector result. parseData turns the intent into UpdatePhotoInfo items,
     * and addMoreData appends them after those already shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            //选取到的路径数据
            when(requestCode) {
                101->{
                    var models: ArrayList<UpdatePhotoInfo>? = iv_select?.parseData(mActivity, data)
                    iv_select?.addMoreData(models)
                }
            }
        }
    }

    /**
     * Called by the presenter with the details on success and with null on failure. Each field is
     * set only when its value is present, so a null result leaves the form unchanged except the
     * grid, which is replaced by an empty list.
     */
    override fun loadDataComplete(details: ReleaseDemandDetails?) {
        mReleaseDemandDetails = details
        details?.categoryClassId?.let {
            // A DemandMenu built from the saved id lets tv_next pass its type check without
            // opening the picker again.
            mDemandMenu = DemandMenu(null, null, it, mReleaseDemandDetails?.categoryClassName,  1, 1);
        }
        mReleaseDemandDetails?.categoryClassName?.let {
            tv_type_value?.text = it
        }
        mReleaseDemandDetails?.needName?.let {
            et_name?.setText(it)
        }
        mReleaseDemandDetails?.needRemark?.let {
            et_des?.setText(it)
        }

        //图片选择
        val list = ArrayList<UpdatePhotoInfo>()
        // Saved files supply only a filePath, so it is used for both the display path and the
        // local path.
        details?.apiComFileInfosVo?.forEach { infos ->
            val info = UpdatePhotoInfo()
            info.photoPath = infos.filePath
            info.localPath = infos.filePath
            list.add(info)
        }
        // Assigning data replaces the whole grid rather than appending to it.
        iv_select?.data = list
    }


}
