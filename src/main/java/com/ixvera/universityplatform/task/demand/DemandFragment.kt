/*
 * Shows a paged list of demands with pull-to-refresh and load-more, along with a WaterView strip
 * and a horizontal category menu. All network loading goes through DemandPresenter, which reports
 * back through loadWaterComplete, loadMenu and loadData. The page counter and the four filter
 * strings are shared state that every list request sends. Refresh, a filter selection and a
 * PushServicesOrDamendEvent each reset page to 1, and loadData then decides between replacing and
 * appending the list by checking page. Setup ends with autoRefresh, which fires onRefresh to load
 * the strip and page 1, followed by the menu load.
 */
package com.ixvera.universityplatform.task.demand

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.ixvera.ui.base.BaseFragment
import com.ixvera.ui.base.event.PushServicesOrDamendEvent
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.R2
import com.ixvera.universityplatform.task.bean.DemandHelp
import com.ixvera.universityplatform.task.bean.DemandHelpData
import com.ixvera.universityplatform.task.bean.DemandMenu
import com.ixvera.universityplatform.task.bean.Water
import com.ixvera.universityplatform.task.demand.classify.DemandClassifyActivity
import com.ixvera.universityplatform.task.demand.details.DemandDetailsActivity
import com.ixvera.universityplatform.task.dialog.DemandFilterDialog
import com.ixvera.universityplatform.task.search.SearchResultActivity
import com.ixvera.universityplatform.task.widgets.WaterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.Subscribe

import java.util.ArrayList

class DemandFragment : BaseFragment(), DemandPresenter.CallBack {

    @JvmField
    @BindView(R2.id.wv_water)
    var wv_water: WaterView? = null

    @JvmField
    @BindView(R2.id.recycer_view_meun)
    var recycer_view_meun: RecyclerView? = null

    @JvmField
    @BindView(R2.id.rv_content)
    var rv_content: RecyclerView? = null
    @JvmField
    @BindView(R2.id.tv_no_data)
    var tv_no_data: TextView? = null
    @JvmField
    @BindView(R2.id.srl_refresh)
    var srl_refresh: SmartRefreshLayout? = null
    @JvmField
    @BindView(R2.id.tv_recommend_fliter)
    var tv_recommend_fliter: TextView? = null

    /**
     * Filter bounds set by DemandFilterDialog stay null until the user picks them; the presenter
     * sends only non-null bounds.
     */
    private var dayNumMin: String? = null
    private var dayNumMax: String? = null
    private var budgetPriceMin: String? = null
    private var budgetPriceMax: String? = null
    /**
     * This is the page most recently requested. It starts at 1, and loadData steps it back when a
     * page comes back empty.
     */
    private var page = 1


    /**
     * The adapter attaches itself to rv_content when it is constructed, so rv_content must already
     * be bound on first access or the list never gets an adapter.
     */
    private val mDemandAdapter: DemandAdapter by lazy {
        DemandAdapter(rv_content)
    }
    private val mDemandMenuAdapter: DemandMenuAdapter by lazy {
        DemandMenuAdapter(recycer_view_meun)
    }
    private val mDemandPresenter: DemandPresenter by lazy {
        DemandPresenter(mActivity, this)
    }

