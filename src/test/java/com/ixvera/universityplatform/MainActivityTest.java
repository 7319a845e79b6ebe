/*
 * Tests MainActivity for a signed-in user. setUp signs a HomeFixture user in on the StubServer,
 * logs the IM SDK out, then builds the activity. The tests click ids through a helper that idles
 * the main looper, and read the tab on screen through tabs() and shown(). tearDown takes the
 * activity to destroyed and logs the account out.
 */
package com.ixvera.universityplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.ixvera.stubserver.HomeFixture;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.universityplaform.user.MineFragment;
import com.ixvera.universityplatform.task.demand.DemandFragment;
import com.ixvera.universityplatform.task.push.PushTaskActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        StubServer server = StandIn.server();
        HomeFixture.signIn(server, UserFixture.user(server, "主页同学"));
        // Logging out of the IM SDK first means the logged-in status asserted later can only come
        // from the activity's own setup.
        V2TIMManager.getInstance().logout(null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The tabs' requests end with the screen, and the session with the test. */
    @After
    public void tearDown() {
        // The activity goes through pause, stop and destroy in the order a real close uses.
        controller.pause().stop().destroy();
        AccountManger.getInstance().logout();
    }

    private void click(int id) {
        controller.get().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only BaseFragment instances count as tabs; any other fragment the manager holds is left out.
     */
    private List<Fragment> tabs() {
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment) {
                tabs.add(fragment);
            }
        }
        return tabs;
    }

    /**
     * Assumes at most one tab is visible: the first one not hidden is taken as on screen, and null
     * means every tab is hidden.
     */
    private Fragment shown() {
        for (Fragment fragment : tabs()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void theTabsSwitchAndSurviveARecreation() {
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        click(R.id.fl_demand);
        assertTrue(shown() instanceof DemandFragment);
        click(R.id.fl_mine);
        assertTrue(shown() instanceof MineFragment);
        // recreate() destroys and rebuilds the activity from saved state. Exactly three tabs
        // afterwards shows the restored tabs were not joined by a second, new set.
        controller.recreate();
        assertEquals(3, tabs().size());
        click(R.id.fl_mine);
        assertTrue(shown() instanceof MineFragment);
    }

    @Test
    public void theCentreButtonOpensPublishing() {
        click(R.id.iv_push);
        // The start is recorded on the application's shadow, not the activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PushTaskActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isServices", false));
    }

    @Test
    public void backTwiceClosesTheApp() {
        // The same key-down event is sent twice with no time passing: the first press only leaves
        // the activity running, and the second finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(controller.get().isFinishing());
        controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(controller.get().isFinishing());
    }
}
