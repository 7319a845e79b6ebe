/*
 * Shows another user's profile: it reads a user id from the launching intent, asks
 * TaProfilePresenter for the profile info and the first page of service items, and draws the
 * results when the presenter calls back into loadInfoComplete and loadDataComplete.
 * Pull-to-refresh reloads both from page 1, while load-more fetches only the next page, and the
 * shared page counter decides whether results replace or extend the list. Follow and blacklist
 * requests go through the presenter, and each completion reloads the info so the follow button
 * shows the new relation. All bound views are nullable, so every use goes through a safe call.
 */
package com.ixvera.universityplatform.home.ta

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.ui.QuickActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.base.widget.CircleImageView
import com.ixvera.picture.ninegrid.ImageInfo
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.ui.base.utils.WidgetsUtils
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.R2
import com.ixvera.universityplatform.home.bean.APICOMFileInfos
import com.ixvera.universityplatform.home.bean.TaInfo
import com.ixvera.universityplatform.home.bean.TaServicesData
import com.ixvera.universityplatform.home.dialog.TaProfileMoreDialog
import com.ixvera.universityplatform.home.task.TaskDetailsActivity
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.github.florent37.shapeofview.shapes.RoundRectView

import java.io.Serializable

class TaProfileActivity : BaseActivity(), TaProfilePresenter.CallBack {

    @BindView(R2.id.iv_deepy)
    @JvmField
    var iv_deepy: AppCompatImageView? = null
    @BindView(R2.id.iv_user_logo)
    @JvmField
    var iv_user_logo: CircleImageView? = null
    @BindView(R2.id.recycer_view_data)
    @JvmField
    var recycer_view_data: RecyclerView? = null
    @BindView(R2.id.recycer_view_picture)
    @JvmField
    var recycer_view_picture: RecyclerView? = null
    @BindView(R2.id.recycer_view_tag)
    @JvmField
    var recycer_view_tag: RecyclerView? = null
    @BindView(R2.id.round_follows)
    @JvmField
    var round_follows: RoundRectView? = null
    @BindView(R2.id.round_id)
    @JvmField
    var round_id: RoundRectView? = null
    @BindView(R2.id.round_profiles)
    @JvmField
    var round_profiles: RoundRectView? = null
    @BindView(R2.id.round_school)
    @JvmField
    var round_school: RoundRectView? = null
    @BindView(R2.id.round_sex)
    @JvmField
    var round_sex: RoundRectView? = null
    @BindView(R2.id.smart_refresh)
    @JvmField
    var smart_refresh: SmartRefreshLayout? = null
    @BindView(R2.id.tv_des)
    @JvmField
    var tv_des: TextView? = null
    @BindView(R2.id.tv_follows)
    @JvmField
    var tv_follows: TextView? = null
    @BindView(R2.id.tv_follows_num)
    @JvmField
    var tv_follows_num: TextView? = null
    @BindView(R2.id.tv_id)
    @JvmField
    var tv_id: TextView? = null
    @BindView(R2.id.tv_identity)
    @JvmField
    var tv_identity: TextView? = null
    @BindView(R2.id.tv_no_data)
    @JvmField
    var tv_no_data: TextView? = null
    @BindView(R2.id.tv_online)
    @JvmField
    var tv_online: TextView? = null
    @BindView(R2.id.tv_profiles)
    @JvmField
    var tv_profiles: TextView? = null
    @BindView(R2.id.tv_school)
    @JvmField
    var tv_school: TextView? = null
    @BindView(R2.id.tv_sex)
    @JvmField
    var tv_sex: TextView? = null
    @BindView(R2.id.tv_user_nike_name)
    @JvmField
    var tv_user_nike_name: TextView? = null


