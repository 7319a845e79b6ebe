/*
 * Shows the details of a demand the user has released, lets them edit or delete it, and previews
 * its attached media. On start it reads the taskId extra, registers with Aria for download events,
 * and asks MyReleaseDemandDetailsPresenter for the record. loadDataComplete then fills the bound
 * views and lists from the result, or from null after a failed request. Tapping an attachment
 * opens the image preview for all files, or plays a single mp4 from a local copy, downloading it
 * through Aria first when no copy exists. Download outcomes come back through taskComplete and
 * taskFail, and a successful delete ends in deleteComplete, which closes the screen.
 */
package com.ixvera.universityplatform.task.my.release.details.demand

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.ixvera.base.ui.QuickActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.picture.ninegrid.ImageInfo
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.R2
import com.ixvera.universityplatform.task.bean.APICOMFileInfos
import com.ixvera.universityplatform.task.bean.ReleaseDemandDetails
import com.ixvera.universityplatform.task.demand.details.AlbumAdapter
import com.ixvera.universityplatform.task.my.adapter.MyReleaseDemandPeopelAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.component.video.VideoViewActivity
import java.io.File

class MyReleaseDemandDetailsActivity : BaseActivity(), MyReleaseDemandDetailsPresenter.CallBack {
    /**
     * Created on first use in initViewsAndEvents; the activity serves as both the Activity context
     * and the callback that receives results.
     */
    private val myReleaseDemandDetailsPresenter by lazy {
        MyReleaseDemandDetailsPresenter(this, this)
    }
    /**
     * Taken from the taskId intent extra and reused as the id for loading, deleting and editing;
     * it is null if the extra is absent.
     */
    private var mTaskId: String? = null

    /**
     * Each view field is bound by ButterKnife from an R2 id and is null until binding runs, so
     * every use below goes through a safe call.
     */
    @BindView(R2.id.tv_min_day)
    @JvmField
    var tv_min_day : TextView? =null

    @BindView(R2.id.tv_max_day)
    @JvmField
    var tv_max_day : TextView? =null

    @BindView(R2.id.tv_forecast_day)
    @JvmField
    var tv_forecast_day : TextView? =null

    @BindView(R2.id.tv_request_receiver)
    @JvmField
    var tv_request_receiver : TextView? =null

    @BindView(R2.id.recycler_view_people)
    @JvmField
    var recycler_view_people : RecyclerView? =null

    @BindView(R2.id.tv_peopel_num)
    @JvmField
    var tv_peopel_num : TextView? =null

    @BindView(R2.id.tv_type)
    @JvmField
    var tv_type : TextView? =null

    @BindView(R2.id.tv_content)
    @JvmField
    var tv_content : TextView? =null

