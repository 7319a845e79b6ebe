package com.ixvera.universityplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvera.test.StandIn;
import com.ixvera.ui.base.WebViewActivity;
import com.ixvera.universityplatform.usertreaty.UserTreatyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ActivityController<WebViewActivity> host;

    @Before
    public void setUp() {
        StandIn.server();
        host = Robolectric.buildActivity(WebViewActivity.class).setup();
    }

    @Test
    public void agreementLinkOpensItsText() {
        UserTreatyDialog dialog = new UserTreatyDialog(host.get(), null);
        dialog.show();
        dialog.findViewById(R.id.tv_rivacy_protocol).performClick();
        StandIn.waitUntil(() -> shadowOf(host.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("隐私政策", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("link").contains("隐私政策"));
    }

    @Test
    public void refusingConsentClosesTheApp() {
        UserTreatyDialog dialog = new UserTreatyDialog(host.get(), null);
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(host.get().isFinishing());
    }
}
