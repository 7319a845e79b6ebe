/*
 * Shows the details of one demand, looked up by an id, and lets the viewer follow its publisher,
 * collect it, chat, apply for it or preview its attached media. The id comes from the launch
 * bundle or, failing that, from the intent. initViewsAndEvents asks DemandDetailsPresenter for
 * data, and the presenter answers through the CallBack overrides, which fill the views and keep
 * the publisher id and the loaded details for later clicks. Follow and collect each reload the
 * whole details once they finish. Chat and a finished apply both go through checkGroupIsCreate,
 * which ends in createGroupComplete opening a group chat. A single mp4 attachment is cached under
 * external storage through an Aria download, and the player opens when the annotated download
 * callbacks report completion, so the Aria register and unRegister calls must stay paired.
 */
package com.ixvera.universityplatform.task.demand.details

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ToastUtils
import com.ixvera.base.widget.CircleImageView
import com.ixvera.picture.ninegrid.ImageInfo
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.ui.base.utils.WidgetsUtils
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.R2
import com.ixvera.universityplatform.task.bean.APICOMFileInfos
import com.ixvera.universityplatform.task.bean.DemandDetails
import com.ixvera.universityplatform.task.bean.DemandDetailsOrderInfo
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.component.video.VideoViewActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import io.github.florent37.shapeofview.shapes.RoundRectView
import java.io.File
import java.io.Serializable

/**
 * Implements the presenter's CallBack, so every override below runs when DemandDetailsPresenter
 * reports a result for this screen.
 */
class DemandDetailsActivity : BaseActivity(), DemandDetailsPresenter.CallBack {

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
    @BindView(R2.id.tv_budget_day_value)
    var tv_budget_day_value: TextView? = null

    @JvmField
    @BindView(R2.id.tv_budget_num_value)
    var tv_budget_num_value: TextView? = null

    @JvmField
    @BindView(R2.id.tv_budget_price)
    var tv_budget_price: TextView? = null

    @JvmField
    @BindView(R2.id.recycer_view_img)
    var recycer_view_img: RecyclerView? = null

    @JvmField
    @BindView(R2.id.tv_collection)
    var tv_collection: TextView? = null

    @JvmField
    @BindView(R2.id.tv_chat)
    var tv_chat: TextView? = null

    @JvmField
    @BindView(R2.id.tv_content)
    var tv_content: TextView? = null

    @JvmField
    @BindView(R2.id.tv_school)
    var tv_school: TextView? = null

    @JvmField
    @BindView(R2.id.tv_follows)
    var tv_follows: TextView? = null

    /**
     * Wraps tv_follows; its border colour and visibility follow relationFlag in loadDataComplete.
     */
    @JvmField
    @BindView(R2.id.round_follows)
    var round_follows: RoundRectView? = null

    @JvmField
    @BindView(R2.id.tv_type)
    var tv_type: TextView? = null

    @JvmField
    @BindView(R2.id.tv_demand_name)
    var tv_demand_name: TextView? = null

    /**
     * Shows the degree-type image, and is visible only when that image has a non-empty path.
     */
    @JvmField
    @BindView(R2.id.iv_deepy)
    var iv_deepy: AppCompatImageView? = null

    @JvmField
    @BindView(R2.id.tv_helper_require)
    var tv_helper_require: TextView? = null

    @JvmField
    @BindView(R2.id.tv_buy)
    var tv_buy: TextView? = null

    @JvmField
    @BindView(R2.id.round_sex)
    var round_sex: RoundRectView? = null

    @JvmField
    @BindView(R2.id.round_school)
    var round_school: RoundRectView? = null

    /**
     * The demand id, passed to the presenter as mId.toString(), so a null id reaches it as the
     * text "null".
     */
    private var mId: String? = null
    /**
     * The publisher's user id, set only by loadDataComplete; every self-action guard compares it
     * with AccountManger's user id, and before the first load it is null.
     */
    private var mUserId: String? = null
    /**
     * The last loaded details, needed by chat and applyComplete for checkGroupIsCreate; while it
     * is null those two paths do nothing.
     */
    private var mDemandDetails: DemandDetails? = null

