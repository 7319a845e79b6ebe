/*
 * Shows the user's photo album as a grid whose first item is always a null "add" slot, lets the
 * user pick up to nine images with PictureSelector, opens a preview, and supports multi-select
 * deletion. Data moves through PhotoAlbumPresenter: loadData fills the adapter, and the add and
 * delete callbacks reset the list to the bare slot and then reload. Because index 0 is the slot,
 * photo counts use size minus one and preview positions are shifted by one. isEdit is shared
 * between the right-title handler and the item click handler, and it decides whether a tap selects
 * an item or previews it.
 */
package com.ixvera.universityplaform.user.photoalbum

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ixvera.base.utils.FileUtil
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.picture.ninegrid.ImageInfo
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity
import com.ixvera.picture.selectgvimage.GlideEngine
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2
import com.ixvera.universityplaform.user.adapter.PhotoAlbumAdapter
import com.ixvera.universityplaform.user.bean.FileInfo
import com.ixvera.universityplaform.user.bean.PhotoAlbum
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorUIStyle

class PhotoAlbumActivity : BaseActivity(), PhotoAlbumPresenter.CallBack {

    /**
     * The adapter is built from the lateinit recycler_view. Touching mPhotoAlbumAdapter before the
     * view is bound throws UninitializedPropertyAccessException.
     */
    private val mPhotoAlbumAdapter by lazy { PhotoAlbumAdapter(recycler_view) }
    private val mPresenter by lazy { PhotoAlbumPresenter(this, this) }

    /**
     * While true the screen is in manage mode: items show their edit state, and taps toggle
     * selection instead of opening the preview.
     */
    private var isEdit = false

    @BindView(R2.id.recycler_view)
    lateinit var recycler_view: RecyclerView

