/*
 * Checks the budget step of publishing a demand on its own, fed a PushDemandBean for category "5"
 * instead of the first step's result. It confirms that the people limit shown matches the number
 * of choices in the count picker. It then checks that publishing stops with a toast when the
 * minimum budget is missing or equals the maximum, and starts nothing.
 */
package com.ixvera.universityplatform.task.push.demandmarke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.task.R;
import com.ixvera.universityplatform.task.bean.PushDemandBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushTaskDemandMarkeActivityTest {

    @Test
    public void budgetChecksStopThePublishAndPeopleStayWithinNeedMaxNum() {
        // The server is created only so that the screen's requests have something to answer them;
        // the return value is not needed.
        StandIn.server();
        PushDemandBean bean = new PushDemandBean("5", "背单词陪练", null, null, false);
        PushTaskDemandMarkeActivity activity = Robolectric.buildActivity(PushTaskDemandMarkeActivity.class,
                new Intent().putExtra("bean", bean)).setup().get();
        TextView limit = activity.findViewById(R.id.tv_max_people);
        StandIn.waitUntil(() -> limit.length() > 0);
        // The limit text and the picker below both give 10 choices.
        assertEquals("注：最大可选择接单人数为 10 人", limit.getText().toString());
        activity.findViewById(R.id.et_num).performClick();
        assertEquals(10, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);

        publish(activity);
        assertEquals("请输入最低预算", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.et_min_price)).setText("50");
        ((TextView) activity.findViewById(R.id.et_max)).setText("5 0");
        ((TextView) activity.findViewById(R.id.et_day)).setText("2");
        ((TextView) activity.findViewById(R.id.et_num)).setText("3");
        publish(activity);
        assertEquals("最高预算不能等于最低预算", ShadowToast.getTextOfLatestToast());
        // Neither blocked publish started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void publish(PushTaskDemandMarkeActivity activity) {
        // Idling first lets earlier posted work and the previous tap's turn finish, so this tap is
        // not ignored.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_publish).performClick();
    }
}
