/*
 * Collects navigation route paths as public static final String constants, grouped under feature
 * headings. Each value begins with a slash and has at least two segments, and the first segment
 * names a group, as in "/settings/modify_password". Nothing here resolves or checks a path;
 * callers share these spellings, which as compile-time constants are inlined where used. Values
 * are not all unique: ACTIVITY_PRE_ORDER and ACTIVITY_ORDER_DET hold the same string, so changing
 * one leaves the other as it was.
 */
package com.ixvera.ui.base;

/**
 * 路径配置
 */
public class RoutePathCommon {

    /**
     * The group and name segments are identical here, as they are in /user/user and
     * /settings/settings.
     */
    public static final String ACTIVITY_MAIN = "/main/main";  //主页

    //login
    public static final String ACTIVITY_LOGIN = "/login/login";  //登录
    /**
     * Shares the /login group with ACTIVITY_LOGIN, ACTIVITY_REGISTER and ACTIVITY_ONE_KEY_LOGIN,
     * even though the last one is declared under the mine heading.
     */
    public static final String ACTIVITY_FORGET_PWD = "/login/forget";  //忘记密码
    public static final String ACTIVITY_REGISTER = "/login/register";   //注册

    //mine
    public static final String ACTIVITY_SETTINGS = "/settings/settings";//设置
    /**
     * Every constant from here through ACTIVITY_MODIFY_PWD_PAY uses the /settings group.
     */
    public static final String ACTIVITY_ACCOUNT_SAFE = "/settings/safe";//账户与安全
    public static final String ACTIVITY_MODIFY = "/settings/modify";//修改密码选择
    /**
     * ACTIVITY_MODIFY_PWD (/settings/modifyPwd) and ACTIVITY_MODIFY_PWD_TYPE carry the same note
     * but hold different strings, so the three constants name three distinct paths.
     */
    public static final String ACTIVITY_MODIFY_PASSWORD = "/settings/modify_password";//修改密码
    public static final String ACTIVITY_CONTACT_US= "/settings/contact";//联系我们
    public static final String ACTIVITY_AGREEMENT= "/settings/agreement";//协议与说明
    public static final String ACTIVITY_FEEDBACK= "/settings/feedback";//意见反馈
    /**
     * Paths are compared as plain case-sensitive strings, so /settings/feedback,
     * /settings/FeedBackActivity and /settings/feedback_record are three different values despite
     * their matching notes.
     */
    public static final String ACTIVITY_FEED_BACK= "/settings/FeedBackActivity";//意见反馈
    public static final String ACTIVITY_Feedback_Record= "/settings/feedback_record";//意见反馈
    public static final String ACTIVITY_ABOUT_US= "/settings/about";//关于我们
    /**
     * /settings/modify_old is a different string from /settings/modify, so one path being a prefix
     * of another does not link the two constants.
     */
    public static final String ACTIVITY_MODIFY_OLD = "/settings/modify_old";
    public static final String ACTIVITY_MODIFY_PHONE = "/settings/modifyPhone";//修改手机号
    public static final String ACTIVITY_MODIFY_PWD = "/settings/modifyPwd";//修改密码
    public static final String ACTIVITY_MODIFY_PWD_TYPE = "/settings/ModifyPwdTypeActivity";//修改密码
    /**
     * The last segment begins with feedback_ but the note speaks of a pay password; only the
     * string value matters wherever the path is compared.
     */
    public static final String ACTIVITY_MODIFY_PWD_PAY = "/settings/feedback_modify_pwd_pay";//修改支付密码
    /**
     * Declared in the mine block, but its first segment is login, so the section heading and the
     * path group disagree for this constant.
     */
    public static final String ACTIVITY_ONE_KEY_LOGIN= "/login/onekey";//一键登录

    public static final String ACTIVITY_USER = "/user/user";  //我的
    /**
     * This value is a prefix of ACTIVITY_MESSAGE_SYSTEM_MESSAGE, whose four segments make it the
     * deepest path here. An exact string comparison still treats the two as unrelated.
     */
    public static final String ACTIVITY_MESSAGE = "/user/messager"; //消息
    public static final String ACTIVITY_MESSAGE_SYSTEM_MESSAGE = "/user/messager/system/details"; //消息详情