    override fun initViewsAndEvents(
        view: View?,
        savedInstanceState: Bundle?
    ) {
        // Refresh reloads both the water strip and page 1. Load-more only bumps page and fetches
        // the next page using the same filters.
        srl_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1

                mDemandPresenter.loadWater()

                // The presenter's signature takes max before min, so the argument order here has
                // to follow it.
                mDemandPresenter.loadData(
                    page, budgetPriceMax, budgetPriceMin, dayNumMax, dayNumMin
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                mDemandPresenter.loadData(
                    page, budgetPriceMax, budgetPriceMin, dayNumMax, dayNumMin
                )
            }
        })

        // A water item opens the same details screen as a list row and uses the same "id" extra.
        wv_water?.setCallBack(object : WaterView.CallBack {
            override fun itemClick(water: Water?) {
                val intent =
                    Intent(mActivity, DemandDetailsActivity::class.java)
                intent.putExtra("id", water!!.id.toString())
                startActivity(intent)
            }
        })

        // A menu tap opens the category screen, passing the menu id as a string along with its
        // display name.
        mDemandMenuAdapter.setOnItemChildClickListener { adapter, view, position ->

            val demandMenu = adapter.getItem(position) as DemandMenu

            val intent =
                Intent(mActivity, DemandClassifyActivity::class.java)
            intent.putExtra("classifyId", demandMenu.id.toString())
            intent.putExtra("classifyTitle", demandMenu.name)

            startActivity(intent)
        }

        mDemandAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {

            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {

                val item = adapter.getItem(position) as DemandHelpData

                val intent =
                    Intent(mActivity, DemandDetailsActivity::class.java)
                intent.putExtra("id", item?.id.toString())
                startActivity(intent)
            }
        })
        rv_content?.isNestedScrollingEnabled = true
        // autoRefresh fires onRefresh, so the first page and the water strip load here without a
        // separate call.
        srl_refresh?.autoRefresh()
        mDemandPresenter.loadMenu()
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_demand
    }

    override fun loadWaterComplete(data: java.util.ArrayList<Water>?) {
        data?.let {
            wv_water?.setWaters(it)
        }
    }

    override fun loadMenu(data: java.util.ArrayList<DemandMenu>?) {
        data?.let {
            mDemandMenuAdapter.addNewData(it)
        }
    }

    /**
     * The presenter passes null on failure, which is handled the same way as an empty page.
     */
    override fun loadData(data: DemandHelp?) {
        val newDatas = ArrayList<DemandHelpData>()
        data?.records?.let { newDatas.addAll(it) }
        // Page 1 replaces the list contents and later pages append to them.
        if (page == 1) {
            mDemandAdapter.addNewData(newDatas)
        } else {
            mDemandAdapter.addData(newDatas)
        }

        // This only ends the refresh or load-more indicator that matches the current page.
        if (newDatas.size > 0) {

            if (page == 1) {
                srl_refresh?.finishRefresh()
            } else {
                srl_refresh?.finishLoadMore()
            }

        } else {
            if (page == 1) {
                srl_refresh?.finishRefreshWithNoMoreData()
            } else {
                srl_refresh?.finishLoadMoreWithNoMoreData()
            }
            // An empty result steps page back so the next load-more requests the same page again.
            // For example, if page 3 comes back empty, page returns to 2 and the next load-more
            // asks for 3. An empty page 1 leaves page at 0 until the next refresh.
            page -= 1
        }
        // The check is against the adapter's whole item count, so an empty appended page keeps the
        // earlier rows on screen.
        val displayNoData = if (mDemandAdapter.itemCount > 0) false else true
        tv_no_data?.visibility = if (displayNoData) View.VISIBLE else View.GONE
        rv_content?.visibility = if (displayNoData) View.GONE else View.VISIBLE
    }


    @OnClick(R2.id.round_search,R2.id.tv_recommend_fliter)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.round_search -> {
                val intent = Intent(mActivity, SearchResultActivity::class.java)
                // The search screen is opened with originalType set to 2.
                intent.putExtra("originalType", 2)
                startActivity(intent)

            }
            R.id.tv_recommend_fliter -> {
                XPopup.Builder(mActivity).asCustom(
                    DemandFilterDialog(
                        mActivity,
                        object : DemandFilterDialog.CallBack {
                            // The chosen bounds replace all four filters, even when they are null,
                            // and page 1 is reloaded. The water strip is not reloaded here.
                            override fun select(
                                minDay: String?,
                                maxDay: String?,
                                minPrice: String?,
                                maxPrice: String?
                            ) {
                                dayNumMin = minDay
                                dayNumMax = maxDay
                                budgetPriceMax = maxPrice
                                budgetPriceMin = minPrice
                                page = 1
                                mDemandPresenter.loadData(
                                    page,
                                    budgetPriceMax,
                                    budgetPriceMin,
                                    dayNumMax,
                                    dayNumMin
                                )
                            }
                        }
                    )
                ).show()
            }
        }
    }

    /**
     * When EventBus delivers a PushServicesOrDamendEvent, the water strip and page 1 are reloaded
     * with the current filters, as a refresh does but without the refresh indicator.
     */
    @Subscribe
    fun onCallEndEvent(event: PushServicesOrDamendEvent?) {
        page = 1
        mDemandPresenter.loadWater()

        mDemandPresenter.loadData(
            page, budgetPriceMax, budgetPriceMin, dayNumMax, dayNumMin
        )
    }

}
