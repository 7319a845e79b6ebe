/*
 * Shows the details of one of the user's released services and lets the user edit it, delete it or
 * view all its comments. initViewsAndEvents registers the activity with Aria, reads the task id
 * from the intent and asks the presenter to load. The presenter answers through loadDataComplete,
 * which fills the texts, image grid, service list, rating and comment block, and through
 * deleteComplete, which closes the screen. Download events reach running, taskFail and
 * taskComplete through the listener proxy, and a finished download opens the video player. The
 * Aria registration made at start is undone in onDestroy.
 */
package com.ixvera.universityplatform.task.my.release.details.task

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
import com.ixvera.base.widget.RatingBar
import com.ixvera.picture.ninegrid.ImageInfo
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.task.bean.APICOMFileInfos
import com.ixvera.universityplatform.task.bean.ReleaseTaskDetails
import com.ixvera.universityplatform.task.demand.details.AlbumAdapter
import com.ixvera.universityplatform.task.my.adapter.TaskDetailsServicesAdapter
import com.ixvera.universityplatform.task.my.adapter.TaskEvaluateDetailsAdapter
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.component.video.VideoViewActivity
import java.io.File

class MyReleaseTaskDetailsActivity  : BaseActivity(), MyReleaseTaskDetailsPresenter.CallBack {

    @JvmField
    @BindView(com.ixvera.universityplatform.task.R.id.recycer_view_img)
    var recycer_view_img: RecyclerView? = null

    @JvmField
    @BindView(com.ixvera.universityplatform.task.R.id.recycer_view_task)
    var recycer_view_task: RecyclerView? = null

    @JvmField
    @BindView(com.ixvera.universityplatform.task.R.id.recycer_view_comment)
    var recycer_view_comment: RecyclerView? = null

    @JvmField
    @BindView(com.ixvera.universityplatform.task.R.id.tv_classify_name)
    var tv_classify_name: TextView? = null

    @JvmField
    @BindView(com.ixvera.universityplatform.task.R.id.tv_service_name)
    var tv_service_name: TextView? = null

    @JvmField
    @BindView(com.ixvera.universityplatform.task.R.id.tv_score)
    var tv_score: TextView? = null

    @JvmField
    @BindView(com.ixvera.universityplatform.task.R.id.tv_content)
    var tv_content: TextView? = null

    @JvmField
    @BindView(com.ixvera.universityplatform.task.R.id.tv_num)
    var tv_num: TextView? = null

    @JvmField
    @BindView(com.ixvera.universityplatform.task.R.id.tv_no_data)
    var tv_no_data: TextView? = null

    @JvmField
    @BindView(com.ixvera.universityplatform.task.R.id.rbv_master_star_user)
    var rbv_master_star_user: RatingBar? = null

    /**
     * Lazy, so the presenter is built on first use in initViewsAndEvents, once the activity can
     * act as both its context and its callback.
     */
    private val myReleaseTaskDetailsPresenter by lazy {
        MyReleaseTaskDetailsPresenter(this, this)
    }

    /**
     * Stays null until loadDataComplete runs, so the all-comments button does nothing before the
     * load returns or after a failed load.
     */
    private var mReleaseTaskDetails: ReleaseTaskDetails? = null

    /**
     * Read once from the "taskId" extra and reused for loading, deleting, editing and the comments
     * route.
     */
    private var mTaskId: String? = null

    override fun getContentViewLayoutID(): Int {
        return com.ixvera.universityplatform.task.R.layout.activity_my_release_task_details
    }

    override fun initViewsAndEvents() {
        // Registering before any download starts lets Aria deliver task events to this activity
        // through the listener proxy.
        Aria.download(this).register()
        mTaskId = intent.getStringExtra("taskId")
        initTitle("详情")
        myReleaseTaskDetailsPresenter.loadData(mTaskId)
    }

    /**
     * Also called with null after a failed request; most sections are then hidden and the score
     * shows 5.0.
     */
    override fun loadDataComplete(data: ReleaseTaskDetails?) {
        mReleaseTaskDetails = data

        data?.let {
            it.categoryClassCateName?.let { tv_classify_name?.setText(it) }
            it.serveName?.let { tv_service_name?.setText(it) }
            it.serveRemark?.let { tv_content?.setText(it) }
        }
        // INVISIBLE rather than GONE keeps the remark's space in the layout; null data counts as
        // an empty remark.
        tv_content?.visibility = if (TextUtils.isEmpty(data?.serveRemark)) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }


