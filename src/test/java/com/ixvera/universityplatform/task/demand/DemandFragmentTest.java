/*
 * Runs the demand screens under Robolectric against a StubServer seeded through UserFixture and
 * TaskFixture. The first test hosts DemandFragment in a bare AppCompatActivity and checks its
 * bubbles, category menu and budget filter, then the intents its taps start. The second opens
 * DemandClassifyActivity for one category and searches it by keyword. Both screens fill only after
 * the server answers, so each test waits on view child counts before asserting. The click helper
 * idles the main looper after every tap so that posted work runs before the next step reads
 * anything.
 */
package com.ixvera.universityplatform.task.demand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.TaskFixture;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.task.R;
import com.ixvera.universityplatform.task.demand.classify.DemandClassifyActivity;
import com.ixvera.universityplatform.task.demand.details.DemandDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DemandFragmentTest {

    @Test
    public void bubblesMenuRecommendationsAndTheFilter() {
        StubServer server = StandIn.server();
        JsonObject owner = UserFixture.user(server, "13800001201", "abc123");
        // top is the id that TaskFixture.demand returns, and it is later compared with the id
        // extra of the details intent. Its budget of 9000 to 9500 is the only one above the filter
        // minimum of 8000 used below.
        String top = TaskFixture.demand(server, owner.get("userId").getAsString(), "毕业论文排版", "5", 9000, 9500, 2);
        TaskFixture.demand(server, owner.get("userId").getAsString(), "搬宿舍", "6", 30, 60, 3);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be looked up on the very next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DemandFragment()).commitNow();

        ViewGroup waters = host.findViewById(R.id.wv_water);
        RecyclerView menu = host.findViewById(R.id.recycer_view_meun);
        RecyclerView list = host.findViewById(R.id.rv_content);
        // Waits for at least one bubble, exactly two menu rows and both seeded demands in the list
        // before anything is read.
        StandIn.waitUntil(() -> waters.getChildCount() > 0 && menu.getChildCount() == 2 && list.getChildCount() >= 2);
        // The bubble text is the yuan sign followed by 9000, the minimum of the first seeded
        // demand, with no space between them.
        assertEquals("￥9000", ((TextView) waters.getChildAt(0)).getText().toString());

        click(host.findViewById(R.id.tv_recommend_fliter));
        // The filter is a dialog, so its fields are found through the latest dialog rather than
        // through the host activity.
        Dialog filter = ShadowDialog.getLatestDialog();
        ((TextView) filter.findViewById(R.id.et_num_min)).setText("8000");
        click(filter.findViewById(R.id.tv_query));
        // A minimum of 8000 keeps the 9000–9500 demand and drops the 30–60 one, leaving a single
        // row.
        StandIn.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("毕业论文排版", title(list, 0));

        click(list.getChildAt(0));
        // getNextStartedActivity removes the intent from the shadow's queue, so the menu tap below
        // is read from a fresh head.
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(DemandDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(top, details.getStringExtra("id"));
        // The second menu row opens the category screen and passes the category's title in
        // classifyTitle.
        click(menu.getChildAt(1));
        assertEquals("生活求助", shadowOf(host).getNextStartedActivity().getStringExtra("classifyTitle"));
    }

    @Test
    public void aCategorySearchesByKeyword() {
        StubServer server = StandIn.server();
        String owner = UserFixture.user(server, "13800001202", "abc123").get("userId").getAsString();
        TaskFixture.demand(server, owner, "代取外卖", "6", 5, 10, 1);
        TaskFixture.demand(server, owner, "代买文具", "6", 5, 10, 1);
        // Starts the category screen with the same extras a menu tap sends: the category id "6"
        // and its title.
        DemandClassifyActivity activity = Robolectric.buildActivity(DemandClassifyActivity.class, new Intent()
                .putExtra("classifyId", "6").putExtra("classifyTitle", "生活求助")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        StandIn.waitUntil(() -> list.getChildCount() >= 2);
        TextView search = activity.findViewById(R.id.et_search);
        search.setText("外卖");
        // Sending IME_ACTION_SEARCH runs the search path that the keyboard's search key would
        // trigger. "外卖" matches only one of the two seeded titles.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("代取外卖", title(list, 0));
        assertEquals("生活求助", ((TextView) activity.findViewById(R.id.center_title)).getText().toString());
    }

    private static String title(RecyclerView list, int row) {
        // Reads tv_title from the row-th child that is currently attached to the list.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        // Idling after performClick runs whatever the tap posted before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
