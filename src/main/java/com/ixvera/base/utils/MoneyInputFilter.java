/*
 * The filter judges the whole text the edit would produce and rejects the edit, leaving the field
 * as it was, when that text breaks the format or the limit.
 */
package com.ixvera.base.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only an amount of money be typed: digits with at most two decimals, not above the
 * maximum when one is set.
 */
public class MoneyInputFilter implements InputFilter {
    private double maxValue = -1;

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text before the replaced range, plus the new input, plus the rest after it.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            // Deleting everything is always allowed.
            return null;
        }
        // "12." and "12.3" pass; ".5", "1.234" and "1a" are rejected.
        if (!result.matches("\\d+(\\.\\d{0,2})?")) {
            return "";
        }
        // The default of -1 means no limit; setting 0 allows only zero.
        if (maxValue >= 0 && Double.parseDouble(result) > maxValue) {
            return "";
        }
        return null;
    }
}
