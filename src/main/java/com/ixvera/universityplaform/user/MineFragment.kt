/*
 * Shows the current user's profile screen: a header of profile fields and follow and fan counts, a
 * paged list of the user's services, a menu grid, and links to follow, album, settings, order and
 * certification screens. MinePresenter reloads profile info on every resume and loads service
 * pages on refresh or load-more, answering through loadInfoComplete and loadServicesComplete. The
 * shared page counter decides whether a returned page replaces the list or is appended to it.
 * CertificationResultPresenter is only called from the "crea" menu entry, and its
 * loadDataInfoComplete callback chooses which certification screen to open.
 */
package com.ixvera.universityplaform.user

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
import com.ixvera.base.widget.CircleImageView
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.dome.settings.SettingActivity
import com.ixvera.ui.base.BaseFragment
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.ui.base.utils.WidgetsUtils
import com.ixvera.universityplaform.user.adapter.MineMenuAdapter
import com.ixvera.universityplaform.user.adapter.MineServicesAdapter
import com.ixvera.universityplaform.user.adapter.TagAdapter
import com.ixvera.universityplaform.user.bean.CertificationInfo
import com.ixvera.universityplaform.user.bean.MineMenu
import com.ixvera.universityplaform.user.bean.MineServicesData
import com.ixvera.universityplaform.user.bean.UserInfoDetails
import com.ixvera.universityplaform.user.certification.CertificationActivity
import com.ixvera.universityplaform.user.certification.details.CertificationDetailsActivity
import com.ixvera.universityplaform.user.certification.result.CertificationResultPresenter
import com.ixvera.universityplaform.user.certification.result.CertificationResultsActivity
import com.ixvera.universityplaform.user.follows.FollowsActivity
import com.ixvera.universityplaform.user.photoalbum.PhotoAlbumActivity
import com.ixvera.universityplaform.user.profile.PersonalDetailsActivity
import com.ixvera.universityplatform.order.OrderActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.github.florent37.shapeofview.shapes.RoundRectView

class MineFragment : BaseFragment(), MinePresenter.CallBack,CertificationResultPresenter.CallBack {

    @JvmField
    @BindView(R2.id.iv_user_logo)
    var iv_user_logo: CircleImageView? = null

    @JvmField
    @BindView(R2.id.iv_album)
    var iv_album: RadiusImageView? = null

    @JvmField
    @BindView(R2.id.tv_fans_num)
    var tv_fans_num: TextView? = null

    @JvmField
    @BindView(R2.id.tv_follows_num)
    var tv_follows_num: TextView? = null

    @JvmField
    @BindView(R2.id.tv_user_nike_name)
    var tv_user_nike_name: TextView? = null

    @JvmField
    @BindView(R2.id.tv_sex)
    var tv_sex: TextView? = null

    @JvmField
    @BindView(R2.id.tv_profiles)
    var tv_profiles: TextView? = null

    @JvmField
    @BindView(R2.id.tv_id)
    var tv_id: TextView? = null

    @JvmField
    @BindView(R2.id.iv_deepy)
    var iv_deepy: AppCompatImageView? = null

    @JvmField
    @BindView(R2.id.tv_school)
    var tv_school: TextView? = null

    @JvmField
    @BindView(R2.id.tv_des)
    var tv_des: TextView? = null

    @JvmField
    @BindView(R2.id.recycer_view_data)
    var recycer_view_data: RecyclerView? = null

    @JvmField
    @BindView(R2.id.recycer_view_function)
    var recycer_view_function: RecyclerView? = null

    @JvmField
    @BindView(R2.id.tv_no_data)
    var tv_no_data: TextView? = null

    @JvmField
    @BindView(R2.id.smart_refresh)
    var smart_refresh: SmartRefreshLayout? = null

    @JvmField
    @BindView(R2.id.recycer_view_tag)
    var recycer_view_tag: RecyclerView? = null

    @JvmField
    @BindView(R2.id.round_sex)
    var round_sex: RoundRectView? = null

    @JvmField
    @BindView(R2.id.round_id)
    var round_id: RoundRectView? = null

    @JvmField
    @BindView(R2.id.round_school)
    var round_school: RoundRectView? = null

    @JvmField
    @BindView(R2.id.round_profiles)
    var round_profiles: RoundRectView? = null

    /**
     * One-based page of services last requested; reset to 1 on refresh, raised on load-more, and
     * lowered again when a page comes back empty.
     */
    private var page = 1

    /**
     * Created lazily on first use, which only happens when the "crea" menu item is tapped.
     */
    private val mCertificationResultPresenter: CertificationResultPresenter by lazy {
        CertificationResultPresenter(mActivity, this)
    }

    override fun getContentViewLayoutID(): Int = R.layout.fragment_mine

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        // Tapping a child view of a service row opens the task detail route, passing the item's id
        // as a string under "taskId".
        mMineServicesAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as MineServicesData
            val bundle = Bundle()
            bundle.putString("taskId", item.id.toString())

