/*
 * Login entry screen that shows an agreement sentence whose two marked titles are clickable links,
 * an agreement toggle, and a button opening other login methods. Link taps go to
 * LoginMainPresenter.getText with a category id, and results come back through the CallBack
 * methods this activity implements. The presenter is created lazily, so none exists until one of
 * the link spans is tapped.
 */
package com.ixvera.universityplaform.user

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.bean.TreatyBean
import com.ixvera.ui.base.bean.UserInfo
import com.ixvera.universityplaform.user.bean.CertificationInfo
import com.ixvera.universityplaform.user.other.OtherLoginActivity

class LoginMainActivity : BaseActivity(), LoginMainPresenter.CallBack {
    @JvmField
    @BindView(R2.id.tv_agree)
    var tv_agree: TextView? = null

    @JvmField
    @BindView(R2.id.tv_phone)
    var tv_phone: TextView? = null

    /**
     * Passes the activity both as the context for requests and as the callback that receives their
     * results.
     */
    private val mPresenter: LoginMainPresenter by lazy {
        LoginMainPresenter(this, this)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_login_main
    }

    override fun initViewsAndEvents() {
        updateSignUp()
    }

    @OnClick(R2.id.tv_one_key_login, R2.id.tv_other_login, R2.id.tv_agree)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_one_key_login -> {

            }
            R.id.tv_other_login -> {
                // 其他登录方式
                startActivity(Intent(this, OtherLoginActivity::class.java))
            }
            // Each tap flips the selected state of the agreement text.
            R.id.tv_agree -> {
                tv_agree?.let {
                    it.isSelected = !it.isSelected
                }
            }
        }
    }

    /**
     * Offsets come from indexOf on the fixed sentence, so each title must appear in it exactly as
     * written, or indexOf returns -1 and setSpan throws. The first title requests category "1" and
     * the second requests "2".
     */
    private fun updateSignUp() {
        val string = SpannableString("已阅读并同意《用户注册协议》与《隐私政策》")
        val userStart: Int = string.indexOf("《用户注册协议》")
        val userEnd = userStart + "《用户注册协议》".length
        val privacyStart: Int = string.indexOf("《隐私政策》")
        val priacyEnd: Int = string.length
        string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, com.ixvera.base.R.color.color_999999)),
            0,
            userStart - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                mPresenter.getText("1")
            }

            // Removes the default link underline and uses the accent colour instead of the theme
            // link colour; super runs first so the other paint settings are kept.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@LoginMainActivity, com.ixvera.base.R.color.color_24BBB6)
            }
        }, userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, com.ixvera.base.R.color.color_999999)),
            userEnd,
            privacyStart - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                mPresenter.getText("2")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@LoginMainActivity, com.ixvera.base.R.color.color_24BBB6)
            }
        }, privacyStart, priacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, com.ixvera.base.R.color.color_999999)),
            priacyEnd,
            string.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers;
        // without it the links render but do nothing.
        tv_agree?.apply {
            setText(string)
        }
        tv_agree?.apply {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun loginComplete(code: String, userInfo: UserInfo?) {
        TODO("Not yet implemented")
    }

    override fun loadDataInfoComplete(info: CertificationInfo?) {

    }

    /**
     * Receives the fetched agreement text; category_id tells which of the two links was tapped.
     */
    override fun loadText(textBean: TreatyBean, category_id: String) {
    }
}
