/*
 * Checks OrderDetailsActivity for a buyer: which rows and buttons show in each state, the delay
 * action, and a dispute filed while the screen is open. details reaches the screen through the
 * /order/details route, takes the Intent that navigation started and builds the activity from it,
 * then waits for a non-empty status so the order is loaded. The text and row helpers read fields
 * either from a given view or from the whole window, so dialog views and screen views use the same
 * lookups.
 */
package com.ixvera.universityplatform.order.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.stubserver.OrderFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    private final OrderFixture f = new OrderFixture();

    /** The order's details, reached through the route /order/details, once they are shown. */
    private OrderDetailsActivity details(String id, boolean asBuyer) {
        // ARouter starts the activity through the application, so the Intent is taken from the
        // application's shadow and then built into a real activity.
        ARouter.getInstance().build("/order/details").withString("id", id).withBoolean("isHelperOrder", asBuyer).navigation();
        OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        StandIn.waitUntil(() -> !text(screen, R.id.tv_order_status).isEmpty());
        return screen;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(OrderDetailsActivity screen, int id) {
        // Searches the whole decor view, so fields outside the content view are found too.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** An info row as "title content". */
    private static String row(OrderDetailsActivity screen, int id) {
        View row = screen.findViewById(id);
        // Each info row is an included layout with its own tv_title and tv_content, joined with
        // one space, e.g. "帮手昵称 小帮".
        return text(row, R.id.tv_title) + " " + text(row, R.id.tv_content);
    }

    @Test
    public void rowsFollowTheState() {
        String paid = f.order(0, 1);
        String disputed = f.order(0, 5);
        f.signIn(f.buyer);
        OrderDetailsActivity inProgress = details(paid, true);
        assertEquals("订单进行中", text(inProgress, R.id.tv_order_status));
        assertEquals("订单编号 " + f.order(paid).get("orderNo").getAsString(), row(inProgress, R.id.order_info_item_1));
        assertEquals("帮手昵称 小帮", row(inProgress, R.id.order_info_item_2));
        assertEquals("支付方式 微信", row(inProgress, R.id.order_info_item_3));
        // An order in progress offers tv_delay; the disputed order below hides the whole operation
        // bar instead.
        assertEquals(View.VISIBLE, inProgress.findViewById(R.id.tv_delay).getVisibility());

        OrderDetailsActivity dispute = details(disputed, true);
        assertEquals("争议处理中", text(dispute, R.id.tv_order_status));
        assertEquals("等待平台裁决售后", text(dispute, R.id.tv_pay_des));
        assertEquals("售后原因 服务质量与描述不符", row(dispute, R.id.order_info_item_1));
        assertEquals("售后说明 没有来", row(dispute, R.id.order_info_item_4));
        assertEquals(View.GONE, dispute.findViewById(R.id.order_operation).getVisibility());
    }

    @Test
    public void delayPushesTheDeadlineBackOnce() {
        String paid = f.order(0, 1);
        long deadline = f.order(paid).get("expireTime").getAsLong();
        f.signIn(f.buyer);
        OrderDetailsActivity screen = details(paid, true);
        screen.findViewById(R.id.tv_delay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_num)).setText("3");
        dialog.findViewById(R.id.btn_right).performClick();
        StandIn.waitUntil(() -> screen.findViewById(R.id.tv_delay).getVisibility() == View.GONE);
        // Delaying by 3 adds 3 days in seconds to expireTime, 3 × 24 × 3600 = 259200, and records
        // 3 in postponeNum; tv_delay then hides, so a delay can be asked for only once.
        assertEquals(deadline + 3 * 24 * 3600, f.order(paid).get("expireTime").getAsLong());
        assertEquals(3, f.order(paid).get("postponeNum").getAsInt());
    }

    @Test
    public void aDisputeFiledMeanwhileStopsTheCountdown() throws InterruptedException {
        String paid = f.order(0, 1);
        f.signIn(f.buyer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("id", paid).putExtra("isHelperOrder", true);
        // The controller is kept, unlike in details, because the test needs to pause and resume
        // the same activity.
        ActivityController<OrderDetailsActivity> controller = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup();
        OrderDetailsActivity screen = controller.get();
        StandIn.waitUntil(() -> text(screen, R.id.tv_pay_des).startsWith("剩余结束时间"));
        // The dispute is filed straight on the server while the screen is showing the in-progress
        // countdown.
        f.call("/api/order/refund/save", f.buyer, "{\"orderId\":" + paid + ",\"refundTypeId\":\"2\",\"buyerDesc\":\"没有来\"}");
        // Pausing and resuming makes the screen load the order again and pick up the new disputed
        // state.
        controller.pause().resume();
        StandIn.waitUntil(() -> "等待平台裁决售后".equals(text(screen, R.id.tv_pay_des)));
        // Waiting more than a second of real time and then draining the main looper gives a
        // countdown still running the chance to overwrite the text; the label must still read
        // 等待平台裁决售后.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("等待平台裁决售后", text(screen, R.id.tv_pay_des));
    }
}
