/*
 * onLayoutChildren re-adds, measures and places every item on each pass, wrapping items into rows.
 * Auto-measure lets the RecyclerView take its height from that layout.
 */
package com.ixvera.dome.settings.viewp;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right, starting a new row when the next one no longer fits; the
 * list takes the height of its rows (no scrolling of its own).
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto-measure on, RecyclerView runs onLayoutChildren while measuring and wraps its
        // height around the placed children.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass scraps all attached views and lays out every item, not just the visible ones.
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // A new row starts only when the item would pass the right edge and is not first in
            // its row, so an item wider than the row still gets a row to itself. For example, with
            // right at 300, x at 200 and w at 150, the item moves to the left padding of the next
            // row.
            if (x + w > right && x > getPaddingLeft()) {
                x = getPaddingLeft();
                // The next row starts below the tallest item of the row before it.
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(child, x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
