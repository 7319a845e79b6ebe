/*
 * onCreate fills ARouter's route cache before anything else, then clears the request library's
 * interceptors, and only then runs DemoApplication.onCreate. The last two steps overwrite static
 * fields after the parent has started up. setStatic writes a static field looked up by class and
 * field name.
 */
package com.ixvera.universityplatform;

import android.content.SharedPreferences;

import com.alibaba.android.arouter.utils.Consts;
import com.ixvera.network.noHttp.CallServer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Robolectric's stand-in for DemoApplication (found by its name): on the JVM there is no dex for
 * ARouter to scan, so the route classes are handed to it through its own cache first. Each test
 * gets a new application while the libraries' static state lives on: the request library drops
 * the previous application's interceptors, ARouter is pointed at the new one, and ButterKnife's
 * click debouncing is switched back on.
 */
public class TestDemoApplication extends DemoApplication {
    @Override
    public void onCreate() {
        // Builds the prefix of ARouter's generated class names from its own constants. The three
        // entries name the root and provider groups of "arouterapi" and the root group of "app".
        String routes = Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR;
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(
                        routes + Consts.SUFFIX_ROOT + Consts.SEPARATOR + "arouterapi",
                        routes + Consts.SUFFIX_PROVIDERS + Consts.SEPARATOR + "arouterapi",
                        routes + Consts.SUFFIX_ROOT + Consts.SEPARATOR + "app")))
                .putString(Consts.LAST_VERSION_NAME, "1.0")
                .putInt(Consts.LAST_VERSION_CODE, 1)
                .commit();
        try {
            // The list is cleared before super.onCreate, so only the interceptors this application
            // adds remain. A reflection failure becomes an IllegalStateException and stops the
            // application from starting.
            Field interceptors = CallServer.class.getDeclaredField("interceptors");
            interceptors.setAccessible(true);
            ((List<?>) interceptors.get(CallServer.getRequestInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // Done after super.onCreate, so this application is the last value written to
        // _ARouter.mContext during this start.
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", this);
        // ButterKnife's debouncing sets this static flag false on each click and back true when
        // the main looper runs. A test that ended in between would otherwise drop the next test's
        // first click.
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
    }

    /**
     * The field is static, so it is set with a null target. Any lookup or access failure is
     * rethrown as IllegalStateException.
     */
    private static void setStatic(String type, String name, Object value) {
        try {
            Field field = Class.forName(type).getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
