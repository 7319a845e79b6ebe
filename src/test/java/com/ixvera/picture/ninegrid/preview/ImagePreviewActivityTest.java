/*
 * Checks that the preview opens on the index given in CURRENT_ITEM and labels it 1-based against
 * the list size; index 1 of three images gives pager item 1 and "2/3".
 */
package com.ixvera.picture.ninegrid.preview;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.R;
import com.ixvera.picture.ninegrid.ImageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

    @Test
    public void opensOnTheGivenImage() {
        ArrayList<ImageInfo> images = new ArrayList<>();
        // Only the big image path is set on each ImageInfo; the test reads the pager and the
        // label, not the images.
        for (String path : new String[]{"/files/a.png", "/files/b.png", "/files/c.png"}) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(path);
            images.add(info);
        }
        // The list travels as a Serializable ArrayList under IMAGE_INFO, and the start index under
        // CURRENT_ITEM.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putExtra("IMAGE_INFO", images)
                .putExtra("CURRENT_ITEM", 1);
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();

        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_preview)).getCurrentItem());
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.tv_pager)).getText().toString());
    }
}
