/*
 * A bottom sheet that lists the given certification types, lets the user tick any number of them,
 * and passes the ids of the ticked ones to CallBack.select. It edits the isSelect flags of the
 * caller's own datas objects, so ticks stay on those objects after the sheet closes. ButterKnife
 * binds the list view in onCreate, before the lazily built adapter is first used.
 */
package com.ixvera.universityplatform.home.dialog

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.ixvera.base.bean.CertificationDegree
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.R2
import com.ixvera.universityplatform.home.home.FilterDialogAdapter
import com.lxj.xpopup.core.BottomPopupView

/**
 * 首页筛选：按认证类型筛选推荐帮手
 */
class FilterDialog(mActivity: Context, var datas: ArrayList<CertificationDegree>, var mCallBack: CallBack) :
    BottomPopupView(mActivity) {

    @JvmField
    @BindView(R2.id.recycer_view_filter)
    var recycer_view_filter: RecyclerView? = null

    /**
     * Lazy, so the adapter is built only after ButterKnife.bind has set recycer_view_filter. Built
     * at construction time, it would receive null.
     */
    private val mAdapter: FilterDialogAdapter by lazy { FilterDialogAdapter(recycer_view_filter) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_filter
    }

    override fun onCreate() {
        super.onCreate()
        ButterKnife.bind(this)
        // A tap toggles one type; several may be chosen.
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as CertificationDegree
            item.isSelect = !item.isSelect
            adapter.notifyItemChanged(position)
        }
        mAdapter.addNewData(datas)
    }

    @OnClick(R2.id.iv_close, R2.id.round_clear, R2.id.round_query)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_close -> dismiss()
            R.id.round_clear -> {
                // Clear unticks every item and redraws the list, but leaves the sheet open.
                datas.forEach { it.isSelect = false }
                mAdapter.notifyDataSetChanged()
            }
            R.id.round_query -> {
                val list = ArrayList<String>()
                // Ticked items with a null id are skipped: ticked ids "3" and null give ["3"].
                // With nothing ticked, select still runs with an empty list.
                datas.filter { it.isSelect }.forEach { it.id?.let { id -> list.add(id) } }
                mCallBack.select(list)
                dismiss()
            }
        }
    }

    interface CallBack {
        fun select(list: ArrayList<String>)
    }
}
