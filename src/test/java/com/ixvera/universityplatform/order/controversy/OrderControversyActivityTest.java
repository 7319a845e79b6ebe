/*
 * Files a dispute on a paid order: picks a reason in a dialog, types a description, attaches one
 * photo and submits, then checks the order on the server. The photo is a tiny PNG written to a
 * temp file and handed to the picker view ivSelect directly instead of through a gallery.
 * Submission finishing the screen is the signal to read the order back.
 */
package com.ixvera.universityplatform.order.controversy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.ixvera.stubserver.OrderFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplatform.order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OrderControversyActivityTest {

    @Test
    public void disputeWithAPhotoGoesToThePlatform() throws IOException {
        OrderFixture f = new OrderFixture();
        String paid = f.order(0, 1);
        f.signIn(f.buyer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderControversyActivity.class).putExtra("id", paid);
        OrderControversyActivity screen = Robolectric.buildActivity(OrderControversyActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_reason_value).performClick();
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView reasons = dialog.findViewById(R.id.recycler_view_2);
        // Measuring with 0 passes unspecified specs, and layout then places the rows so a view
        // holder for position 1 exists before it is clicked.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 2000);
        // The reason at position 1 is 服务质量与描述不符, which tv_sure writes back into tv_reason_value.
        reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_root).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("服务质量与描述不符", ((TextView) screen.findViewById(R.id.tv_reason_value)).getText().toString());

        ((EditText) screen.findViewById(R.id.et_content)).setText("没有按时来");
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 4 by 4 bitmap is enough to give the submit a real image file to upload.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UpdatePhotoInfo info = new UpdatePhotoInfo();
        info.setLocalPath(photo.getPath());
        ArrayList<UpdatePhotoInfo> photos = new ArrayList<>();
        photos.add(info);
        screen.ivSelect.addMoreData(photos);
        // Idling the main looper lets the picker apply the added photo before submit reads it.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        StandIn.waitUntil(screen::isFinishing);
        JsonObject order = f.order(paid);
        // A filed dispute moves the order to state 5 and stores the description and one image
        // under refundInfoVo.
        assertEquals(5, order.get("orderState").getAsInt());
        JsonObject refund = order.getAsJsonObject("refundInfoVo");
        assertEquals("没有按时来", refund.get("buyerDesc").getAsString());
        assertEquals(1, refund.getAsJsonArray("refundImg").size());
    }
}