    @JvmField
    @BindView(R2.id.tv_num)
    var tv_num: TextView? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_photo_album
    }

    override fun initViewsAndEvents() {
        initStatusBar(false)
        initTitle("相册管理")
        initRightTextTitle2("管理")
        // The first tap enters manage mode and relabels the button as delete. The second tap
        // leaves manage mode and commits, sending the fileIds of all selected items to the
        // presenter. If nothing is selected, no request is made and the list is not reloaded.
        initRightTextOnClick(View.OnClickListener {
            isEdit = !isEdit
            if (isEdit) {
                initRightTextTitle2("删除")
                for (datum in mPhotoAlbumAdapter.data) {
                    datum?.isEdit = true
                }
                // The whole range is rebound so that every cell redraws with its new isEdit flag.
                mPhotoAlbumAdapter.notifyItemRangeChanged(0, mPhotoAlbumAdapter.itemCount)
            } else {
                initRightTextTitle2("管理")
                for (datum in mPhotoAlbumAdapter.data) {
                    datum?.isEdit = false
                }
                mPhotoAlbumAdapter.notifyItemRangeChanged(0, mPhotoAlbumAdapter.itemCount)
                val strings = ArrayList<String>()
                for (datum in mPhotoAlbumAdapter.data) {
                    // The null add slot is skipped, and only items flagged isSelect are deleted.
                    if (datum == null) continue
                    if (datum.isSelect) {
                        strings.add(datum.fileId.toString())
                    }
                }
                if (strings.size > 0) {
                  mPresenter.delete(strings)
                }
            }
        })
        mPresenter.loadData()
        mPhotoAlbumAdapter.setOnItemChildClickListener { adapter, view, position ->
            // The null item is the "add" slot: open the gallery
            if (adapter.getItem(position) == null) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .maxSelectNum(9 - (mPhotoAlbumAdapter.data.size - 1)) // 最大图片选择数量 int
                        .imageSpanCount(4) // 每行显示个数 int
                        .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .isCamera(true) // 是否显示拍照按钮 true or false
                        .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                        .isEnableCrop(false) // 是否裁剪 true or false
                        .isEditorImage(true)
                        .isCompress(true) // 是否压缩 true or false
                        .withAspectRatio(1, 1) // int 裁剪比例 如16:9 3:2 3:4 1:1  可自定义
                        .isGif(false) // 是否显示gif图片 true or false
                        .minimumCompressSize(100) // 小于多少kb的图片不压缩
                        .isPreviewEggs(true)
                        .isCamera(true) // 是否显示拍照按钮 true or false
                        .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                        .forResult(101)
            } else {
                if (isEdit) {
                    // In manage mode a tap flips this item's isSelect flag, and only that cell is
                    // rebound.
                    val datum = mPhotoAlbumAdapter.data[position] as FileInfo?
                    datum?.isSelect = !datum.isSelect
                    mPhotoAlbumAdapter.notifyItemChanged(position)
                } else {
                    // Outside manage mode, the preview list is built from the filePath of each
                    // non-null item, so the slot is left out.
                    val list2 = java.util.ArrayList<ImageInfo>()
                    for (bean2 in adapter.data) {
                        if (bean2 != null) {
                            val info = ImageInfo()
                            info.bigImageUrl = (bean2 as FileInfo).filePath
                            list2.add(info)
                        }
                    }
                    val intent1 = Intent(this, ImagePreviewActivity::class.java)
                    val bundle1 = Bundle()
                    bundle1.putSerializable("IMAGE_INFO", list2)
                    // The slot at position 0 is missing from list2, so the start index is shifted
                    // by one. Tapping position 3 opens the preview at index 2.
                    bundle1.putInt("CURRENT_ITEM", position-1)
                    intent1.putExtras(bundle1)
                    startActivity(intent1)
                }

            }
        }
    }

    /**
     * The list is rebuilt as the slot followed by the server's files. If data or fileInfos is
     * null, only the slot remains and the counter shows 0/9.
     */
    override fun loadData(data: PhotoAlbum?) {
        val photoAlbum = ArrayList<FileInfo?>()
        photoAlbum.add(null)
        if (data != null) {
            if (data.fileInfos != null) {
                photoAlbum.addAll(data.fileInfos!!)
            }
        }
        mPhotoAlbumAdapter.addNewData(photoAlbum)
        // The slot is removed from the count. For example, the slot plus 3 photos gives size 4, so
        // the label reads 3/9.
        tv_num?.text = "最多上传9张图片 (${mPhotoAlbumAdapter.data.size - 1}/9)"
    }

    /**
     * Clears the grid to the bare slot before reloading, so stale items do not stay visible while
     * the request runs. delete does the same and ignores its id argument.
     */
    override fun add() {
        val photoAlbum = ArrayList<FileInfo?>()
        photoAlbum.add(null)
        mPhotoAlbumAdapter.addNewData(photoAlbum)
        mPresenter.loadData()
    }

    override fun delete(id: ArrayList<String>) {
        val photoAlbum = ArrayList<FileInfo?>()
        photoAlbum.add(null)
        mPhotoAlbumAdapter.addNewData(photoAlbum)
        mPresenter.loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 101 is handled; cancelled or unrelated results are
        // ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                101 -> {
                    val selectList: ArrayList<UpdatePhotoInfo> = parseData(this, data)
                    val strings = java.util.ArrayList<String?>()
                    for (updatePhotoInfo in selectList) {
                        strings.add(updatePhotoInfo.localPath)
                    }
                    // The fileIds of the photos already shown, skipping the slot and any null
                    // fileId, are sent to updateImg together with the new local paths.
                    val strings2 = java.util.ArrayList<String>()
                    for (photoAlbum in mPhotoAlbumAdapter.data) {
                        if (photoAlbum == null) continue
                        photoAlbum.fileId?.let { strings2.add(it) }
                    }
                    mPresenter.updateImg(strings, strings2)
                }
            }
        }
    }


    /**
     * Turns picker results into UpdatePhotoInfo entries with a local path and a size in KB. An
     * empty result returns an empty list straight away.
     */
    fun parseData(context: Context, data: Intent?): ArrayList<UpdatePhotoInfo> {
        val cameraPicUrl: ArrayList<UpdatePhotoInfo> = ArrayList<UpdatePhotoInfo>()
        val selectList = PictureSelector.obtainMultipleResult(data)
        if (selectList.size == 0) {
            return cameraPicUrl
        }
        for (i in selectList.indices) {
            val media = selectList[i]
            val photoInfo = UpdatePhotoInfo()
            // A compressed copy is preferred. Otherwise the path field depends on the SDK level:
            // realPath on R and above, androidQToPath on Q with realPath as the fallback, and path
            // below Q.
            if (media.isCompressed) {
                photoInfo.localPath = media.compressPath
            } else {
                // 原图地址
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                        photoInfo.localPath = media.realPath
                    }
                    Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> {
                        if (!StringUtils.isEmpty(media.androidQToPath)) {
                            photoInfo.localPath = media.androidQToPath
                        } else {
                            photoInfo.localPath = media.realPath
                        }
                    }
                    else ->
                        photoInfo.localPath = media.path
                }
            }
            // Integer division gives whole KB. For example, an 800-byte file gives 800 / 1024 = 0,
            // so it is treated the same as an unreadable file.
            photoInfo.photoSize =
                (FileUtil.getInstance()
                    .getFileSizeL(context, photoInfo.localPath) / 1024).toInt()
            // A zero size stops parsing with a toast and returns only the entries collected so
            // far; that entry and any after it are dropped.
            if (photoInfo.photoSize == 0) {
                ToastUtils.show(context, "所选图片已损坏")
                return cameraPicUrl
            }
            cameraPicUrl.add(photoInfo)
        }
        return cameraPicUrl
    }

}
