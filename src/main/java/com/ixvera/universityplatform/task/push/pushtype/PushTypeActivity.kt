/*
 * Lets the user pick one category and returns it to the caller as an activity result. The
 * isServices extra decides whether the presenter fetches demand categories or service categories.
 * The demand adapter is created, and so attached to rv_content, in initViewsAndEvents even for
 * services; the services adapter takes over rv_content only when first touched, on arrival of
 * service data. Either kind of pick is put under the "demandMenu" extra with RESULT_OK before the
 * screen finishes.
 */
package com.ixvera.universityplatform.task.push.pushtype

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.R2
import com.ixvera.universityplatform.task.bean.DemandMenu
import com.ixvera.universityplatform.task.bean.TaskServiceMenu
import com.ixvera.universityplatform.task.bean.TaskServiceMenuChild
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 选择需求或服务分类
 */
class PushTypeActivity : BaseActivity(), PushTypePresenter.CallBack {
    private var isServices = false

    @BindView(R2.id.rv_content)
    lateinit var rv_content: RecyclerView

    @BindView(R2.id.tv_no_data)
    lateinit var tv_no_data: TextView

    @BindView(R2.id.srl_refresh)
    lateinit var srl_refresh: SmartRefreshLayout
    private val mPushTaskDemandTypeAdapter: PushTaskDemandTypeAdapter by lazy {
        PushTaskDemandTypeAdapter(rv_content)
    }

    /**
     * Building this adapter replaces whatever adapter rv_content held, including the demand
     * adapter set up in initViewsAndEvents.
     */
    private val mPushTaskServicesTypeAdapter: PushTaskServicesTypeAdapter by lazy {
        PushTaskServicesTypeAdapter(rv_content, object : PushTaskServicesTypeAdapter.CallBack{
            override fun itemOnClick(data: TaskServiceMenuChild) {
                val mIntenr = Intent()
                mIntenr.putExtra("demandMenu",data)
                setResult(Activity.RESULT_OK,mIntenr)
                finish()
            }

        })
    }

    private val mPushTypePresenter: PushTypePresenter by lazy {
        PushTypePresenter(this,this)
    }
    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_push_type
    }

    override fun initViewsAndEvents() {
        isServices = intent.getBooleanExtra("isServices", false)
        initTitle("选择分类")
        // A tap marks only the tapped entry as selected, e.g. tapping position 2 of 4 sets entry 2
        // and clears 0, 1 and 3, then returns that entry and closes the screen.
        mPushTaskDemandTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.data.forEachIndexed { index, o ->
                (o as DemandMenu).isSelect = index == position
            }
            adapter.notifyItemRangeChanged(0,adapter.itemCount)
            val mIntenr = Intent()
            mIntenr.putExtra("demandMenu",adapter.getItem(position) as DemandMenu)
            setResult(Activity.RESULT_OK,mIntenr)
            finish()
        }
        mPushTypePresenter.loadData(isServices)
    }

    /**
     * Null, from a failed request or a response without data, leaves the list unchanged.
     */
    override fun loadDemandData(data: ArrayList<DemandMenu>?) {
        if (data!=null){
            mPushTaskDemandTypeAdapter.addNewData(data)
        }
    }

    override fun loadServiceData(data: ArrayList<TaskServiceMenu>?) {
        if (data!=null){
            mPushTaskServicesTypeAdapter.addNewData(data)
        }
    }
}
