/*
 * Holds server endpoint paths as string constants for chat, order, follow, circle, block and gift
 * requests, on top of the base configuration it extends. The values are paths only, with no scheme
 * or host, and fall into two groups: those under /quanwai-app/api/v1 and shorter ones starting at
 * /api. Nothing here is computed at run time; each constant is a fixed literal, so changing one
 * changes the endpoint for every place that uses it.
 */
package com.tencent.qcloud.tuicore;

import com.ixvera.base.baseapp.BaseAppConfig;

/**
 * Because these are compile-time constants, other classes embed the literal values when compiled,
 * so a changed path takes effect there only after those classes are rebuilt too.
 */
public class TimAppConfig extends BaseAppConfig {

    //账户信息
    public static final String URL_USER_ACCOUNT = "/quanwai-app/api/v1/personCenter/personalDetails";
    /*单聊Serve*/
    //查询聊天用户详情
    public static final String URL_CHAT_USER_DETAILS = "/quanwai-app/api/v1/matching/chatUserDetails";
    // 查询聊天限制的数据
    public static final String URL_CHAT_LIMITS = "/quanwai-app/api/v1/chatTranscript/chatLimits";
    // 修改聊天限制的数据
    public static final String URL_CHAT_EDITCHAT = "/quanwai-app/api/v1/chatTranscript/editChat";
    // 获取TA详情
    public static final String GET_TA_INFO = "/api/serve/get/user/info";
    // 获取当前订单信息
    public static final String GET_ORDER_DETAILS = "/api/serve/order/info";
    // 获取当前群的绑定信息
    public static final String URL_GET_GROUP_BIND = "/api/user/msg/type/info";
    // 获取当前群绑定的排单信息
    public static final String URL_GET_GROUP_BIND_ORDER_ID = "/api/user/msg/type/get/info";
    // 获取聊天亲密度
    public static final String URL_FRIEND_INTIMACY = "/quanwai-app/api/v1/matching/conversaChatList";
    // 获取聊天数据
    public static final String URL_CHAT_NUM_INFO = "/quanwai-app/api/v1/matching/queryChatData";
    // 修改亲密度
    public static final String URL_CHAT_CHANGE_HEART = "/quanwai-app/api/v1/matching/modifyIntimacy";
    //更新邀请状态
    public static final String URL_CANCEL_UPDATE_INVITE = "/quanwai-app/api/v1/chat/updateInvite";
    // 完成订单
    public static final String URL_ORDER_COMPLETE = "/api/serve/order/complete";
    // 评论订单
    public static final String URL_ORDER_COMMENT = "/api/serve/comment/save";
    // 删除需求
    public static final String URL_ORDER_NEED_DEL = "/api/need/user/del";

    //设置好友备注
    public static final String URL_FRIEND_REMARK = "/quanwai-app/api/v1/userLink/setUserLinkRemarks";
    /**
     * Follow-list path in the /api group; the follow and unfollow paths below belong to the
     * /quanwai-app group instead.
     */
    public static final String URL_GET_FOLLOWS_LIST = "/api/need/relation/my/to/page";
    //关注人
    public static final String URL_ADD_ATTENTION = "/quanwai-app/api/v1/userLink/addAttention";
    //取关人
    public static final String URL_CANCEL_ATTENTION = "/quanwai-app/api/v1/userLink/cancleAttention";
    //查询关注列表
    public static final String URL_USER_ADD_LIST = "/quanwai-app/api/v1/userLink/userAttentionList";

    /**
     * Path for paying gold toward a circle activity, in the same circleActivity group as
     * URL_JOIN_ACTIVE and URL_GOLD_COLLECT_INFO.
     */
    public static final String URL_DEAL_ACTIVE_FEE = "/quanwai-app/api/v1/circleActivity/payGold";

    /**
     * Holds the same path as URL_CIRCLE_INFO below, so both constants reach the same endpoint, but
     * editing one does not change the other.
     */
    public static final String URL_GET_CIRCLE_MATERIAL = "/quanwai-app/api/v1/circle/getCircleMaterial";


    //查询圈子资料
    public static final String URL_CIRCLE_INFO = "/quanwai-app/api/v1/circle/getCircleMaterial";

    //修改圈子资料
    public static final String URL_SAVE_CIRCLE_INFO = "/quanwai-app/api/v1/circle/updateCircleMaterial";

    //更新圈子详情
    public static final String URL_UPDATE_CIRCLE_INFO = "/quanwai-app/api/v1/circle/updateCircleDetail";
    //获取圈子活动
    public static final String URL_CIRCLE_ACTIVE = "/quanwai-app/api/v1/circleActivity/getCircleActivity";

    //获取圈子详情
    public static final String URL_CIRCLE_DETAIL = "/quanwai-app/api/v1/circle/getCircleDetail";

    //获取金币收集信息
    public static final String URL_GOLD_COLLECT_INFO = "/quanwai-app/api/v1/circleActivity/getCollectGoldInfo";

    //踢出圈子成员
    public static final String URL_DELETE_MEMBER = "/quanwai-app/api/v1/circle/kickOutUser";
    //邀请用户加入圈子
    public static final String URL_ADD_MEMBER = "/quanwai-app/api/v1/circle/inviteUserJoinCircle";

    //加入圈子
    public static final String URL_JOIN_CIRCLE = "/quanwai-app/api/v1/circle/joinCircle";

    //参加圈子活动
    public static final String URL_JOIN_ACTIVE = "/quanwai-app/api/v1/circleActivity/joinCircleActivity";

    //按名称查询配置
    public static final String URL_QUERY_CONFIG_BY_NAME = "/quanwai-app/api/v1/config/queryConfigByName";

    /**
     * Leave-circle path, in the same circle group as URL_JOIN_CIRCLE and URL_DELETE_MEMBER.
     */
    public static final String URL_QUIT_CIRCLE = "/quanwai-app/api/v1/circle/quitCircle";

    /*
     * 拉黑用户
     * */
    public static final String URL_ADD_BLACK_USER = "/quanwai-app/api/v1/userLink/addBlack";

    /*
     * 取消拉黑用户
     * */
    public static final String URL_CANCLE_BLACK_USER = "/quanwai-app/api/v1/userLink/removeBlack";

    /**
     * Block-list save path in the /api group, separate from the addBlack and removeBlack paths
     * above.
     */
    public static final String URL_TA_BLACK_LIST = "/api/user/black/save";


    /**
     * 礼物列表
     */
    public static final String URL_GIFT_LIST = "/quanwai-app/api/v1/gift/list";

    /**
     * 赠送礼物
     */
    public static final String URL_GIFT_PRESENTGIFT = "/quanwai-app/api/v1/gift/presentGift";

}