    @BindView(R2.id.recycler_view_img)
    @JvmField
    var recycler_view_img : RecyclerView? =null


    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_my_release_details
    }

    override fun initViewsAndEvents() {
        // Registration lets the download listener proxy deliver this activity's task events;
        // onDestroy undoes it.
        Aria.download(this).register()


        mTaskId = intent.getStringExtra("taskId")

        initTitle("详情")

        // The result arrives asynchronously in loadDataComplete.
        myReleaseDemandDetailsPresenter.loadData(mTaskId)
    }

    override fun loadDataComplete(data: ReleaseDemandDetails?) {
        // Prices are shown as floats, so a minimum of 100 displays as 100.0; a null field leaves
        // the view's text as it was.
        data?.budgetPriceMin?.let {
            tv_min_day?.text = it.toFloat().toString()
        }

        data?.budgetPriceMax?.let {
            tv_max_day?.text = it.toFloat().toString()
        }

        data?.dayNum?.let {
            // Shown as a whole number with no fractional part.
            tv_forecast_day?.text = it.toLong().toString()
        }

        var receiver = data?.require
        // An empty or null requirement shows a fixed placeholder instead.
        if (TextUtils.isEmpty(receiver)){
            tv_request_receiver?.text = "无"
        }else{
            tv_request_receiver?.text = receiver
        }



        val sptNeedUserListVo = data?.sptNeedUserListVo
        var peopelnum = 0
        // The inner let ends in an assignment and so yields Unit, which means the elvis branch
        // runs when data is null and also when the user list is null; both cases hide the list.
        data?.let { data1 ->
            sptNeedUserListVo?.let {
                // Items are appended to the lazily built adapter, and peopelnum counts only the
                // list from this response.
                myReleaseDemandPeopelAdapter.addNewData(it)
                peopelnum = it.size
                recycler_view_people?.visibility = if(myReleaseDemandPeopelAdapter.itemCount > 0) View.VISIBLE else View.GONE
            }
        } ?:let {
            recycler_view_people?.visibility = View.GONE
        }
        // Shows the list size against peopleNum; for example, 3 users and a peopleNum of 5 give
        // 3/5.
        tv_peopel_num?.text = "$peopelnum" +"/"+"${data?.peopleNum}"


        data?.categoryClassName?.let {
            tv_type?.text = it
        }

        var content = data?.needRemark

        if (TextUtils.isEmpty(content)){
            tv_content?.text = "无"
        }else{
            tv_content?.text = content
        }


        // A new AlbumAdapter is built on each load, and as with the user list, the elvis branch
        // runs only when the file list itself is null.
        data?.apiComFileInfosVo?.let { array ->
            val adapter = AlbumAdapter(recycler_view_img)
            adapter.addNewData(array)
            // The video test reads the adapter's whole data set rather than the tapped item, so
            // the tapped position does not affect which viewer is chosen.
            adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
                    // a single mp4 file is played as a video, everything else opens the image preview
                    val isVideo =
                        if (baseQuickAdapter.data.size == 1) baseQuickAdapter.data.getOrNull(0)
                            ?.let { (it as APICOMFileInfos).filePath?.endsWith("mp4") } ?: let { false }
                        else false
                    if (isVideo) {
                        // Storage permission is requested first because the video is read from, or
                        // downloaded to, external storage.
                        requestRuntimePermission(
                            this,
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            object : BaseActivity.PermissionListener {
                                override fun onGranted() {
                                    baseQuickAdapter.data.getOrNull(0)?.let { data ->
                                        (data as APICOMFileInfos).filePath?.let {
                                            // Any exception while checking the cached copy or
                                            // starting the download is caught and reported with a
                                            // toast.
                                            try {
                                                previewVideo(it)
                                            } catch (e: Exception) {
                                                ToastUtils.show(this@MyReleaseDemandDetailsActivity, "预览失败")
                                            }

                                        }
                                    }

                                }

                                override fun onDenied(deniedPermission: ArrayList<String>) {
                                    ToastUtils.show(
                                        this@MyReleaseDemandDetailsActivity,
                                        "请至权限中心打开本应用的存储权限"
                                    )
                                }
                            })
                        // Returning here keeps a video tap from also opening the image preview.
                        return@setOnItemChildClickListener
                    }
                    // Every file path, videos included, goes into the preview list, and
                    // CURRENT_ITEM opens the list at the tapped position.
                    val imageInfo = ArrayList<ImageInfo>()
                    baseQuickAdapter.data.forEach {
                        val info = ImageInfo()
                        info.bigImageUrl = (it as APICOMFileInfos).filePath
                        imageInfo.add(info)
                    }
                    val intent = Intent(this@MyReleaseDemandDetailsActivity, ImagePreviewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("IMAGE_INFO", imageInfo)
                    bundle.putInt("CURRENT_ITEM", position)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            recycler_view_img?.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
        } ?: let {
            recycler_view_img?.visibility = View.GONE
        }
    }

    override fun deleteComplete() {
        finish()
    }

    /**
     * Delete asks for confirmation first, and only the right-hand button sends the request; the
     * screen closes in deleteComplete after the server reports success.
     */
    @OnClick(R2.id.round_edit, R2.id.round_delete)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.round_delete -> {
                showTwoDialog(null, "确认删除吗？", "取消", "确定", object : QuickActivity.IDialogListener {
                    override fun rightClick() {
                        dismissQuickDialog()
                        myReleaseDemandDetailsPresenter.delete(mTaskId)
                    }

                    override fun leftClick() {
                        dismissQuickDialog()
                    }
                })
            }
            // Edit opens the /home/push/task route with isEdit true, isServices false and mTaskId
            // as id.
            R.id.round_edit -> {
                val bundle = Bundle()
                bundle.putBoolean("isEdit",true)
                bundle.putString("id",mTaskId)
                bundle.putBoolean("isServices",false)
                routeActivity("/home/push/task",bundle)
            }
        }
    }


    private var taskId: Long = -1;

    /**
     * Called through the listener proxy when a download finishes; the file must exist at the task
     * path before it is played.
     */
    fun taskComplete(task: DownloadTask?) {
        task?.let {
            if(File(it.filePath).exists()){
                val filePath = it.filePath
                startPreviewVideo(filePath)
            }
        }
    }

    fun running(task: DownloadTask) {

    }

    /**
     * After a failure, a partial file left at the task path is removed so it is not played or cached.
     */
    fun taskFail(task: DownloadTask?) {
        task?.let {
            if (File(it.filePath).exists())
                File(it.filePath).delete()
            ToastUtils.show(mActivity, "预览失败")

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops download events from reaching the destroyed activity.
        Aria.download(this).unRegister()
    }


    /**
     * The cache name keeps the url's last slash, so a/b/v.mp4 gives /v.mp4, which File resolves to
     * v.mp4 inside the storage folder. A non-empty cached file is played at once; otherwise an
     * Aria download to that path starts, and playback follows in taskComplete.
     */
    fun previewVideo(url: String) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(this, "预览失败")
            return
        }
        val name = if (url.contains("/")) url.substring(url.lastIndexOf("/")) else url

        val path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/大学生服务平台/"
        val file = File(path, name)
        // A zero-length file counts as absent and is downloaded again.
        if (file.exists() && file.length() > 0) {
            startPreviewVideo(file.getAbsolutePath())
            return
        }
        taskId =
            Aria.download(this).load(url).ignoreFilePathOccupy().setFilePath(file.absolutePath)
                .create()
    }

    /**
     * The player receives the local path wrapped in a Uri under camera_video_path, in an intent
     * built on the chat service's application context with the new-task flag set.
     */
    private fun startPreviewVideo(path: String) {
        val intent = Intent(TUIChatService.getAppContext(), VideoViewActivity::class.java)
        intent.putExtra("camera_video_path", Uri.parse(path))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Built lazily on first access in loadDataComplete, so it reads recycler_view_people after
     * binding rather than while the activity is being constructed, when the field is still null.
     */
    private val myReleaseDemandPeopelAdapter by lazy {
        MyReleaseDemandPeopelAdapter(recycler_view_people)
    }
}
