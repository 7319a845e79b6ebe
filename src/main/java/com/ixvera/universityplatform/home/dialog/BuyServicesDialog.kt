/*
 * Shows a bottom popup that lists the given ServeBillListVo items and reports the one the user
 * taps. onCreate binds the views first, then wires the lazily built adapter to a child-click
 * listener and fills it with datas. A tap passes that item to CallBack.select and closes the
 * popup, while the close icon only dismisses it.
 */
package com.ixvera.universityplatform.home.dialog

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.R2
import com.ixvera.universityplatform.home.bean.ServeBillListVo
import com.ixvera.universityplatform.home.task.TaskDetailsServicesAdapter
import com.lxj.xpopup.core.BottomPopupView

/**
 * 购买服务
 */
class BuyServicesDialog (mActivity: Context, datas: List<ServeBillListVo>, mCallback: CallBack) : BottomPopupView(mActivity) {

    var mActivity: Context = mActivity
    var datas: List<ServeBillListVo> = datas
    var mCallback: CallBack = mCallback

    @BindView(R2.id.recycler_view)
    lateinit var recycler_view: RecyclerView
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_buy_services
    }

    override fun onCreate() {
        super.onCreate()
        ButterKnife.bind(this)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val vo = adapter.getItem(position) as ServeBillListVo
            mCallback.select(vo)
            dismiss()
        }
        mAdapter.addNewData(datas)
    }

    /**
     * The adapter is built on first use, which happens in onCreate after ButterKnife.bind.
     * Touching it earlier would read the lateinit recycler_view before it is set and throw.
     */
    private val mAdapter : TaskDetailsServicesAdapter by lazy {
        TaskDetailsServicesAdapter(recycler_view)
    }

    interface CallBack {
        fun select(pos: ServeBillListVo)
    }
    override fun dismiss() {
        super.dismiss()
    }

    @OnClick( R2.id.iv_close)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_close -> dismiss()
        }
    }
}