    /**************************** home ****************************/
    //首页
    public static final String FRAGMENT_DATA = "/home/data";//首页
    //设备
    public static final String FRAGMENT_DEVICES = "/devices/devices";//设备
    //实时直播
    public static final String ACTIVITY_RECENTLY_LIVE = "/live/recently";//实时直播
    //我的直播
    public static final String ACTIVITY_MY_LIVE = "/live/myLive";//我的直播
    //服务订单
    public static final String ACTIVITY_SERVICE_ORDER = "/live/serviceOrder";//服务订单
    //订单
    public static final String ACTIVITY_ORDER = "/order/OrderFragment";
    //发布需求-实名认证
    public static final String ACTIVITY_TA_PROFILE = "/ta/profile";
    //更多收藏
    public static final String ACTIVITY_COLLECTION = "/home/collection/task";
    //发布需求
    public static final String ACTIVITY_PUSH_TASK = "/home/push/task";
    //任务详情
    public static final String ACTIVITY_TASK_DETAILS = "/task/task_detatils";
    //需求详情
    public static final String ACTIVITY_TASK_DEMAND_DETAILS = "/demand/demand_detatils";
    //检测设备详情
    public static final String ACTIVITY_DETECTION_DEMO = "/home/demo";
    //聊天页
    public static final String ACTIVITY_CHAT = "/message/chat";
    //发布需求-Ta的发布页
    public static final String ACTIVITY_MASTER_DETAILS = "/home/master_details";
    //我的发布
    public static final String ACTIVITY_MY_RELEASE = "/tasks/MyRelease";
    //我的收藏
    public static final String ACTIVITY_MY_COLLECT = "/tasks/MyCollect";


    /**************************** mall ****************************/

    //商品详情
    public static final String ACTIVITY_COMMODITY_DET = "/mall/CommodityDetActivity";
    //订单消息列表
    public static final String ACTIVITY_ORDER_MSG_LIST = "/mall/OrderMsgListActivity";

    /**************************** mascot ****************************/
    public static final String ACTIVITY_ORDER_PAY_TYPE = "/mascot/order_pay_type";

    /**************************** address ****************************/

    //我的地址
    public static final String ACTIVITY_ADDRESS = "/address/list";
    //添加地址
    public static final String ACTIVITY_ADD_ADDRESS = "/address/add";


    /**************************** preorder ****************************/

    //预下单
    public static final String ACTIVITY_PRE_ORDER = "/order/preorder/PreOrderActivity";
    //订单详情
    public static final String ACTIVITY_ORDER_DETAILS = "/order/details";
    //订单
    public static final String ACTIVITY_ORDER_DET = "/order/preorder/PreOrderActivity";

    /**************************** wallet ****************************/
    //钱包
    public static final String ACTIVITY_USER_WALLET = "/wallet/user_wallet";
    //钱包开启明细
    public static final String ACTIVITY_USER_WALLET_DETAIL = "/wallet/user_wallet_detail";
    //充值
    public static final String ACTIVITY_RECHARGE = "/wallet/recharge";
    //提现
    public static final String ACTIVITY_WITHDRAW = "/wallet/withdraw";
    //提现明细
    public static final String ACTIVITY_WITHDRAW_DETAIL = "/wallet/withdraw_detail";
    //绑定微信
    public static final String ACTIVITY_BINDING_WX_PAY = "/wallet/binding_wx_pay";
    //绑定支付宝
    public static final String ACTIVITY_BINDING_ALI_PAY = "/wallet/binding_ali_pay";
    //绑定银行卡
    public static final String ACTIVITY_BINDING_BANK_PAY = "/wallet/binding_bank_pay";
    //绑定ACC账号
    public static final String ACTIVITY_BINDING_ACC = "/wallet/binding_acc_ac";
    //提交审核
    public static final String ACTIVITY_SUBMIT_REVIEW = "/wallet/submit_review";

    /**************************** 认证 ****************************/
    public static final String ACTIVITY_CERTIFICATION= "/mine/certification";//认证

    /**************************** 环信 ****************************/
    public static final String ACTIVITY_EASE_LOGIN= "/message/easeLogin";//环信登录
    /**
     * Sits in the /message group with ACTIVITY_EASE_LOGIN and ACTIVITY_CHAT. Note that
     * /message/chat and /message/easeChat are separate values.
     */
    public static final String ACTIVITY_EASE_CHAT= "/message/easeChat";//环信聊天

    /**************************** 支付 ****************************/
    public static final String ACTIVITY_PAY_ORDER= "/pay/order_pay";//支付

    /**************************** 订单详情 ****************************/
    public static final String ACTIVITY_ORDER_DETAIL= "/order/order_details";//订单详情
    /**
     * Shares the /order group with the detail, preorder and evaluation routes.
     * ACTIVITY_ORDER_DETAILS holds /order/details, which differs from /order/order_details above.
     */
    public static final String ACTIVITY_ORDER_ORDER_CONTROVERSTY= "/order/order_controversty";//订单争议


    /**************************** 所有评论 ****************************/
    public static final String ACTIVITY_ALL_COMMENTS= "/comments/all_comments";
    /**
     * Only this constant and ACTIVITY_ALL_COMMENTS use the /comments group.
     */
    public static final String ACTIVITY_COMMENTS_DETAILS= "/comments/comments_details";
    /**
     * Declared under the comments heading but placed in the /order group. Its last segment ends in
     * Activity, as do those of ACTIVITY_FEED_BACK, ACTIVITY_PRE_ORDER and ACTIVITY_COMMODITY_DET.
     */
    public static final String ACTIVITY_COMMODITY_EVALUATION = "/order/CommodityEvaluationActivity";


    /**************************** 密码UP ****************************/
    public static final String ACTIVITY_PASSWORD_UP = "/settings/password_up";//密码UP
}
