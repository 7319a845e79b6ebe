/*
 * Drives the phone-number sign-up screen. It checks the typed phone, code and password locally and
 * hands valid input to RegisterPresenter, which reports back through the CallBack methods. Two
 * link texts are built from spans during setup. Tapping an agreement title fetches that page
 * through the presenter, and loadText then opens it in WebViewActivity. The check image must be
 * selected before register sends anything. A successful code request starts a timer on the
 * get-code label, and a successful registration closes the screen.
 */
package com.ixvera.universityplaform.user.register

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import com.ixvera.base.utils.InputCheckUtil
import com.ixvera.base.utils.TimerUtil
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.WebViewActivity
import com.ixvera.ui.base.bean.SystemConfigBean
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2
import com.ixvera.universityplaform.user.other.OtherLoginActivity

class RegisterActivity : BaseActivity(), RegisterPresenter.CallBack {

    /**
     * ButterKnife fills these fields once the layout is set, so they are null before then and are
     * always reached through safe calls.
     */
    @BindView(R2.id.tv_login)
    @JvmField
    var tv_login: TextView? = null

    @BindView(R2.id.et_account)
    @JvmField
    var et_account: EditText? = null

    @BindView(R2.id.et_code)
    @JvmField
    var et_code: EditText? = null

    @BindView(R2.id.tv_get_code)
    @JvmField
    var tv_get_code: TextView? = null

    @BindView(R2.id.et_pwd)
    @JvmField
    var et_pwd: EditText? = null

    @BindView(R2.id.iv_watch)
    @JvmField
    var iv_watch: ImageView? = null

    @BindView(R2.id.iv_agree)
    @JvmField
    var iv_agree: AppCompatImageView? = null

    @BindView(R2.id.tv_agree)
    @JvmField
    var tv_agree: TextView? = null

    /**
     * The presenter is created on first use, not at construction, and it receives this activity
     * both as the request context and as the CallBack.
     */
    private val mPresenter: RegisterPresenter by lazy {
        RegisterPresenter(this, this)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_register
    }

    override fun initViewsAndEvents() {
        updateRegisterOrForget()
        updateSignUp()
    }

    private fun updateSignUp() {
        val string = "已阅读并同意《用户注册协议》与《隐私政策》"
        val spannableString = SpannableString(string)
        // The offsets locate each title in the sentence: 《用户注册协议》 runs from 6 to 14, and 《隐私政策》
        // runs from 15 to the end at 21. Only these two ranges are clickable.
        val indexStart = spannableString.indexOf("《用户注册协议》")
        val end = indexStart + "《用户注册协议》".length
        val indexStart2 = spannableString.indexOf("《隐私政策》")
        val end2 = spannableString.length
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, com.ixvera.base.R.color.color_999999)), 0, indexStart - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The code given to getText is echoed back to loadText, which opens the returned page.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                mPresenter.getText("YHZCXY")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline and colours the title blue instead.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@RegisterActivity, com.ixvera.network.R.color.color_4177DD)
            }
        }, indexStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, com.ixvera.base.R.color.color_999999)), end, indexStart2 - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                mPresenter.getText("YSZC")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@RegisterActivity, com.ixvera.network.R.color.color_4177DD)
            }
        }, indexStart2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, com.ixvera.base.R.color.color_999999)), end2, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tv_agree?.text = spannableString
        // LinkMovementMethod routes taps to the ClickableSpans; without it the titles would render
        // but not respond.
        tv_agree?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updateRegisterOrForget() {
        val string = "已有账号，前去登录"
        val spannableString = SpannableString(string)
        // 登录 sits at 7 to 9, at the end of the nine-character sentence, so only that word is a
        // link.
        val indexStart = spannableString.indexOf("登录")
        val end = indexStart + "登录".length
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // The login screen opens on top of this one, and this screen is not finished.
                startActivity(Intent(this@RegisterActivity, OtherLoginActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = android.graphics.Color.parseColor("#4177DD")
            }
        }, indexStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_login?.text = spannableString
        tv_login?.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * A single ButterKnife handler serves every tappable view; the branches compare against R ids,
     * while the annotation uses R2 ids.
     */
    @OnClick(R2.id.fl_get_code, R2.id.iv_watch, R2.id.iv_agree, R2.id.tv_agree, R2.id.tv_register)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_register -> {
                register()
            }

            R.id.iv_agree -> {
                // The selection state of this image is the agreement flag that register checks.
                iv_agree?.let { it.isSelected = !it.isSelected }
            }

            R.id.iv_watch -> {
                iv_watch?.let {
                    it.isSelected = !it.isSelected
                    // Selected means the password shows as plain text; unselected masks it again.
                    if (it.isSelected) {
                        et_pwd?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    } else {
                        et_pwd?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                }
            }

            R.id.fl_get_code -> {
                getSmsCode()
            }

            R.id.tv_agree -> {
                // Toggles the text's own selection, which register does not read.
                tv_agree?.let { it.isSelected = !it.isSelected }
            }

        }
    }

    /**
     * 获取验证码
     */
    private fun getSmsCode() {
        val phone = et_account?.text.toString()
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号码")
            return
        }
        // Only the length is checked here, so any 11-character entry is sent as the phone.
        if (phone.length != 11) {
            toast("请输入正确的手机号")
            return
        }
        mPresenter.getSmsCode(phone)
    }

    /**
     * 注册
     */
    private fun register() {
        //如果ischeck不为null就查；为null(既无这个方法)则不核查
        if (iv_agree?.isSelected == false) {
            // When the check fails, the agreement prompt is shown and the method stops before any
            // field is read.
            toast("请阅读并同意用户注册协议及隐私政策")
            return
        }
        val phone = et_account?.text.toString()
        //验证码
        val smsCode = et_code?.text.toString()
        //登录密码
        val pwd = et_pwd?.text.toString()

        // The checks run in order and stop at the first failure, so each tap shows at most one
        // prompt; the phone rules match those in getSmsCode.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号")
            return
        }
        if (phone.length != 11) {
            toast("请输入正确的手机号")
            return
        }
        if (TextUtils.isEmpty(smsCode)) {
            toast("请输入验证码")
            return
        }
        // The code needs at least four characters; its exact length and content are left to the
        // server.
        if (smsCode.length < 4) {
            toast("请输入正确验证码")
            return
        }
        // The password length is checked here only against the minimum of 6, and the
        // InputCheckUtil call that follows is the remaining gate.
        if (pwd.length < 6) {
            toast("请输入密码(6~12位字母+数字)")
            return
        }
        if (InputCheckUtil.isLetterDigit(pwd).not()) {
            toast("请输入密码(6~12位字母+数字)")
            return
        }
        // The arguments go in the order phone, password, code, matching the presenter's signature.
        mPresenter.register(phone, pwd, smsCode)
    }

    override fun loadText(textBean: SystemConfigBean?, category_id: String) {
        // A null bean, as from an empty success response, opens nothing. Otherwise name becomes
        // the page title and value the link.
        if (textBean != null) {
            val bundle = Bundle()
            bundle.putString("title", textBean.name)
            bundle.putString("link", textBean.value)
            openActivity(WebViewActivity::class.java, bundle)
        }
    }

    override fun getSmsComplete() {
        // Called only after the server accepts the code request; the timer is attached to the
        // get-code label.
        TimerUtil(tv_get_code).timers()
    }

    override fun registerComplete() {
        // Finishing returns the user to whatever screen started this one.
        finish()
    }

}
