/*
 * Lists the help demands of one category page by page, with pull-to-refresh, load-more and a name
 * filter run from the keyboard search key. All three triggers set page and call
 * DemandClassifyPresenter.loadData, which answers through loadData here. That method fills or
 * extends DemandAdapter, ends the refresh or load-more state, and switches between the list and
 * the empty view. It reads page as it stands when the reply arrives.
 */
package com.ixvera.universityplatform.task.demand.classify

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.R2
import com.ixvera.universityplatform.task.bean.DemandHelp
import com.ixvera.universityplatform.task.bean.DemandHelpData
import com.ixvera.universityplatform.task.demand.DemandAdapter
import com.ixvera.universityplatform.task.demand.details.DemandDetailsActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 *
 *
 *  需求助力分类 二级 查询
 *
 */
class DemandClassifyActivity : BaseActivity(), DemandClassifyPresenter.CallBack {

    @BindView(R2.id.rv_content)
    @JvmField
    var rv_content: RecyclerView? = null

    @BindView(R2.id.srl_refresh)
    @JvmField
    var srl_refresh: SmartRefreshLayout? = null

    @BindView(R2.id.et_search)
    @JvmField
    var et_search: EditText? = null

    @BindView(R2.id.tv_no_data)
    @JvmField
    var tv_no_data: TextView? = null

    /**
     * Created on first use, inside initViewsAndEvents, from whatever rv_content holds at that
     * moment.
     */
    private val mDemandAdapter: DemandAdapter by lazy { DemandAdapter(rv_content) }

    private val mDemandClassifyPresenter: DemandClassifyPresenter by lazy { DemandClassifyPresenter(this, this) }


    /**
     * Last page requested: refresh and search reset it to 1, load-more raises it, and an empty
     * result lowers it again.
     */
    private var page = 1
    private var classifyId: String? = null
    private var classifyTitle: String? = null
    private var keyName: String? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_demand_classify
    }

    override fun initViewsAndEvents() {

        // The intent must carry classifyId, because every load call dereferences it with !! and
        // would throw without it.
        classifyId = intent.getStringExtra("classifyId")
        classifyTitle = intent.getStringExtra("classifyTitle")

        srl_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {


            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mDemandClassifyPresenter.loadData(page, classifyId!!, keyName)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mDemandClassifyPresenter.loadData(page, classifyId!!, keyName)
            }
        })


        //点击软键盘搜索
        et_search?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击了搜索
                page = 1
                // The trimmed text stays in keyName, so later refresh and load-more calls keep
                // this filter until the next search.
                keyName = et_search?.text?.toString()?.trim()
                mDemandClassifyPresenter.loadData(page, classifyId!!, keyName)

                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        srl_refresh?.autoRefresh()

        classifyTitle?.let { initTitle(it) }

        mDemandAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as DemandHelpData
            //跳转到需求详情
            val intent = Intent(mActivity, DemandDetailsActivity::class.java)
            // The detail screen receives the item id as a string under the key id.
            intent.putExtra("id", data.id.toString())
            startActivity(intent)

        }
    }

    /**
     * A null response or null records gives an empty list, which is handled as the end of the
     * data.
     */
    override fun loadData(data: DemandHelp?) {
        val list = ArrayList<DemandHelpData>()
        data?.run {
            if (records != null) {
                list.addAll(records!!)
            }
        }
        if (page == 1) {
            mDemandAdapter.addNewData(list)
        } else {
            mDemandAdapter.addData(list)
        }

            if (list.size > 0) {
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
                // Steps page back after an empty result. For example, an empty page 3 leaves page
                // at 2, so the next load-more asks for page 3 again.
                page--
            }

        // Based on the adapter's total rather than this response, so an empty later page keeps the
        // earlier items visible.
        val isNoData = mDemandAdapter.getItemCount() <= 0

        tv_no_data?.setVisibility(
            if (isNoData) View.VISIBLE else View.GONE
        )
        rv_content?.setVisibility(
            if (isNoData) View.GONE else View.VISIBLE
        )

    }
}
