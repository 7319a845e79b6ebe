/*
 * Adds two pictures to a signed-in user's album through PhotoAlbumActivity, then deletes one. The
 * "(n/9)" counter and the server-side album array must track each change. The picker step is
 * skipped: picked media are handed straight to onActivityResult. Deletion is driven through the
 * title button and a row's select toggle.
 */
package com.ixvera.universityplaform.user.photoalbum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplaform.user.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumActivityTest {

    @Test
    public void addTwoPicturesThenDeleteOne() throws Exception {
        StubServer server = StandIn.server();
        JsonObject user = UserFixture.user(server, "13800000601", "abc123");
        UserFixture.signIn(server, user);
        PhotoAlbumActivity activity = Robolectric.buildActivity(PhotoAlbumActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.tv_num);
        // Waits for the initial load. The counter ends with "(count/9)", so an empty album reads
        // "(0/9)".
        StandIn.waitUntil(() -> count.getText().toString().endsWith("(0/9)"));

        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each picture is a real temporary file of 2048 zero bytes, so the upload has content
            // to read.
            File file = File.createTempFile("album", ".png");
            Files.write(file.toPath(), new byte[2048]);
            LocalMedia media = new LocalMedia();
            // Marked compressed with the file as its compress path, so the result carries a path
            // on disk.
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            picked.add(media);
        }
        // Wraps the list in a picker-style result intent and delivers it as if the picker had
        // returned RESULT_OK with request code 101.
        activity.onActivityResult(101, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        StandIn.waitUntil(() -> count.getText().toString().endsWith("(2/9)"));
        // Both uploads must be stored on the server's user object, not only shown in the grid.
        assertEquals(2, user.getAsJsonArray("album").size());

        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // The title button is clicked before and after selecting the second picture. The count
        // drops to "(1/9)" only after the second click.
        activity.findViewById(R.id.right_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(1).findViewById(R.id.iv_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.right_title).performClick();
        StandIn.waitUntil(() -> count.getText().toString().endsWith("(1/9)"));
        // The deletion must reach the server, leaving one album entry.
        assertEquals(1, user.getAsJsonArray("album").size());
    }
}
