/*
 * tour() runs the walk as a fixed script, and `current` holds the activity the script is on. click
 * and type look up views by visible text or hint, searching a showing dialog before the screen.
 * follow starts whatever activity was launched since the last step and hands it to show. show
 * prints the visible texts and writes one numbered PNG, so the files sort in the order the screens
 * were reached.
 */
package com.ixvera.universityplatform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.ixvera.stubserver.Accounts;
import com.ixvera.test.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (mvn test -Pstart): starts the stand-in server, then the app from the
 * manifest's launcher activity, and walks it as a new user would. For each screen it reaches it
 * prints the screen's class and visible texts and writes a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppTour {
    /** One of the stand-in's sample users, who offers services. */
    private static final String TOUR_MOBILE = "13900000102";
    /**
     * A path relative to the working directory; tour() creates it before the first screenshot.
     */
    private final File screens = new File("target/screens");
    /**
     * Raised before each PNG is written, so the third capture of an activity named X becomes
     * "03_X.png".
     */
    private int shots;
    /**
     * Replaced by follow each time a started activity is found. click, type and show only look at
     * this activity's window and the latest dialog.
     */
    private Activity current;

    @Test
    public void tour() throws Exception {
        StandIn.server();
        screens.mkdirs();
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher activity, so the walk begins where a real start would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        current = start(launch);
        follow();
        click("跳过");
        follow();
        click("同意");
        follow();
        click("其他方式登录");
        follow();
        click("验证码登录");
        type("请输入手机号", TOUR_MOBILE);
        click("获取验证码");
        settle();
        // settle gave the code request time to answer, so Accounts now holds the "login" code for
        // the tour's number.
        type("请输入验证码", Accounts.smsCode("login", TOUR_MOBILE));
        // The agreement tick has no text to match, so it is found by id and clicked through the
        // View overload.
        click(current.findViewById(R.id.iv_agree), "the agreement tick");
        click("登录");
        follow();
        // Each tab label is clicked, its requests are given time, and it is captured. The loop
        // ends on "首页", so the publish button is clicked from that tab.
        for (String tab : new String[]{"需求", "消息", "我的", "首页"}) {
            click(tab);
            settle();
            show();
        }
        click(current.findViewById(R.id.iv_push), "publish");
        follow();
    }

    /** Lets the app's requests answer: runs the main looper for a while. */
    private void settle() {
        // A wall-clock deadline of 1500 ms: waitUntil keeps running until the clock passes it, so
        // every settle costs about 1.5 s of real time.
        long end = System.currentTimeMillis() + 1500;
        StandIn.waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Starts the screen the current one opened, if any, and shows it. */
    private void follow() throws Exception {
        // At most five hops, because each newly started screen may itself start another. The bound
        // also stops screens that keep starting each other.
        for (int i = 0; i < 5; i++) {
            settle();
            // An intent is recorded on the activity's shadow, or on the application's shadow when
            // it was started from the application context. Reading it consumes it, so a later call
            // does not see it again.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // Nothing new was started, so the current screen is the one to capture.
            if (next == null) {
                break;
            }
            current = start(next);
        }
        show();
    }

    private void type(String hint, String text) {
        // Only the current activity's window is searched for the hint, not a dialog over it.
        EditText field = (EditText) findHint(current.getWindow().getDecorView(), hint);
        System.out.println("  type \"" + text + "\" into [" + hint + "]");
        field.setText(text);
    }

    private View findHint(View view, String hint) {
        // Depth-first; the first shown EditText whose hint equals the given text exactly wins, and
        // hidden subtrees never match.
        if (view instanceof EditText && view.isShown() && hint.contentEquals(((EditText) view).getHint())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void click(View view, String what) {
        System.out.println("  click " + what);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity start(Intent intent) throws Exception {
        // The class named by the intent's component is built with the intent itself, so its extras
        // reach the new activity. setup() takes it through creation to resumed.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void click(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog sits over the screen, so its texts are searched first. Only when it
        // lacks the label is the activity's window searched.
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) {
            view = find(current.getWindow().getDecorView(), text);
        }
        if (view == null) {
            // Fails at once with the missing label and the screen's class, instead of clicking
            // nothing.
            throw new AssertionError("no \"" + text + "\" on " + current.getClass().getName());
        }
        System.out.println("  click \"" + text + "\"");
        // A matched label is often a plain TextView inside a clickable row. Climbing to the
        // nearest clickable ancestor clicks the view that holds the listener; if none is
        // clickable, the climb stops at the root.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs what the click posted to the main looper before the script's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View find(View view, String text) {
        // Matches the whole text exactly and only on shown views; the first match in depth-first
        // order is returned.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Prints and draws the current screen, and the dialog over it if one shows. */
    private void show() throws IOException {
        String name = current.getClass().getSimpleName();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog that has already been dismissed, so isShowing
        // decides whether it is captured.
        boolean withDialog = dialog != null && dialog.isShowing();
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        if (withDialog) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("SCREEN " + current.getClass().getName() + (withDialog ? " (with a dialog)" : ""));
        System.out.println("  texts: " + texts);
        View root = current.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a window not yet laid out still
        // gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (withDialog) {
            View top = dialog.getWindow().getDecorView();
            // A dialog window that has not been laid out reports width 0. It is measured at most
            // the screen's size and laid out at its measured size so that it can be drawn.
            if (top.getWidth() == 0) {
                top.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
                top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
            }
            // A half-transparent black layer dims the screen. The translation then centres the
            // dialog: a 720 px wide root with a 600 px dialog shifts it right by 60 px.
            canvas.drawColor(0x80000000);
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File file = new File(screens, String.format("%02d_%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png: " + file.getPath());
    }

    private void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so none of its descendants is collected.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty field is listed by its hint in brackets, such as "[请输入手机号]", so empty
            // fields still show up in the printed list.
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                text = "[" + ((EditText) view).getHint() + "]";
            }
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
