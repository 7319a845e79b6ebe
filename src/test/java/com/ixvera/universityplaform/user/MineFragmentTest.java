/*
 * Signs in a fresh account with a known nickname and hosts MineFragment in a bare
 * FragmentActivity. It checks that the header shows the nickname and the id once the profile
 * request answers, and that the first menu entry opens the wallet screen.
 */
package com.ixvera.universityplaform.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.healthymall.wallet.UserWalletActivity;
import com.ixvera.test.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void theHeaderShowsTheProfileOnTheServer() {
        StubServer server = StandIn.server();
        JsonObject user = UserFixture.user(server, "13800001001", "abc123");
        // user is the object UserFixture put into the store, so the server reports this changed
        // nickname.
        user.addProperty("nickName", "小刚");
        UserFixture.signIn(server, user);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        // commitNow, so the fragment's view exists before the next line reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView name = mine.getView().findViewById(R.id.tv_user_nike_name);
        // Waits instead of asserting at once, because the name arrives through a request whose
        // answer comes on the main looper.
        StandIn.waitUntil(() -> "小刚".equals(name.getText().toString()));
        assertEquals("ID：" + user.get("userId").getAsString(),
                ((TextView) mine.getView().findViewById(R.id.tv_id)).getText().toString());

        RecyclerView menu = mine.getView().findViewById(R.id.recycer_view_function);
        // Position 0 must already be laid out for findViewHolderForAdapterPosition to return a
        // holder.
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserWalletActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
