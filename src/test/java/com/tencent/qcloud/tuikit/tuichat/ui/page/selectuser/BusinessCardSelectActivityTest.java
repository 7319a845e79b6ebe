/*
 * Checks that picking a followed user in BusinessCardSelectActivity returns that user's profile.
 * Two accounts are made on the StubServer, the first follows the second and signs in. The screen
 * must then list exactly that one user. Tapping the row and then the right title button must
 * finish with RESULT_OK and a TaInfo under taInfo carrying the friend's id and nickname. All
 * server setup comes before the activity is built, so its first load already sees the follow.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.selectuser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.home.bean.TaInfo;
import com.tencent.qcloud.tuikit.tuichat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusinessCardSelectActivityTest {

    @Test
    public void returnsTheProfileOfThePickedFollowedUser() {
        StubServer server = StandIn.server();
        JsonObject me = UserFixture.user(server, "13900001007", "abc123");
        JsonObject friend = UserFixture.user(server, "13900001008", "abc123");
        UserFixture.follow(server, me.get("userId").getAsString(), friend.get("userId").getAsString());
        UserFixture.signIn(server, me);

        BusinessCardSelectActivity activity = Robolectric.buildActivity(BusinessCardSelectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The row is tapped through its view holder, so the list must have been laid out by the
        // time the count reaches one.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.right_title).performClick();
        StandIn.waitUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        TaInfo card = (TaInfo) shadowOf(activity).getResultIntent().getSerializableExtra("taInfo");
        assertEquals(friend.get("userId").getAsString(), card.getUserId());
        assertEquals(friend.get("nickName").getAsString(), card.getUserName());
    }
}
