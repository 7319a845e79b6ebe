/*
 * Acts as the launch screen: it checks whether the user already accepted the agreement dialog,
 * initializes the SDK only after that acceptance, and then routes to the main or login screen.
 * Acceptance is kept through CacheUtil as a user status, where any value other than -1 counts as
 * accepted.
 */
package com.ixvera.universityplatform.welcome

import android.os.Handler
import android.widget.ImageView
import butterknife.BindView
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.ui.base.utils.CacheUtil
import com.ixvera.universityplaform.user.LoginMainActivity
import com.ixvera.universityplatform.DemoApplication
import com.ixvera.universityplatform.MainActivity
import com.ixvera.universityplatform.R
import com.ixvera.universityplatform.usertreaty.UserTreatyDialog

class WelComeActivity : BaseActivity() {
    @BindView(R.id.iv_start)
    lateinit var ivStart: ImageView
    override fun getContentViewLayoutID() = R.layout.activity_welcome

    private fun goToFinish() {
        if (AccountManger.getInstance().isLogin) {// 登录--是
            openActivity(MainActivity::class.java)
        } else {// 未登录
            openActivity(LoginMainActivity::class.java)
        }
        finish()
    }

    override fun initViewsAndEvents() {
        initStatusBar(false)
        showGuidelines()
    }

    /**
     * Left empty, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {

    }

    override fun setStatusBarTrans(): Boolean {
        return true
    }

    /**
     * 展示协议
     */
    private fun showGuidelines() {
        if (isUserStatus()) {    //隐私政策处理
            // Returning users stay on this screen for 2000 ms before routing, while the SDK is
            // initialized right away.
            Handler().postDelayed({ goToFinish() }, 2000)
            DemoApplication.getApplication().initSdk()
        } else {
            UserTreatyDialog(this@WelComeActivity) {
                DemoApplication.getApplication().initSdk()
                // Storing 1 makes isUserStatus true on later launches, so the dialog appears only
                // until it is accepted.
                CacheUtil().saveUserStatus(1)
                goToFinish()
            }.show()
        }

    }

    private fun isUserStatus(): Boolean {
        return CacheUtil().userStatus != -1
    }
}
