/*
 * Shows the industry list in a pull-to-refresh RecyclerView and returns the tapped item to the
 * caller. Data is loaded once during setup and again on each pull. Every result, including a
 * failure, arrives through loadDataComplete, which replaces the list, switches between the list
 * and the empty text, and stops the refresh indicator.
 */
package com.ixvera.universityplaform.user.industry

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2
import com.ixvera.universityplaform.user.bean.Industry
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 选择行业
 */
class IndustryActivity : BaseActivity(), IndustryPresenter.CallBack {

    @JvmField
    @BindView(R2.id.rv_content)
    var rv_content: RecyclerView? = null

    @JvmField
    @BindView(R2.id.srl_refresh)
    var srl_refresh: SmartRefreshLayout? = null

    @JvmField
    @BindView(R2.id.tv_no_data)
    var tv_no_data: TextView? = null

    private val mSchoolPresenter by lazy { IndustryPresenter(this, this) }

    /**
     * Built lazily because its constructor attaches itself to rv_content; the !! throws if the
     * view is not bound.
     */
    private val mIndustryAdapter by lazy { IndustryAdapter(rv_content!!) }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_industry
    }

    override fun initViewsAndEvents() {
        initTitle("选择行业")

        //刷新
        srl_refresh?.setEnableLoadMore(false)
        srl_refresh?.setOnRefreshListener { mSchoolPresenter.loadData("") }
        mSchoolPresenter.loadData("")
    }

    /**
     * A null result from a failed request becomes an empty list, so old items are cleared and the
     * empty text shows.
     */
    override fun loadDataComplete(data: ArrayList<Industry>?) {
        if (data != null) {
            mIndustryAdapter.addNewData(data)
        } else {
            mIndustryAdapter.addNewData(ArrayList())
        }
        tv_no_data?.visibility = if (mIndustryAdapter.itemCount > 0) View.GONE else View.VISIBLE
        rv_content?.visibility = if (mIndustryAdapter.itemCount > 0) View.VISIBLE else View.GONE
        srl_refresh?.finishRefresh()
        // Set again on every load, replacing the previous listener; the tapped Industry is sent
        // back under "industry" with RESULT_OK.
        mIndustryAdapter.setOnItemChildClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("industry", adapter.getItem(position) as Industry)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
