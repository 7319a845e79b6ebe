/*
 * Gathers the server endpoint paths for banners, service lists and details, comments, file upload,
 * follows, blacklisting and feedback as string constants on one singleton. Each value is a path
 * only, starting with /api, with no host part.
 */
package com.ixvera.universityplatform.home

import com.ixvera.ui.base.app.BaseRequestApi

/**
 * Being an object, its constants are read as HomeRequestApi.NAME without creating an instance;
 * because they are const, their values are inlined into callers at compile time, so changing one
 * means recompiling the code that uses it.
 */
object HomeRequestApi : BaseRequestApi() {

    //获取顶部banner
    const val GET_URL_BANNER = "/api/banner/info/code"

    //获取推荐服务列表
    const val GET_URL_RECOMMENDED_HELP_LIST = "/api/serve/tj/page"

    //获取服务列表
    const val GET_URL_SERVICES = "/api/serve/get/page"

    //金刚区
    const val GET_URL_KING_KONG_AREA = "/api/category/class/cate/list"

    //获取服务类目
    const val GET_URL_HOME_MENU = "/api/category/class/list"

    //欢迎页
    const val URL_WELCOME_PAGE = "/api/guide/page"

    //服务详细信息
    const val URL_TASK_DEVICES = "/api/serve/info"

    //服务评论信息
    const val URL_TASK_COMMENT_DEVICES = "/api/serve/comment/msg/info"

    //单人评论详细信息
    const val URL_TASK_COMMENTS_DETAILS = "/api/serve/comment/page"

    //全部评论
    const val URL_TASK_ALL_COMMENTS = "/api/serve/comment/comment/page"

    //服务详情收藏
    const val URL_TASK_DETILES_COLLECT = "/api/user/collect/save"

    // 文件上传
    const val URL_FILE_UPLOAD = "/api/v1/5d5fa8984f0c2"

    //任务提交评论
    const val URL_TASK_COMMENTS_SUBMIT = "/api/serve/comment/fb"

    //获取互助列表
    const val GET_TA_SERVICE = "/api/serve/page"

    //获取用户 和服务信息
    const val GET_TA_INFO = "/api/serve/get/user/info"

    //绑定群聊id
    const val URL_BIND_GROUP = "/api/user/msg/type/save"


    //TA的关注
    const val URL_TA_FOLLOWS = "/api/need/relation/save"

    //TA的拉黑
    const val URL_TA_BLACK_LIST = "/api/user/black/save"

    //用户反馈
    const val URL_FEEDBACK_TO = "/api/v1/622c4ecb24a89"

}
