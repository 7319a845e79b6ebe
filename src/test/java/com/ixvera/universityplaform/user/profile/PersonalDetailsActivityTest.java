/*
 * Edits a signed-in user's nickname and tags in PersonalDetailsActivity and saves. The profile
 * starts TagActivity for a result. The test builds that activity from the captured intent, picks
 * two tags, and hands TagActivity's result intent back to the profile by hand. The save must write
 * the nickname and the tag ids to the stored user and leave the age unchanged.
 */
package com.ixvera.universityplaform.user.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplaform.user.R;
import com.ixvera.universityplaform.user.tag.TagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsActivityTest {

    @Test
    public void editTheNicknameAndTwoTagsAndSave() {
        StubServer server = StandIn.server();
        JsonObject user = UserFixture.user(server, "13800000501", "abc123");
        // Age is set before sign-in so the test can check that saving keeps it.
        user.addProperty("age", 20);
        UserFixture.signIn(server, user);
        PersonalDetailsActivity profile = Robolectric.buildActivity(PersonalDetailsActivity.class).setup().get();
        EditText nickName = profile.findViewById(R.id.info_nike_name).findViewById(R.id.et_content);
        // Waits for the profile to load. The default nickname ends in "0501", the last four digits
        // of the mobile "13800000501".
        StandIn.waitUntil(() -> "用户0501".equals(nickName.getText().toString()));
        nickName.setText("小明");

        profile.findViewById(R.id.constraint_tag).performClick();
        // Kept because the same intent is needed both to build TagActivity and to deliver its
        // result.
        Intent toTags = shadowOf(profile).getNextStartedActivity();
        TagActivity tags = Robolectric.buildActivity(TagActivity.class, toTags).setup().get();
        RecyclerView grid = tags.findViewById(R.id.rv_content);
        // Waits until more than two tags are laid out, since index 2 is clicked below.
        StandIn.waitUntil(() -> grid.getChildCount() > 2);
        // Rows 0 and 2 are picked, and their ids are saved as "1" and "3".
        grid.getChildAt(0).findViewById(R.id.tv_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(2).findViewById(R.id.tv_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The label counts the chosen tags against a limit of 7.
        assertEquals("已选择 2 / 7 个", ((TextView) tags.findViewById(R.id.tv_num)).getText().toString());
        tags.findViewById(R.id.tv_submit).performClick();
        // TagActivity was built on its own, so its result does not reach the profile by itself and
        // is delivered here. The tag list then shows each name followed by a space, as in "摄影 设计
        // ".
        shadowOf(profile).receiveResult(toTags, Activity.RESULT_OK, shadowOf(tags).getResultIntent());
        assertEquals("摄影 设计 ", ((TextView) profile.findViewById(R.id.tv_tag_list)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        // The title button saves; the activity finishing signals the save has completed.
        profile.findViewById(R.id.right_title).performClick();
        StandIn.waitUntil(profile::isFinishing);
        assertEquals("小明", user.get("nickName").getAsString());
        // Tag ids are saved as a JSON array of strings.
        assertEquals("[\"1\",\"3\"]", user.get("tagIds").toString());
        assertEquals(20, user.get("age").getAsInt());
    }
}
