/*
 * Holds the relative endpoint paths for settings, account, feedback, report, blacklist and
 * account-closing requests as string constants. Callers join a path to the server base with the
 * inherited getUrl, as in SettingsRequestApi.getUrl(SettingsRequestApi.URL_ACCOUNT_SUBMIT), and
 * then send it through ProRequest. Some paths are opaque /api/v1/ identifiers and others are
 * readable routes, and callers use both exactly as given.
 */
package com.ixvera.dome;

import com.ixvera.ui.base.app.BaseRequestApi;

/**
 * Adds no methods or state; getUrl comes from BaseRequestApi as a static helper reachable through
 * this class name.
 */
public class SettingsRequestApi extends BaseRequestApi {
    //检查版本更新
    public static final String URL_CHECK_UPDATE = "/api/v1/5f3de8d284639";
    //服务协议
    public static final String URL_AGREEMENT = "/api/v1/61035c65a39a3";
    //注册协议
    public static final String URL_AGREEMENT_REGISTER = "/api/v1/5d63befcb25d9";
    //修改密码
    public static final String URL_CHANGE_PASSWORD = "/api/v1/5da9ab4c4c7af";
    //修改登录密码
    public static final String URL_MODIFY_PWD = "/api/v1/5f69dfd20a8c5";
    //修改支付密码
    public static final String URL_MODIFY_PWD_PAY = "/api/v1/5f69e1b6a9b68";
    //修改支付时实时获取验证码
    public static final String URL_MODIFY_PWD_CODE = "/api/user/edit/send/code";
    //设置支付密码
    public static final String URL_SET_MODIFY_PWD_PAY = "/api/v1/5f69e0271835d";
    //忘记登录密码
    public static final String URL_FORGET_PWD = "/api/v1/5caeeba9866aa";
    //忘记登录密码新密码
    public static final String URL_FORGET_PWD_PWD = "/api/user/editPassword";
    //修改原手机号实时获取验证码
    public static final String URL_MODIFY_PHONE_CODE = "/api/user/send/mobile/bind/code";
    //检查原手机号验证码
    public static final String URL_MODIFY_CHECK = "/api/user/old/code";
    //修改原手机号实时获取新手机号验证码
    public static final String URL_MODIFY_PHONE_NEW_CODE = "/api/user/old/send/code";
    //修改手机号
    public static final String URL_MODIFY_PHONE = "/api/user/mobile/bind";
    //修改手机号实时检查验证码
    public static final String URL_CHECK = "/api/user/yz/code";
    //问题反馈类型列表
    public static final String URL_FEEDBACK_TYPE = "/api/feedback/type/list";
    //问题反馈
    public static final String URL_FEEDBACK_TO = "/api/feedback";
    //问题反馈列表
    public static final String URL_FEEDBACK_RECORD = "/api/feedback/page";
    //文件上传
    public static final String URL_FILE_UPLOAD = "/api/v1/5d5fa8984f0c2";
    //阿里云上传文档meia  和图片
    public static final String URL_OSS_ACCESS_TO_UPLOAD_DOCUMENTS = "/api/v1/60e02e247b18e";
    //联系我们
    public static final String URL_CONTACT_US = "/api/v1/60e02e247b18e";
    //关于我们
    public static final String URL_ABOUT_US = "/api/v1/60d9aaf19f356";
    /**
     * Holds the same path as URL_FILE_UPLOAD, just as URL_CONTACT_US holds the same path as
     * URL_OSS_ACCESS_TO_UPLOAD_DOCUMENTS. The constants are independent, so changing one constant
     * of a pair leaves its twin unchanged.
     */
    public static final String URL_UPLOAD_IMG = "/api/v1/5d5fa8984f0c2";
    //举报分类列表
    public static final String URL_REPORT_TYPE = "/api/user/report/type/list";
    //举报
    public static final String URL_REPOTR_TO = "/api/user/report/save";
    //用户个人主页地址
    public static final String URL_USER_INFORMATION = "/api/v1/5c78c4772da97";
    //黑名单列表
    public static final String URL_GET_BLACKLIST = "/api/user/black/page";
    //移除黑名单
    public static final String URL_GET_REMOVE_BLACKLIST = "/api/user/black/del";
    //获取是否可以注销条件
    public static final String URL_ACCOUNT_SUBMIT = "/api/logout/record/get/detail";
    //获取注销账号原因
    public static final String URL_AGREEMENT_REASON = "/api/logout/type/list";
    //提交注销账号申请
    public static final String URL_CLEAR_ACCOUNT_SUBMIT = "/api/logout/record/save";

}
