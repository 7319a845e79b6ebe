/*
 * Drives the certification form end to end against the stub server. The test chooses the first
 * degree type from its dialog, takes the second industry row from IndustryActivity and feeds that
 * result back, attaches one picture and submits. It then checks the record the server stored and
 * the status screen. A second form loads that record and is resubmitted unchanged, and the stored
 * fileIds must stay the same.
 */
package com.ixvera.universityplaform.user.certification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.UserFixture;
import com.ixvera.test.StandIn;
import com.ixvera.universityplaform.user.R;
import com.ixvera.universityplaform.user.certification.result.CertificationResultsActivity;
import com.ixvera.universityplaform.user.industry.IndustryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {

    @Test
    public void applyThenTheStatusScreenSaysUnderReview() throws Exception {
        StubServer server = StandIn.server();
        JsonObject user = UserFixture.user(server, "13800000801", "abc123");
        UserFixture.signIn(server, user);
        CertificationActivity activity = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.info_type).performClick();
        // The type dialog appears only after its list request answers, hence the wait.
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first item; the saved record later shows degreeTypeId "1".
        types.getListView().performItemClick(null, 0, 0);

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.info_industry).performClick();
        // The same intent builds IndustryActivity and is later passed to receiveResult, so the
        // result matches the form's pending start.
        Intent toIndustry = shadowOf(activity).getNextStartedActivity();
        IndustryActivity industry = Robolectric.buildActivity(IndustryActivity.class, toIndustry).setup().get();
        RecyclerView trades = industry.findViewById(R.id.rv_content);
        // More than one row must be shown before row 1 can be clicked; the saved record later
        // shows tradeId "2".
        StandIn.waitUntil(() -> trades.getChildCount() > 1);
        trades.getChildAt(1).performClick();
        shadowOf(activity).receiveResult(toIndustry, Activity.RESULT_OK, shadowOf(industry).getResultIntent());

        File file = File.createTempFile("degree", ".png");
        // 2048 zero bytes; the contents are never checked, only that one picture goes up with the
        // form.
        Files.write(file.toPath(), new byte[2048]);
        UpdatePhotoInfo photo = new UpdatePhotoInfo();
        photo.setLocalPath(file.getPath());
        ArrayList<UpdatePhotoInfo> photos = new ArrayList<>();
        photos.add(photo);
        // Added to ivSelect directly, as if picked, without opening the picker.
        activity.ivSelect.addMoreData(photos);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_submit).performClick();
        // The form finishes itself after a successful submit, so finishing marks the server's save
        // as done.
        StandIn.waitUntil(activity::isFinishing);
        // user is the object the store keeps, so the server's saved certification is read from it
        // directly.
        JsonObject record = user.getAsJsonObject("certification");
        assertEquals("1", record.get("degreeTypeId").getAsString());
        assertEquals("2", record.get("tradeId").getAsString());
        assertEquals(2, record.get("basicInformation").getAsInt());

        CertificationResultsActivity status = Robolectric.buildActivity(CertificationResultsActivity.class).setup().get();
        TextView title = status.findViewById(R.id.tv_title);
        StandIn.waitUntil(() -> "您的认证审核已提交成功".equals(title.getText().toString()));

        // Editing keeps the stored picture: it is sent back by its id, not uploaded again.
        String kept = record.get("fileIds").toString();
        CertificationActivity again = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // Waits until the stored picture has been loaded into the new form.
        StandIn.waitUntil(() -> again.ivSelect.getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        again.findViewById(R.id.tv_submit).performClick();
        StandIn.waitUntil(again::isFinishing);
        // Compared as JSON text, so both the ids and their order must match.
        assertEquals(kept, user.getAsJsonObject("certification").get("fileIds").toString());
    }
}
