/*
 * Password-reset screen: it reads phone, SMS code and new password from the bound fields, checks
 * them locally, and only then hands them to ForgetPresenter. The presenter calls getSmsComplete
 * after a successful code request, which starts TimerUtil on the get-code label. It calls
 * registerComplete after a successful reset, which closes the screen.
 */
package com.ixvera.universityplaform.user.forget

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.ixvera.base.utils.InputCheckUtil
import com.ixvera.base.utils.TimerUtil
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2

class ForgetActivity : BaseActivity(), ForgetPresenter.CallBack {

    @JvmField
    @BindView(R2.id.et_account)
    var et_account: EditText? = null

    @JvmField
    @BindView(R2.id.et_code)
    var et_code: EditText? = null

    @JvmField
    @BindView(R2.id.et_pwd)
    var et_pwd: EditText? = null

    @JvmField
    @BindView(R2.id.tv_get_code)
    var tv_get_code: TextView? = null

    @JvmField
    @BindView(R2.id.tv_forget)
    var tv_forget: TextView? = null
    /**
     * Created on first use; the activity is passed as both the Activity and the CallBack.
     */
    private val mPresenter by lazy { ForgetPresenter(this, this) }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_forget
    }

    override fun initViewsAndEvents() {
     }

    /**
     * Clicks come from the reset button and the fl_get_code view, not from the tv_get_code label.
     */
    @OnClick(R2.id.tv_forget, R2.id.fl_get_code)
    fun onViewClicked(view: View) {
        val id = view.id
        if (id == R.id.tv_forget) {
            forget()
        } else if (id == R.id.fl_get_code) {
            getSmsCode()
        }
    }

    private fun getSmsCode() {
        val phone = et_account?.text.toString()
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号码")
            return
        }
        // Only the length is checked: "1380013800" (10 digits) is rejected, while any 11
        // characters pass.
        if (phone.length != 11) {
            toast("请输入正确的手机号")
            return
        }
        mPresenter.getSmsCode(phone)
    }

    private fun forget() {
        val phone = et_account?.text.toString()
        val code = et_code?.text.toString()
        val pwd = et_pwd?.text.toString()
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号")
            return
        }
        if (phone.length != 11) {
            toast("请输入正确的手机号")
            return
        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码")
            return
        }
        // Any code of four or more characters passes.
        if (code.length < 4) {
            toast("请输入正确验证码")
            return
        }
        // The password must be at least six characters and pass InputCheckUtil.isLetterDigit; both
        // failures show the same message.
        if (pwd.length < 6) {
            toast("请输入密码(6~12位字母+数字)")
            return
        }
        if (!InputCheckUtil.isLetterDigit(pwd)) {
            toast("请输入密码(6~12位字母+数字)")
            return
        }
        mPresenter.forget(phone, pwd, code)
    }

    /**
     * Reached only when the server reports success for the code request.
     */
    override fun getSmsComplete() {
        TimerUtil(tv_get_code).timers()
    }

    override fun registerComplete() {
        finish()
    }
}
