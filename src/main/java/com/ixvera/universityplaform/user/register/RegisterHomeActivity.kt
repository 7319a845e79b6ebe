/*
 * Shows a sign-up entry screen titled 注册 with two choices. Both round_quick and round_full open
 * RegisterActivity the same way and finish this screen, so going back from registration does not
 * return here.
 */
package com.ixvera.universityplaform.user.register

import android.content.Intent
import android.view.View

import butterknife.OnClick

import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2

class RegisterHomeActivity : BaseActivity() {
    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_register_home
    }

    override fun initViewsAndEvents() {
        initTitle("注册")
    }

    /**
     * Both ids must be listed here for ButterKnife to route their taps to this method.
     */
    @OnClick(R2.id.round_quick, R2.id.round_full)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.round_quick -> {
                startActivity(Intent(this, RegisterActivity::class.java))
                finish()
            }
            R.id.round_full -> {
                startActivity(Intent(this, RegisterActivity::class.java))
                finish()
            }
        }

    }
}
