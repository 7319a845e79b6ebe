/*
 * Holds the relative endpoint paths for wallet features: account binding and verification codes,
 * password status, recharge amounts and orders, balance and ledger queries, WeChat, Alipay and
 * balance payment, withdrawal rules and requests, and frozen-fund logs.
 */
package com.ixvera.healthymall;

import com.ixvera.ui.base.app.BaseRequestApi;

/**
 * Only adds constants; each value is a path starting with '/' and no host, so a caller must join
 * it to a base address before sending a request.
 */
public class WalletRequestApi extends BaseRequestApi {

    /**
     * 账户绑定
     */
    public static final String URL_BINDING_ACC = "/api/ali/pay/bind/save";

    /**
     * 获取绑定信息
     */
    public static final String URL_BINDING_ACC_DATA = "/api/v1/5d7b9bd1c7d7c";

    /**
     * 发送验证码
     */
    public static final String URL_CODE = "/api/ali/pay/bind/alipay/send/code";

    /**
     * 密码设置状态查询
     */
    public static final String URL_PASSWORD_STATUS = "/api/v1/604f064040df0";

    /**
     * 充值金额列表
     */
    public static final String URL_RECHARGE_MONEY = "/api/v1/5cd2b4631e656";

    /**
     * 创建订单
     */
    public static final String URL_CREATE_ORDER = "/api/v1/5d784b976769e";

    /**
     * 用户账户余额
     */
    public static final String URL_USER_MONEY = "/api/user/connect";
    /**
     * 用户—积分列表
     */
    public static final String URL_USER_VIRTUAL_MONEY_LIST = "/api/v1/5fe6ff5d6d800";

    /**
     * 用户—账户流水
     */
    public static final String URL_USER_MONEY_DETAIL = "/api/connect/flowing/page";
    /**
     * 微信支付
     */
    public static final String URL_PAY_WXPAY = "/api/v1/6181f97d146a5";
    /**
     * 支付宝
     */
    public static final String URL_PAY_ZFBPAY = "/api/v1/6181f9dc50e9e";

    /**
     * 账户余额支付
     */
    public static final String URL_BALANCEPAY = "/api/v1/5e489f45a051d";

    /**
     * 提现列表
     */
    public final static String URL_MY_MONEY_LIST = "/api/user/withdrawal/page";

    /**
     * 余额提现配置
     */
    public final static String URL_WITHD_RAWRULE = "/api/v1/5ff560e8c3278";

    /**
     * 余额提现
     */
    public static final String URL_WITHDRAW = "/api/user/withdrawal/save";

    /**
     * 提现必备条件-提现密码验证
     */
    public final static String URL_WITHDRAW_PASSWORD_TESTING = "/api/v1/5f64a4d364b44";

    /**
     * 用户—冻结流水列表
     */
    public static final String URL_USER_FREEZE_MONEY_LOG = "/api/v1/61c5234dc31d0";
}
