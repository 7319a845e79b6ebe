/*
 * A form for publishing a service listing, or editing one, with a name, a description, a category,
 * photos or a video, and a list of price rows. In edit mode the presenter loads the existing
 * listing and loadDataComplete fills the form; for a new listing one price row is added that
 * cannot be deleted. The presenter's getNum answer sets how many price rows the add button allows.
 * Submit validates the form, collects the photo paths that are still local, and hands everything
 * to the presenter. Once the presenter reports completion, an event is posted, the result screen
 * opens and the host activity finishes.
 */
package com.ixvera.universityplatform.task.push.services

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import com.ixvera.base.utils.ToastUtils
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout
import com.ixvera.picture.selectgvimage.GlideEngine
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo
import com.ixvera.ui.base.BaseFragment
import com.ixvera.ui.base.event.PushServicesOrDamendEvent
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.R2
import com.ixvera.universityplatform.task.bean.MarkPrice
import com.ixvera.universityplatform.task.bean.ReleaseTaskDetails
import com.ixvera.universityplatform.task.bean.TaskServiceMenuChild
import com.ixvera.universityplatform.task.push.pushtype.PushTypeActivity
import com.ixvera.universityplatform.task.push.result.PushTaskResultActivity
import com.ixvera.universityplatform.task.widgets.TaskServiceMarkItem
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import org.greenrobot.eventbus.EventBus

/**
 * description :    发布服务单
 */