            routeActivity("/task/task_detatils", bundle)
        }
        mMineMenuAdapter.setOnItemChildClickListener { adapter, _, position ->

            val item = adapter.getItem(position) as MineMenu
            // The menu item's tag string picks the destination; a tag not listed here does
            // nothing.
            when (item.tag) {
                "wallet" -> routeActivity("/wallet/user_wallet")
                "collection" -> routeActivity("/tasks/MyCollect", Bundle())
                "publish" -> routeActivity("/tasks/MyRelease")
                "admin_order" -> {
                    // Both order entries open the same OrderActivity; only the isHelperOrder
                    // extra, false here and true for "help_order", separates them.
                    val intent = Intent(mActivity, OrderActivity::class.java)
                    intent.putExtra("isHelperOrder", false)
                    startActivity(intent)
                }
                "crea" -> {//创客认证
                    // No screen is opened here; the presenter's answer arrives in
                    // loadDataInfoComplete, which picks the screen.
                    mCertificationResultPresenter.getCertification()
                }
                "help_order" -> {
                    val intent = Intent(mActivity, OrderActivity::class.java)
                    intent.putExtra("isHelperOrder", true)
                    startActivity(intent)
                }
            }
        }
        // Pull-to-refresh reloads both profile and the first service page, while load-more only
        // asks for the next service page.
        smart_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mMinePresenter.loadInfo()
                mMinePresenter.loadService(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mMinePresenter.loadService(page)
            }

        })
        // Only the first service page is requested at setup; profile info is requested from
        // onResume instead.
        mMinePresenter.loadService(page)
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle) {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so profile changes made on other screens appear
        // here.
        mMinePresenter.loadInfo()
    }

    private val mMinePresenter: MinePresenter by lazy {
        MinePresenter(mActivity, this)
    }

    /**
     * Both adapters are bound to their RecyclerViews when first touched, which is in
     * initViewsAndEvents when click listeners are attached.
     */
    private val mMineServicesAdapter: MineServicesAdapter by lazy {
        MineServicesAdapter(recycer_view_data)
    }

    private val mMineMenuAdapter: MineMenuAdapter by lazy {
        MineMenuAdapter(recycer_view_function)
    }

    /**
     * A null result still runs every step: text set through let is left as it was, while
     * visibility, counts and the tag list fall back to their empty states.
     */
    override fun loadInfoComplete(data: UserInfoDetails?) {
        data?.let {
            // Passes the id, nickname and avatar path to AccountManger, with an empty string as
            // the fourth argument.
            AccountManger.getInstance().getSelfInfo(
                it.userId,
                it.nickName,
                it.fileInfo?.filePath,
                ""
            )
        }
        // Runs even when data is null, using the same default drawable as placeholder and error
        // image.
        ImageLoader.loadNetImage(
            mActivity,
            data?.fileInfo?.filePath,
            com.ixvera.ui.base.R.drawable.icon_user_defalut,
            com.ixvera.ui.base.R.drawable.icon_user_defalut,
            iv_user_logo
        )
        data?.nickName?.let { tv_user_nike_name?.text = it }
        // The nickname uses INVISIBLE, keeping its space in the layout, while the other optional
        // fields below use GONE.
        tv_user_nike_name?.visibility =
            if (TextUtils.isEmpty(data?.nickName)) View.INVISIBLE else View.VISIBLE
        data?.sex?.let {
            // The label shows the age, while icon, text colour and background come from the sex
            // value through WidgetsUtils; with no sex value the whole block is skipped.
            tv_sex?.text = data.age.toString()
            tv_sex?.setCompoundDrawablesWithIntrinsicBounds(
                WidgetsUtils.getSexDrawable(it),
                0,
                0,
                0
            )
            tv_sex?.setTextColor(ContextCompat.getColor(mActivity, WidgetsUtils.getSexTextColor(it)))
            tv_sex?.setBackgroundColor(ContextCompat.getColor(mActivity, WidgetsUtils.getSexBgColor(it)))

        }
        data?.tradeName?.let { tv_profiles?.text = it }
        tv_profiles?.visibility =
            if (TextUtils.isEmpty(data?.tradeName)) View.GONE else View.VISIBLE
        // The id is shown with an "ID：" prefix, and hidden when the id is null or empty.
        data?.userId?.let { tv_id?.text = "ID：" + it }
        tv_id?.visibility =
            if (TextUtils.isEmpty(data?.userId)) View.GONE else View.VISIBLE

        // The degree badge loads only when a path exists, and is hidden otherwise.
        data?.apiComFileInfosDegreeTypeImg?.filePath?.let {
            ImageLoader.loadNetImage(
                mActivity,
                it,
                iv_deepy)
        }
        iv_deepy?.visibility =
            if (TextUtils.isEmpty(data?.apiComFileInfosDegreeTypeImg?.filePath)) View.GONE else View.VISIBLE


        data?.schoolName?.let { tv_school?.text = it }
        tv_school?.visibility =
            if (TextUtils.isEmpty(data?.schoolName)) View.GONE else View.VISIBLE
        data?.introduce?.let { tv_des?.text = it }
        tv_des?.visibility =
            if (TextUtils.isEmpty(data?.introduce)) View.GONE else View.VISIBLE
        // Missing follow or fan counts are shown as "0" instead of leaving the previous text.
        if (data?.gzNum != null) {
            tv_follows_num?.text = data.gzNum.toString()
        } else {
            tv_follows_num?.text = "0"
        }
        if (data?.fsNum != null) {
            tv_fans_num?.text = data.fsNum.toString()
        } else {
            tv_fans_num?.text = "0"
        }

        var isShowTag: Boolean? = null

        // A new TagAdapter is built on each profile load. When tagList is present the list is
        // shown and isShowTag becomes non-null, so the check below leaves it visible; only a null
        // tagList hides it.
        data?.tagList?.let {
            //标签
            val tagAdapter = TagAdapter(recycer_view_tag)
            tagAdapter.addNewData(it)
            recycer_view_tag?.visibility = View.VISIBLE
            isShowTag = (tagAdapter.itemCount <= 0)
        }

        //没有标签数据时隐藏
        if (isShowTag == null) {
            recycer_view_tag?.visibility = View.GONE

        }

        //保存等级图标路径
        data?.apiComFileInfosDegreeTypeImg?.filePath?.let {
            // Stores the degree image path on AccountManger's user info; nothing is stored when
            // the path is null.
            AccountManger.getInstance().userInfo.setApiComFileInfosDegreeTypeImg(it)
        }

    }

    override fun loadServicesComplete(data: MutableList<MineServicesData>?) {
        // Copying into a fresh list turns a null response into an empty page.
        val temp = ArrayList<MineServicesData>()
        data?.let { temp.addAll(it) }
        // Page 1 replaces the adapter contents, later pages are appended.
        if (page == 1) {
            mMineServicesAdapter.addNewData(temp)
        } else {
            mMineServicesAdapter.addData(temp)
        }
        // An empty page ends the refresh or load-more with the no-more-data flag and steps page
        // back. For example, if page 3 is empty, page returns to 2 and the next load-more asks for
        // 3 again.
        if (temp.size > 0) {
            if (page == 1) {
                smart_refresh?.finishRefresh()
            } else {
                smart_refresh?.finishLoadMore()
            }
        } else {
            if (page == 1) {
                smart_refresh?.finishRefreshWithNoMoreData()
            } else {
                smart_refresh?.finishLoadMoreWithNoMoreData()
            }

            page--
        }
        // Uses the adapter's total count, not this page's size. If page 2 is empty but page 1 gave
        // 10 items, the list stays visible and the no-data text stays hidden.
        val needHiddenNoDataView = mMineServicesAdapter.itemCount > 0
        tv_no_data?.visibility = if (needHiddenNoDataView) View.GONE else View.VISIBLE
        recycer_view_data?.visibility = if (needHiddenNoDataView) View.VISIBLE else View.GONE

    }

    /**
     * ButterKnife routes clicks on these six views here; the annotation uses R2 ids, while the
     * when below compares against R ids.
     */
    @OnClick(
        R2.id.iv_user_logo,
        R2.id.ll_fans,
        R2.id.iv_settings,
        R2.id.ll_follows,
        R2.id.iv_album,
        R2.id.fl_go_details
    )
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_album -> {
                startActivity(Intent(mActivity, PhotoAlbumActivity::class.java))
            }
            // Follows and fans open the same FollowsActivity, told apart by the isFans extra.
            R.id.ll_follows -> {
                val intent = Intent(mActivity, FollowsActivity::class.java)
                intent.putExtra("isFans", false)
                startActivity(intent)
            }
            R.id.fl_go_details -> {
                startActivity(Intent(mActivity, PersonalDetailsActivity::class.java))
            }
            R.id.ll_fans -> {
                val intent = Intent(mActivity, FollowsActivity::class.java)
                intent.putExtra("isFans", true)
                startActivity(intent)
            }
            // The avatar and the fl_go_details area both open PersonalDetailsActivity.
            R.id.iv_user_logo -> {
                startActivity(Intent(mActivity, PersonalDetailsActivity::class.java))
            }
            R.id.iv_settings -> {
                openActivity(SettingActivity::class.java)
            }
        }
    }

    //创客结果检查
    override fun loadDataInfoComplete(info: CertificationInfo?) {
        // Picks the certification screen. A null info or an empty degreeTypeName opens the
        // application form. A basicInformation of 0 opens the details form. Any other value opens
        // the results screen.
        if (null == info) {
            //未申请过创客
            startActivity(Intent(mActivity, CertificationActivity::class.java))
        } else {
            if (TextUtils.isEmpty(info!!.degreeTypeName)) {
                //未申请过创客
                startActivity(Intent(mActivity, CertificationActivity::class.java))
            } else {
                if (info.basicInformation ==0) {
                    //资料都没填写
                    startActivity(Intent(mActivity, CertificationDetailsActivity::class.java))
                } else {
                    //资料填写过,显示审核结果界面
                    startActivity(Intent(mActivity, CertificationResultsActivity::class.java))
                }
            }
        }
    }
}
