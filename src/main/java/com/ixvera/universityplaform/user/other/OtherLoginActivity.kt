/*
 * Runs a login screen that accepts a phone number with a password, a phone number with an SMS
 * code, or QQ/WeChat authorization through the Umeng SDK. Click handlers check the agreement
 * toggle and the input, then call OtherLoginPresenter, which answers through the CallBack methods
 * loadText, getSmsComplete, loginComplete and loadDataInfoComplete. The id returned by third-party
 * authorization is kept in mOppenId, so loginComplete can pass it on to phone binding. After a
 * login succeeds, a stored per-user certification flag decides whether the app goes straight to
 * the main route or first fetches certification info. That info then chooses between the main
 * route and CompleteInformationActivity.
 */
package com.ixvera.universityplaform.user.other

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import com.ixvera.base.utils.InputCheckUtil
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.share.utils.UMShareUtils
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.WebViewActivity
import com.ixvera.ui.base.bean.SystemConfigBean
import com.ixvera.ui.base.bean.UserInfo
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.ui.base.utils.CommonConfig
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.bean.CertificationInfo
import com.ixvera.universityplaform.user.bindphone.BindPhoneActivity
import com.ixvera.universityplaform.user.details.CompleteInformationActivity
import com.ixvera.universityplaform.user.forget.ForgetActivity
import com.ixvera.universityplaform.user.register.RegisterHomeActivity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * The Activity is its presenter's callback. Every view field is nullable because Butter Knife
 * assigns it only after the layout from getContentViewLayoutID is inflated, so each access below
 * uses a safe call.
 */
class OtherLoginActivity : BaseActivity(), OtherLoginPresenter.CallBack {

    @JvmField
    @BindView(R.id.et_account)
    var et_account: EditText? = null

    @JvmField
    @BindView(R.id.et_code)
    var et_code: EditText? = null

    @JvmField
    @BindView(R.id.et_pwd)
    var et_pwd: EditText? = null

