/*
 * Checks that the order endpoints refuse moves from the wrong state or by the wrong account. An
 * unpaid order and a paid order are placed through OrderFixture, and each illegal request must
 * answer code 1 with its exact message. Postponing works once and is refused the second time.
 * Afterwards both orders must still hold states 0 and 1.
 */
package com.ixvera.stubserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;

public class OrdersTest {

    /**
     * A refusal is an envelope with code 1 and exactly this message text; a successful answer
     * carries code 0, as the first postpone call shows.
     */
    private static void refused(JsonObject answer, String msg) {
        assertEquals(1, answer.get("code").getAsInt());
        assertEquals(msg, answer.get("msg").getAsString());
    }

    @Test
    public void transitionsAreRefusedInTheWrongStateOrRole() {
        OrderFixture f = new OrderFixture();
        String unpaid = f.order(0, 0);
        String paid = f.order(0, 1);
        refused(f.call("/api/serve/order/complete", f.buyer, "{\"id\":" + unpaid + "}"), "只有进行中的订单可以完成");
        refused(f.call("/api/serve/order/cancel", f.buyer, "{\"id\":" + paid + "}"), "只有待付款的订单可以取消");
        refused(f.call("/api/serve/order/pay/order", f.buyer, "{\"id\":" + paid + ",\"payType\":0}"), "订单不是待付款状态");
        refused(f.call("/api/serve/order/del", f.buyer, "{\"id\":" + paid + "}"), "订单未结束，不能删除");
        refused(f.call("/api/order/refund/save", f.buyer, "{\"orderId\":" + unpaid + ",\"refundTypeId\":\"1\"}"), "只有进行中的订单可以申请裁决");
        refused(f.call("/api/serve/comment/save", f.buyer, "{\"orderId\":" + paid + ",\"score\":5,\"text\":\"好\"}"), "订单未完成，不能评价");
        // The same paid order, but posted as the helper, so only the role check can refuse it.
        refused(f.call("/api/serve/order/complete", f.helper, "{\"id\":" + paid + "}"), "只有下单的金主可以操作");
        assertEquals(0, f.call("/api/serve/order/postpone", f.buyer, "{\"id\":" + paid + ",\"postponeNum\":2}").get("code").getAsInt());
        refused(f.call("/api/serve/order/postpone", f.buyer, "{\"id\":" + paid + ",\"postponeNum\":2}"), "订单已延期过");
        // None of the refused calls may have moved either order.
        assertEquals(0, f.order(unpaid).get("orderState").getAsInt());
        assertEquals(1, f.order(paid).get("orderState").getAsInt());
    }
}
