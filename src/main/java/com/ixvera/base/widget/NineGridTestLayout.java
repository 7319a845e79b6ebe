/*
 * setUrlList replaces the child ImageViews, one per url up to nine, loads each image and wires its
 * tap. onMeasure sizes each child to a square cell worked out from the measured width, and
 * onLayout places the children in rows of three using the same cell size and gap.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.base.R;
import com.ixvera.base.imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine images in rows of three square cells. Tapping one hands its index and the shown
 * list to the listener.
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;
    /**
     * 4 dp in whole pixels: density 3 gives 12 px.
     */
    private final int gap;
    private List<String> urlList = new ArrayList<>();
    private ImageLoaderListener listener;

    public interface ImageLoaderListener {
        void onLoadImgList(int index, List<String> urlList);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setOnImageLoaderListener(ImageLoaderListener listener) {
        this.listener = listener;
    }

    public void setUrlList(List<String> urls) {
        // urls must be non-null; only the first nine are kept, copied so the caller's list can
        // change afterwards.
        urlList = new ArrayList<>(urls.subList(0, Math.min(urls.size(), MAX_COUNT)));
        removeAllViews();
        for (int i = 0; i < urlList.size(); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            // The click hands over the stored copy, not the caller's list.
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLoadImgList(index, urlList);
                }
            });
            addView(image);
            ImageLoader.loadNetImage(getContext(), urlList.get(i), R.drawable.icon_img_defalut,
                    R.drawable.icon_img_defalut, image);
        }
    }

    private int cellSize() {
        // Reads the measured width, so it is only valid once setMeasuredDimension has run for this
        // pass.
        return (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Sets the width first so cellSize can read it; the height is fixed below.
        setMeasuredDimension(width, 0);
        // Kept at least 0 when padding and gaps exceed the width; a width of 0 gives zero-size
        // cells.
        int cell = Math.max(cellSize(), 0);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Rows rounded up: 4 images give (4 + 2) / 3 = 2 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        // Example: width 330, no padding, gap 12 gives cell (330 - 24) / 3 = 102, and two rows
        // give 2 * 102 + 12 = 216.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Index 4 sits in column 1, row 1: with cell 102 and gap 12, left = top = 114.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
