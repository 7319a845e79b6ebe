/*
 * String checks, number parsing with 0 as the fallback, phone masking and clipboard copy.
 */
package com.ixvera.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * The number in text, or 0 when it holds none.
     */
    public static double toDouble(String text) {
        try {
            // Surrounding spaces are trimmed; null throws NullPointerException, which is caught
            // and gives 0.
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0d;
        }
    }

    /**
     * The integer in text, or 0 when it holds none.
     */
    public static int toInt(String text) {
        try {
            // "12.5" is not an int and gives 0, not 12.
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * An 11-digit mainland mobile number: 1, then 3-9, then nine digits.
     */
    public static boolean isMobileNO(String text) {
        // matches tests the whole string, so extra characters fail.
        return text != null && text.matches("1[3-9]\\d{9}");
    }

    /**
     * Digits only, at least one.
     */
    public static boolean isNumber(String text) {
        return text != null && text.matches("\\d+");
    }

    /**
     * Hides the middle of a phone number: 13812345678 gives 138****5678. Shorter text is returned
     * as it is.
     */
    public static String encryPhone(String phone) {
        // At least 7 characters keeps the first 3 and last 4 from overlapping: "1234567" gives
        // "123****4567".
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
