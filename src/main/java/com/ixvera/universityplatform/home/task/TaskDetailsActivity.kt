/*
 * Shows one service listing and its owner, and turns taps on it into follow, collect, chat,
 * purchase and media-preview actions. The task id from the intent drives
 * TaskDetailsPresenter.loadInfo, whose result arrives in loadDataComplete; that method fills every
 * section and keeps the details and owner id for later clicks. Chat, buy and single-bill taps all
 * go through the presenter's checkGroupIsCreate, and createGroupComplete then chooses between the
 * bill dialog, the order screen and the group chat by its two flags. A single mp4 attachment is
 * played from a cached file or first downloaded with Aria, whose callbacks return through the
 * listener proxy into taskComplete and taskFail. The Aria registration opened in
 * initViewsAndEvents is closed in onDestroy.
 */
package com.ixvera.universityplatform.home.task

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ToastUtils
import com.ixvera.base.widget.CircleImageView
import com.ixvera.base.widget.RatingBar
import com.ixvera.picture.ninegrid.ImageInfo
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.event.PayResultEvent
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.ui.base.utils.WidgetsUtils
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.R2
import com.ixvera.universityplatform.home.bean.APICOMFileInfos
import com.ixvera.universityplatform.home.bean.ServeBillListVo
import com.ixvera.universityplatform.home.bean.ServeCommentUser
import com.ixvera.universityplatform.home.bean.TaskDetails
import com.ixvera.universityplatform.home.comments.AllCommentsActivity
import com.ixvera.universityplatform.home.comments.details.CommentDetailsActivity
import com.ixvera.universityplatform.home.dialog.BuyServicesDialog
import com.ixvera.universityplatform.home.ta.AlbumAdapter
import com.ixvera.universityplatform.home.ta.TaProfileActivity
import com.ixvera.universityplatform.task.order.create.services.CreateOrderServicesActivity
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.component.video.VideoViewActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity

import io.github.florent37.shapeofview.shapes.RoundRectView

import java.io.File

import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the presenter's CallBack, so load, follow, collect and group results all come back to
 * this instance.
 */
class TaskDetailsActivity : BaseActivity(), TaskDetailsPresenter.CallBack {

    @JvmField
    @BindView(R2.id.recycer_view_task)
    var recycer_view_task: RecyclerView? = null

    @JvmField
    @BindView(R2.id.recycer_view_img)
    var recycer_view_img: RecyclerView? = null

    @JvmField
    @BindView(R2.id.recycer_view_comment)
    var recycer_view_comment: RecyclerView? = null

    @JvmField
    @BindView(R2.id.rbv_master_star_user)
    var rbv_master_star_user: RatingBar? = null

    @JvmField
    @BindView(R2.id.iv_user_logo)
    var iv_user_logo: CircleImageView? = null

    @JvmField
    @BindView(R2.id.tv_user_nike_name)
    var tv_user_nike_name: TextView? = null

    @JvmField
    @BindView(R2.id.tv_sex)
    var tv_sex: TextView? = null

    @JvmField
    @BindView(R2.id.round_sex)
    var round_sex: RoundRectView? = null

    @JvmField
    @BindView(R2.id.tv_school)
    var tv_school: TextView? = null

    @JvmField
    @BindView(R2.id.round_school)
    var round_school: RoundRectView? = null

    @JvmField
    @BindView(R2.id.tv_follows)
    var tv_follows: TextView? = null

    @JvmField
    @BindView(R2.id.round_follows)
    var round_follows: RoundRectView? = null

    @JvmField
    @BindView(R2.id.tv_title)
    var tv_title: TextView? = null

    @JvmField
    @BindView(R2.id.tv_content)
    var tv_content: TextView? = null

    @JvmField
    @BindView(R2.id.tv_num)
    var tv_num: TextView? = null

    @JvmField
    @BindView(R2.id.tv_score)
    var tv_score: TextView? = null

