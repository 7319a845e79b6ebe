/*
 * Collects a written report plus up to nine pictures and sends them to the server. Picking photos
 * opens the gallery picker, and its result comes back through onActivityResult into the nine-photo
 * grid. On submit, the text, user id and stream value go into a params map. imageUplad then
 * uploads the grid's local images one at a time, each success callback starting the next upload
 * and appending the returned id to the shared ids string. When the list runs out, goFeedback posts
 * the finished report.
 */
package com.ixvera.crystalMall.live.report

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import butterknife.BindView
import butterknife.OnClick
import com.ixvera.base.utils.StringUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.picture.ninegrid.ImageInfo
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout
import com.ixvera.picture.selectgvimage.GlideEngine
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.bean.FileBean
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.universityplatform.home.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import java.util.ArrayList
import java.util.HashMap

/**
 * Registers itself as the grid's delegate, so add, delete, tap and reorder events on the photo
 * grid are handled by the overrides below.
 */
class ReportActivity : BaseActivity(), BGASortableNinePhotoLayout.Delegate {
    @BindView(R.id.ed_content)
    lateinit var ed_content: EditText

    @BindView(R.id.iv_select)
    lateinit var ivSelect: BGASortableNinePhotoLayout
    private var paths: List<String>? = null
    /**
     * Comma-separated ids of uploaded files, built up by imageUplad and sent as "thumb"; for
     * example, uploads returning ids 7 and 9 leave "7,9".
     */
    var ids = ""
    /**
     * Filled from the "stream" intent extra when the screen starts and sent unchanged as the
     * "stream" request parameter.
     */
    private var stream: String? = ""
    override fun getContentViewLayoutID(): Int = R.layout.report_activity

    override fun initViewsAndEvents() {
        ivSelect.setDelegate(this)
        stream = intent.getStringExtra("stream")
        initTitle("Report")
    }

    @OnClick(R.id.round_submit)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.round_submit -> submit()
        }
    }

    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout,
        view: View,
        position: Int,
        models: ArrayList<UpdatePhotoInfo>,
    ) {
        // The selection limit is nine minus the photos already in the grid, so three existing
        // photos allow six more. Request code 101 must match the check in onActivityResult.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine() as ImageEngine)
            .maxSelectNum(9 - ivSelect.data.size)
            .imageSpanCount(4)//每行显示多少图片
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

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout,
        view: View,
        position: Int,
        model: UpdatePhotoInfo,
        models: ArrayList<UpdatePhotoInfo>,
    ) {
        // Removes the photo from the grid only; submit later reads the grid's data, so the removed
        // photo is not uploaded.
        ivSelect.removeItem(position)
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout,
        view: View,
        position: Int,
        model: UpdatePhotoInfo,
        models: ArrayList<UpdatePhotoInfo>,
    ) {
        // Every grid photo goes into the preview list, not just the tapped one, and position sets
        // the first page, so the preview can swipe through all of them.
        val imageInfoList = ArrayList<ImageInfo>()
        for (pp in ivSelect.data) {
            val imageInfo = ImageInfo()
            imageInfo.bigImageUrl = pp.localPath
            imageInfoList.add(imageInfo)
        }
        val intent = Intent(this, ImagePreviewActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("IMAGE_INFO", imageInfoList)
        bundle.putInt("CURRENT_ITEM", position)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout,
        fromPosition: Int,
        toPosition: Int,
        models: ArrayList<UpdatePhotoInfo>,
    ) {
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted result from the picker's request 101 is handled; a cancelled pick
        // leaves the grid unchanged.
        if (resultCode == RESULT_OK && requestCode == 101) {
            val selected = ivSelect.parseData(this, data)
            // New picks are appended to the photos already shown rather than replacing them.
            ivSelect.addMoreData(selected)
            paths = ivSelect.selectsImageList
        }
    }

    private fun submit() {
        // 验证
        val content = ed_content.text.toString().trim()
        // The text is trimmed first, so input made only of whitespace counts as empty and nothing
        // is sent.
        if (StringUtils.isEmpty(content)) {
            toast("Please enter your feedback")
            return
        }
        val params: HashMap<String, Any> = HashMap()
        params["body"] = content
        val userId: String = AccountManger.getInstance().userId
        params["user_id"] = userId
        params["stream"] = stream!!
        val listString = ivSelect.data
        if (null == listString) {
            goFeedback(params)
        } else {
            // An exception thrown while starting the upload is only printed, and the report is
            // then not sent.
            try {
                imageUplad(listString, params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Uploads the local images one by one, collecting their ids, then submits the report
    fun imageUplad(paths: ArrayList<UpdatePhotoInfo>, map: HashMap<String, Any>) {
        // The end of the recursion: thumb is set to whatever ids holds, which may be empty, and
        // the report is posted.
        if (paths.isEmpty()) {
            map["thumb"] = ids
            goFeedback(map)
            return
        }
        // Paths starting with "http" are treated as already remote. They are dropped without
        // uploading and add nothing to ids.
        if (paths[0].localPath.startsWith("http")) {
            paths.removeAt(0)
            imageUplad(paths, map)
            return
        }
        val listString: MutableList<String> = ArrayList()
        listString.add(paths[0].localPath)
        val paramss: MutableMap<String, Any> = HashMap()
        // Each request carries a single file under the "file" key.
        paramss["file"] = listString

        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/api/v1/5d5fa8984f0c2"))
            .upLoadImages(paramss).build()
            .uploadFiles(object : ICallback<MyBaseResponse<List<FileBean>>> {
                override fun onSuccess(signBeanBaseResponse: MyBaseResponse<List<FileBean>>) {
                    val fileBeans = signBeanBaseResponse.data
                    if (fileBeans != null) {
                        val url = fileBeans[0]!!.path
                        val id = fileBeans[0]!!.id
                        // The first entry is removed only after its upload succeeds, so uploads
                        // run strictly one after another in grid order.
                        paths.removeAt(0)
                        if (paths.isEmpty()) {
                            // The last id is added without a trailing comma, so "7," followed by 9
                            // gives "7,9". The recursive call then reaches the empty-list case and
                            // posts the report.
                            ids += id
                            map["thumb"] = ids
                            imageUplad(paths, map)
                        } else {
                            ids += "$id,"
                            imageUplad(paths, map)
                        }
                    }
                }

                // On a failed upload a toast is shown and the chain stops here, so the report is
                // not sent.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    toast("error")
                }
            })
    }

    /**
     * Posts the params map built by submit asynchronously. By this point it also holds "thumb"
     * whenever photos went through imageUplad.
     */
    fun goFeedback(map: Map<String, Any>) {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/api/v1/622c4ecb24a89"))
            .addParams(map).build()
            .postAsync(object : ICallback<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    // Code 1 is success: the screen closes. Any other code shows the server's message.
                    if (response.code == 1) {
                        showToast("success")
                        finish()
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    toast("error")
                }
            })
    }


}
