/*
 * Opens the school picker against the StubServer and waits for its first list to load. It then
 * searches for a name that matches nothing, and checks that the list empties and tv_no_data
 * becomes visible.
 */
package com.ixvera.universityplaform.user.school;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.test.StandIn;
import com.ixvera.universityplaform.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchoolActivityTest {

    @Test
    public void searchingASchoolThatDoesNotExistShowsTheEmptyList() {
        StandIn.server();
        SchoolActivity activity = Robolectric.buildActivity(SchoolActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        // Waiting for a non-empty first load makes sure the later count of zero comes from the
        // search, not from a list that never loaded.
        StandIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        EditText search = activity.findViewById(R.id.et_school);
        search.setText("不存在的学院");
        // The search is triggered by sending the keyboard's search action to the field, not by the
        // text change alone.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data).getVisibility());
    }
}
