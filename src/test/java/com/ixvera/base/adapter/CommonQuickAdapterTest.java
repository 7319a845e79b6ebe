/*
 * Checks that addNewData replaces the adapter's rows, keeps its own copy of the page, and treats
 * null as an empty page.
 */
package com.ixvera.base.adapter;

import static org.junit.Assert.assertEquals;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonQuickAdapterTest {

    @Test
    public void addNewDataReplacesTheRows() {
        CommonQuickAdapter<String> adapter = new CommonQuickAdapter<String>(0) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
            }
        };
        adapter.addData("old");
        List<String> page = new ArrayList<>(Arrays.asList("a", "b"));
        adapter.addNewData(page);
        // Clearing the caller's list afterwards must leave the adapter's rows as they were.
        page.clear();
        assertEquals(Arrays.asList("a", "b"), adapter.getData());
        // null empties the adapter instead of failing.
        adapter.addNewData(null);
        assertEquals(0, adapter.getItemCount());
    }
}
