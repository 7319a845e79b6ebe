// Stand-in for the haibin CalendarView's RangeMonthView (the library is not served): draws one
// month as a 7 x 6 grid through the hooks its subclasses implement, and reports taps to the
// CalendarView that holds it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Nothing in this stub mirrors the real calendar's layout rules. Cells come from the view's size,
 * the scheme hooks are never used, and days are never checked against the calendar's range.
 */
public abstract class RangeMonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = text(Color.WHITE);
    protected Paint mCurDayTextPaint = text(Color.parseColor("#FF2754"));
    protected Paint mSchemeTextPaint = text(Color.parseColor("#333333"));
    protected Paint mCurMonthTextPaint = text(Color.parseColor("#333333"));
    protected Paint mOtherMonthTextPaint = text(Color.parseColor("#BBBBBB"));

    CalendarView calendarView;
    List<Calendar> days;
    private int sizedWidth = -1;
    private int sizedHeight = -1;

    public RangeMonthView(Context context) {
        super(context);
        mSchemePaint.setColor(Color.parseColor("#FFCDD6"));
        mSelectedPaint.setColor(Color.parseColor("#FF2754"));
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    private Paint text(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    /**
     * Runs when the cell size is known or changes, before drawing.
     */
    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                              boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /**
     * Whether the day lies within the calendar's selectable years (all are).
     */
    protected final boolean isInRange(Calendar calendar) {
        // Always true in this stub, unlike CalendarView, which checks the day against the minimum
        // and maximum dates set on the calendar view.
        return true;
    }

    protected final boolean onCalendarIntercept(Calendar calendar) {
        return calendarView != null && calendarView.intercepts(calendar);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (days == null || calendarView == null) {
            return;
        }
        if (getWidth() != sizedWidth || getHeight() != sizedHeight) {
            sizedWidth = getWidth();
            sizedHeight = getHeight();
            mItemWidth = getWidth() / 7;
            // A cell is a seventh of the width and a sixth of the height here, while CalendarView
            // takes the cell height from its item-height setting.
            mItemHeight = getHeight() / 6;
            Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
            mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
            onPreviewHook();
        }
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int x = i % 7 * mItemWidth;
            int y = i / 7 * mItemHeight;
            boolean selected = calendarView.isSelected(day);
            if (selected) {
                boolean pre = i > 0 && calendarView.isSelected(days.get(i - 1));
                boolean next = i < days.size() - 1 && calendarView.isSelected(days.get(i + 1));
                // The stub always passes hasScheme as false, ignores what onDrawSelected returns
                // and never calls onDrawScheme. The library instead draws a scheme for days that
                // carry one and uses this return value to decide how to draw it.
                onDrawSelected(canvas, day, x, y, false, pre, next);
            }
            onDrawText(canvas, day, x, y, false, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && days != null && calendarView != null
                && mItemWidth > 0 && mItemHeight > 0) {
            int column = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = Math.min(5, (int) (event.getY() / mItemHeight));
            calendarView.onDayClick(days.get(row * 7 + column));
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
