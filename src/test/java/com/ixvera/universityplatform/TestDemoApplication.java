package com.ixvera.universityplatform;

import android.content.SharedPreferences;

import com.alibaba.android.arouter.utils.Consts;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Robolectric's stand-in for DemoApplication (found by its name): on the JVM there is no dex for
 * ARouter to scan, so the route classes are handed to it through its own cache first.
 */
public class TestDemoApplication extends DemoApplication {
    @Override
    public void onCreate() {
        String routes = Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR;
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(
                        routes + Consts.SUFFIX_ROOT + Consts.SEPARATOR + "arouterapi",
                        routes + Consts.SUFFIX_PROVIDERS + Consts.SEPARATOR + "arouterapi",
                        routes + Consts.SUFFIX_ROOT + Consts.SEPARATOR + "app")))
                .putString(Consts.LAST_VERSION_NAME, "1.0")
                .putInt(Consts.LAST_VERSION_CODE, 1)
                .commit();
        super.onCreate();
        // ARouter initialises once per class loader, so it would go on starting screens from the
        // first test's application: each later application takes its place.
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