class PushTaskServicesFragment() : BaseFragment(),
    BGASortableNinePhotoLayout.Delegate, PushTaskServicesPresenter.CallBack {

    /**
     * The values go into the arguments bundle rather than into fields, because the system
     * recreates a fragment through the no-argument constructor.
     */
    constructor(isEdit: Boolean, id_2: String?) : this() {
        arguments = Bundle().apply {
            putBoolean("isEdit", isEdit)
            putString("id", id_2)
        }
    }

    /**
     * Both are kept in the arguments, so a fragment the system recreates keeps its form.
     */
    val isEdit get() = requireArguments().getBoolean("isEdit")
    var id_2: String?
        get() = requireArguments().getString("id")
        @JvmName("setId") set(value) = requireArguments().putString("id", value)

    @JvmField
    @BindView(R2.id.tv_des_num)
    var tv_des_num: TextView? = null

    @JvmField
    @BindView(R2.id.et_des)
    var et_des: EditText? = null

    @JvmField
    @BindView(R2.id.et_name)
    var et_name: EditText? = null

    @JvmField
    @BindView(R2.id.iv_select)
    var iv_select: BGASortableNinePhotoLayout? = null

    @JvmField
    @BindView(R2.id.tv_type_value)
    var tv_type_value: TextView? = null

    @JvmField
    @BindView(R2.id.ll_mark_price)
    var ll_mark_price: LinearLayout? = null
    /**
     * Maximum number of price rows, as reported by getNumComplete. While it is still 0, the add
     * button does nothing, because childCount >= 0 always holds.
     */
    private var mNumLines = 0

    /**
     * The chosen category, set either by the type picker result or by loaded edit data. Submit is
     * refused while it is null.
     */
    private var mTaskServiceMenuChild: TaskServiceMenuChild? = null

    /**
     * Rebuilt from scratch on every submit, so it only ever holds the local paths found on the
     * latest attempt.
     */
    private var paths: ArrayList<String>? = null

    /**
     * Registered as a field initializer so that registration happens before the fragment is
     * created, which the Activity Result API requires. Only a RESULT_OK result that carries a
     * "demandMenu" extra changes the selection.
     */
    private val resultTypeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result!!.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                val demandMenu =
                    intent.getSerializableExtra("demandMenu") as TaskServiceMenuChild?
                if (demandMenu != null) {
                    mTaskServiceMenuChild = demandMenu
                    if (tv_type_value != null) {
                        tv_type_value!!.setText(demandMenu.name)
                    }
                    if (tv_type_value != null) {
                        tv_type_value!!.setTextColor(
                            ContextCompat.getColor(mActivity, com.ixvera.network.R.color.color_333333)
                        )
                    }
                }
            }
        }
    }

    /**
     * Created on first use, so the presenter is built with mActivity only once the view setup
     * runs.
     */
    private val mPushTaskServicesPresenter: PushTaskServicesPresenter by lazy {
        PushTaskServicesPresenter(mActivity, this)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_push_task_services
    }

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        iv_select?.setDelegate(this)
        if (et_des != null) {
            et_des!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Shows how many characters remain. For example, 150 characters gives "(50/200)",
                // while an empty field shows "0/200" with no parentheses.
                override fun afterTextChanged(s: Editable) {
                    val text: Editable? = et_des?.text
                    if (TextUtils.isEmpty(text)) {
                        if (tv_des_num != null) {
                            tv_des_num!!.text = "0/200"
                        }
                    } else {
                        if (tv_des_num != null) {
                            tv_des_num!!.text = "(" + (200 - text!!.length) + "/200)"
                        }
                    }
                }
            })
        }
        // In edit mode the price rows come from loadDataComplete. For a new form a single row with
        // index 0 is added, and its delete control is hidden.
        if (isEdit) {
            mPushTaskServicesPresenter.loadData(id_2)
        } else {
            val taskServiceMarkItem = TaskServiceMarkItem(mActivity)
            taskServiceMarkItem.hideDelete()
            taskServiceMarkItem.setIndex(0,
                object : TaskServiceMarkItem.CallBack {
                    // The index is the one given to setIndex when the row was built, not its
                    // current position. A row built with index 0 refuses removal.
                    override fun onDelete(index: Int) {
                        if (index == 0) {
                            ToastUtils.show(mActivity, "必须留一个哦")
                            return
                        }
                        if (ll_mark_price != null) {
                            ll_mark_price!!.removeView(taskServiceMarkItem)
                        }
                    }
                })
            if (ll_mark_price != null) {
                ll_mark_price!!.addView(taskServiceMarkItem)
            }
        }
        // The row limit is requested in both modes, and until it arrives mNumLines stays 0.
        mPushTaskServicesPresenter.getNum()
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {}

    @OnClick(R2.id.tv_push_services, R2.id.tv_type_value, R2.id.tv_add)
    fun onViewClicked(view: View) {
        val id = view.id
        if (id == R.id.tv_push_services) {
            submit()
        } else if (id == R.id.tv_add) {
            // With mNumLines at 3 and three rows present, this returns and no row is added.
            if (ll_mark_price!!.childCount >= mNumLines) {
                return
            }
            val taskServiceMarkItem = TaskServiceMarkItem(mActivity)
            // The new row's index equals the current child count. For example, with two rows
            // present the new row gets index 2.
            taskServiceMarkItem.setIndex(ll_mark_price!!.childCount - 1 + 1,
                object : TaskServiceMarkItem.CallBack {
                    override fun onDelete(index: Int) {
                        if (index == 0) {
                            ToastUtils.show(mActivity, "必须留一个哦")
                            return
                        }
                        if (ll_mark_price != null) {
                            ll_mark_price!!.removeView(taskServiceMarkItem)
                        }
                    }
                })
            if (ll_mark_price != null) {
                ll_mark_price!!.addView(taskServiceMarkItem)
            }
        } else if (id == R.id.tv_type_value) {
            // In edit mode the category is locked and the type picker never opens.
            if (isEdit) {
                ToastUtils.show(mActivity, "不支持编辑分类")
                return
            }
            val intent = Intent(mActivity, PushTypeActivity::class.java)
            intent.putExtra("isServices", true)
            resultTypeLauncher.launch(intent)
        }
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View,
        position: Int,
        model: UpdatePhotoInfo?,
        models: ArrayList<UpdatePhotoInfo?>
    ) {
    }

    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View, position: Int,
        models: ArrayList<UpdatePhotoInfo?>
    ) {
        // Any video already in the grid blocks further picking.
        var isVideo = false
        val data = iv_select?.getData()
        if (data != null) {
            for (info in data) {
                val mediaType = info!!.mediaType
                if (mediaType.contains("video")) {
                    isVideo = true
                }
            }
        }
        if (isVideo) {
            ToastUtils.show(mActivity, "只能上传一个视频")
            return
        }
        // Reached only when no video is present, so isVideo is false here. The gallery therefore
        // shows all media types, and the limit is 6 minus the current count: with 2 items, up to 4
        // more can be picked. The result comes back to onActivityResult with request code 101.
        PictureSelector.create(this)
            .openGallery(if (isVideo) PictureMimeType.ofVideo() else PictureMimeType.ofAll())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(if (isVideo) 1 else 6 - iv_select!!.getData().size)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.MULTIPLE)
            .isCamera(true)
            .isZoomAnim(true)
            .isEnableCrop(false)
            .isEditorImage(true)
            .isCompress(true)
            .withAspectRatio(1, 1)
            .maxVideoSelectNum(1)
            .isGif(false)
            .minimumCompressSize(100)
            .isPreviewEggs(true)
            .isCamera(true)
            .forResult(101)
    }

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View, position: Int, model: UpdatePhotoInfo?,
        models: ArrayList<UpdatePhotoInfo?>
    ) {
        iv_select?.removeItem(position)
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int, toPosition: Int, models: ArrayList<UpdatePhotoInfo?>
    ) {
        // Only a toast is shown, since the grid keeps its own order.
        Toast.makeText(mActivity, "排序发生变化", Toast.LENGTH_SHORT).show()
    }

    /**
     * Request code 101 matches forResult in onClickAddNinePhotoItem. The picker's intent is parsed
     * into photo items and appended to the grid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            val parseData = iv_select?.parseData(mActivity, data)
            iv_select?.addMoreData(parseData)
        }
    }

    /**
     * The checks run in this order: price rows, then category, then name. The description may be
     * left empty.
     */
    private fun submit() {
        val markData = this.markData
        var errorCount = 0
        for (markPrice in markData) {
            // Every row needs both a price and a remark, and a single incomplete row blocks the
            // whole submit.
            if (TextUtils.isEmpty(markPrice.billPrice) || TextUtils.isEmpty(markPrice.billRemark)) {
                errorCount++
            }
        }
        if (errorCount > 0) {
            ToastUtils.show(mActivity, "配置的服务价格，需要输入标题和价格")
            return
        }
        if (mTaskServiceMenuChild == null) {
            ToastUtils.show(mActivity, "请选择类型")
            return
        }
        if (et_name?.text.isNullOrEmpty()) {
            ToastUtils.show(mActivity, "请输入服务名称")
            return
        }
        var des: String? = et_des?.text?.toString()
        // Edge whitespace such as spaces and newlines is trimmed; spaces between words are kept.
        des = des?.trim()
        var title: String? = et_name?.text?.toString()
        title = title?.trim()
        paths = ArrayList()
        val urlList = iv_select?.selectsImageList
        if (urlList != null) {
            for (path in urlList) {
                // only local files still need to be uploaded
                if (!path.startsWith("https") && !path.startsWith("http")) {
                    paths?.add(path)
                }
            }
        }
        // The list was just assigned, so only its size decides the branch. With no local files,
        // submit receives null for the images; otherwise updateImg receives the paths.
        if (paths == null || paths!!.size <= 0) {
            mPushTaskServicesPresenter.submit(mTaskServiceMenuChild?.id, title, des, markData, null, isEdit, id_2)
        } else {
            mPushTaskServicesPresenter.updateImg(mTaskServiceMenuChild?.id, title, des, markData, paths!!, isEdit, id_2)
        }
    }

    /**
     * Reads the rows in layout order, and casts each child of ll_mark_price to
     * TaskServiceMarkItem.
     */
    private val markData: ArrayList<MarkPrice>
        private get() {
            val markPrices: ArrayList<MarkPrice> = ArrayList()
            if (ll_mark_price != null) {
                val childCount = ll_mark_price!!.childCount
                for (i in 0 until childCount) {
                    val childAt = ll_mark_price!!.getChildAt(i) as TaskServiceMarkItem
                    markPrices.add(childAt.getContent())
                }
            }
            return markPrices
        }

    /**
     * The event is posted before the activity finishes, so that subscribers can react to the new
     * or edited listing.
     */
    override fun submitComplete() {
        EventBus.getDefault().post(PushServicesOrDamendEvent())
        startActivity(Intent(mActivity, PushTaskResultActivity::class.java))
        mActivity.finish()
    }

    /**
     * Integer.valueOf throws NumberFormatException if the presenter passes a non-numeric string.
     */
    override fun getNumComplete(number: String) {
        mNumLines = Integer.valueOf(number)
    }

    /**
     * Each part is filled only when both details and that field are non-null. The category id is
     * converted to a string so that submit can send it as mTaskServiceMenuChild.id.
     */
    override fun loadDataComplete(details: ReleaseTaskDetails?) {
        if (details != null) {
            val categoryClassCateId = details.categoryClassCateId
            if (categoryClassCateId != null) {
                mTaskServiceMenuChild = TaskServiceMenuChild(categoryClassCateId.toString(), details.categoryClassCateName)
            }
        }
        if (details != null) {
            val categoryClassCateName = details.categoryClassCateName
            if (categoryClassCateName != null) {
                if (tv_type_value != null) {
                    tv_type_value!!.setText(categoryClassCateName)
                }
            }
        }
        if (details != null) {
            val serveName = details.serveName
            if (serveName != null) {
                if (et_name != null) {
                    et_name!!.setText(serveName)
                }
            }
        }
        if (details != null) {
            val serveRemark = details.serveRemark
            if (serveRemark != null) {
                if (et_des != null) {
                    et_des!!.setText(serveRemark)
                }
            }
        }
        // Server file paths are used both as photoPath and as localPath. setData replaces the grid
        // even when details is null, which leaves the grid empty.
        val infos = ArrayList<UpdatePhotoInfo?>()
        if (details != null) {
            val apiComFileInfosVo = details.apiComFileInfosVo
            if (apiComFileInfosVo != null) {
                for (apicomFileInfos in apiComFileInfosVo) {
                    val info = UpdatePhotoInfo()
                    info.photoPath = apicomFileInfos.filePath
                    info.localPath = apicomFileInfos.filePath
                    infos.add(info)
                }
            }
        }
        iv_select?.setData(infos)
        if (details != null) {
            val serveBillListVo = details.serveBillListVo
            if (serveBillListVo != null) {
                for (serveBillListVo1 in serveBillListVo) {
                    val taskServiceMarkItem = TaskServiceMarkItem(mActivity)
                    // Loaded rows are numbered by the current child count, so the first loaded row
                    // gets index 0 and refuses deletion. Unlike the new-form row, its delete
                    // control is not hidden.
                    taskServiceMarkItem.setIndex(
                        ll_mark_price?.childCount ?: 0,
                        object : TaskServiceMarkItem.CallBack {
                            override fun onDelete(index: Int) {
                                if (index == 0) {
                                    ToastUtils.show(mActivity, "必须留一个哦")
                                    return
                                }
                                if (ll_mark_price != null) {
                                    ll_mark_price!!.removeView(taskServiceMarkItem)
                                }
                            }
                        })
                    // billRemark is force-unwrapped, so a loaded bill without a remark throws. The
                    // price is shown through toString.
                    taskServiceMarkItem.setData(
                        serveBillListVo1!!.billRemark!!, serveBillListVo1.billPrice.toString()
                    )
                    ll_mark_price?.addView(taskServiceMarkItem)
                }
            }
        }
    }
}
