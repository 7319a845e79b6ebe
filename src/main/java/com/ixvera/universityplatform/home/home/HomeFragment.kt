/*
 * Runs the home screen: an auto-looping image banner, a paged menu carousel, and a paginated list
 * of recommended helpers filtered by certification ids. User actions, lifecycle callbacks and
 * events call into HomePresenter, which answers through the CallBack overrides loadBanner,
 * loadMenu, loadData and loadCertificationType. The fields page and filterId are shared state.
 * Every reload path sets page back to 1 before requesting data. loadData reads page to decide
 * whether to replace or append, and which refresh footer to finish. Filter-dialog choices replace
 * filterId and are marked again on the degrees the next time the dialog opens.
 */
package com.ixvera.universityplatform.home.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.ixvera.base.bean.CertificationDegree
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.ui.base.BaseFragment
import com.ixvera.ui.base.event.PushServicesOrDamendEvent
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.R2
import com.ixvera.universityplatform.home.bean.HomeBanner
import com.ixvera.universityplatform.home.bean.HomeMenu
import com.ixvera.universityplatform.home.bean.HomeRecommend
import com.ixvera.universityplatform.home.bean.RecommendedHelp
import com.ixvera.universityplatform.home.bean.Record
import com.ixvera.universityplatform.home.dialog.FilterDialog
import com.ixvera.universityplatform.home.ta.TaProfileActivity
import com.ixvera.universityplatform.task.search.SearchResultActivity
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import io.github.florent37.shapeofview.shapes.RoundRectView

import com.ixvera.universityplatform.home.classfiy.ClassifyActivity

import kotlin.math.min

import org.greenrobot.eventbus.Subscribe

class HomeFragment : BaseFragment(), HomePresenter.CallBack {

    @JvmField
    @BindView(R2.id.banner)
    var banner: Banner<HomeBanner, BannerImageAdapter<HomeBanner>>? = null

    /**
     * Each page of this Banner holds one HomeRecommend, which is a slice of up to eight menu
     * entries built in loadMenu.
     */
    @JvmField
    @BindView(R2.id.recycer_view_menu)
    var recycer_view_menu: Banner<HomeRecommend, HomeMenuBannerAdapter>? = null

    @JvmField
    @BindView(R2.id.recycer_view_list)
    var recycer_view_list: RecyclerView? = null

    @JvmField
    @BindView(R2.id.smart_refresh)
    var smart_refresh: SmartRefreshLayout? = null

    @JvmField
    @BindView(R2.id.round_search)
    var round_search: RoundRectView? = null

    @JvmField
    @BindView(R2.id.tv_no_data)
    var tv_no_data: TextView? = null

    /**
     * Lazy, so the adapter is built and attaches itself to recycer_view_list on its first use in
     * initViewsAndEvents.
     */
    private val mRecommendedHelpAdapter by lazy { RecommendedHelpAdapter(recycer_view_list) }
    /**
     * Starts with no data; pages arrive through setDatas in loadMenu. Tapping an entry opens
     * ClassifyActivity with that entry's id and name as extras.
     */
    private val mHomeMenuBannerAdapter by lazy {
        HomeMenuBannerAdapter(null, object : HomeMenuBannerAdapter.CallBack {
            override fun onClick(data: HomeMenu) {
                val intent = Intent(mActivity, ClassifyActivity::class.java)
                intent.putExtra("menuId", data.id)
                intent.putExtra("menuTitle", data.name)
                startActivity(intent)
            }
        })
    }

    /**
     * Certification ids chosen in the filter dialog. They are sent with every loadData request and
     * replaced as a whole by each dialog confirmation.
     */
    private var filterId: ArrayList<String> = ArrayList()

