/*
 * Bottom popup that lists Controversy items for a single choice. The adapter is filled with the
 * passed data in onCreate. Tapping an item child stores the choice in each item's isSelect flag.
 * Confirming dismisses the popup and reports the selected item through CallBack.select.
 */
package com.ixvera.universityplatform.order.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import android.view.View
import com.ixvera.universityplatform.order.R
import com.ixvera.universityplatform.order.R2
import com.ixvera.universityplatform.order.adapter.OrderControversyReaonAdapter
import com.ixvera.universityplatform.order.bean.Controversy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.core.BottomPopupView

class OrderControversyReasonDialog(var mActivity: AppCompatActivity, var data: java.util.ArrayList<Controversy>, var mCallBack: CallBack) :
    BottomPopupView(mActivity) {

    @BindView(R2.id.recycler_view_2)
     lateinit var recycler_view: RecyclerView

    /**
     * The adapter needs recycler_view, so its first access must follow ButterKnife.bind. Reading
     * it earlier would hit an uninitialised lateinit, which is why onCreate binds first.
     */
    val mOrderControversyReaonAdapter: OrderControversyReaonAdapter by lazy { OrderControversyReaonAdapter(recycler_view) }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order_controversy_reason
    }

    override fun onCreate() {
        super.onCreate()
        ButterKnife.bind(this)
        mOrderControversyReaonAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Only the tapped position is marked and all others are cleared. Tapping position
                // 2 of 4 gives false, false, true, false. The whole range is then redrawn so the
                // old selection updates too.
                for((index,i) in  adapter.data.withIndex()){
                   var item= i as Controversy
                    item.isSelect = index==position
                }
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }

        })

        // The items keep whatever isSelect values they arrive with until the first tap.
        mOrderControversyReaonAdapter.addNewData(data)
    }

    override fun dismiss() {
        super.dismiss()
    }




    @OnClick(R2.id.tv_cancel, R2.id.tv_sure)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_sure -> {
                // select runs once per item flagged isSelect, after the popup is dismissed. If
                // nothing is selected, no callback fires. Taps leave at most one item flagged, but
                // data passed in with several flags set would call select several times.
                dismiss()
                for(i in mOrderControversyReaonAdapter.data){
                  if(i.isSelect){
                      mCallBack.select(i)
                  }
                }



            }
        }
    }

    interface CallBack {
        fun select(id: Controversy?)
    }

}
