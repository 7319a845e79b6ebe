/*
 * Covers PushTaskActivity's publishing flows against a stub server. The tests publish a service
 * with two prices and two pictures, publish a demand through the second
 * PushTaskDemandMarkeActivity step, and edit an existing service, also after the activity is
 * recreated. Neither picker screen is run. pickType hands back a category result as
 * PushTypeActivity would, and the pictures reach the fragment through onActivityResult with a
 * PictureSelector result intent. Each test waits for the screen to finish before reading what the
 * server stored.
 */
package com.ixvera.universityplatform.task.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.TaskFixture;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.task.R;
import com.ixvera.universityplatform.task.bean.DemandMenu;
import com.ixvera.universityplatform.task.bean.TaskServiceMenuChild;
import com.ixvera.universityplatform.task.push.demandmarke.PushTaskDemandMarkeActivity;
import com.ixvera.universityplatform.task.push.pushtype.PushTypeActivity;
import com.ixvera.universityplatform.task.push.result.PushTaskResultActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PushTaskActivityTest {

    @Test
    public void publishAServiceWithTwoPricesAndTwoPictures() throws Exception {
        StubServer server = StandIn.server();
        UserFixture.signIn(server, UserFixture.user(server, "13800001101", "abc123"));
        PushTaskActivity activity = open(new Intent().putExtra("isServices", true));
        Fragment page = page(activity, 0);
        View view = page.getView();
        // The chosen entry's id "11" comes back as the stored service's categoryClassCateId.
        pickType(activity, view, new TaskServiceMenuChild("11", "作业辅导", false));
        text(view, R.id.et_name, "高数 辅导");
        text(view, R.id.et_des, "一对一讲解");
        LinearLayout prices = view.findViewById(R.id.ll_mark_price);
        // tv_add is tapped again on each check until exactly four price rows exist, however many
        // taps that takes.
        StandIn.waitUntil(() -> {
            click(view.findViewById(R.id.tv_add));
            return prices.getChildCount() == 4;
        });
        // The fourth row is kept so the test can check that deleting rows shifts the later rows
        // up.
        View last = prices.getChildAt(3);
        // Deleting index 1 twice removes the second and third rows, which moves the former fourth
        // row to index 1.
        click(prices.getChildAt(1).findViewById(R.id.tv_delete));
        click(prices.getChildAt(1).findViewById(R.id.tv_delete));
        assertEquals(last, prices.getChildAt(1));
        for (int i = 0; i < 2; i++) {
            text(prices.getChildAt(i), R.id.et_content, "第" + (i + 1) + "次");
            // The two prices become 30 and 60; the server check reads 60 from the second bill.
            text(prices.getChildAt(i), R.id.et_price, String.valueOf(30 * (i + 1)));
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Two temporary files are wrapped as picked media, each with a path, a real path and the
        // image/png type.
        for (int i = 0; i < 2; i++) {
            File file = File.createTempFile("album", ".png");
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        // The picks go straight to the fragment's onActivityResult with request code 101, not
        // through the activity.
        page.onActivityResult(101, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        click(view.findViewById(R.id.tv_push_services));
        // Publishing finishes the activity, and only after that is the stored service read.
        StandIn.waitUntil(activity::isFinishing);
        JsonObject service = TaskFixture.find(server, true, "高数 辅导");
        assertEquals("11", service.get("categoryClassCateId").getAsString());
        // The two price deletions leave two bills to store.
        assertEquals(2, service.getAsJsonArray("serveBillAddDto").size());
        assertEquals("60", service.getAsJsonArray("serveBillAddDto").get(1).getAsJsonObject().get("billPrice").getAsString());
        assertEquals(2, service.getAsJsonArray("fileId").size());
        assertEquals(PushTaskResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publishADemandInTwoSteps() {
        StubServer server = StandIn.server();
        UserFixture.signIn(server, UserFixture.user(server, "13800001102", "abc123"));
        PushTaskActivity activity = open(new Intent().putExtra("isServices", false));
        View view = page(activity, 1).getView();
        // The 6L in this menu entry comes back as the stored categoryClassId "6".
        pickType(activity, view, new DemandMenu(null, null, 6L, "生活求助", 2L, 1L, false));
        text(view, R.id.et_name, "帮取快递");
        click(view.findViewById(R.id.tv_next));
        // tv_next starts the second step for a result, and that intent is captured to build the
        // step and to route its result back.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Backing out of the second step keeps the first; publishing closes both.
        shadowOf(activity).receiveResult(next, Activity.RESULT_CANCELED, null);
        // A cancelled second step must leave the first screen open.
        assertFalse(activity.isFinishing());
        PushTaskDemandMarkeActivity marke = Robolectric.buildActivity(PushTaskDemandMarkeActivity.class, next).setup().get();
        text(marke.getWindow().getDecorView(), R.id.et_min_price, "10");
        text(marke.getWindow().getDecorView(), R.id.et_max, "20");
        text(marke.getWindow().getDecorView(), R.id.et_day, "1");
        // The people picker is opened only after tv_max_people has been filled.
        StandIn.waitUntil(() -> ((TextView) marke.findViewById(R.id.tv_max_people)).length() > 0);
        click(marke.findViewById(R.id.et_num));
        // Choosing item 1 stores peopleNum "2", as checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(marke.findViewById(R.id.tv_publish));
        StandIn.waitUntil(marke::isFinishing);
        // Passes the second step's result code and intent back to the first screen, which must
        // then finish.
        shadowOf(activity).receiveResult(next, shadowOf(marke).getResultCode(), shadowOf(marke).getResultIntent());
        assertTrue(activity.isFinishing());

        JsonObject demand = TaskFixture.find(server, false, "帮取快递");
        assertEquals("6", demand.get("categoryClassId").getAsString());
        assertEquals("2", demand.get("peopleNum").getAsString());
        assertEquals("10", demand.get("budgetPriceMin").getAsString());
    }

    @Test
    public void editingAServiceStartsFromWhatItHolds() {
        StubServer server = StandIn.server();
        Intent edit = editingOwnService(server, "13800001103", "修电脑");
        String id = edit.getStringExtra("id");
        PushTaskActivity activity = open(edit);
        View view = page(activity, 0).getView();
        TextView name = view.findViewById(R.id.et_name);
        // In edit mode the fields are filled from the server, so the test waits for the name
        // before reading anything else.
        StandIn.waitUntil(() -> "修电脑".contentEquals(name.getText()));
        LinearLayout prices = view.findViewById(R.id.ll_mark_price);
        // "一次" and "设计" come from the service seeded by editingOwnService.
        assertEquals("一次", ((TextView) prices.getChildAt(0).findViewById(R.id.et_content)).getText().toString());
        assertEquals("设计", ((TextView) view.findViewById(R.id.tv_type_value)).getText().toString());

        name.setText("修电脑装系统");
        click(view.findViewById(R.id.tv_push_services));
        StandIn.waitUntil(activity::isFinishing);
        assertNull(TaskFixture.find(server, true, "修电脑"));
        // Editing renames the record in place: the old name is gone and the new one keeps the same
        // id.
        assertEquals(id, TaskFixture.find(server, true, "修电脑装系统").get("id").getAsString());
    }

    @Test
    public void aRecreatedScreenStillEditsTheSameService() {
        StubServer server = StandIn.server();
        Intent edit = editingOwnService(server, "13800001104", "修打印机");
        String id = edit.getStringExtra("id");
        ActivityController<PushTaskActivity> controller = Robolectric.buildActivity(PushTaskActivity.class, edit).setup();
        // The new instance gets the same intent, so it still loads and edits the same service id.
        controller.recreate();
        View view = page(controller.get(), 0).getView();
        TextView name = view.findViewById(R.id.et_name);
        StandIn.waitUntil(() -> "修打印机".contentEquals(name.getText()));
        name.setText("修打印机换墨盒");
        click(view.findViewById(R.id.tv_push_services));
        StandIn.waitUntil(controller.get()::isFinishing);
        assertEquals(id, TaskFixture.find(server, true, "修打印机换墨盒").get("id").getAsString());
    }

    /** Signs in a new user who owns a service of this name; the intent opens it for editing. */
    private static Intent editingOwnService(StubServer server, String mobile, String name) {
        JsonObject me = UserFixture.user(server, mobile, "abc123");
        UserFixture.signIn(server, me);
        String id = TaskFixture.service(server, me.get("userId").getAsString(), name, "42");
        return new Intent().putExtra("isServices", true).putExtra("isEdit", true).putExtra("id", id);
    }

    private static PushTaskActivity open(Intent intent) {
        return Robolectric.buildActivity(PushTaskActivity.class, intent).setup().get();
    }

    /** Page 0 publishes a service, page 1 a demand. */
    private static Fragment page(PushTaskActivity activity, int index) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Index 0 matches a PushTaskServicesFragment, and any other index matches the first
            // fragment of another class.
            if ((index == 0) == (f instanceof com.ixvera.universityplatform.task.push.services.PushTaskServicesFragment)) {
                return f;
            }
        }
        throw new AssertionError("no page " + index);
    }

    /** Taps the type and answers the category picker as PushTypeActivity would. */
    private static void pickType(PushTaskActivity activity, View page, java.io.Serializable choice) {
        click(page.findViewById(R.id.tv_type_value));
        // The tap must start PushTypeActivity for a result, and that intent is used to deliver the
        // answer.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PushTypeActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("demandMenu", choice));
        // A non-empty type text shows that the result was applied to the page.
        assertTrue(((TextView) page.findViewById(R.id.tv_type_value)).getText().length() > 0);
    }

    /** Taps, then lets the main looper run (ButterKnife takes a tap only after the last one's turn). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the view's text in one step; no typing is simulated.
     */
    private static void text(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }
}
