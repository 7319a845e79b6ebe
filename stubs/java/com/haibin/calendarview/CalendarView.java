// Stand-in for the haibin CalendarView (the library is not served): a month grid picking a date
// range, with a week bar, month paging and a year panel of twelve months. The grid is drawn by
// the RangeMonthView class named in the layout's app:month_view, else by a plain one.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {
    /**
     * The week bar always starts on Sunday; the library can start it on Monday or Saturday through
     * setWeekStarWithMon and setWeekStarWithSat.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int year;
    private int month;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private final RangeMonthView monthView;
    private final LinearLayout yearPanel;
    private final TextView yearTitle;
    private int panelYear;

    private OnCalendarRangeSelectListener rangeSelectListener;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        year = curYear;
        month = curMonth;

        LinearLayout weekBar = new LinearLayout(context);
        for (String day : WEEK) {
            TextView label = new TextView(context);
            label.setText(day);
            label.setGravity(Gravity.CENTER);
            weekBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthView = createMonthView(context, attrs);
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        yearPanel = new LinearLayout(context);
        yearPanel.setOrientation(VERTICAL);
        yearTitle = new TextView(context);
        yearTitle.setGravity(Gravity.CENTER);
        yearPanel.addView(yearTitle);
        GridLayout months = new GridLayout(context);
        months.setColumnCount(4);
        for (int m = 1; m <= 12; m++) {
            TextView cell = new TextView(context);
            cell.setText(m + "月");
            cell.setGravity(Gravity.CENTER);
            int picked = m;
            cell.setOnClickListener(v -> pickMonth(panelYear, picked));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            months.addView(cell, params);
        }
        yearPanel.addView(months, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        yearPanel.setVisibility(GONE);
        addView(yearPanel, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        fillMonth();
    }

    private static RangeMonthView createMonthView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) {
                    try {
                        return (RangeMonthView) Class.forName(attrs.getAttributeValue(i))
                                .getConstructor(Context.class).newInstance(context);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalArgumentException("month_view " + attrs.getAttributeValue(i), e);
                    }
                }
            }
        }
        return new PlainMonthView(context);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    /**
     * Fewest days a range may span; -1 = no limit.
     */
    public int getMinSelectRange() {
        // A fixed -1 whatever the layout sets, unlike the library, which returns the configured
        // min_select_range.
        return -1;
    }

    /**
     * Most days a range may span; -1 = no limit.
     */
    public int getMaxSelectRange() {
        return -1;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        monthView.invalidate();
    }

    /**
     * Moves without any year bound; the library stops paging at its configured minimum and maximum
     * year.
     */
    public void scrollToPre() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    public boolean isYearSelectLayoutVisible() {
        return yearPanel.getVisibility() == VISIBLE;
    }

    /**
     * Shows the twelve months of the year in place of the grid; a tapped month opens in the grid.
     */
    public void showYearSelectLayout(int year) {
        // The panel shows only month names; the library's year view draws a small grid for each
        // month.
        panelYear = year;
        yearTitle.setText(year + "年");
        monthView.setVisibility(GONE);
        yearPanel.setVisibility(VISIBLE);
    }

    /**
     * Moves the year panel, or else the grid (same month), to the year.
     */
    public void scrollToYear(int year) {
        if (isYearSelectLayoutVisible()) {
            showYearSelectLayout(year);
            if (yearChangeListener != null) {
                yearChangeListener.onYearChange(year);
            }
        } else {
            showMonth(year, month);
        }
    }

    private void pickMonth(int pickedYear, int pickedMonth) {
        yearPanel.setVisibility(GONE);
        monthView.setVisibility(VISIBLE);
        showMonth(pickedYear, pickedMonth);
    }

    private void showMonth(int newYear, int newMonth) {
        boolean yearChanged = newYear != year;
        year = newYear;
        month = newMonth;
        fillMonth();
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    /**
     * Six weeks from the Sunday on or before the 1st.
     */
    private void fillMonth() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        day.add(java.util.Calendar.DAY_OF_MONTH, -(day.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            int y = day.get(java.util.Calendar.YEAR);
            int m = day.get(java.util.Calendar.MONTH) + 1;
            int d = day.get(java.util.Calendar.DAY_OF_MONTH);
            days.add(new Calendar(y, m, d, m == month, y == curYear && m == curMonth && d == curDay));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.days = days;
        monthView.invalidate();
    }

    boolean intercepts(Calendar calendar) {
        return interceptListener != null && interceptListener.onCalendarIntercept(calendar);
    }

    boolean isSelected(Calendar calendar) {
        if (rangeStart == null) {
            return false;
        }
        if (rangeEnd == null) {
            return calendar.equals(rangeStart);
        }
        return calendar.compareTo(rangeStart) >= 0 && calendar.compareTo(rangeEnd) <= 0;
    }

    /**
     * The first tap starts a range; a later day ends it, an earlier one starts it again. A tap
     * after a finished range starts a new one. Intercepted days are refused.
     */
    void onDayClick(Calendar calendar) {
        if (intercepts(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        // Neither onCalendarSelectOutOfRange nor onSelectOutOfRange is ever called here; the
        // library reports through them days outside its date limits and ranges shorter or longer
        // than its set minimum or maximum.
        boolean isEnd = rangeStart != null && rangeEnd == null && calendar.compareTo(rangeStart) >= 0;
        if (isEnd) {
            rangeEnd = calendar;
        } else {
            rangeStart = calendar;
            rangeEnd = null;
        }
        monthView.invalidate();
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(calendar, isEnd);
        }
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    /**
     * Selected days on a filled cell, other days as plain numbers.
     */
    private static class PlainMonthView extends RangeMonthView {

        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                         boolean isSelectedPre, boolean isSelectedNext) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
