/*
 * Checks text against the password rule.
 */
package com.ixvera.base.utils;

public class InputCheckUtil {

    /**
     * Letters and digits only, with at least one of each (the password rule).
     */
    public static boolean isLetterDigit(String text) {
        // The lookaheads need a letter and a digit: "abc123" passes, "abcdef" and "abc_12" fail.
        return text != null && text.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]+");
    }
}
