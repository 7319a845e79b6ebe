/*
 * Shared helpers for the home tests. click pairs a click with a looper run, text finds a shown
 * TextView by exact text, and row uses text to find the list child that holds it.
 */
package com.ixvera.universityplatform.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finding what a screen shows, for the home area's tests. */
public final class HomeViews {
    /**
     * Only static helpers, so instances are never made.
     */
    private HomeViews() {
    }

    /**
     * Clicks view, then lets the main looper run: ButterKnife's click listeners ignore clicks until
     * the main looper has run once after the last one.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root that shows text, or null. */
    public static TextView text(View root, String text) {
        // Exact text match on shown views only. root is checked before its children, so the
        // outermost match in depth-first order is returned.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row (a direct child of list) that shows text, or null. */
    public static View row(ViewGroup list, String text) {
        // Only direct children are tested, so the returned view is the whole row, ready to click,
        // and the first matching row wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
