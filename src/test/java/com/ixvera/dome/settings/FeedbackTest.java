/*
 * Runs the feedback form against the stub server. A plain feedback with one photo must appear in
 * the history with its text, type and photo, and a report without a photo must be refused. The
 * screen is built from an intent, waits for its type list, and gets its photo through
 * onActivityResult instead of the picker.
 */
package com.ixvera.dome.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.stubserver.SignedIn;
import com.ixvera.test.StandIn;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Extras come in key, value pairs, so the count must be even; for example, form("id", "1001",
     * "type", "1") puts two extras.
     */
    private static FeedBackActivity form(String... extras) {
        android.content.Intent intent = new android.content.Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
        RecyclerView types = screen.findViewById(R.id.rlv_type);
        // Returns only after the types have loaded, so a submit is never made against an empty
        // type list.
        StandIn.waitUntil(() -> types.getAdapter().getItemCount() > 0);
        return screen;
    }

    private static void pick(FeedBackActivity screen) throws Exception {
        // The picked photo is a 2048-byte temp file labelled image/png, and its path and real path
        // are the same file.
        File photo = File.createTempFile("feedback", ".png");
        Files.write(photo.toPath(), new byte[2048]);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setMimeType("image/png");
        // The result goes straight into onActivityResult in the form the picture selector returns
        // it.
        screen.onActivityResult(101, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void feedbackWithAPictureShowsInTheHistory() throws Exception {
        // Numbers run from 13000001000 to 13000009999, so runs rarely clash.
        SignedIn.user(StandIn.server(), "1300000" + (int) (Math.random() * 9000 + 1000), "abc123");
        FeedBackActivity screen = form();
        ((EditText) screen.findViewById(R.id.edt_content)).setText("列表加载很慢\n很慢\n很慢");
        pick(screen);
        screen.findViewById(R.id.tv_submit).performClick();
        StandIn.waitUntil(screen::isFinishing);

        FeedbackRecordActicity history = Robolectric.buildActivity(FeedbackRecordActicity.class).setup().get();
        RecyclerView list = history.findViewById(com.ixvera.ui.base.R.id.rv_content);
        // Waiting on both the adapter count and the laid-out row avoids reading a row that has not
        // been drawn yet.
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        // Three short lines are cut after the second, which is the whole text, and get the fold icon.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("列表加载很慢\n很慢\n很慢", ((TextView) list.getChildAt(0).findViewById(R.id.tv_connet)).getText().toString().trim());
        // With no type extra, the record is filed under the type shown here.
        assertEquals("反馈类型：功能异常", ((TextView) list.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        android.view.ViewGroup photos = list.getChildAt(0).findViewById(R.id.ngv_view);
        assertEquals(1, photos.getChildCount());
        // Tapping the photo opens the viewer on its full address.
        photos.getChildAt(0).performClick();
        android.content.Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The first enlarge-photo extra must begin with the stub server's URL rather than being a
        // bare path.
        assertTrue(viewer.getStringArrayListExtra(EnlargePhotoActivity.EXTRA_ENLARGE_PHOTO).get(0).startsWith(StandIn.server().url()));
    }

    @Test
    public void reportWithoutAPictureIsRefused() {
        SignedIn.user(StandIn.server(), "1300000" + (int) (Math.random() * 9000 + 1000), "abc123");
        // With the id and type extras set, the form is a report, and a report needs a photo.
        FeedBackActivity screen = form("id", "1001", "type", "1");
        ((EditText) screen.findViewById(R.id.edt_content)).setText("冒充他人");
        screen.findViewById(R.id.tv_submit).performClick();
        // Idling lets the refusal toast post before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
    }
}
