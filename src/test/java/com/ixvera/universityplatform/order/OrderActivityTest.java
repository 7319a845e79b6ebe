/*
 * Checks OrderActivity's order lists under Robolectric, using the data and signed-in user set up
 * through the OrderFixture in f. The tests cover the status and countdown text each role sees, row
 * actions whose effect is read back from the server, the screens started for payment, dispute and
 * evaluation, and loading after recreation. list builds the activity and stores it in screen,
 * which page and the later assertions read, so list must run before page. row forces a measure and
 * layout so that every position has a bound view holder. Across all tests, rows come newest first:
 * the order created last is at position 0.
 */
package com.ixvera.universityplatform.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.ixvera.stubserver.OrderFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.order.controversy.OrderControversyActivity;
import com.ixvera.universityplatform.order.waiting.WaitingEvaluationActivity;
import com.ixvera.universityplatform.task.order.create.services.CreateOrderServicesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    private final OrderFixture f = new OrderFixture();
    private OrderActivity screen;

    /** The "全部" page of my orders as buyer or as helper, once it holds this many rows. */
    private RecyclerView list(boolean asBuyer, int rows) {
        // The asBuyer flag is sent as the isHelperOrder extra; the tests pass true while the buyer
        // is signed in and false while the helper is.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("isHelperOrder", asBuyer);
        screen = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        return page(0, rows);
    }

    /** A tab's list (0 全部, 1 待付款, ...) once it holds this many rows. */
    private RecyclerView page(int tab, int rows) {
        // The size check comes first, so get(tab) cannot throw while fragments are still being
        // added. The fragment at the tab's index must hold exactly rows items, so any other count
        // keeps the wait going.
        StandIn.waitUntil(() -> screen.getSupportFragmentManager().getFragments().size() > tab
                && ((OrderListFragment) screen.getSupportFragmentManager().getFragments().get(tab)).rvOrder.getAdapter().getItemCount() == rows);
        return ((OrderListFragment) screen.getSupportFragmentManager().getFragments().get(tab)).rvOrder;
    }

    private static View row(RecyclerView list, int position) {
        // Lays the list out at 1080 by 8000 px so its rows get bound holders;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void confirm() {
        // Presses btn_right on the latest dialog. rowActionsChangeTheOrderOnTheServer calls it
        // after each cancel, complete and delete tap.
        ShadowDialog.getLatestDialog().findViewById(com.ixvera.base.R.id.btn_right).performClick();
    }

    @Test
    public void eachRoleSeesItsOrdersWithStateAndCountdown() {
        // Because the list is newest first, these four orders land at positions 3, 2, 1 and 0, so
        // the states array reads them from the last one created.
        f.order(0, 5);
        f.order(0, 2);
        f.order(0, 1);
        f.order(0, 0);
        f.signIn(f.buyer);
        RecyclerView mine = list(true, 4);
        String[] states = {"待付款", "进行中", "已完成", "争议处理中"};
        for (int i = 0; i < 4; i++) {
            assertEquals(states[i], text(row(mine, i), R.id.tv_order_status));
        }
        // The countdowns may tick before the check, so each pattern takes the full value or any
        // second of the minute below it: 00:30:00 to 00:29:00 for payment, and 168:00:00 to
        // 167:59:00 for the end time.
        StandIn.waitUntil(() -> text(row(mine, 0), R.id.tv_pay_time).matches("剩余支付时间：00:(29:[0-5]\\d|30:00)")
                && text(row(mine, 1), R.id.tv_pay_time).matches("剩余结束时间：(167:59:[0-5]\\d|168:00:00)"));
        assertEquals(View.VISIBLE, row(mine, 0).findViewById(R.id.tv_to_pay).getVisibility());
        assertEquals("取快递", text(row(mine, 0), R.id.tv_order_classify));
        // Tapping the second entry of rv_type opens tab 1, whose list must hold only the one
        // unpaid order.
        row(screen.findViewById(R.id.rv_type), 1).performClick();
        assertEquals("待付款", text(row(page(1, 1), 0), R.id.tv_order_status));

        f.signIn(f.helper);
        // Calling list again builds a new activity and replaces screen, so page now reads the
        // helper's screen.
        RecyclerView theirs = list(false, 4);
        assertEquals("待付款", text(row(theirs, 0), R.id.tv_order_status));
        assertEquals(View.GONE, row(theirs, 0).findViewById(R.id.tv_to_pay).getVisibility());
        // For the same unpaid order, the helper gets tv_query and no pay button.
        assertEquals(View.VISIBLE, row(theirs, 0).findViewById(R.id.tv_query).getVisibility());
    }

    @Test
    public void rowActionsChangeTheOrderOnTheServer() {
        String unpaid = f.order(0, 0);
        String paid = f.order(0, 1);
        f.signIn(f.buyer);
        RecyclerView mine = list(true, 2);
        // Row 1 is the unpaid order, which was created first.
        row(mine, 1).findViewById(R.id.tv_cancel).performClick();
        confirm();
        StandIn.waitUntil(() -> "已关闭".equals(text(row(mine, 1), R.id.tv_order_status)));
        // After the cancel the row reads "已关闭" and the server holds orderState 3.
        assertEquals(3, f.order(unpaid).get("orderState").getAsInt());

        row(mine, 0).findViewById(R.id.tv_to_complete).performClick();
        confirm();
        StandIn.waitUntil(() -> "已完成".equals(text(row(mine, 0), R.id.tv_order_status)));
        assertEquals(2, f.order(paid).get("orderState").getAsInt());
        // Completing the paid order must leave the helper's balance at "5.00".
        assertEquals("5.00", f.helper.get("balance").getAsString());

        row(mine, 0).findViewById(R.id.tv_delete).performClick();
        confirm();
        // Deleting drops the row from the buyer's list, while the server keeps the order and lists
        // the buyer's userId in hiddenFor.
        StandIn.waitUntil(() -> mine.getAdapter().getItemCount() == 1);
        assertTrue(f.order(paid).getAsJsonArray("hiddenFor").contains(new JsonPrimitive(f.buyer.get("userId").getAsString())));
    }

    @Test
    public void rowsOpenPaymentDisputeAndEvaluation() {
        // Newest first puts unpaid at row 0, paid at row 1 and completed at row 2.
        String completed = f.order(1, 2);
        String paid = f.order(0, 1);
        String unpaid = f.order(1, 0);
        f.signIn(f.buyer);
        RecyclerView mine = list(true, 3);
        row(mine, 0).findViewById(R.id.tv_to_pay).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreateOrderServicesActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(unpaid, pay.getStringExtra("orderId"));
        // The default of 0 makes the check fail if the payType extra is missing.
        assertEquals(1, pay.getIntExtra("payType", 0));
        assertTrue(pay.getBooleanExtra("isContinuePay", false));
        assertEquals("放门口", pay.getStringExtra("notes"));

        row(mine, 1).findViewById(R.id.tv_to_controversy).performClick();
        Intent dispute = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderControversyActivity.class.getName(), dispute.getComponent().getClassName());
        assertEquals(paid, dispute.getStringExtra("id"));

        row(mine, 2).findViewById(R.id.tv_comments).performClick();
        Intent evaluate = shadowOf(screen).getNextStartedActivity();
        assertEquals(WaitingEvaluationActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals(completed, evaluate.getStringExtra("id"));
        // serveBillId must equal the fixture's billId.
        assertEquals(f.billId, evaluate.getStringExtra("serveBillId"));
    }

    @Test
    public void aRecreatedListStillShowsTheBuyersOrders() {
        f.order(0, 1);
        f.signIn(f.buyer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("isHelperOrder", true);
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class, intent).setup();
        // The controller rebuilds the activity; screen is set to the new instance so that page
        // reads its fragments.
        controller.recreate();
        screen = controller.get();
        assertEquals("进行中", text(row(page(0, 1), 0), R.id.tv_order_status));
    }
}
