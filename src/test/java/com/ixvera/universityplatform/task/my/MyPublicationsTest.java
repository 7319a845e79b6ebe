/*
 * Tests the screens for a user's own published services and demands and for their collections, all
 * against a stub server. Each test signs in a new user and seeds services, demands, applications
 * or collections through TaskFixture. It then opens the screen, directly or through the
 * "/tasks/MyRelease" route, and checks the rows, deletions read back from the server, the
 * applicant count, the edit launch and survival across recreation. page finds a tab's fragment by
 * class and list takes its rv_content. click idles the main looper after each tap, so dialogs and
 * handlers have run before the next lookup.
 */
package com.ixvera.universityplatform.task.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.TaskFixture;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.task.R;
import com.ixvera.universityplatform.task.my.collect.MyCollectActivity;
import com.ixvera.universityplatform.task.my.collect.demand.MyCollectDemandFragment;
import com.ixvera.universityplatform.task.my.collect.task.MyCollectTaskFragment;
import com.ixvera.universityplatform.task.my.release.MyReleaseOrCollectActivity;
import com.ixvera.universityplatform.task.my.release.demand.MyReleaseDemandFragment;
import com.ixvera.universityplatform.task.my.release.details.demand.MyReleaseDemandDetailsActivity;
import com.ixvera.universityplatform.task.my.release.details.task.MyReleaseTaskDetailsActivity;
import com.ixvera.universityplatform.task.my.release.task.MyReleaseTaskFragment;
import com.ixvera.universityplatform.task.push.PushTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyPublicationsTest {

    @Test
    public void myServicesAndDemandsListDeleteAndManage() {
        StubServer server = StandIn.server();
        String me = signIn(server, "13800001401");
        // The returned id is later matched against the taskId in the intent that opens the details
        // screen.
        String service = TaskFixture.service(server, me, "吉他陪练", "41");
        TaskFixture.demand(server, me, "借相机", "6", 50, 80, 1);
        ARouter.getInstance().build("/tasks/MyRelease").navigation();
        // The route starts its activity from the application, so the started intent is read from
        // the application's shadow. Building from that intent tests the route's extras as well as
        // the screen.
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyReleaseOrCollectActivity activity = Robolectric.buildActivity(MyReleaseOrCollectActivity.class, routed).setup().get();
        RecyclerView services = list(page(activity, MyReleaseTaskFragment.class));
        RecyclerView demands = list(page(activity, MyReleaseDemandFragment.class));
        // Both tab fragments are attached after setup, so both lists are awaited together, one row
        // each.
        StandIn.waitUntil(() -> services.getChildCount() == 1 && demands.getChildCount() == 1);
        assertEquals("吉他陪练", text(services.getChildAt(0), R.id.tv_content));

        click(demands.getChildAt(0).findViewById(R.id.round_delete));
        click(ShadowDialog.getLatestDialog().findViewById(com.ixvera.ui.base.R.id.btn_right));
        StandIn.waitUntil(() -> demands.getChildCount() == 0);
        // TaskFixture.find takes true for services and false for demands, as its uses in this file
        // show.
        assertNull(TaskFixture.find(server, false, "借相机"));

        click(services.getChildAt(0));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(service, open.getStringExtra("taskId"));
        // The details screen is built from the captured intent, so it opens the service with the
        // same taskId.
        MyReleaseTaskDetailsActivity details = Robolectric.buildActivity(MyReleaseTaskDetailsActivity.class, open).setup().get();
        StandIn.waitUntil(() -> "吉他陪练".equals(text(details.getWindow().getDecorView(), R.id.tv_service_name)));
        click(details.findViewById(R.id.ll_delete));
        click(ShadowDialog.getLatestDialog().findViewById(com.ixvera.ui.base.R.id.btn_right));
        // Deleting from the details screen must finish it, and after that the service is gone from
        // the server.
        StandIn.waitUntil(details::isFinishing);
        assertNull(TaskFixture.find(server, true, "吉他陪练"));
    }

    @Test
    public void myDemandShowsItsApplicantsAndEditOpensThePublishScreen() {
        StubServer server = StandIn.server();
        JsonObject helper = UserFixture.user(server, "13800001402", "abc123");
        String me = signIn(server, "13800001403");
        String demand = TaskFixture.demand(server, me, "陪跑步", "6", 10, 30, 3);
        TaskFixture.apply(server, helper.get("userId").getAsString(), demand);
        MyReleaseDemandDetailsActivity activity = Robolectric.buildActivity(MyReleaseDemandDetailsActivity.class,
                new Intent().putExtra("taskId", demand)).setup().get();
        View root = activity.getWindow().getDecorView();
        // With one application on a demand created with 3 as its last argument, the count reads
        // "1/3".
        StandIn.waitUntil(() -> "1/3".equals(text(root, R.id.tv_peopel_num)));
        RecyclerView people = activity.findViewById(R.id.recycler_view_people);
        assertEquals(helper.get("nickName").getAsString(), text(people.getChildAt(0), R.id.tv_user_name));

        click(activity.findViewById(R.id.round_edit));
        // The edit launch is read from the application's shadow, not the activity's.
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PushTaskActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(demand, edit.getStringExtra("id"));
        // A default of true makes the check fail unless the extra is present and false.
        assertFalse(edit.getBooleanExtra("isServices", true));
    }

    @Test
    public void removeACollectionAndAnEmptyTab() {
        StubServer server = StandIn.server();
        String other = UserFixture.user(server, "13800001404", "abc123").get("userId").getAsString();
        String service = TaskFixture.service(server, other, "代做PPT", "22");
        String me = signIn(server, "13800001405");
        // The same "0" argument is passed to TaskFixture.collected at the end to check the
        // removal.
        TaskFixture.collect(server, me, "0", service);
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView services = list(page(activity, MyCollectTaskFragment.class));
        Fragment demands = page(activity, MyCollectDemandFragment.class);
        // Nothing is collected on the demand tab, so it must show tv_no_data while the service tab
        // shows its one row.
        StandIn.waitUntil(() -> services.getChildCount() == 1
                && demands.getView().findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals("代做PPT", text(services.getChildAt(0), R.id.tv_name));

        click(services.getChildAt(0).findViewById(R.id.round_delete));
        click(ShadowDialog.getLatestDialog().findViewById(com.ixvera.ui.base.R.id.btn_right));
        StandIn.waitUntil(() -> services.getChildCount() == 0);
        assertFalse(TaskFixture.collected(server, me, "0", service));
    }

    @Test
    public void myListsStillShowAfterTheScreenIsRecreated() {
        StubServer server = StandIn.server();
        String me = signIn(server, "13800001406");
        TaskFixture.service(server, me, "尤克里里陪练", "41");
        ARouter.getInstance().build("/tasks/MyRelease").navigation();
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MyReleaseOrCollectActivity> controller = Robolectric.buildActivity(MyReleaseOrCollectActivity.class, routed).setup();
        // The activity is recreated before any lookup, and page searches controller.get(), the new
        // instance.
        controller.recreate();
        RecyclerView services = list(page(controller.get(), MyReleaseTaskFragment.class));
        StandIn.waitUntil(() -> services.getChildCount() == 1);
        assertEquals("尤克里里陪练", text(services.getChildAt(0), R.id.tv_content));
    }

    /**
     * Creates a user with a fixed password, signs them in and returns their userId for seeding.
     */
    private static String signIn(StubServer server, String mobile) {
        JsonObject me = UserFixture.user(server, mobile, "abc123");
        UserFixture.signIn(server, me);
        return me.get("userId").getAsString();
    }

    /**
     * Throws AssertionError when no fragment of the type is attached, so the test fails at the
     * lookup and not later on a null.
     */
    private static Fragment page(androidx.fragment.app.FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.rv_content);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        // Runs the tasks queued on the main looper, such as a dialog's setup or a handler posted
        // by the tap.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
