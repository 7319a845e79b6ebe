/*
 * Draws each day cell of a month grid that shows a selected date range. onPreviewHook sets mRadius
 * from the cell size and builds the translucent fill, and the three draw methods read that state,
 * so they rely on onPreviewHook having run first.
 */
package com.ixvera.healthymall.wallet.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class CustomRangeMonthView extends RangeMonthView {
    private int mRadius;
    private Paint mmSchemePaint;

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs before the doubling: a 100 by 84 cell gives 84 / 5 = 16, then
        // times 2 = 32, so the radius is about two fifths of the shorter side, rounded down.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setAntiAlias(true);

        mmSchemePaint = new Paint();
        mmSchemePaint.setColor(Color.parseColor("#33FF2754"));
        mmSchemePaint.setStyle(Paint.Style.FILL);

    }

    RectF oval3;
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectPre, boolean isSelectNext) {

        int px = x + (mItemWidth / 2);
        int py = y + (mItemHeight / 2);

        // Spans the full cell width and 2 * mRadius of height, centred on py; it serves as the
        // rounded cap in the branches below.
        oval3 = new RectF(x, py - mRadius, x + mItemWidth, py + mRadius);

        // A middle day gets a square band in the translucent fill. The range end squares its left
        // half, so it joins the previous cell, and rounds its right side. The range start squares
        // its right half instead. A lone day gets only the rounded rectangle.
        if (isSelectPre) {
            if (isSelectNext) {
                canvas.drawRect(x, py - mRadius, x + mItemWidth, py + mRadius, mmSchemePaint);
            } else {
                //绘制左侧半圆矩形
                canvas.drawRect(x, py - mRadius, px, py + mRadius, mSelectedPaint);
                canvas.drawRoundRect(oval3,14,14,mSelectedPaint);

            }
        } else {


            if (isSelectNext) {
                //绘制右侧侧半圆矩形
                canvas.drawRect(px, py - mRadius, x + mItemWidth, py + mRadius, mSelectedPaint);
            }
            canvas.drawRoundRect(oval3,14,14,mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        float cy = y + mTextBaseLine;

        final boolean isInRange = isInRange(calendar);
        // A day counts as enabled when onCalendarIntercept does not claim it. A selected day wins
        // over a scheme day, and today's paint wins over the month, range and enabled checks.
        final boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

    }


}
