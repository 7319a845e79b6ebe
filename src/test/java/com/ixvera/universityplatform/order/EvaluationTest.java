/*
 * Walks one evaluation end to end: the buyer writes it on a completed order, sees it on the
 * evaluation details, and the helper sees it from the order details. An OrderFixture makes the
 * order and switches the signed-in user, so the same fixture drives both roles in sequence. Each
 * screen is built from an explicit Intent carrying the order, bill and service ids.
 */
package com.ixvera.universityplatform.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.stubserver.OrderFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.order.details.OrderDetailsActivity;
import com.ixvera.universityplatform.order.evaluation.EvaluationDetailsActivity;
import com.ixvera.universityplatform.order.waiting.WaitingEvaluationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    /**
     * Displayed text of a TextView as a String, for equals comparisons.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void theBuyerEvaluatesAndBothSeeIt() {
        OrderFixture f = new OrderFixture();
        // The order is made already completed, so it can be evaluated right away.
        String done = f.order(0, 2);
        f.signIn(f.buyer);
        Intent write = new Intent(RuntimeEnvironment.getApplication(), WaitingEvaluationActivity.class)
                .putExtra("id", done).putExtra("serveBillId", f.billId).putExtra("serveId", f.serviceId);
        WaitingEvaluationActivity screen = Robolectric.buildActivity(WaitingEvaluationActivity.class, write).setup().get();
        android.view.ViewGroup stars = screen.findViewById(R.id.rbv_master_star_user);
        // The fifth star starts selected, which is why the score later reads as five without any
        // star being tapped.
        assertEquals(com.ixvera.base.R.drawable.icon_score_select,
                shadowOf(((android.widget.ImageView) stars.getChildAt(4)).getDrawable()).getCreatedFromResId());
        // Submitting with no text must be refused with the 请输入评价内容 toast.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        // Idling the main looper lets the pending work from the refused submit finish before the
        // content is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.et_conent)).setText("很准时 点赞");
        screen.findViewById(R.id.tv_submit).performClick();
        StandIn.waitUntil(screen::isFinishing);
        // The server marks the order evaluated with evaluateFlag 1 once the screen has finished.
        assertEquals(1, f.order(done).get("evaluateFlag").getAsInt());

        Intent view = new Intent(RuntimeEnvironment.getApplication(), EvaluationDetailsActivity.class).putExtra("orderId", done);
        EvaluationDetailsActivity mine = Robolectric.buildActivity(EvaluationDetailsActivity.class, view).setup().get();
        // The buyer's view renders the score with the 分 suffix, as "5分".
        StandIn.waitUntil(() -> "5分".equals(text(mine.findViewById(R.id.tv_rating_value))));
        assertEquals("很准时 点赞", text(mine.findViewById(R.id.et_conent)));

        // Signing in as the helper switches the role while the same order is reused.
        f.signIn(f.helper);
        Intent details = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("id", done).putExtra("isHelperOrder", false);
        OrderDetailsActivity theirs = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get();
        // The completed-evaluation section shows only once the details have loaded, so its
        // visibility is the wait condition.
        StandIn.waitUntil(() -> theirs.findViewById(R.id.constraint_complete_evaluate).isShown());
        theirs.findViewById(R.id.tv_query_comment).performClick();
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The helper's dialog shows the same score as a decimal, "5.0", instead of "5分".
        assertEquals("5.0", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rating_value)));
    }
}
