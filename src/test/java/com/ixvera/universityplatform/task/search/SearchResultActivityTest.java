/*
 * Runs the search screen under Robolectric through two queries. The first is expected to match
 * nothing and must show the no-data view. The second is expected to match a single service: it
 * must list one row, and tapping that row must start TaskDetailsActivity with the task's id.
 * StandIn.server() is called before the activity is built. Each step waits through
 * StandIn.waitUntil instead of asserting at once, since the results appear only some time after
 * the search button is clicked.
 */
package com.ixvera.universityplatform.task.search;

import static com.ixvera.universityplatform.home.HomeViews.row;
import static com.ixvera.universityplatform.home.HomeViews.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.home.task.TaskDetailsActivity;
import com.ixvera.universityplatform.task.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    @Test
    public void searchFindsAServiceOrNothingAndOpensTheService() {
        StandIn.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("originalType", 1);
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        EditText box = activity.findViewById(R.id.edit_search);
        RecyclerView list = activity.findViewById(R.id.rv_content);

        box.setText("没有这样的服务");
        click(activity.findViewById(R.id.iv_search));
        StandIn.waitUntil(() -> activity.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);

        box.setText("PPT美化");
        click(activity.findViewById(R.id.iv_search));
        StandIn.waitUntil(() -> row(list, "设计学姐") != null);
        assertEquals(1, list.getAdapter().getItemCount());
        click(row(list, "设计学姐"));
        // Robolectric records started activities rather than running them, so the tap is checked
        // through the next intent the application started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("taskId"));
    }
}
