/*
 * Checks that parseData turns a picker result into UpdatePhotoInfo entries and that the layout's
 * selected list follows adds and removals. A compressed item takes its compressed file path, and
 * an uncompressed one its real path; the content URIs never appear. The size is read from the
 * compressed file and the media type is carried over.
 */
package com.ixvera.picture.photopicker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BGASortableNinePhotoLayoutTest {

    @Test
    public void parseDataTakesTheCompressedFileElseTheRealPath() throws Exception {
        File compressed = File.createTempFile("picked", ".jpg");
        // 3 * 1024 zero bytes make a 3 KB file, which the assert later reads back as a photo size
        // of 3.
        Files.write(compressed.toPath(), new byte[3 * 1024]);
        LocalMedia small = new LocalMedia();
        small.setPath("content://media/1");
        // With compressed set, the compress path wins over the content URI in the selected list.
        small.setCompressed(true);
        small.setCompressPath(compressed.getPath());
        small.setMimeType("image/jpeg");
        LocalMedia clip = new LocalMedia();
        clip.setPath("content://media/2");
        // The clip is not compressed, so its real path is used instead of the content URI.
        clip.setRealPath("/sdcard/DCIM/clip.mp4");
        clip.setMimeType("video/mp4");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The layout is built with a null AttributeSet, as if outside any inflated view tree.
        BGASortableNinePhotoLayout layout = new BGASortableNinePhotoLayout(activity, null);
        ArrayList<UpdatePhotoInfo> photos = layout.parseData(activity,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(small, clip))));
        layout.addMoreData(photos);

        assertEquals(Arrays.asList(compressed.getPath(), "/sdcard/DCIM/clip.mp4"), layout.getSelectsImageList());
        assertEquals(3, photos.get(0).getPhotoSize());
        assertEquals("video/mp4", photos.get(1).getMediaType());
        // Removing index 0 drops the compressed photo, leaving only the clip's path.
        layout.removeItem(0);
        assertEquals(Arrays.asList("/sdcard/DCIM/clip.mp4"), layout.getSelectsImageList());
    }
}