        val apiComFileInfos = data?.apiComFileInfosVo
        if (apiComFileInfos != null) {
            // A new adapter is built on each call and bound to the image RecyclerView.
            val apliAdapter = AlbumAdapter(recycer_view_img)
            apliAdapter.addNewData(apiComFileInfos)
            // Tapping any thumbnail opens the preview with every image in the adapter, casting
            // each item to APICOMFileInfos; tapping the third thumbnail, for example, passes
            // CURRENT_ITEM 2 so the preview opens on that image.
            apliAdapter.setOnItemChildClickListener { adapter, view, position ->
                val list = ArrayList<ImageInfo>()
                adapter.data.forEach { it1 ->
                    val imageInfo = ImageInfo()
                    imageInfo.setBigImageUrl((it1 as APICOMFileInfos).filePath)
                    list.add(imageInfo)
                }
                val intent = Intent(this, ImagePreviewActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("IMAGE_INFO", list)
                bundle.putInt("CURRENT_ITEM", position)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            // An empty file list hides the grid just as a null one does.
            recycer_view_img?.visibility =
                if (apliAdapter.getItemCount() > 0) View.VISIBLE else View.GONE
        } else {
            recycer_view_img?.visibility = View.GONE
        }

        // When turnover is null the count text keeps whatever the layout already holds.
        data?.turnover?.let {
            tv_num?.text = "成交量：$it"
        }

        // A missing score shows 5.0; otherwise the score text is shown and the star bar is set to
        // it, and if the bar is not bound the text reverts to 5.0.
        val score = data?.score
        if (score == null) {
            tv_score?.text = "5.0"
        } else {
            tv_score?.text = score.toString()
            if (rbv_master_star_user != null) {
                rbv_master_star_user?.setSelectedNumber(score)
            } else {
                tv_score?.text = "5.0"
            }
        }

        // Same pattern as the images: a fresh adapter, with the list shown only when it has items.
        val mServeBillList = data?.serveBillListVo
        if (mServeBillList != null) {
            val serveAdapter =
                TaskDetailsServicesAdapter(recycer_view_task)
            serveAdapter.addNewData(mServeBillList)
            recycer_view_task?.visibility =
                if (serveAdapter.getItemCount() > 0) View.VISIBLE else View.GONE
        } else {
            recycer_view_task?.visibility = View.GONE
        }

        val commentVos = data?.serveCommentUser
        if (commentVos != null) {
            // An empty id or the id "0" counts as no comment, so the placeholder shows and the
            // list hides.
            if (TextUtils.isEmpty(commentVos.id) || commentVos.id.toString() == "0") {
                tv_no_data?.visibility = View.VISIBLE
                recycer_view_comment?.visibility = View.GONE
            } else {
                val commentAdapter =
                    TaskEvaluateDetailsAdapter(recycer_view_comment)
                // The comment user is a single object, so the list holds just that one entry.
                commentAdapter.addData(commentVos)
                commentAdapter.setOnItemChildClickListener { adapter, view, position ->

                }
                recycer_view_comment?.visibility =
                    if (commentAdapter.itemCount > 0) View.VISIBLE else View.GONE
                // The placeholder's visibility is always the inverse of the list's.
                tv_no_data?.visibility =
                    if (commentAdapter.itemCount > 0) View.GONE else View.VISIBLE
            }
        } else {
            // With no comment user the list hides, but the placeholder keeps its current
            // visibility.
            recycer_view_comment?.visibility = View.GONE
        }

    }

    /**
     * Runs only after the server reports a successful delete, closing the details screen.
     */
    override fun deleteComplete() {
        this.finish()
    }


    @OnClick(
        com.ixvera.universityplatform.task.R.id.ll_edit,
        com.ixvera.universityplatform.task.R.id.ll_delete,
        com.ixvera.universityplatform.task.R.id.tv_query,
    )
    /**
     * One handler serves the three bound buttons, dispatched by view id.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            com.ixvera.universityplatform.task.R.id.tv_query -> {
                // The comments screen gets the task id and the commenting user's id, which may be
                // null.
                mReleaseTaskDetails?.let {
                    val bundle = Bundle()
                    bundle.putString("taskId", mTaskId.toString())
                    bundle.putString("userId", it.serveCommentUser?.id)
                    routeActivity("/comments/all_comments", bundle)
                }

            }

            com.ixvera.universityplatform.task.R.id.ll_delete -> {
                // Deleting needs confirmation: the right button closes the dialog and sends the
                // delete request, while the left one only closes it.
                showTwoDialog(null, "确认删除吗？", "取消", "确定",
                    object : QuickActivity.IDialogListener {
                        override fun rightClick() {
                            dismissQuickDialog()
                            myReleaseTaskDetailsPresenter.delete(mTaskId)
                        }

                        override fun leftClick() {
                            dismissQuickDialog()
                        }
                    })
            }

            com.ixvera.universityplatform.task.R.id.ll_edit -> {
                // Opens the publish-task screen in edit mode for this id, flagged as a service.
                val bundle = Bundle()
                bundle.putBoolean("isEdit", true)
                bundle.putString("id", mTaskId)
                bundle.putBoolean("isServices", true)
                routeActivity("/home/push/task", bundle)
            }
        }
    }

    private var taskId: Long = -1

    fun running(task: DownloadTask?) {
    }

    /**
     * After a failure, a partial file left at the task path is removed so it is not played or cached.
     */
    fun taskFail(task: DownloadTask?) {
        // The failure toast is shown only when a task is present.
        task?.let {
            if (File(it.filePath).exists())
                File(it.filePath).delete()
            ToastUtils.show(mActivity, "预览失败")
        }
    }

    fun taskComplete(task: DownloadTask?) {
        // The player opens only if the downloaded file is on disk at the task's path.
        task?.let {
            if (File(it.filePath).exists()) {
                val filePath: String = it.filePath
                startPreviewVideo(filePath)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViewsAndEvents so Aria stops calling back into a
        // destroyed activity.
        Aria.download(this).unRegister()
    }

    private fun previewVideo(url: String) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(this, "预览失败")
            return
        }

        var name = if (url.contains("/")) {
            url.substring(url.lastIndexOf("/"))
        } else {
            url
        }

        val path = Environment.getExternalStorageDirectory().absolutePath + "/大学生服务平台/"
        val file = File(path, name)
        if (!file.exists() || file.length() <= 0) {
            taskId = Aria.download(this).load(url).ignoreFilePathOccupy()
                .setFilePath(file.absolutePath).create()

        } else {
            val filePath = file.absolutePath
            startPreviewVideo(filePath)
        }

    }

    private fun startPreviewVideo(filePath: String) {
        // The path is wrapped as a Uri under camera_video_path, and FLAG_ACTIVITY_NEW_TASK goes
        // with an intent built from TUIChatService's application context rather than from this
        // activity.
        val intent = Intent(TUIChatService.getAppContext(), VideoViewActivity::class.java)
        intent.putExtra("camera_video_path", Uri.parse(filePath))
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
