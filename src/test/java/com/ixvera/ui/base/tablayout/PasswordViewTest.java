/*
 * Checks that PasswordView reports completion once six digits are typed. Five key presses leave
 * the listener's count at 0, and the sixth raises it to 1. A seventh digit neither fires the
 * listener again nor is added to the password. clearPassword then empties the text.
 */
package com.ixvera.ui.base.tablayout;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PasswordViewTest {

    @Test
    public void sixDigitsCompleteThePassword() {
        PasswordView view = new PasswordView(RuntimeEnvironment.getApplication(), null);
        // A one-element array, so the anonymous listener can increment the count.
        int[] completed = new int[1];
        view.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String changeText) {
            }

            @Override
            public void passwordComplete() {
                completed[0]++;
            }

            @Override
            public void keyEnterPress(String password, boolean isComplete) {
            }

            @Override
            public void passwordClear() {
            }
        });
        for (int key : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3,
                KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5}) {
            view.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals(0, completed[0]);
        view.onKeyDown(KeyEvent.KEYCODE_6, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_6));
        // A seventh key after completion; the asserts that follow prove it neither fires
        // passwordComplete again nor lengthens the password.
        view.onKeyDown(KeyEvent.KEYCODE_7, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_7));
        assertEquals(1, completed[0]);
        assertEquals("123456", view.getPassword());
        view.clearPassword();
        assertEquals("", view.getPassword());
    }
}
