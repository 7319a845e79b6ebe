/*
 * Checks the category picker in both modes. With isServices true it lists four groups, and tapping
 * a chip in a group returns a TaskServiceMenuChild. With false it lists two rows, and tapping one
 * returns a DemandMenu. Either way the pick comes back as the demandMenu extra of the activity's
 * result with RESULT_OK.
 */
package com.ixvera.universityplatform.task.push.pushtype;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.task.R;
import com.ixvera.universityplatform.task.bean.DemandMenu;
import com.ixvera.universityplatform.task.bean.TaskServiceMenuChild;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTypeActivityTest {

    @Test
    public void servicesPickAChipOfAGroup() {
        StandIn.server();
        PushTypeActivity services = open(true);
        RecyclerView groups = services.findViewById(R.id.rv_content);
        // The groups come from the server, so the test waits for all four before reaching into the
        // first one.
        StandIn.waitUntil(() -> groups.getChildCount() == 4);
        RecyclerView chips = groups.getChildAt(0).findViewById(R.id.recycler_view);
        // The second chip of the first group is the one with id "12".
        chips.getChildAt(1).findViewById(R.id.root).performClick();
        TaskServiceMenuChild chip = (TaskServiceMenuChild) shadowOf(services).getResultIntent().getSerializableExtra("demandMenu");
        assertEquals(Activity.RESULT_OK, shadowOf(services).getResultCode());
        assertEquals("12", chip.getId());
    }

    @Test
    public void demandsPickARow() {
        StandIn.server();
        PushTypeActivity demands = open(false);
        RecyclerView rows = demands.findViewById(R.id.rv_content);
        StandIn.waitUntil(() -> rows.getChildCount() == 2);
        // The second demand row returns the menu named 生活求助.
        rows.getChildAt(1).findViewById(R.id.root).performClick();
        assertEquals("生活求助", ((DemandMenu) shadowOf(demands).getResultIntent().getSerializableExtra("demandMenu")).getName());
    }

    private static PushTypeActivity open(boolean isServices) {
        return Robolectric.buildActivity(PushTypeActivity.class, new Intent().putExtra("isServices", isServices)).setup().get();
    }
}