    /**
     * One-based number of the last requested list page. loadData uses it to choose between
     * replacing and appending, and steps it back after an empty page.
     */
    private var page: Int = 1
    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_home
    }

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        initBanner()
        initGoodsBanner()
        // Child clicks on the list carry the tapped Record. Its userId is turned into a String
        // through a template before it is passed to TaProfileActivity.
        mRecommendedHelpAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as Record
            val intent = Intent(mActivity, TaProfileActivity::class.java).apply {
                putExtra("userId", "${item.userId}")
            }
            startActivity(intent)
        }
        smart_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts at page 1 and also reloads the menu; load-more only
                // moves the page forward.
                page = 1
                mHomePresenter.loadMenu()
                mHomePresenter.loadData(page, filterId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mHomePresenter.loadData(page, filterId)
            }

        })
        // Only the banner is requested directly here. autoRefresh runs the onRefresh path above,
        // which loads the menu and the first list page.
        mHomePresenter.loadBanner()
        smart_refresh?.autoRefresh()
    }

    override fun loadBanner(data: ArrayList<HomeBanner>?) {
        data?.let {
            // Null data leaves the banner's current pages in place.
            banner?.adapter?.setDatas(it)
        }
    }

    override fun loadMenu(datas: ArrayList<HomeMenu>?) {
        // Splits the menu into carousel pages of eight. For example, 19 entries give start indices
        // 0, 8 and 16 and slices of 8, 8 and 3, because min caps the last end at data.size. Null
        // input leaves the carousel unchanged.
        datas?.let { data ->
            val list = ArrayList<HomeRecommend>()
            //规定提供出去的数量为8个
            for (index in data.indices step 8) {
                //防止数组越界
                val indexMax = min(index + 8, data.size)
                // subList returns a view over data rather than a separate list.
                var newList = data.subList(index, indexMax)
                list.add(HomeRecommend(newList))
            }
            recycer_view_menu?.setDatas(list)
        }
    }

    /**
     * A null response or null records is treated the same as an empty page.
     */
    override fun loadData(data: RecommendedHelp?) {
        val list = ArrayList<Record>()
        data?.let { tempData ->
            tempData.records?.let { tempData ->
                list.addAll(tempData)
            }
        }
        //没有数据空页面
        if (page == 1) {
            // Page 1 replaces the whole list, so a refresh or filter change drops the old rows;
            // later pages append.
            mRecommendedHelpAdapter.addNewData(list)
        } else {
            mRecommendedHelpAdapter.addData(list)
        }
        if (list.size > 0) {
            if (page == 1)
                smart_refresh?.finishRefresh()
            else
                smart_refresh?.finishLoadMore()
        } else {
            if (page == 1)
                // An empty page finishes with the no-more-data state.
                smart_refresh?.finishRefreshWithNoMoreData()
            else
                smart_refresh?.finishLoadMoreWithNoMoreData()
            // Stepping back means the next load-more asks for the same page number again. For
            // example, if page 3 comes back empty, page returns to 2 and the next onLoadMore
            // requests 3. An empty first page leaves page at 0.
            page--

        }
        // Emptiness is judged from the adapter's total item count, not from this response, so an
        // empty later page keeps the existing list visible.
        val isEmpty = mRecommendedHelpAdapter.itemCount <= 0
        tv_no_data?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        recycer_view_list?.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    private fun initGoodsBanner() {
        // The carousel does not auto-loop. Every call in the chain uses ?., so a null banner view
        // skips the whole setup, and the lifecycle observer ties the banner to this fragment.
        recycer_view_menu?.setAdapter(mHomeMenuBannerAdapter)
        recycer_view_menu?.addBannerLifecycleObserver(this)//添加生命周期观察者
            ?.setIndicatorSelectedColor(
                ContextCompat.getColor(
                    mActivity,
                    com.ixvera.network.R.color.color_333333
                )
            )
            ?.setIndicator(CircleIndicator(activity))
            ?.setIndicatorNormalColor(
                ContextCompat.getColor(
                    mActivity,
                    com.ixvera.network.R.color.color_EEEEEE
                )
            )
            ?.setIndicatorSelectedColor(
                ContextCompat.getColor(
                    mActivity,
                    com.ixvera.network.R.color.color_text_black_66
                )
            )
            ?.setIndicatorNormalColor(
                ContextCompat.getColor(
                    mActivity,
                    com.ixvera.ui.base.R.color.app_color_9b
                )
            )
            ?.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            ?.isAutoLoop(false)
    }

    /**
     * The banner auto-loops. Each page loads its file path with the default icon as both
     * placeholder and error image, and entries without a file path are skipped by the let.
     */
    private fun initBanner() {
        //设置Adapter
        banner?.setAdapter(object : BannerImageAdapter<HomeBanner>(null) {
            override fun onBindView(
                holder: BannerImageHolder, data: HomeBanner, position: Int, size: Int
            ) {
                //图片加载自己实现
                data.apiComFileInfosVo?.filePath?.let {
                    ImageLoader.loadNetImage(
                        mActivity,
                        it, com.ixvera.ui.base.R.drawable.icon_img_defalut,
                        com.ixvera.ui.base.R.drawable.icon_img_defalut,
                        holder.imageView
                    )
                }
            }
        })
            ?.addBannerLifecycleObserver(this)//添加生命周期观察者
            ?.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            ?.isAutoLoop(true)
    }

    @OnClick(*intArrayOf(R2.id.tv_filter, R2.id.round_search))
    fun onViewClicked(view: View) {
        // Filter asks the presenter for certification types, whose answer arrives in
        // loadCertificationType. Search opens SearchResultActivity with originalType set to 1.
        when (view.id) {
            R.id.tv_filter ->
                mHomePresenter.getCertificationType()
            R.id.round_search -> {
                val intent = Intent(mActivity, SearchResultActivity::class.java)
                intent.putExtra("originalType", 1);
                startActivity(intent)
            }
        }
    }

    override fun loadCertificationType(data: ArrayList<CertificationDegree>) {
        // Each chosen id marks the first degree with a matching id as selected, so the dialog
        // reopens showing the earlier choice. Ids with no match are ignored.
        filterId.forEach {
            data.find { tempData ->
                tempData.id == it
            }?.isSelect = true
        }
        XPopup.Builder(mActivity)
            .asCustom(FilterDialog(mActivity, data, object : FilterDialog.CallBack {
                // Confirming replaces filterId with the dialog's list and reloads the list from
                // page 1; the menu is not reloaded.
                override fun select(list: ArrayList<String>) {
                    page = 1
                    filterId = list
                    mHomePresenter.loadData(page, filterId)
                }

            }))
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the menu and the first list page with the current filter; the banner
        // is not requested here.
        page = 1
        mHomePresenter.loadMenu()
        mHomePresenter.loadData(page, filterId)
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle) {

    }

    /**
     * Lazy, so the presenter is created on first use with mActivity and this fragment as its
     * callback.
     */
    private val mHomePresenter: HomePresenter by lazy {
        HomePresenter(mActivity, this)
    }

    /**
     * On a PushServicesOrDamendEvent, the first list page is reloaded with the current filter;
     * nothing in the event is read.
     */
    @Subscribe
    fun onCallEndEvent(event: PushServicesOrDamendEvent?) {
        page = 1
        mHomePresenter.loadData(page, filterId)
    }
}