    /**
     * The selected state of this image serves as the agreement checkbox. Each login path tests
     * isSelected != false, a check that also passes when the view is null.
     */
    @JvmField
    @BindView(R.id.iv_agree)
    var iv_agree: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.tv_agree)
    var tv_agree: TextView? = null

    @JvmField
    @BindView(R.id.tv_get_code)
    var tv_get_code: TextView? = null

    @JvmField
    @BindView(R.id.tv_login_type)
    var tv_login_type: TextView? = null

    @JvmField
    @BindView(R.id.tv_register_forget)
    var tv_register_forget: TextView? = null

    /**
     * When selected, the password is shown as plain text; see the iv_watch branch in
     * onViewClicked.
     */
    @JvmField
    @BindView(R.id.iv_watch)
    var iv_watch: ImageView? = null

    /**
     * In password mode fl_new_pwd is visible, and in code mode fl_code is; the tv_login_type
     * branch swaps them.
     */
    @JvmField
    @BindView(R.id.fl_new_pwd)
    var fl_new_pwd: FrameLayout? = null

    @JvmField
    @BindView(R.id.fl_code)
    var fl_code: FrameLayout? = null

    //是否是密码登录
    private var isPwdLogin: Boolean = true

    //第三方id
    private var mOppenId: String? = null

    /**
     * The presenter is created lazily on first use, with this Activity as both its context and its
     * CallBack.
     */
    private val mPresenter: OtherLoginPresenter by lazy {
        OtherLoginPresenter(this, this)
    }

    /**
     * This listener is shared by qqLogin and weiXinLogin. It receives the Umeng authorization
     * result and starts the matching server login.
     */
    private val authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
        }

        override fun onComplete(
            platform: SHARE_MEDIA,
            action: Int,
            data: MutableMap<String, String>
        ) {
            // An empty result map is ignored without any message to the user.
            if (data.isEmpty()) {
                return
            }
            // Platforms other than QQ and WeChat are ignored.
            when (platform) {
                SHARE_MEDIA.QQ -> {
                    // Calling toString on a missing map value gives the text "null" rather than
                    // null, so mOppenId is non-null here and the !! does not throw.
                    mOppenId = data["openid"].toString()
                    mPresenter.qqLogin(mOppenId!!)
                }
                SHARE_MEDIA.WEIXIN -> {
                    // WeChat is identified by its unionid rather than its openid and goes to
                    // wxLogin instead of qqLogin.
                    mOppenId = data["unionid"].toString()
                    mPresenter.wxLogin(mOppenId!!)
                }
            }
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            // mActivity comes from BaseActivity. Errors and cancellations only show a long toast.
            Toast.makeText(mActivity, "失败：" + t.message, Toast.LENGTH_LONG).show()
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            Toast.makeText(mActivity, "取消了", Toast.LENGTH_LONG).show()
        }
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_other_login
    }

    /**
     * Runs after view binding, so tv_agree and tv_register_forget can receive their span texts.
     */
    override fun initViewsAndEvents() {
        updateSignUp()
        updateRegisterOrForget()
    }

    /**
     * fl_get_code, tv_login, iv_weixin and iv_qq have no bound fields; they are click targets
     * only.
     */
    @OnClick(
        R.id.tv_login_type, R.id.iv_agree, R.id.iv_watch, R.id.fl_get_code, R.id.tv_login,
        R.id.iv_weixin, R.id.iv_qq
    )
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.fl_get_code -> {
                getSmsCode()
            }
            R.id.tv_login -> {
                // The single login button submits according to the current mode.
                if (isPwdLogin) {
                    accountLogin()
                } else {
                    codeLogin()
                }
            }
            R.id.iv_weixin -> {
                weiXinLogin()
            }
            R.id.iv_qq -> {
                qqLogin()
            }
            R.id.tv_login_type -> {
                // The label names the mode the user would switch to. isPwdLogin starts as true, so
                // the layout's initial visibility of the two frames needs to match password mode.
                isPwdLogin = !isPwdLogin
                tv_login_type?.text = if (isPwdLogin) "验证码登录" else "密码登录"
                fl_new_pwd?.visibility = if (isPwdLogin) View.VISIBLE else View.GONE
                fl_code?.visibility = if (isPwdLogin) View.GONE else View.VISIBLE
            }
            R.id.iv_agree -> {
                iv_agree?.let { it.isSelected = !it.isSelected }
            }
            R.id.iv_watch -> {
                iv_watch?.let {
                    it.isSelected = !it.isSelected
                    // HideReturnsTransformationMethod shows the characters, and
                    // PasswordTransformationMethod masks them again.
                    if (it.isSelected) {//明文
                        et_pwd?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    } else {
                        et_pwd?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                }
            }
        }
    }


    /**
     * 注册协议和隐私政策
     */
    private fun updateSignUp() {
        // Span ranges are found from substrings. Here indexUser is 6, endUser is 6 + 8 = 14, and
        // indexPrivacy is 15. endPrivacy is the full length, 21.
        val str = "已阅读并同意《用户注册协议》与《隐私政策》"
        val spannableString = SpannableString(str)
        val indexUser = str.indexOf("《用户注册协议》")
        val endUser = indexUser + "《用户注册协议》".length
        val indexPrivacy = str.indexOf("《隐私政策》")
        val endPrivacy = str.length


        // Grey prefix span with an exclusive end of indexUser - 1, which is 5.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    com.ixvera.base.R.color.color_999999
                )
            ), 0, indexUser - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Tapping the first title asks the presenter for the "YHZCXY" text. The answer arrives in
        // loadText, which opens it in a WebView.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mPresenter.getText("YHZCXY")
            }

            // Drops the default underline and link colour in favour of color_4177DD, so the link
            // reads as coloured text.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(
                    this@OtherLoginActivity, com.ixvera.network.R.color.color_4177DD
                )
            }
        }, indexUser, endUser, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    com.ixvera.base.R.color.color_999999
                )
            ), endUser, indexPrivacy - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Same as the first link, but it requests "YSZC" for the second title.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mPresenter.getText("YSZC")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@OtherLoginActivity, com.ixvera.network.R.color.color_4177DD)
            }
        }, indexPrivacy, endPrivacy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    com.ixvera.base.R.color.color_999999
                )
            ), endPrivacy, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_agree?.text = spannableString
        // ClickableSpan.onClick only fires when the TextView has LinkMovementMethod.
        tv_agree?.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * 注册和忘记密码
     */
    private fun updateRegisterOrForget() {
        // The spans cover "注册账号" at 0..4 and "忘记密码" at 14..18. The spaces and bar between them are
        // not clickable.
        val str = "注册账号    |     忘记密码"
        val spannableString = SpannableString(str)
        val indexRegister = str.indexOf("注册账号")
        val indexForget = str.indexOf("忘记密码")
        val endForget = str.length

        // Opens RegisterHomeActivity. The grey draw state makes this link look like the
        // surrounding text.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(
                        this@OtherLoginActivity,
                        RegisterHomeActivity::class.java
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(
                    this@OtherLoginActivity,
                    com.ixvera.base.R.color.color_999999
                )
            }
        }, indexRegister, indexRegister + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Opens ForgetActivity for password recovery, styled the same way.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(
                        this@OtherLoginActivity,
                        ForgetActivity::class.java
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(
                    this@OtherLoginActivity,
                    com.ixvera.base.R.color.color_999999
                )
            }
        }, indexForget, endForget, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    com.ixvera.base.R.color.color_999999
                )
            ), endForget, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tv_register_forget?.text = spannableString
        tv_register_forget?.movementMethod = LinkMovementMethod.getInstance()


    }


    //获取条款
    override fun loadText(textBean: SystemConfigBean?, category_id: String) {
        // A null bean is ignored. The bean's name becomes the WebView title and its value the
        // link.
        textBean?.let {
            openActivity(WebViewActivity::class.java, Bundle().apply {
                putString("title", it.name)
                putString("link", it.value)
            })
        }
    }


    /**
     * qq登录
     */
    private fun qqLogin() {
        // Both checks must pass before authorization: the agreement toggle, then an installed QQ
        // client.
        if (iv_agree?.isSelected != false) {
            if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                // The share config is set before authQQ is called. Its result reaches
                // authListener.onComplete, which calls mPresenter.qqLogin.
                val config = UMShareConfig()
                config.isNeedAuthOnGetUserInfo(true)
                UMShareAPI.get(this).setShareConfig(config)
                UMShareUtils.getInstance().authQQ(this, authListener)
            } else {
                toast("请先安装QQ")
            }
        } else {
            toast("请阅读并同意用户注册协议及隐私政策")
        }
    }


    /**
     * 微信登录
     */
    private fun weiXinLogin() {
        // Mirrors qqLogin for WeChat. The result ends in mPresenter.wxLogin.
        if (iv_agree?.isSelected != false) {
            if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                val config = UMShareConfig()
                config.isNeedAuthOnGetUserInfo(true)
                UMShareAPI.get(this).setShareConfig(config)
                UMShareUtils.getInstance().authWx(this, authListener)
            } else {
                toast("请先安装微信")
            }
        } else {
            toast("请阅读并同意用户注册协议及隐私政策")
        }
    }


    //密码登录
    private fun accountLogin() {
        if (iv_agree?.isSelected != false) {
            // Input is validated in order and stops at the first failure, each failure with its
            // own toast.
            val phone = et_account?.text.toString()
            val pwd = et_pwd?.text.toString()
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号")
                return
            } else if (phone.length != 11) {
                toast("请输入正确的手机号")
                return
            }
            if (TextUtils.isEmpty(pwd)) {
                toast("请输入密码")
                return
            } else if (pwd.length < 6) {
                toast("请输入密码(6~12位字母+数字)")
                return
            } else if (!InputCheckUtil.isLetterDigit(pwd)) {
                toast("请输入密码(6~12位字母+数字)")
                return
            }
            mPresenter.pwdLogin(phone, pwd)

        } else {
            toast("请阅读并同意用户注册协议及隐私政策")
        }
    }


    //获取验证码
    private fun getSmsCode() {
        // Unlike the login paths, requesting a code does not check the agreement toggle; it needs
        // only an 11-character phone number.
        val phone = et_account?.text.toString()
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号码")
            return
        } else if (phone.length != 11) {
            toast("请输入正确的手机号")
            return
        }
        mPresenter.getSmsCode(phone)
    }


    //验证码登录
    private fun codeLogin() {
        if (iv_agree?.isSelected != false) {
            val phone = et_account?.text.toString()
            val code = et_code?.text.toString()
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号")
                return
            } else if (phone.length != 11) {
                toast("请输入正确的手机号")
                return
            }
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码")
                return
            } else if (code.length < 4) {
                toast("请输入正确验证码")
                return
            }
            mPresenter.phoneLogin(phone, code)

        } else {
            toast("请阅读并同意用户注册协议及隐私政策")
        }
    }


    //获取验证码成功
    override fun getSmsComplete() {
        // Called only after the presenter reports the code request succeeded. It starts
        // TimerUtil.timers on the get-code text view.
        TimerUtil(tv_get_code).timers()
    }

    //登录成功
    override fun loginComplete(loginType: String, code: String, userInfo: UserInfo?) {
        // On success the user info is stored first, because the userId read for the certification
        // check on the following lines depends on it. The phone is trimmed of characters at or
        // below ' ', then IM login and header setup run.
        if (code == "0") {
            ToastUtils.showCustom(this, "登录成功")
            AccountManger.getInstance().userInfo = userInfo
            AccountManger.getInstance().setPhone(et_account?.text.toString().trim { it <= ' ' })
            //登录IM
            AccountManger.getInstance().loginTim()
            CommonConfig.setHeaders()
            // If no certification flag is stored for this userId, certification info is fetched
            // and handled in loadDataInfoComplete. Otherwise the user goes straight to the main
            // route.
            if (!AccountManger.getInstance().getCertificationStatus(AccountManger.getInstance().userId)) {
                mPresenter.getCertification()
            } else{
                routeActivity("/main/main")
                finish()
            }
        } else if (code == "12") {
            var appId: String? = null
            if ("WX_MINI" == loginType) {
                appId = "3"
            }
            if ("QQ" == loginType) {
                appId = "0"
            }
            if (appId != null && mOppenId != null) {
                // BindPhoneActivity receives the platform appId and the third-party id as
                // bizUserId.
                val intent = Intent(this, BindPhoneActivity::class.java).apply {
                    putExtra("appId", appId)
                    putExtra("bizUserId", mOppenId)
                }
                startActivity(intent)
                finish()
            }
        }
    }


    /**
     * Every branch stores the certification flag for the current userId before navigating, so the
     * next successful login skips the fetch in loginComplete.
     */
    override fun loadDataInfoComplete(info: CertificationInfo?) {
        info?.let {
            // A userId of "0" sends the user to CompleteInformationActivity, whatever
            // basicInformation holds.
            if (it.userId=="0") {
                AccountManger.getInstance().setCertificationStatus(
                    AccountManger.getInstance().getUserId()
                )
                startActivity(
                    Intent(
                        this,
                        CompleteInformationActivity::class.java
                    )
                )
                finish()
                return
            }
            // basicInformation values 0, 1 and 2 go to the main route. Any other value, for
            // example 3, goes to CompleteInformationActivity.
            if (it.basicInformation == 1 || it.basicInformation == 0 || it.basicInformation == 2) {
                AccountManger.getInstance().setCertificationStatus(
                    AccountManger.getInstance().getUserId()
                )
                routeActivity("/main/main")
                finish()
            } else {
                AccountManger.getInstance().setCertificationStatus(
                    AccountManger.getInstance().getUserId()
                )
                startActivity(
                    Intent(
                        this,
                        CompleteInformationActivity::class.java
                    )
                )
                finish()
            }
            return
        } ?: run {
            AccountManger.getInstance().setCertificationStatus(
                AccountManger.getInstance().getUserId()
            )
            startActivity(
                Intent(
                    this,
                    CompleteInformationActivity::class.java
                )
            )
            finish()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on to UMShareAPI, which delivers QQ/WeChat authorization results to
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


}
