// Stand-in for the haibin CalendarView's Calendar (the library is not served): one day of the grid.
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable, Comparable<Calendar> {
    private final int year;
    private final int month;
    private final int day;
    private final boolean currentMonth;
    private final boolean currentDay;

    /**
     * Package-private with final fields, so only the view builds days; the library's Calendar is
     * mutable through public setters and a no-argument constructor.
     */
    Calendar(int year, int month, int day, boolean currentMonth, boolean currentDay) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
    }

    public int getYear() {
        return year;
    }

    /**
     * 1 to 12.
     */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * True for days of the month the grid shows, false for the neighbours' days that fill it.
     */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    @Override
    public int compareTo(Calendar other) {
        return Integer.compare(key(), other.key());
    }

    private int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Calendar && ((Calendar) other).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    /**
     * yyyyMMdd, e.g. 20240307.
     */
    @Override
    public String toString() {
        return String.valueOf(key());
    }
}