    @JvmField
    @BindView(R2.id.tv_no_data)
    var tv_no_data: TextView? = null

    @JvmField
    @BindView(R2.id.tv_collection)
    var tv_collection: TextView? = null

    @JvmField
    @BindView(R2.id.tv_chat)
    var tv_chat: TextView? = null

    @JvmField
    @BindView(R2.id.tv_buy)
    var tv_buy: TextView? = null
    /**
     * Id of the listing being shown; set from the intent and reused for every reload and for
     * order, comment and collect requests.
     */
    private var mTaskId: String? = null
    /**
     * Owner of the listing, taken from the last loaded details; compared with the logged-in
     * account to block actions on one's own service.
     */
    private var mUserId: String? = null
    /**
     * Id of the bill tapped in the bill list, held until createGroupComplete opens the order
     * screen for it.
     */
    private var mOneBuyId: String? = null
    /**
     * Latest loaded details; null until loadDataComplete runs, so chat and buy taps do nothing
     * before the first load.
     */
    private var mTaskDetails: TaskDetails? = null

    /**
     * Created on first use, which happens in initViewsAndEvents; both constructor arguments are
     * this activity.
     */
    private val mTaskDetailsPresenter by lazy {
        TaskDetailsPresenter(
            this,
            this
        )
    }
    /**
     * Holds the id Aria returns for the latest download created in previewVideo; -1 until one
     * starts.
     */
    private var taskId = -1L
    /**
     * Copies the taskId extra only when it is present, so a missing extra leaves mTaskId
     * unchanged.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.run {
            getStringExtra("taskId")?.let { mTaskId = it }
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_task_details
    }

    override fun initViewsAndEvents() {
        // Registers with Aria before any download can be created, so download events can reach
        // taskComplete and taskFail through the proxy.
        Aria.download(this).register()
        initTitle("详情")
        // Reads the same extra a second time, covering the case where getIntentData left mTaskId
        // empty.
        if (TextUtils.isEmpty(mTaskId)) {
            mTaskId = intent.getStringExtra("taskId")
        }
        // The listing result arrives later in loadDataComplete.
        mTaskDetailsPresenter.loadInfo(mTaskId)
        mTaskDetailsPresenter.loadUserInfo()
    }

    /**
     * Rebuilds every section from the details and runs again after each follow or collect, so each
     * block sets both content and visibility instead of relying on earlier state. A null result
     * hides the title, album, bills and follow button and shows the empty comment text.
     */
    override fun loadDataComplete(data: TaskDetails?) {
        mTaskDetails = data
        mUserId = data?.userId
        ImageLoader.loadNetImage(
            this,
            data?.apiComFileInfosUser?.filePath,
            com.ixvera.ui.base.R.drawable.icon_user_defalut,
            com.ixvera.ui.base.R.drawable.icon_user_defalut,
            iv_user_logo
        )
        data?.userName?.let {
            tv_user_nike_name?.text = it
        }
        // INVISIBLE rather than GONE keeps the name's space in the layout when the name is empty
        // or null.
        tv_user_nike_name?.visibility =
            if (TextUtils.isEmpty(data?.userName)) View.INVISIBLE else View.VISIBLE
        data?.serveName?.apply {
            tv_title?.text = this
            tv_title?.visibility = View.VISIBLE
        } ?: kotlin.run {
            tv_title?.visibility = View.GONE
        }
        // Runs only when sex is set; the sex value picks the drawable, text colour and background
        // through WidgetsUtils, while the text shows the age.
        data?.sex?.apply {
            tv_sex?.text=data.userAge.toString()

            tv_sex?.setCompoundDrawablesWithIntrinsicBounds(
                WidgetsUtils.getSexDrawable(
                    this
                ),
                0,
                0,
                0
            )
            tv_sex?.setTextColor(
                ContextCompat.getColor(
                    this@TaskDetailsActivity,
                    WidgetsUtils.getSexTextColor(this)
                )
            )
            tv_sex?.setBackgroundColor(
                ContextCompat.getColor(
                    this@TaskDetailsActivity,
                    WidgetsUtils.getSexBgColor(this)
                )
            )
        }
        data?.let {
            val isFollow= data?.relationFlag
            val bgColor = ContextCompat.getColor(this, if (isFollow == 1) com.ixvera.network.R.color.color_32C6A1 else com.ixvera.network.R.color.color_EEEEEE)
            val borderColor = ContextCompat.getColor(this, if(isFollow ==1) com.ixvera.network.R.color.transparent else com.ixvera.network.R.color.color_999999)
            val textColor = ContextCompat.getColor(this, if (isFollow ==1) com.ixvera.network.R.color.text_white else com.ixvera.network.R.color.color_666666)
            val text =if (isFollow==0) "已关注" else "未关注"
            round_follows?.setBorderColor(borderColor)
            tv_follows?.text = text
            tv_follows?.setTextColor(textColor)
            tv_follows?.setBackgroundColor(bgColor)
            // The follow button is shown whenever details exist; only a null result hides it.
            round_follows?.visibility=View.VISIBLE
        } ?: kotlin.run {
            round_follows?.visibility = View.GONE
        }
        data?.schoolName?.apply {
            tv_school?.text = this
        }
        // The school badge is hidden as INVISIBLE, so the row keeps its width when the school name
        // is empty or null.
        round_school?.visibility = if (TextUtils.isEmpty(data?.schoolName)) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        data?.serveRemark?.apply {
            tv_content?.text = this
        }
        tv_content?.visibility = if (TextUtils.isEmpty(data?.serveRemark)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // A new AlbumAdapter is built on each load, replacing the click listener along with the
        // data; a null file list hides the album.
        data?.apiComFileInfosVo?.apply {
            val mPictureAlbumAdapter = AlbumAdapter(recycer_view_img)
            mPictureAlbumAdapter.addNewData(this)
            mPictureAlbumAdapter.setOnItemChildClickListener { adapter, view, position ->
                // A single mp4 entry is played as a video, anything else opens the image preview
                val isMp4=adapter.data.size==1&& adapter.data.getOrNull(0)?.let {
                    it as APICOMFileInfos
                    it.filePath?.endsWith("mp4")
                }?: kotlin.run { false}
                if (isMp4) {
                    // Storage permission is requested before playback because previewVideo reads
                    // and writes a file on external storage. On denial a toast is shown and
                    // nothing plays.
                    requestRuntimePermission(
                        this@TaskDetailsActivity,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        object : BaseActivity.PermissionListener {
                            override fun onGranted() {
                                adapter.data.getOrNull(0)?.let {
                                    it as APICOMFileInfos
                                    it.filePath?.let { filePath -> previewVideo(filePath) }
                                }

                            }

                            override fun onDenied(deniedPermissions: ArrayList<String>) {
                                ToastUtils.show(this@TaskDetailsActivity,"请至权限中心打开本应用的存储权限")
                            }

                        })
                } else {
                    // Every entry, videos included, becomes an ImageInfo that carries only its
                    // path as the large image URL.
                    val infos = ArrayList<ImageInfo>()
                    for (infoBean in adapter.data) {
                        val imageInfo = ImageInfo()
                        val info = infoBean as APICOMFileInfos
                        imageInfo.bigImageUrl = info.filePath
                        infos.add(imageInfo)
                    }
                    val intent1 = Intent(
                        this@TaskDetailsActivity,
                        ImagePreviewActivity::class.java
                    )
                    val bundle = Bundle()
                    bundle.putSerializable("IMAGE_INFO", infos)
                    // The tapped position becomes the page the preview opens on; tapping the third
                    // thumbnail passes 2.
                    bundle.putInt("CURRENT_ITEM", position)
                    intent1.putExtras(bundle)
                    startActivity(intent1)
                }
            }
            recycer_view_img?.visibility = if (mPictureAlbumAdapter.getItemCount() > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } ?: kotlin.run {
            recycer_view_img?.visibility = View.GONE
        }
        data?.apply {
            val turnover = this.turnover
            tv_num?.setText("成交量：$turnover")
        }

        // Runs only when score is non-null, and an empty score shows as 5.0. The rating bar gets
        // the integer part before the dot: 4.7 selects 4 stars, and a dotless 3 selects 3.
        data?.score?.let {
            var score = it
            score = if (TextUtils.isEmpty(score)) "5.0" else score
            tv_score?.setText(score)
            val dotIndex = score.indexOf(".")
            rbv_master_star_user?.setSelectedNumber(
                (if (dotIndex >= 0) score.substring(
                    0,
                    dotIndex
                ) else score).toInt()
            )
        }
        // Bill rows are listed only when the bill list is non-null; each load builds a fresh
        // adapter.
        data?.serveBillListVo?.apply {
            val adapter = TaskDetailsServicesAdapter(recycer_view_task)
            adapter.addNewData(this)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                if (mUserId == AccountManger.getInstance().userId) {
                    ToastUtils.show(this@TaskDetailsActivity, "不可对自己服务单下单")
                    return@setOnItemChildClickListener
                }
                val item = adapter.getItem(position) as ServeBillListVo
                // Stores the tapped bill's id, then calls the presenter with isBuy false and
                // isOnlyBuy true. createGroupComplete turns that pair into an order for this bill.
                mOneBuyId = item.id.toString()
                mTaskDetails?.let { mTaskDetailsPresenter.checkGroupIsCreate(it, false, true) }
            }
            recycer_view_task?.visibility =
                if (adapter.getItemCount() > 0) View.VISIBLE else View.GONE
            recycer_view_task?.isNestedScrollingEnabled = true
        } ?: kotlin.run {
            recycer_view_task?.visibility = View.GONE
        }
        data?.serveCommentUser?.apply {
            // A comment id of "0" is handled like no comment: the list is hidden and the empty
            // text is shown.
            if (this.id != "0") {
                val adapter = TaskEvaluateDetailsAdapter(recycer_view_comment)
                // Only this single comment is added; the full list is reached through tv_query.
                adapter.addData(this)
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as ServeCommentUser
                    val intent1 =
                        Intent(this@TaskDetailsActivity, CommentDetailsActivity::class.java)
                    intent1.putExtra("taskId", mTaskId)
                    // The detail screen gets the listing id plus the tapped comment's own id.
                    intent1.putExtra("serveCommentPid", item.id)
                    startActivity(intent1)
                }
                recycer_view_comment?.visibility =
                    if (adapter.getItemCount() > 0) View.VISIBLE else View.GONE
                tv_no_data?.visibility =
                    if (adapter.getItemCount() > 0) View.GONE else View.VISIBLE
            } else {
                recycer_view_comment?.visibility = View.GONE
                tv_no_data?.visibility = View.VISIBLE
            }
            recycer_view_comment?.isNestedScrollingEnabled = true
        } ?: kotlin.run {
            recycer_view_comment?.visibility = View.GONE
            tv_no_data?.visibility = View.VISIBLE
        }
        // The collect icon follows collectFlag: 0 selects icon_score_select, and any other value
        // the unselected icon; the label text stays the same.
        data?.apply {
            val collectIcon = if (collectFlag == 0) R.drawable.icon_score_select else R.drawable.icon_score_unselect
            tv_collection?.text = "收藏"
            tv_collection?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, collectIcon, 0, 0)
        }
    }

    /**
     * Both follow and collect refresh by reloading the whole listing, so loadDataComplete redraws
     * their buttons from fresh data.
     */
    override fun attentionsComplete() {
        mTaskDetailsPresenter.loadInfo(mTaskId)
    }

    override fun collectComplete() {
        mTaskDetailsPresenter.loadInfo(mTaskId)
    }

    /**
     * Reached after checkGroupIsCreate; the flags pick the next step. isBuy opens the bill picker
     * dialog, isOnlyBuy without isBuy goes straight to the order for mOneBuyId, and neither flag
     * opens the group chat and closes this screen.
     */
    override fun createGroupComplete(
        groupId: String?,
        groupName: String?,
        isBuy: Boolean,
        isOnlyBuy: Boolean
    ) {
        if (isBuy) {
            // Without a bill list the buy path ends without any message.
            if (mTaskDetails?.serveBillListVo!=null) {
                XPopup.Builder(mActivity).asCustom(BuyServicesDialog(mActivity,
                    mTaskDetails?.serveBillListVo!!, object : BuyServicesDialog.CallBack {
                        override fun select(data: ServeBillListVo) {
                            val intent = Intent(
                                this@TaskDetailsActivity,
                                CreateOrderServicesActivity::class.java
                            )
                            // The order screen gets the listing id as goodsId and the chosen bill
                            // as childId; type is fixed at 0 in both order paths.
                            intent.putExtra("goodsId", mTaskId.toString())
                            intent.putExtra("childId", data.id.toString())
                            intent.putExtra("type", "0")
                            startActivity(intent)
                        }

                    }))
                    .show()
            }
        } else {
            if (isOnlyBuy) {
                val intent = Intent(
                    this,
                    CreateOrderServicesActivity::class.java
                )
                intent.putExtra("goodsId", mTaskId.toString())
                intent.putExtra("childId", mOneBuyId.toString())
                intent.putExtra("type", "0")
                startActivity(intent)
            } else {
                val bundle = Bundle()
                // chat type 2: group chat
                bundle.putInt("chatType", 2)
                bundle.putString("chatId", groupId)
                bundle.putString("chatName", groupName)
                bundle.putString(
                    "owner",
                    AccountManger.getInstance().userId
                )
                // Calling finish after opening the chat removes this screen from the back stack,
                // so pressing back from the chat skips it.
                openActivity(TUIGroupChatActivity::class.java, bundle)
                finish()
            }

        }
    }

    /**
     * Every group error shows the same toast; code and desc are not shown to the user.
     */
    override fun createGroupError(code: Int, desc: String?) {
        ToastUtils.show(this, "发起群里失败")
    }


    @OnClick(
        R2.id.tv_query,
        R2.id.tv_collection,
        R2.id.tv_chat,
        R2.id.tv_buy,
        R2.id.iv_user_logo,
        R2.id.round_follows
    )
    /**
     * Click handler bound by ButterKnife for six views; follow, collect, chat and buy refuse with
     * a toast when the owner is the logged-in user.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_user_logo -> {
                // The profile opens only once a load has supplied an owner id.
                if (!TextUtils.isEmpty(mUserId)) {
                    val intent = Intent(mActivity, TaProfileActivity::class.java)
                    intent.putExtra("userId", mUserId.toString())
                    startActivity(intent)
                }
            }
            R.id.round_follows -> {
                if(mUserId == AccountManger.getInstance().userId){
                    ToastUtils.show(this,"不可关注或取消关注自己")
                    return
                }
                // Follow toggles through the presenter, and attentionsComplete then reloads the
                // listing.
                mTaskDetailsPresenter.attentions(
                    mUserId.toString()
                )

            }
            R.id.tv_query -> {
                if (mTaskId != null) {
                    val intent1 = Intent(this, AllCommentsActivity::class.java)
                    intent1.putExtra("taskId", mTaskId)
                    intent1.putExtra("userId", mUserId)
                    startActivity(intent1)
                }
            }
            R.id.tv_collection -> {
                if(mUserId == AccountManger.getInstance().userId){
                    ToastUtils.show(this,"不可收藏自己的服务")
                    return
                }
                // Sends a collect request for this listing with a fixed second argument "0";
                // collectComplete reloads afterwards.
                mTaskDetailsPresenter.collect(mTaskId.toString(), "0")
            }
            R.id.tv_chat -> {
                // Needs loaded details and a passing checkLogin before the self-check. Calling the
                // presenter with both flags false leads to the group-chat branch of
                // createGroupComplete.
                if (null != this.mTaskDetails && AccountManger.getInstance().checkLogin(this)) {
                    if(mUserId == AccountManger.getInstance().userId){
                        ToastUtils.show(this,"不可与自己联系")
                        return
                    }
                    mTaskDetails?.apply {
                        mTaskDetailsPresenter.checkGroupIsCreate(this, false, false)
                    }
                }
            }
            R.id.tv_buy -> {
                if(mUserId == AccountManger.getInstance().userId){
                    ToastUtils.show(this,"不可购买自己的服务")
                    return
                }
                // With both flags true, createGroupComplete opens the bill picker; without a bill
                // list, nothing happens.
                mTaskDetails?.apply {
                    if (serveBillListVo != null) {
                        mTaskDetails?.apply {
                            mTaskDetailsPresenter.checkGroupIsCreate(this, true, true)
                        }
                    }
                }
            }
        }
    }


    /**
     * Any PayResultEvent delivered here closes this screen, whatever outcome the event carries.
     */
    @Subscribe
    fun onCallEndEvent(paySuccess: PayResultEvent) {
        finish()
    }

    /**
     * A failed download removes whatever partial file exists at the target path, so it is not
     * reused later, and the failure toast is shown.
     */
    fun taskFail(task: DownloadTask?) {
        // A null task does nothing, not even the toast.
        task?.let {
            val file = File(it.filePath)
            if (file.exists()) {
                file.delete()
            }
            ToastUtils.show(mActivity, "预览失败")
        }
    }

    /**
     * Called by the proxy when Aria finishes. It plays the file only if the file exists at the
     * task's path; otherwise nothing happens.
     */
    fun taskComplete(task: DownloadTask?) {
        task?.let {
            val file = File(it.filePath)
            if (file.exists()) {
                startPreviewVideo(it.filePath)
            }
        }
    }

    /**
     * Progress updates from the proxy are received and ignored.
     */
    protected fun running(task: DownloadTask?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in initViewsAndEvents, so Aria stops sending callbacks to this
        // destroyed activity.
        Aria.download(this).unRegister()
    }

    /**
     * Plays a remote video from a local copy in a fixed folder on external storage. On first use
     * it downloads the file through Aria, and playback then starts from taskComplete.
     */
    fun previewVideo(url: String) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(this, "预览失败")
            return
        }
        var fileName: String? = url
        // The name keeps its leading slash, so a/b/clip.mp4 gives /clip.mp4. File still places it
        // as a child under thePath.
        if (url.contains("/")) {
            fileName = url.substring(url.lastIndexOf("/"))
        }
        val thePath = (Environment.getExternalStorageDirectory().absolutePath
                + "/大学生服务平台/")
        val file = File(thePath, fileName!!)
        // Play a cached copy directly, otherwise download it first
        if (file.exists() && file.length() > 0) {
            startPreviewVideo(file.absolutePath)
        } else {
            var urls = url
            // ignoreFilePathOccupy lets the download go ahead when the target path is already
            // recorded for another task; the returned id is stored in taskId.
            taskId = Aria.download(this)
                .load(urls)
                .ignoreFilePathOccupy()
                .setFilePath(file.absolutePath)
                .create()
        }
    }

    /**
     * Opens the TUIKit video player with the path wrapped as a Uri; used both for cached files and
     * after a finished download.
     */
    private fun startPreviewVideo(path: String) {
        val intent =
            Intent(TUIChatService.getAppContext(), VideoViewActivity::class.java)
        intent.putExtra("camera_video_path", Uri.parse(path))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
