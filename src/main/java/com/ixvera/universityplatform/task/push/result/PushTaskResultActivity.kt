/*
 * Shows the result screen after a task is published and decides whether to offer a certification
 * entry. On start it reads the "index" extra, sets the title and asks the presenter for
 * certification info. The presenter answers through loadDataInfoComplete, which shows or hides the
 * certification text and button together. Either button routes elsewhere and finishes this screen.
 */
package com.ixvera.universityplatform.task.push.result

import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.R2
import com.ixvera.universityplatform.task.bean.CertificationInfo

class PushTaskResultActivity : BaseActivity(), PushTaskResultPresenter.CallBack {
    private var mIndex = 0

    @JvmField
    @BindView(R2.id.tv_certification)
    var tv_certification: TextView? = null

    @JvmField
    @BindView(R2.id.tv_certification_des)
    var tv_certification_des: TextView? = null

    @JvmField
    @BindView(R2.id.tv_go_home)
    var tv_go_home: TextView? = null
    /**
     * Created lazily on its first use in initViewsAndEvents, with this activity serving as both
     * the request context and the callback.
     */
    private val mPushTaskResultPresenter: PushTaskResultPresenter by lazy {
        PushTaskResultPresenter(this, this)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_push_result
    }


    override fun initViewsAndEvents() {
        mIndex = intent.getIntExtra("index", 0)
        initTitle("发布结果")
        mPushTaskResultPresenter.getCertification()
    }


    override fun loadDataInfoComplete(info: CertificationInfo?) {

        if (info != null) {
            // Status 0, 1 or 2 hides the entry; any other value, for example 3, shows it.
            if (info.basicInformation == 0 || info.basicInformation == 1 || info.basicInformation == 2) { //状态为 0、1、2 时隐藏认证入口
                tv_certification_des?.visibility = View.GONE
                tv_certification?.visibility = View.GONE
            } else {
                tv_certification_des?.visibility = View.VISIBLE
                tv_certification?.visibility = View.VISIBLE

            }
        } else {
            // A null result (no data or a failed request) hides the entry like statuses 0 to 2.
            tv_certification_des?.visibility = View.GONE
            tv_certification?.visibility = View.GONE
        }

    }

    /**
     * Listeners are bound via R2 ids while the branches below compare R ids.
     */
    @OnClick(R2.id.tv_certification, R2.id.tv_go_home)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_certification -> {
                routeActivity("/mine/certification")

                finish()
            }
            R.id.tv_go_home -> {
                routeActivity("/main/main")
                finish()
            }
        }
    }

}
