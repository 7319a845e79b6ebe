/*
 * Checks that tapping a RatingBar star selects every star up to it, reports the count and the
 * index, and swaps the star drawables.
 */
package com.ixvera.base.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.ixvera.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RatingBarTest {

    @Test
    public void tappingAStarSelectsUpToItAndTellsTheListener() {
        RatingBar bar = new RatingBar(RuntimeEnvironment.getApplication(), null);
        int[] heard = new int[2];
        bar.setListener((selected, index) -> {
            heard[0] = selected.intValue();
            heard[1] = index;
        });
        // Child 3 is the fourth star, so the count becomes 4 while the listener's index stays
        // zero-based at 3.
        bar.getChildAt(3).performClick();
        assertEquals(4, bar.getSelectedNumber());
        assertEquals(4, heard[0]);
        assertEquals(3, heard[1]);
        // All five stars are checked: the first four are selected and the last is not.
        for (int i = 0; i < 5; i++) {
            int expected = i < 4 ? R.drawable.icon_score_select : R.drawable.icon_score_unselect;
            assertEquals(expected, shadowOf(((ImageView) bar.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
    }
}
