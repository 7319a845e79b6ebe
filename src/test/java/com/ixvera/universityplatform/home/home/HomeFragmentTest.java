/*
 * Drives HomeFragment inside a bare AppCompatActivity against the StubServer and checks the
 * banner, the menu grid, the helper list and the filter dialog. setUp seeds two owners through
 * HomeFixture, hosts the fragment and waits until both names show as rows, so every test starts
 * from a loaded list. Clicks go through the HomeViews helpers. Each navigation is read back from
 * the host's shadow as the next started Intent.
 */
package com.ixvera.universityplatform.home.home;

import static com.ixvera.universityplatform.home.HomeViews.row;
import static com.ixvera.universityplatform.home.HomeViews.text;
import static com.ixvera.universityplatform.home.HomeViews.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.HomeFixture;
import com.ixvera.stubserver.StubServer;
import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.home.R;
import com.ixvera.universityplatform.home.classfiy.ClassifyActivity;
import com.ixvera.universityplatform.home.ta.TaProfileActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private AppCompatActivity host;
    private View view;
    private RecyclerView list;
    /**
     * JSON of the owner seeded first, kept so the profile test can compare its userId with the
     * Intent extra.
     */
    private JsonObject student;

    @Before
    public void setUp() {
        StubServer server = StandIn.server();
        student = HomeFixture.owner(server, "首页学长", "1");
        HomeFixture.owner(server, "首页学姐", "2");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        // commitNow attaches the fragment synchronously, so getView below is already non-null; a
        // plain commit would leave view null at this point.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        view = fragment.getView();
        list = view.findViewById(R.id.recycer_view_list);
        // Both rows must be present before any test runs, because the filter test relies on one of
        // them vanishing while the other stays.
        StandIn.waitUntil(() -> row(list, "首页学长") != null && row(list, "首页学姐") != null);
    }

    @Test
    public void bannerMenuAndHelpersLoadAndARowOpensTheProfile() {
        // getRealCount counts the banner's own entries, so two entries are expected from the stub.
        assertEquals(2, ((Banner<?, ?>) view.findViewById(R.id.banner)).getRealCount());
        View helper = row(list, "首页学长");
        assertNotNull(text(helper, "# 首页学长的服务"));

        // root_help is the clickable area of a helper row; the click should start
        // TaProfileActivity with that owner's userId.
        click(helper.findViewById(R.id.root_help));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TaProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(student.get("userId").getAsString(), next.getStringExtra("userId"));
    }

    @Test
    public void aMenuEntryOpensItsCategory() {
        View menu = view.findViewById(R.id.recycer_view_menu);
        StandIn.waitUntil(() -> text(menu, "论文文档") != null);
        // The label is not the click target; its parent item view is, hence getParent.
        click((View) text(menu, "论文文档").getParent());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ClassifyActivity.class.getName(), next.getComponent().getClassName());
        // The category arrives with its id and its title both passed as extras.
        assertEquals("2", next.getStringExtra("menuId"));
        assertEquals("论文文档", next.getStringExtra("menuTitle"));
    }

    @Test
    public void theFilterNarrowsTheHelpersToTheChosenType() {
        // The filter opens a dialog of types. The wait covers both the dialog and its 技能认证 entry,
        // since the entries may arrive after the dialog shows.
        click(view.findViewById(R.id.tv_filter));
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "技能认证") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click((View) text(dialog.getWindow().getDecorView(), "技能认证").getParent());
        click(dialog.findViewById(R.id.round_query));

        // Choosing 技能认证 and confirming with round_query must drop the owner seeded with "1", keep
        // the one seeded with "2", and close the dialog.
        StandIn.waitUntil(() -> row(list, "首页学长") == null);
        assertNotNull(row(list, "首页学姐"));
        assertEquals(false, dialog.isShowing());
    }
}
