/*
 * Gathers the relative endpoint paths used by the task features: listing, publishing, editing and
 * deleting services and demands, collections, search, demand details, orders, certification and
 * user info. Every entry is a fixed string starting with a slash. Most are const vals, which are
 * inlined into callers at compile time. A few are @JvmField vals, which stay ordinary static
 * fields that callers read at run time. URL_GET_DEMAND_DETAILS_INFO and URL_GET_DEMAND_DETAILS
 * hold the same path.
 */
package com.ixvera.universityplatform.task

import com.ixvera.ui.base.app.BaseRequestApi

object TaskRequestApi : BaseRequestApi() {

    /*我的帮帮  我的发布发布需求*/
    /**
     * 获取我的发布任务列表
     */
    const val URL_GET_MY_RELEASE_TASK = "/api/serve/my/serve/page"

    /**
     * 获取我的发布需求列表
     */
    const val URL_GET_MY_RELEASE_DEMAND = "/api/need/my/page"

    /**
     * 我的发布发布任务删除
     */
    const val URL_MY_RELEASE_TASK_DELETE = "/api/serve/del"

    /**
     * 我的发布发布需求删除
     */
    const val URL_MY_RELEASE_DEMAND_DELETE = "/api/need/del"

    /**
     * 我的发布,任务详情
     */
    @JvmField
    val URL_MY_RELEASE_TASK_DETAILS = "/api/serve/get/info"

    /**
     * 我的发布,我的需求详情
     */
    const val URL_MY_RELEASE_DEMAND_DETAILS = "/api/need/get/info"

    /**
     * 获取收藏列表
     */
    const val GET_URL_COLLECTION_SERVICES = "/api/user/collect/page"
    /**
     * Demand collections use their own path, separate from the services collection path above.
     * Callers must pick the path that matches the collection type being listed.
     */
    const val GET_URL_COLLECTION_DEMAND = "/api/user/collect/xq/page"

    /*发布任务*/
    /** 获取帮帮需求 分类菜单*/
    @JvmField
    val URL_GET_DEMAND_MENU = "/api/category/class/list"

    /** 获取帮帮--需求，推荐列表*/
    const val URL_GET_DEMAND_HELP_DATA = "/api/need/tj/page"

    /** 获取需求详情 */
    @JvmField
    val URL_GET_DEMAND_DETAILS_INFO = "/api/need/info"

    /** 获取分类需求列表*/
    const val URL_GET_DEMAND_HELP_CLASSIFY_DATA = "/api/need/page"

    /** 获取赏金飙升榜单*/
    const val URL_GET_WATER = "/api/need/max/money/list";

    /**获取发布任务类目 & 参考金 & 描述模板 */
    const val URL_GET_PUSH_SERVICES_DATA = "/api/category/class/all/list"

    /**发布任务*/
    const val URL_PUSH_SERVICE = "/api/serve/save"

    /**发布需求*/
    const val URL_PUSH_DEMAND = "/api/need/save"

    /**编辑任务*/
    const val URL_PUSH_UPDATE_SERVICE = "/api/serve/edit"

    /**编辑需求*/
    const val URL_PUSH_UPDATE_DEMAND = "/api/need/edit";

    /** 查看我发布的任务详情*/
    const val URL_TASK_DEVICES = "/api/serve/info"

    /** 创建订单 */
    const val URL_TASK_CREATE_ORDER = "/api/serve/order/save";

    /** 第二次申请订单*/
    const val URL_TASK_UPDATE_ORDER = "/api/serve/order/pay/order" ;

    /** 获取我的认证信息*/
    const val URL_GET_CERTIFICATION_INFO = "/api/user/info/record/get/rz";

    /** 获取订单详情*/
    @JvmField
    val GET_ORDER_DETAILS = "/api/serve/order/info"

    //  TODO   搜索任务 start
    /** 搜索任务列表*/
    const val URL_SEARCH_SERVICES_LIST = "/api/serve/serve/page"

    /** 绑定群消息*/
    const val URL_BIND_GROUP = "/api/user/msg/type/save"


    //  TODO   搜索任务 end


    //  TODO   需求详情 start

    /** 需求详情*/
    @JvmField
    val URL_GET_DEMAND_DETAILS = "/api/need/info";

    /** 需求详情收藏*/
    const val URL_GET_DEMAND_DETAILS_COLLECTION = "/api/user/collect/save";

    /** 需求详情关 注*/
    const val URL_GET_DEMAND_DETAILS_FOLLOWS = "/api/need/relation/save";

    /** 需求详情 申请该订单*/
    const val URL_APPLY_ORDER = "/api/need/user/save";

    /** 需求详情 删除收藏服务任务*/
    const val URL_COLLECTION_DELETE = "/api/user/collect/del";

    /** 发布需求，生成订单*/
    const val URL_CREATE_DEMAND_ORDER_DETAILS = "/api/serve/order/xq/save"
    //  TODO   需求详情 end


    /**
     * 获取个人信息
     */
    @JvmField
    val URL_GET_MINE_INFO = "/api/user/userInfo"
}
