/*
 * Holds one order item's order, price, refund and review data. The var fields thumbList, thumb,
 * type, star, videoMedia, video and content can be changed after construction, while every other
 * field stays fixed. star defaults to 5 and content to an empty string.
 */
package com.ixvera.ui.base.bean

import com.ixvera.crystalMall.order.bean.RefundInfoBean
import com.luck.picture.lib.entity.LocalMedia

data class Good(
    val order_sn: String,
    val order_status: Int,
    val goods_id: Int,
    val sku_id: Int,
    val goods_name: String,
    val sku_name: String,
    val goods_thumb: String,
    val shop_price: String,
    val cost_price: String,
    val num: Int,
    val goods_money: String,
    val reduce_money: String,
    val refund_money: String,
    val is_pure_integral: String,
    val refund_info: RefundInfoBean,
    val refund_id: Int,
    val is_refund: Int,
    var thumbList: List<String>?,
    var thumb: String,
    var type: Int,
    var star: Int = 5,
    var videoMedia: LocalMedia,
    var video: String,
    val express_no: String,
    var content: String? = ""//评价内容
)
