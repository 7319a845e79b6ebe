/*
 * Collects the relative endpoint paths for the order module's requests as compile-time string
 * constants. They sit on a singleton object that extends BaseRequestApi, covering order listing,
 * cancel, complete, pay, postpone, comments, message binding and refunds.
 */
package com.ixvera.universityplatform.order

import com.ixvera.ui.base.app.BaseRequestApi

/**
 * Because these are const val members of an object, each path is inlined where it is used, so
 * changing a value means recompiling the callers.
 */
object OrderRequestApi : BaseRequestApi() {



    /**
     * 求助 订单列表
     */
    const val GET_HELP_LIST: String = "/api/serve/order/page"

    /**
     * 删除指定订单
     */
    const val URL_DELETE_ORDER = "/api/serve/order/del"


    /**
     * Paged order list under the jz path segment, kept apart from the help order list path above.
     */
    const val GET_GOLDEN_LIST: String = "/api/serve/order/jz/page"

    /**
     * 取消求助订单
     */
    const val GET_HELP_CANCEL_ORDER: String = "/api/serve/order/cancel"

    /**
     * 获取订单信息
     */
    const val GET_ORDER_DETAILS: String = "/api/serve/order/info"

    /**
     * Fetches an order's comment info; unlike most paths here it sits under the comment service
     * rather than the order service.
     */
    const val URL_GET_ORDER_COMMENT_INFO = "/api/serve/comment/info"

    /**
     * 评论保存
     */
    const val GET_SUBMIT_REMPORT: String = "/api/serve/comment/save"

    /**
     * 确认完成订单
     */
    const val GET_HELP_COMPLETE_ORDER: String = "/api/serve/order/complete"

    /**
     * 支付订单
     */
    const val GET_HELPER_ORDER_PAY: String = "/api/serve/order/pay/order"

    /**
     * 获取绑定
     */
    const val URL_GET_GROUP_BIND_ORDER_ID: String = "/api/user/msg/type/get/info"

    /**
     * 延期(顺延)
     */
    const val GET_ORDER_DELAY: String = "/api/serve/order/postpone"

    /**
     * 退款原因列表
     */
    const val GET_CONTROVERSY_REASON = "/api/refund/type/list"


    /**
     * 保存退款
     */
    const val GET_CONTROVERSY_SUBMIT = "/api/order/refund/save"
 }
