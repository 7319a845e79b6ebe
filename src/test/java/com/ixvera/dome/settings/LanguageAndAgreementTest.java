/*
 * Checks that a language chosen in the list is stored on confirm, and that the agreement page puts
 * its Title extra in the header.
 */
package com.ixvera.dome.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.ui.base.manager.AccountManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageAndAgreementTest {

    @Test
    public void aPickedLanguageIsKeptOnOk() {
        LanguageLikeActivity screen = Robolectric.buildActivity(LanguageLikeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcv_language);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the row the assertions expect to be English, which is stored as en.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The right-hand title button confirms the choice.
        screen.findViewById(com.ixvera.ui.base.R.id.right_title).performClick();
        assertEquals("en", AccountManger.getInstance().getLanguageLike());
        assertEquals("English", AccountManger.getInstance().getLanguageLikeName());
        // AccountManger is a shared instance, so the language is set back to zh for later tests.
        AccountManger.getInstance().setLanguageLike("zh");
    }

    @Test
    public void theWebPageShowsItsTitle() {
        // The extra's key is "Title", with a capital T.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("Title", "服务公约");
        AgreementActivity screen = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        assertEquals("服务公约", ((TextView) screen.findViewById(com.ixvera.ui.base.R.id.center_title)).getText().toString());
    }
}
