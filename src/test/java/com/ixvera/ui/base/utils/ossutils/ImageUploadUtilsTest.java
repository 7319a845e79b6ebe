/*
 * Uploads two temporary files through ImageUploadUtils to the stub server and checks that the
 * callback gets one ImageBean per path, in order. The first bean must have a file id. Fetching the
 * second bean's filePath from the server must yield the bytes written to the second file.
 */
package com.ixvera.ui.base.utils.ossutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.ixvera.stubserver.StubServer;
import com.ixvera.test.StandIn;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.utils.ossutils.bean.ImageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageUploadUtilsTest {

    @Test
    public void uploadsEachImageAndAnswersItsStoredFile() throws Exception {
        StubServer server = StandIn.server();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File a = File.createTempFile("first", ".png");
        File b = File.createTempFile("second", ".png");
        Files.write(a.toPath(), "first".getBytes(StandardCharsets.UTF_8));
        Files.write(b.toPath(), "second".getBytes(StandardCharsets.UTF_8));
        // Holds the list on success or the error text on failure; either one ends the wait.
        Object[] answer = new Object[1];
        ImageUploadUtils.getInstance().imageUplad(activity, Arrays.asList(a.getPath(), b.getPath()),
                new CommonBack<List<ImageBean>>() {
                    @Override
                    public void getSucc(List<ImageBean> data) {
                        answer[0] = data;
                    }

                    @Override
                    public void getError(int code, String error) {
                        answer[0] = error;
                    }
                });
        StandIn.waitUntil(() -> answer[0] != null);
        // If getError ran, this cast throws ClassCastException and the test fails there.
        @SuppressWarnings("unchecked")
        List<ImageBean> images = (List<ImageBean>) answer[0];
        assertEquals(2, images.size());
        assertNotNull(images.get(0).getFileId());
        // filePath is appended to the server URL, so it must be a path on that server; reading
        // back the second image proves that order and contents survived the upload.
        try (InputStream in = new URL(server.url() + images.get(1).getFilePath()).openStream()) {
            assertArrayEquals("second".getBytes(StandardCharsets.UTF_8), in.readAllBytes());
        }
    }
}