    /**
     * Created on first use, in initViewsAndEvents, with this activity as both context and
     * callback.
     */
    private val mTaskDetailsPresenter by lazy { DemandDetailsPresenter(this, this) }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_demand_details
    }

    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        // mId is overwritten only when the bundle carries an "id" string.
        bundle?.getString("id")?.let {
            mId = it
        }
    }

    override fun initViewsAndEvents() {
        // Registers before any download can start, so the @Download methods below get this
        // activity's task events; onDestroy undoes it.
        Aria.download(this).register()
        initTitle("详情")
        // Falls back to the intent extra only when the bundle gave no id.
        if (TextUtils.isEmpty(mId)) {
            mId = intent.getStringExtra("id")
        }
        // Both requests go out together; their results come back separately through
        // loadDataComplete and loadDataComplete2.
        mTaskDetailsPresenter.loadUserInfo()
        mTaskDetailsPresenter.loadData(mId.toString())
    }

    /**
     * A finished follow reloads all the details, so the new relationFlag redraws the follow
     * button.
     */
    override fun attentionsComplete() {
        mTaskDetailsPresenter.loadData(mId.toString())
    }

    /**
     * Likewise, a finished collect reloads so that collectFlag refreshes the collection icon.
     */
    override fun collectComplete() {
        mTaskDetailsPresenter.loadData(mId.toString())
    }

    override fun loadDataComplete(data: DemandDetails?) {
        // A null result leaves the views and the saved ids exactly as they were.
        if (null == data) {
            return
        }
        mDemandDetails = data
        mUserId = data.userId

        ImageLoader.loadNetImage(
            this,
            data?.apiComFileInfosUser?.filePath,
            com.ixvera.ui.base.R.drawable.icon_user_defalut,
            com.ixvera.ui.base.R.drawable.icon_user_defalut,
            iv_user_logo
        )
        data.userName?.let {
            tv_user_nike_name?.text = it
        }
        // INVISIBLE rather than GONE keeps the name's space in the layout when the name is empty.
        tv_user_nike_name?.visibility =
            if (TextUtils.isEmpty(data.userName)) View.INVISIBLE else View.VISIBLE
        // The age text and the sex-specific icon and colours are applied only when sex is known;
        // otherwise tv_sex keeps its layout defaults.
        data.sex?.let {
            tv_sex?.text = data.userAge?.toString()
            tv_sex?.setCompoundDrawablesWithIntrinsicBounds(WidgetsUtils.getSexDrawable(it), 0, 0, 0)
            tv_sex?.setTextColor(ContextCompat.getColor(this, WidgetsUtils.getSexTextColor(it)))
            tv_sex?.setBackgroundColor(ContextCompat.getColor(this, WidgetsUtils.getSexBgColor(it)))
        }

        // Flag 0 gives the already-followed text on a white background with a grey border; any
        // other value, such as 1, gives the follow prompt in white on green with a transparent
        // border; a null flag hides the button.
        data?.relationFlag?.let {
            val flag = it.toInt()
            val bgColor = when (flag) {
                0 -> com.ixvera.network.R.color.white_bg
                else -> com.ixvera.network.R.color.color_32C6A1
            }
            val strokeColor = when (flag) {
                0 -> com.ixvera.network.R.color.color_999999
                else -> com.ixvera.network.R.color.transparent
            }
            val textColor = when (flag) {
                0 -> com.ixvera.network.R.color.color_666666
                else -> com.ixvera.network.R.color.text_white
            }
            val text = when (flag) {
                0 -> "已关注"
                else -> "关注"
            }
            round_follows?.setBorderColor(ContextCompat.getColor(this, strokeColor))
            tv_follows?.text = text
            tv_follows?.setTextColor(ContextCompat.getColor(this, textColor))
            tv_follows?.setBackgroundColor(ContextCompat.getColor(this, bgColor))
            round_follows?.visibility = View.VISIBLE
        } ?: kotlin.run {
            round_follows?.visibility = View.GONE
        }


        data.schoolName?.let {
            tv_school?.text = it
        }
        // The school label collapses when the name is null or empty.
        tv_school?.visibility = if (TextUtils.isEmpty(data.schoolName)) View.GONE else View.VISIBLE

        data.apiComFileInfosDegreeTypeImg?.filePath?.let {
            ImageLoader.loadNetImage(this, it, iv_deepy)
        }
        iv_deepy?.visibility =
            if (TextUtils.isEmpty(data.apiComFileInfosDegreeTypeImg?.filePath)) View.GONE else View.VISIBLE

        // With budgetPriceMin 100 and budgetPriceMax 300 this shows "￥ 100 - 300".
        tv_budget_price?.text = "￥ ${data.budgetPriceMin} - ${data.budgetPriceMax}"
        tv_budget_day_value?.text = "${data.dayNum} 天"
        // Shows the two people counts as "x/y", for example 2 and 5 give "2/5".
        tv_budget_num_value?.text = "${data.peopleNumYj}/${data.peopleNum}"
        // A null or empty requirement shows the fixed placeholder text instead of a blank.
        if (TextUtils.isEmpty(data.require)) {
            tv_helper_require?.text = "无"
        } else {
            tv_helper_require?.text = data.require
        }
        tv_type?.text = "${data.categoryClassName}"
        data.needName?.let {
            tv_demand_name?.text = it
        }
        data.needRemark?.let {
            tv_content?.text = it
        }
        tv_content?.visibility =
            if (TextUtils.isEmpty(data.needRemark)) View.GONE else View.VISIBLE

        // Each reload builds a new adapter on the same RecyclerView.
        data?.needImg?.let {
            AlbumAdapter(recycer_view_img).apply {
                addNewData(it)
                setOnItemChildClickListener { adapter, _, position ->
                    // a single mp4 item is played as a video, anything else opens the image preview
                    val isVideo = if (adapter.data.size == 1) {
                        val item = adapter.data.getOrNull(0)
                        (item as APICOMFileInfos?)?.filePath?.endsWith("mp4") ?: false
                    } else false
                    if (isVideo) {
                        // Storage permissions are requested first, because a video is cached under
                        // the external storage root before it plays.
                        requestRuntimePermission(this@DemandDetailsActivity,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            object : BaseActivity.PermissionListener {
                                override fun onGranted() {
                                    // The first item is read again when permission arrives, since
                                    // the grant comes back asynchronously.
                                    adapter.data.getOrNull(0)?.let {
                                        (it as APICOMFileInfos).filePath?.let { path ->
                                            previewVideo(path)
                                        }
                                    }
                                }

                                override fun onDenied(deniedPermission: ArrayList<String>) {
                                    // A refusal only shows a toast pointing to the permission
                                    // settings; nothing is downloaded.
                                    ToastUtils.show(this@DemandDetailsActivity, "请至权限中心打开本应用的存储权限")
                                }
                            })

                    } else {
                        // Every item becomes an ImageInfo carrying only its big image URL, and the
                        // tapped position goes as CURRENT_ITEM so the preview opens on that image.
                        val imageInfo = adapter.data.map {
                            ImageInfo().apply {
                                bigImageUrl = (it as APICOMFileInfos).filePath
                            }
                        }
                        val intent = Intent(this@DemandDetailsActivity, ImagePreviewActivity::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable("IMAGE_INFO", imageInfo as Serializable)
                        bundle.putInt("CURRENT_ITEM", position)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
                // The list collapses if the adapter ends up empty; a null needImg collapses it
                // through the branch below.
                recycer_view_img?.setVisibility(if (itemCount > 0) View.VISIBLE else View.GONE)
            }
        } ?: kotlin.run { recycer_view_img?.setVisibility(View.GONE) }

        // collectFlag 0 counts as collected and shows the selected icon; any other value shows the
        // unselected one, and the label text is the same either way.
        data?.collectFlag?.let {
            val isCollection = it.toInt() == 0
            val drawableTop =
                if (isCollection) R.drawable.icon_score_select else R.drawable.icon_score_unselect
            tv_collection?.text = "收藏"
            tv_collection?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, drawableTop, 0, 0
            )
        }
    }

    override fun createGroupComplete(groupId: String, groupName: String) {
        // Opens the group chat as chatType 2, with auto-send on and the current user as owner.
        openActivity(TUIGroupChatActivity::class.java, Bundle().apply {
            putInt("chatType", 2)
            putString("chatId", groupId)
            putString("chatName", groupName)
            putBoolean("isAutoSend", true)
            putString("owner", AccountManger.getInstance().userId)
        })
        // Finishing here means that leaving the chat does not return to this details screen.
        finish()
    }

    override fun createGroupError(code: Int, desc: String) {
        // code and desc are ignored; the user sees only a fixed toast.
        ToastUtils.show(this, "发起群里失败")
    }

    /**
     * True while the apply button may act; it starts true, so a tap before loadDataComplete2
     * arrives still submits.
     */
    private var mNeedApplyStatus = true

    override fun applyComplete() {
        // A successful apply takes the same group-chat path as the chat button.
        mDemandDetails?.let {
            mTaskDetailsPresenter.checkGroupIsCreate(it)
        }
    }

    override fun loadDataComplete2(data: DemandDetailsOrderInfo?) {
        data?.run {
            // needApplyStatus 0 means not yet applied, which enables the button; any other value,
            // such as 1, shows the applied text, the greyed background and blocks tv_buy taps.
            mNeedApplyStatus = needApplyStatus == 0

            tv_buy?.text = if (needApplyStatus == 0) "申请接单" else "已申请"
            // 申请接单按钮
            if (needApplyStatus == 0) {//申请接单按钮
                tv_buy?.setBackgroundResource(R.drawable.bg_login_btn)
            } else {
                tv_buy?.setBackgroundResource(R.drawable.bg_demand_nodata_btn)
            }
        } ?: kotlin.run {
            // With no order info the button is reset to its enabled apply state.
            tv_buy?.text = "申请接单"
            //申请接单按钮
            mNeedApplyStatus = true
            tv_buy?.setBackgroundResource(R.drawable.bg_login_btn)
        }
    }

    @OnClick(R2.id.tv_collection, R2.id.tv_chat, R2.id.tv_buy, R2.id.iv_user_logo, R2.id.tv_follows)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_user_logo -> {
                // Opens the publisher's profile, using the id saved by loadDataComplete.
                routeActivity("/ta/profile", Bundle().apply {
                    putString("userId", mUserId)
                })
            }
            R.id.tv_follows -> {
                // Users cannot follow, collect, contact or apply to their own demand; each branch
                // shows its own toast and stops before calling the presenter.
                if (mUserId == AccountManger.getInstance().userId) {
                    ToastUtils.show(this, "不可关注或取消关注自己")
                    return
                }
                mTaskDetailsPresenter.attentions(mUserId)
            }
            R.id.tv_collection -> {
                if (mUserId == AccountManger.getInstance().userId) {
                    ToastUtils.show(this, "不可收藏自己的服务")
                    return
                }
                mTaskDetailsPresenter.collect(mId.toString(), "1")
            }
            R.id.tv_chat -> {
                if (mUserId == AccountManger.getInstance().userId) {
                    ToastUtils.show(this, "不可与自己联系")
                    return
                }
                if (AccountManger.getInstance().checkLogin(this)) {
                    // The self check runs again after checkLogin returns true, this time against
                    // the user id AccountManger holds at that point.
                    if (mUserId == AccountManger.getInstance().userId) {
                        ToastUtils.show(this, "不可与自己联系")
                        return
                    }
                    mDemandDetails?.let {
                        mTaskDetailsPresenter.checkGroupIsCreate(it)
                    }
                }
            }
            R.id.tv_buy -> {
                // Once the demand is applied for, taps on the button are ignored without any
                // message.
                if (!mNeedApplyStatus) return
                if (mUserId == AccountManger.getInstance().userId) {
                    ToastUtils.show(this, "不可申请自己的任务")
                    return
                }
                if (AccountManger.getInstance().checkLogin(this)) {
                    if (mUserId == AccountManger.getInstance().userId) {
                        ToastUtils.show(this, "不可与自己联系")
                        return
                    }
                    mTaskDetailsPresenter.submit(mId.toString())
                }
            }
        }
    }

    /**
     * A failed task removes whatever partial file exists at its path, so it is not reused later,
     * and the failure toast is shown.
     */
    @Download.onTaskFail
    fun taskFail(task: DownloadTask?) {
        task?:return
        // The partial file is deleted only if it exists; either way the failure toast follows.
        if ( File(task.filePath).exists()) {
            File(task.filePath).delete()
        }
        ToastUtils.show(mActivity, "预览失败")
    }

    @Download.onTaskComplete
    fun taskComplete(task: DownloadTask?) {
        // Null tasks are ignored, and the player opens only if the downloaded file actually exists
        // at the task's path.
        task?:return
        if ( File(task.filePath).exists()) {
            startPreviewVideo(task.filePath)
        }
    }

    /**
     * Progress events are received but not used.
     */
    @Download.onTaskRunning
    protected fun running(task: DownloadTask?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with the register in initViewsAndEvents, so no download callback
        // reaches this activity after it is destroyed.
        Aria.download(this).unRegister()
    }

    /**
     * Holds the id returned by Aria's create(), and stays -1 until a download is started.
     */
    private var taskId: Long = -1    // 任务id
    private fun previewVideo(url: String) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(this, "预览失败")
            return
        }

        val fileName = if (url.contains("/"))
            url.substring(url.lastIndexOf("/"))
            else url

        // Every cached video goes into one fixed folder at the external storage root, named by the
        // last path segment, so two URLs ending in the same file name share one cache file.
        val folder: String = Environment.getExternalStorageDirectory().absolutePath + "/大学生服务平台/"
        val targetFile = File(folder, fileName)
        // An existing, non-empty file plays at once; a missing or zero-length file is downloaded
        // again.
        if (targetFile.exists() && targetFile.length() > 0) {
            startPreviewVideo(targetFile.absolutePath)
            return
        }

        // ignoreFilePathOccupy keeps Aria from refusing a path that another task already uses;
        // playback then starts from taskComplete.
        taskId = Aria.download(this)
            .load(url) //读取下载地址
            .ignoreFilePathOccupy()
            .setFilePath(targetFile.absolutePath)
            .create()
    }

    private fun startPreviewVideo(path:String) {
        val intent = Intent(
            TUIChatService.getAppContext(),
            VideoViewActivity::class.java
        )
        // The player reads the path as a Uri under the "camera_video_path" extra, and the intent
        // is built on TUIChatService's application context with FLAG_ACTIVITY_NEW_TASK set.
        intent.putExtra("camera_video_path", Uri.parse(path))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