    /**
     * Created on first use in initViewsAndEvents, so the RecyclerView field it is given is read
     * then, not when the activity object is built.
     */
    private val mCapacityAdapter by lazy { CapacityAdapter(recycer_view_data) }
    /**
     * The activity is passed twice; because it implements TaProfilePresenter.CallBack, the
     * presenter's results return to the Complete methods below.
     */
    private val mTaProfilePresenter by lazy { TaProfilePresenter(this, this) }

    /**
     * Id of the profile being viewed, used by every presenter request; stays null if no "userId"
     * extra is present.
     */
    private var mUserId: String? = null
    /**
     * Last requested page of service items: it is set to 1 on refresh, raised on load-more and
     * lowered again when a page comes back empty, e.g. page 3 empty leaves it at 2, so the next
     * load-more asks for 3 again.
     */
    private var page = 1


    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // A null intent leaves mUserId null, and initViewsAndEvents then falls back to the
        // activity's own intent.
        mUserId = intent?.getStringExtra("userId")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_ta_profile
    }

    override fun initViewsAndEvents() {
        // TextUtils.isEmpty treats both null and "" as missing, so either case triggers the
        // fallback read.
        if (TextUtils.isEmpty(mUserId)) mUserId = intent.getStringExtra("userId")

        // Both requests are sent at once; their results arrive independently through separate
        // callbacks.
        mTaProfilePresenter.loadInfo(mUserId)
        mTaProfilePresenter.loadData(mUserId, page)

        smart_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting page before loadData makes loadDataComplete replace the list instead
                // of appending to it.
                page = 1
                mTaProfilePresenter.loadInfo(mUserId)
                mTaProfilePresenter.loadData(mUserId, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request; loadDataComplete steps it back if that
                // page turns out empty.
                page++
                mTaProfilePresenter.loadData(mUserId, page)
            }
        })

        // Child clicks open the task detail for the tapped item's id; the cast expects the adapter
        // to hold TaServicesData items.
        mCapacityAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as TaServicesData
            val intent = Intent(this@TaProfileActivity, TaskDetailsActivity::class.java)
            intent.putExtra("taskId", bean.id)
            startActivity(intent)
        }
    }


    @OnClick(R2.id.back, R2.id.round_follows, R2.id.iv_menu)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.back -> finish()
            R.id.iv_menu -> more()

            R.id.round_follows -> {
                if (mUserId == null) return

                // Compared against the logged-in account, so users get a "cannot follow yourself"
                // toast instead of a request.
                if (mUserId!!.equals(AccountManger.getInstance().userId)) {
                    ToastUtils.show(this, "不能关注自己")
                    return
                }
                // The result comes back in attentionsComplete, which reloads the info to refresh
                // the follow button.
                mTaProfilePresenter.attentions(mUserId)
            }
        }
    }

    override fun loadInfoComplete(data: TaInfo?) {
        // The default user icon serves as both placeholder and error image, so a null path still
        // shows an avatar.
        ImageLoader.loadNetImage(this, data?.apiComFileInfosUser?.filePath, com.ixvera.ui.base.R.drawable.icon_user_defalut, com.ixvera.ui.base.R.drawable.icon_user_defalut, iv_user_logo)

        data?.userName?.let { tv_user_nike_name?.text = it }
        // INVISIBLE keeps the name's layout space, unlike the GONE used for most other fields.
        tv_user_nike_name?.visibility = if (TextUtils.isEmpty(data?.userName)) View.INVISIBLE else View.VISIBLE

        data?.occupation?.let { tv_identity?.text = it }
        tv_identity?.visibility = View.GONE

        val sex = data?.sex
        // Sex chooses the badge's icon, text colour and background through WidgetsUtils, while the
        // badge text is the age; without sex the whole badge is hidden.
        if (data != null && sex != null) {
            tv_sex?.text = data.userAge?.toString()
            tv_sex?.setCompoundDrawablesWithIntrinsicBounds(WidgetsUtils.getSexDrawable(sex), 0, 0, 0)
            tv_sex?.setTextColor(ContextCompat.getColor(this, WidgetsUtils.getSexTextColor(sex)))
            tv_sex?.setBackgroundColor(ContextCompat.getColor(this, WidgetsUtils.getSexBgColor(sex)))
            round_sex?.visibility = View.VISIBLE
        } else {
            round_sex?.visibility = View.GONE
        }

        val onLine = data?.onLine
        if (onLine != null) {
            // An onLine of 0 means offline, and the label is shown only for a non-zero value.
            tv_online?.text = if (onLine == 0) "不在线" else "在线"
            tv_online?.visibility = if (onLine == 0) View.GONE else View.VISIBLE
        } else {
            tv_online?.visibility = View.GONE
        }

        data?.tradeName?.let { tv_profiles?.text = it }
        tv_profiles?.visibility = View.GONE

        data?.userId?.let { tv_id?.text = "ID：" + it }
        tv_id?.visibility = if (TextUtils.isEmpty(data?.userId)) View.GONE else View.VISIBLE

        // The degree badge is visible only when an image path is present.
        val degreeImgPath = data?.apiComFileInfosDegreeTypeImg?.filePath
        if (degreeImgPath != null) {
            ImageLoader.loadNetImage(this, degreeImgPath, iv_deepy)
            iv_deepy?.visibility = View.VISIBLE
        } else {
            iv_deepy?.visibility = View.GONE
        }

        data?.apiComFileInfosDegreeTypeImg?.filePath?.let { ImageLoader.loadNetImage(this, it, iv_deepy) }
        iv_deepy?.visibility = if (TextUtils.isEmpty(data?.apiComFileInfosDegreeTypeImg?.filePath)) View.GONE else View.VISIBLE

        // A relationFlag of 0 draws the already-followed style (white fill, grey border); any
        // other value draws the green follow style, and a null flag hides the button.
        val relationFlag = data?.relationFlag
        if (relationFlag != null) {
            val colorId = if (relationFlag == 0) com.ixvera.network.R.color.white_bg else com.ixvera.network.R.color.color_32C6A1
            val strokeColorId = if (relationFlag == 0) com.ixvera.network.R.color.color_999999 else com.ixvera.network.R.color.color_32C6A1
            val textColorId = if (relationFlag == 0) com.ixvera.network.R.color.color_666666 else com.ixvera.network.R.color.text_white
            val textStr = if (relationFlag == 0) "已关注" else "关注"
            round_follows?.setBorderColor(ContextCompat.getColor(this, strokeColorId))
            tv_follows?.text = textStr
            tv_follows?.setTextColor(ContextCompat.getColor(this, textColorId))
            tv_follows?.setBackgroundColor(ContextCompat.getColor(this, colorId))
            round_follows?.visibility = View.VISIBLE
        } else {
            round_follows?.visibility = View.GONE
        }

        data?.schoolName?.let { tv_school?.text = it }
        tv_school?.visibility = if (TextUtils.isEmpty(data?.schoolName)) View.GONE else View.VISIBLE

        data?.introduce?.let { tv_des?.text = it }
        tv_des?.visibility = if (TextUtils.isEmpty(data?.introduce)) View.GONE else View.VISIBLE

        // Missing follow and fan counts show as "0".
        tv_follows_num?.text = data?.gzNum?.toString() ?: "0"
        // The fan count has no bound field, so it is looked up by id each time.
        findViewById<TextView>(R.id.tv_fans_num)?.text = data?.fsNum?.toString() ?: "0"

        val userTagList = data?.userTagList
        if (userTagList != null) {
            // A new TagAdapter is built on every info load; an empty tag list still leaves the
            // list visible.
            val mTagAdapter: TagAdapter = TagAdapter(recycer_view_tag)
            mTagAdapter.addNewData(userTagList)
            recycer_view_tag?.visibility = View.VISIBLE
        } else {
            recycer_view_tag?.visibility = View.GONE
        }

        val albumList = data?.apiComFileUserListVo
        if (albumList != null) {
            val mAlbumAdapter = AlbumAdapter(recycer_view_picture)
            mAlbumAdapter.addNewData(albumList)
            // Tapping any album image opens a preview of all album images, starting at the tapped
            // one, e.g. the third of five opens with CURRENT_ITEM 2.
            mAlbumAdapter.setOnItemChildClickListener { adapter, _, position ->
                val imagesInfo = ArrayList<ImageInfo>()
                for (info in adapter.data) {
                    val img = ImageInfo()
                    img.bigImageUrl = (info as APICOMFileInfos).filePath
                    imagesInfo.add(img)
                }
                val intent = Intent(this, ImagePreviewActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("IMAGE_INFO", imagesInfo as Serializable)
                bundle.putInt("CURRENT_ITEM", position)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            // Uses the adapter's item count, so an empty album hides the list, unlike the tag
            // list.
            recycer_view_picture?.visibility = if (mAlbumAdapter.itemCount <= 0) View.GONE else View.VISIBLE
        } else {
            recycer_view_picture?.visibility = View.GONE
        }
    }

    /**
     * 完成事务
     */
    override fun loadDataComplete(data: List<TaServicesData>?) {
        // Copies into a fresh list, so a null result is handled as an empty page.
        val lists = ArrayList<TaServicesData>()
        if (data != null) lists.addAll(data!!)

        // Page 1 replaces the adapter contents; later pages are appended.
        when (page) {
            1 -> mCapacityAdapter.addNewData(lists)
            else -> mCapacityAdapter.addData(lists)
        }

        // A non-empty page only ends the spinner, while an empty one also marks no more data and
        // lowers page, e.g. an empty page 1 leaves page at 0, so the next load-more asks for page
        // 1 again.
        if (lists!!.size > 0) {
            if (page == 1) smart_refresh?.finishRefresh()
            else smart_refresh?.finishLoadMore()
        } else {
            if (page == 1) smart_refresh?.finishRefreshWithNoMoreData()
            else smart_refresh?.finishLoadMoreWithNoMoreData()
            page--
        }

        // The empty-state view depends on the adapter's total count, not on this page's size.
        val listEmpty = mCapacityAdapter.itemCount <= 0
        tv_no_data?.visibility = if (listEmpty) View.VISIBLE else View.GONE
        recycer_view_data?.visibility = if (listEmpty) View.GONE else View.VISIBLE
    }


    /**
     * 关注完成事务
     */
    override fun attentionsComplete() {
        // Reloading the info redraws the follow button from the new relationFlag.
        mTaProfilePresenter.loadInfo(mUserId)
    }

    /**
     * 加入黑名单完成事务
     */
    override fun blacklistComplete() {
        // Reloads the info after the blacklist request completes.
        mTaProfilePresenter.loadInfo(mUserId)
    }

    /**
     * 更多
     */
    private fun more() {
        // Opens a custom XPopup whose two callbacks either start the blacklist flow or open the
        // feedback screen.
        XPopup.Builder(mActivity).asCustom(TaProfileMoreDialog(mActivity, object : TaProfileMoreDialog.CallBack {
            override fun shielding() {
                blacklist()
            }

            override fun report() {
                val bundle = Bundle()
                // Concatenating with "" turns a null id into the text "null" instead of passing
                // null.
                bundle.putString("id", mUserId + "")
                bundle.putString("type", "1")
                routeActivity("/settings/feedback", bundle)
            }
        })).show()
    }

    /**
     * 加入黑名单
     */
    private fun blacklist() {
        // Nothing is sent until the user confirms, because only the right button calls the
        // presenter; the left button just closes the dialog.
        showTwoBtnDialog(
            "加入黑名单，他将不能再给你发留言或消息且并不能拍下你的服务需求项",
            "再想想", "确定",
            object : QuickActivity.IDialogListener {
                override fun rightClick() {
                    mTaProfilePresenter.blackList(mUserId)
                }

                override fun leftClick() {}
            })
    }

}
