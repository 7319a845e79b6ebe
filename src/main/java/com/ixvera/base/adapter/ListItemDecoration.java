/*
 * RecyclerView divider decoration whose drawable is a plain light grey 1×1 shape.
 */
package com.ixvera.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A 1 px light grey divider between the rows of a list, in the given orientation.
 */
public class ListItemDecoration extends DividerItemDecoration {

    public ListItemDecoration(Context context, int orientation) {
        super(context, orientation);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(Color.parseColor("#EEEEEE"));
        // DividerItemDecoration sizes the divider from the drawable's intrinsic height (vertical)
        // or width (horizontal), so 1×1 gives one pixel in either orientation.
        divider.setSize(1, 1);
        setDrawable(divider);
    }
}
