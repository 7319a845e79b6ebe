package com.ixvera.universityplatform.home.home;

import static com.ixvera.universityplatform.home.HomeViews.row;
import static com.ixvera.universityplatform.home.HomeViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.home.R;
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

    @Before
    public void setUp() {
        StandIn.server();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        view = fragment.getView();
        list = view.findViewById(R.id.recycer_view_list);
        StandIn.waitUntil(() -> row(list, "数学学长") != null && row(list, "设计学姐") != null);
    }

    @Test
    public void bannerMenuAndHelpersLoadAndARowOpensTheProfile() {
        assertEquals(2, ((Banner<?, ?>) view.findViewById(R.id.banner)).getRealCount());
        StandIn.waitUntil(() -> text(view.findViewById(R.id.recycer_view_menu), "学习辅导") != null);
        View helper = row(list, "数学学长");
        assertNotNull(text(helper, "# 高数作业辅导"));

        helper.findViewById(R.id.root_help).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TaProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("userId"));
    }

    @Test
    public void theFilterNarrowsTheHelpersToTheChosenType() {
        view.findViewById(R.id.tv_filter).performClick();
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "技能认证") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((View) text(dialog.getWindow().getDecorView(), "技能认证").getParent()).performClick();
        dialog.findViewById(R.id.round_query).performClick();

        StandIn.waitUntil(() -> row(list, "数学学长") == null);
        assertNotNull(row(list, "设计学姐"));
        assertEquals(false, dialog.isShowing());
    }
}
