/*
 * Shows the user's blacklist as a paged, pull-to-refresh list whose entries can be removed.
 * Gestures set the shared page counter and ask BlackListPresenter for that page. The presenter
 * answers through loadDataComplete, which replaces the list on page 1 and appends otherwise. A
 * remove tap sends the entry's id and row index, and removeComplete drops that row. Both callbacks
 * use the adapter's item count to choose between the list and the empty-state text.
 */
package com.ixvera.dome.settings

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.ixvera.dome.settings.adapter.BlackListAdapter
import com.ixvera.dome.settings.bean.BlacklistData
import com.ixvera.dome.settings.presenter.BlackListPresenter
import com.ixvera.ui.base.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class BlacklistActivity : BaseActivity(), BlackListPresenter.CallBack {

    @BindView(R2.id.srl_refresh)
    @JvmField
    var srl_refresh: SmartRefreshLayout? = null

    @BindView(R2.id.rv_content)
    @JvmField
    var rv_content: RecyclerView? = null

    @BindView(R2.id.tv_no_data)
    @JvmField
    var tv_no_data: TextView? = null

    /**
     * The page last requested: reset to 1 on refresh, raised on load-more, and lowered after an
     * empty page. loadDataComplete reads it to choose between replacing and appending, so it must
     * still match the request being answered.
     */
    private var page = 1

    //黑名单适配器
    private val mBlackListAdapter by lazy { BlackListAdapter(rv_content) }

    //黑名单
    private val mBlackListPresenter by lazy { BlackListPresenter(this, this) }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_black_list
    }

    override fun initViewsAndEvents() {
        initTitle("黑名单")
        //加载数据
        mBlackListPresenter.loadData(page)

        //移除黑名单
        mBlackListAdapter.setOnItemChildClickListener { adapter, _, i ->
            val data = adapter.getItem(i) as BlacklistData
            // The row index is passed through so removeComplete can drop that exact row once the
            // presenter reports success.
            mBlackListPresenter.remove(data.id.toString(), i)
        }

        srl_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mBlackListPresenter.loadData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mBlackListPresenter.loadData(page)
            }

        })

        srl_refresh?.autoRefresh()
    }


    /**
     * 加载数据完成
     */
    override fun loadDataComplete(data: ArrayList<BlacklistData>?) {
        val dataSource: MutableList<BlacklistData> = mutableListOf()
        data?.let {
            dataSource.addAll(it)
        }
        if (page == 1) {
            mBlackListAdapter.addNewData(dataSource)
        } else {
            mBlackListAdapter.addData(dataSource)
        }
        if (dataSource.size > 0) {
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
            // An empty page is not kept: loading page 3 with no records ends load-more with no
            // more data and sets page back to 2.
            page--
        }

        val itemCount: Int = mBlackListAdapter.itemCount
        tv_no_data?.visibility = if (itemCount > 0) View.GONE else View.VISIBLE
        rv_content?.visibility = if (itemCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * 移除黑名单成功
     */
    override fun removeComplete(id: String, index: Int) {
        mBlackListAdapter.removeAt(index)
        val count: Int = mBlackListAdapter.itemCount
        tv_no_data?.visibility = if (count <= 0) View.VISIBLE else View.GONE
        rv_content?.visibility = if (count <= 0) View.GONE else View.VISIBLE
    }


}
