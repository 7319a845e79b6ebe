/*
 * Builds five star ImageViews as children in its constructor and keeps their pictures in step with
 * selectedNumber. setSelectedNumber stores the count and repaints every star: lit below the count,
 * unlit from it on. The layout's rating attribute seeds the count. setListener wires a click on
 * each star that sets the count to that star's position plus one and then reports it.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvera.base.R;

/**
 * A row of five stars; the first getSelectedNumber() of them are lit (at first the layout's
 * android:rating). Stars answer taps only once a listener is set, so rows that just show a score
 * stay as they are.
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private int selectedNumber;
    private OnSelectListener listener;

    public interface OnSelectListener {
        /**
         * @param selected the number of lit stars after the tap
         * @param index    the tapped star, from 0
         */
        void onSelect(Number selected, int index);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Gap of 4dp between stars and none before the first, for example 12px at density 3.
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = i == 0 ? 0 : gap;
            addView(new ImageView(context), params);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.rating});
        // The float rating is truncated, so 3.7 lights three stars, and a missing attribute gives
        // 0.
        setSelectedNumber((int) a.getFloat(0, 0));
        a.recycle();
    }

    public void setSelectedNumber(int selectedNumber) {
        // There is no range check. A value of 0 or less lights no star, 5 or more lights all five,
        // and the value is stored as given.
        this.selectedNumber = selectedNumber;
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(
                    i < selectedNumber ? R.drawable.icon_score_select : R.drawable.icon_score_unselect);
        }
    }

    public int getSelectedNumber() {
        return selectedNumber;
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
        for (int i = 0; i < STAR_COUNT; i++) {
            final int index = i;
            // The listener is read from the field at tap time. Tapping the third star (index 2)
            // lights three stars and reports (3, 2), with 3 boxed as the Number argument.
            getChildAt(i).setOnClickListener(v -> {
                setSelectedNumber(index + 1);
                this.listener.onSelect(index + 1, index);
            });
        }
    }
}
