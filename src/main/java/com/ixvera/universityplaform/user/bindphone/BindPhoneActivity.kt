/*
 * Binds a phone number to an existing account on the screen opened with "appId" and "bizUserId"
 * extras. The user requests an SMS code, then submits phone, code and password. Each request goes
 * through BindPhonePresenter, whose results come back through its CallBack methods. On a
 * successful bind the user and phone are stored in AccountManger. The activity then opens either
 * the main screen or CompleteInformationActivity, depending on a cached or fetched certification
 * status.
 */
package com.ixvera.universityplaform.user.bindphone

import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.ixvera.base.utils.InputCheckUtil
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.bean.UserInfo
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.ui.base.utils.CommonConfig
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2
import com.ixvera.universityplaform.user.bean.CertificationInfo
import com.ixvera.universityplaform.user.details.CompleteInformationActivity

class BindPhoneActivity : BaseActivity(), BindPhonePresenter.CallBack {

    /**
     * Created lazily on first click, and receives this activity both as the Activity for requests
     * and toasts and as the CallBack for results.
     */
    private val mPresenter by lazy { BindPhonePresenter(this, this) }

    /**
     * Filled from intent extras in initViewsAndEvents and passed unchanged to bind; it is null
     * when the extra is absent.
     */
    private var mAppId: String? = ""
    private var mBizUserId: String? = ""
    /**
     * 手机号
     */
    @JvmField
    @BindView(R2.id.et_account)
    var et_account: EditText? = null

    /**
     * 验证码
     */
    @JvmField
    @BindView(R2.id.et_code)
    var et_code: EditText? = null

    /**
     * 密码
     */
    @JvmField
    @BindView(R2.id.et_pwd)
    var et_pwd: EditText? = null

    /**
     * 是否可视
     */
    @JvmField
    @BindView(R2.id.iv_watch)
    var iv_watch: ImageView? = null

    /**
     * 获取验证码
     */
    @JvmField
    @BindView(R2.id.fl_code)
    var fl_code: FrameLayout? = null

    @JvmField
    @BindView(R2.id.tv_get_code)
    var tv_get_code: TextView? = null


    override fun getContentViewLayoutID(): Int = R.layout.activity_bind_phone

    override fun initViewsAndEvents() {
        mAppId = intent.getStringExtra("appId")
        mBizUserId = intent.getStringExtra("bizUserId")
        initTitle("");
    }

    override fun getSmsComplete() {
        // Runs only after the presenter reports that the SMS request succeeded, and hands the
        // get-code label to TimerUtil.
        TimerUtil(tv_get_code).timers()
    }

    @OnClick(*intArrayOf(R2.id.fl_get_code, R2.id.tv_bind, R2.id.iv_watch))
    fun onViewClicked(view: View){
        when (view.id) {
            R.id.fl_get_code ->  // 获取验证码
                getSmsCode()
            R.id.tv_bind ->  // 登录

                codeLogin()
            R.id.iv_watch ->  // 密码是否可视
                if (iv_watch!= null) {
                    // The selected state of the eye icon records whether the password is shown:
                    // selected means plain text, unselected means masked.
                    iv_watch!!.isSelected = !iv_watch!!.isSelected()
                    if (iv_watch!!.isSelected) {
                        et_pwd?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    } else {
                        et_pwd?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                }
        }
    }
    /**
     * 获取验证码
     */
    private fun getSmsCode() {
        var phone: String? = null
        // Spaces are stripped, so "138 0013 8000" becomes an 11-character string and passes the
        // length check below.
        if (et_account != null && et_account!!.getText() != null) {
            phone = et_account!!.getText().toString()
                    .replace(" ", "")
                    .trim()
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号码")
            return
        }
        if (phone!!.length != 11) {
            ToastUtils.show(this, "请输入正确的手机号")
            return
        }
        mPresenter.getSmsCode(phone)
    }

    /**
     * 登录
     */
    private fun codeLogin() {
        // Unlike getSmsCode, spaces are not stripped here, so the same "138 0013 8000" is 13
        // characters and is rejected by the length check.
        val account = et_account?.getText().toString()
        val code = et_code?.getText().toString()
        val pwd = et_pwd?.getText().toString()
        if (TextUtils.isEmpty(account)) {
            toast("请输入手机号")
            return
        }
        if (account.length != 11) {
            toast("请输入正确的手机号")
            return
        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码")
            return
        }
        // Codes shorter than 4 characters are rejected locally. Longer ones are left for the
        // server to judge.
        if (code.length < 4) {
            toast("请输入正确验证码")
            return
        }
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码")
            return
        }
        // Passwords of 6 or more characters go on to InputCheckUtil.isLetterDigit, which decides
        // whether the characters are accepted.
        if (pwd.length < 6) {
            toast("请输入密码(6~12位字母+数字)")
            return
        }
        if (!InputCheckUtil.isLetterDigit(pwd)) {
            toast("请输入密码(6~12位字母+数字)")
            return
        }
        mPresenter.bind(account, pwd, code, mAppId, mBizUserId)
    }

    override fun loginComplete(code: String, userInfo: UserInfo?) {
        // Only code "0" counts as success. Any other code leaves the user on this screen; the
        // presenter has already shown the error toast.
        if (code == "0") {
            ToastUtils.showCustom(this, "登录成功")
            AccountManger.getInstance().setUserInfo(userInfo)
            // Characters at or below a space are trimmed from both ends before the phone is
            // stored.
            AccountManger.getInstance().phone = et_account?.getText().toString().trim { it <= ' ' }
            AccountManger.getInstance().loginTim()
            CommonConfig.setHeaders()
            //是否进行基础信息认证
            if (!AccountManger.getInstance().getCertificationStatus(AccountManger.getInstance().userId)) {
                mPresenter.getCertification()
            } else {
                routeActivity("/main/main")
                finish()
            }
        }
    }

    /**
     * Every branch sets the cached certification status for the current userId, so the next login
     * skips this request. A null info, userId "0", or a basicInformation value outside 0–2 opens
     * CompleteInformationActivity. For example, basicInformation 3 goes there, while 1 goes to
     * "/main/main".
     */
    override fun loadDataInfoComplete(info: CertificationInfo?) {
        if (info != null) {
            if (info.userId == "0") {
                //未进行信息认证
                AccountManger.getInstance().setCertificationStatus(AccountManger.getInstance().userId)
                startActivity(Intent(this, CompleteInformationActivity::class.java))
                finish()
                // The return stops the basicInformation check below from starting a second
                // activity.
                return
            }
            if (info.basicInformation == 0 || info.basicInformation == 1|| info.basicInformation == 2) {
                AccountManger.getInstance().setCertificationStatus(AccountManger.getInstance().userId)
                //已经认证成功或正在认证中
                routeActivity("/main/main")
                finish()
            } else {
                //未进行信息认证

                AccountManger.getInstance().setCertificationStatus(AccountManger.getInstance().userId)
                startActivity(Intent(this, CompleteInformationActivity::class.java))
                finish()
            }
        }
        // Covers both a failed request and a successful response with no data, since the presenter
        // passes null in both cases.
        if (info == null) {
            //未进行信息认证
            AccountManger.getInstance().setCertificationStatus(AccountManger.getInstance().userId)
            startActivity(Intent(this, CompleteInformationActivity::class.java))
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
