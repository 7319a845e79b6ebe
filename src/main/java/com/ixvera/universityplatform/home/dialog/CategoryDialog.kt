/*
 * Shows a bottom popup of ClasslyTab categories and reports the index the user picks. onCreate
 * binds the views, then sets a child-click listener on the lazily built adapter and fills it. The
 * adapter must not be touched before the bind, because building it reads the lateinit
 * recycler_view.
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
import com.ixvera.universityplatform.home.bean.ClasslyTab
import com.ixvera.universityplatform.home.classfiy.CategoryDialogAdapter
import com.lxj.xpopup.core.BottomPopupView

/**
 * 底部服务分类弹窗
 */
class CategoryDialog (mActivity: Context, datas: ArrayList<ClasslyTab>, mCallback: CallBack) : BottomPopupView(mActivity) {

    var mActivity: Context = mActivity
    var datas: ArrayList<ClasslyTab> = datas
    var mCallback: CallBack = mCallback

    @BindView(R2.id.recycler_view)
    lateinit var recycler_view: RecyclerView
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_categroy
    }

    override fun onCreate() {
        super.onCreate()
        ButterKnife.bind(this)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var i = 0
            for (o in adapter.data) {
                (o as ClasslyTab).isSelect = i++ == position
            }
            // Every row is refreshed, because any row may have just lost its selection.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)

            // The callback receives the index, not the item, so the caller has to look it up in
            // its own list.
            mCallback.select(position)
            dismiss()
        }
        mAdapter.addNewData(datas)
    }

    private val mAdapter : CategoryDialogAdapter by lazy {
        CategoryDialogAdapter(recycler_view)
    }

    interface CallBack {
        fun select(pos: Int)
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
