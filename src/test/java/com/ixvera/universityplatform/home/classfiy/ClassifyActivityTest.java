/*
 * Drives ClassifyActivity under Robolectric against a stub server. One test seeds twelve services
 * in category "12", opens the "学习辅导" menu and switches tabs through the picker dialog behind
 * iv_more. It then loads a second page with a simulated pull-up, opens a service's details, and
 * moves two tabs away and back. The other test checks that the shown tab still lists after the
 * activity is recreated. Both tests build the activity from an intent with menuId and menuTitle
 * extras, and pullUp expects the list to be scrolled to its end first.
 */
package com.ixvera.universityplatform.home.classfiy;

import static com.ixvera.universityplatform.home.HomeViews.text;
import static com.ixvera.universityplatform.home.HomeViews.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.stubserver.HomeFixture;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.TaskFixture;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.home.R;
import com.ixvera.universityplatform.home.task.TaskDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClassifyActivityTest {

    @Test
    public void aTabListsItsServicesPageByPage() {
        StubServer server = StandIn.server();
        JsonObject owner = UserFixture.user(server, "考研学长");
        // Twelve services are more than one page: the first wait expects exactly 10 rows, so a
        // second page is left to load.
        for (int i = 1; i <= 12; i++) {
            TaskFixture.service(server, owner.get("userId").getAsString(), "考研答疑 " + i, "12");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class)
                .putExtra("menuId", "1").putExtra("menuTitle", "学习辅导");
        ClassifyActivity activity = Robolectric.buildActivity(ClassifyActivity.class, intent).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.rv_type);
        // The tab strip must hold exactly three tabs before the picker is opened and searched for
        // a tab label.
        StandIn.waitUntil(() -> tabs.getAdapter().getItemCount() == 3);

        click(activity.findViewById(R.id.iv_more));
        Dialog dialog = ShadowDialog.getLatestDialog();
        StandIn.waitUntil(() -> text(dialog.getWindow().getDecorView(), "考研答疑") != null);
        click((View) text(dialog.getWindow().getDecorView(), "考研答疑").getParent());
        ViewPager pager = activity.findViewById(R.id.listen_viewpager);
        // Picking "考研答疑" must select pager page 1, and that page's list is read next.
        assertEquals(1, pager.getCurrentItem());

        // The page's fragment comes from the pager's BaseFragmentAdapter at index 1; its view
        // exists because that tab was just selected.
        RecyclerView services = ((BaseFragmentAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv_content);
        // Waiting on child views as well as the adapter count makes sure rows are laid out before
        // the list is scrolled.
        StandIn.waitUntil(() -> services.getAdapter().getItemCount() == 10 && services.getChildCount() > 0);
        // Opening the tab loads its first page twice (its refresh and its resume): the user pulls up
        // once both have come.
        StandIn.waitForRequests();
        // A very large offset leaves the list at its end, which is where pullUp starts its
        // gesture.
        services.scrollBy(0, 100_000);
        pullUp(((BaseFragmentAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.srl_refresh));
        // The expected count is the smaller of 20 (two pages of ten) and the server's total for
        // category "12". With only the twelve seeded services that is min(20, 12) = 12.
        StandIn.waitUntil(() -> services.getAdapter().getItemCount() == Math.min(20, HomeFixture.servicesIn(server, "12")));

        services.scrollToPosition(0);
        // findViewByPosition gives null for a position with no laid-out view, so the test waits
        // after scrolling back to the top.
        StandIn.waitUntil(() -> services.getLayoutManager().findViewByPosition(0) != null);
        click(services.getLayoutManager().findViewByPosition(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The started intent's taskId must equal the first row's item id written as a string.
        assertEquals(String.valueOf(((ClassifyAdapter) services.getAdapter()).getItem(0).getId()), next.getStringExtra("taskId"));

        // Two tabs away and back: the pager recreates the first tab's page, which still lists.
        for (String tab : new String[]{"外语翻译", "作业辅导"}) {
            // Each pass reopens the picker and fetches the newest dialog, so the loop never
            // searches an earlier picker's views.
            click(activity.findViewById(R.id.iv_more));
            Dialog picker = ShadowDialog.getLatestDialog();
            StandIn.waitUntil(() -> text(picker.getWindow().getDecorView(), tab) != null);
            click((View) text(picker.getWindow().getDecorView(), tab).getParent());
        }
        // Ending on "作业辅导" must leave page 0 selected, two moves away from page 1.
        assertEquals(0, pager.getCurrentItem());
        // A non-null adapter on the rebuilt page's list shows that its view was created and set up
        // again.
        assertNotNull(((RecyclerView) ((BaseFragmentAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.rv_content)).getAdapter());
    }

    @Test
    public void aTabStillListsAfterTheScreenIsRecreated() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class)
                .putExtra("menuId", "1").putExtra("menuTitle", "学习辅导");
        ActivityController<ClassifyActivity> controller = Robolectric.buildActivity(ClassifyActivity.class, intent).setup();
        // Recreation starts only once a ClassifyFragment is attached, so a page is already in
        // place when the activity is rebuilt.
        StandIn.waitUntil(() -> shownTab(controller.get()) != null);
        controller.recreate();
        // After recreate, controller.get() returns the new activity, so the page is looked up
        // again there.
        ClassifyFragment page = shownTab(controller.get());
        RecyclerView services = page.getView().findViewById(R.id.rv_content);
        StandIn.waitUntil(() -> services.getAdapter().getItemCount() > 0);
        // The tab shown for menu "1" must be the one with id "11".
        assertEquals("11", page.getClasslyTab().getId());
    }

    /**
     * Returns the first attached ClassifyFragment, or null while there is none; callers wait on it
     * until it is non-null.
     */
    private static ClassifyFragment shownTab(ClassifyActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof ClassifyFragment) {
                return (ClassifyFragment) page;
            }
        }
        return null;
    }

    /** A finger pulling the list up at its end: the refresh layout loads the next page. */
    private static void pullUp(View refresh) {
        // All events share t as their down time; only the event time moves forward.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        // Ten moves go from y 550 to y 100 in 50 px steps, each at event time t + 600 - y. The
        // finger reaches y 100 at t + 500 and lifts at t + 600.
        for (int y = 550; y >= 100; y -= 50) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 600 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}
