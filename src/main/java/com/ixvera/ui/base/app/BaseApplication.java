/*
 * Stores the application in a static field when the app starts, so that code without a context of
 * its own can use it.
 */
package com.ixvera.ui.base.app;

import android.app.Application;
import android.content.Context;

/**
 * Application base: keeps the application context where the managers without a screen of their
 * own (AccountManger, CacheUtil) reach it.
 */
public class BaseApplication extends Application {
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so it is null before Application.onCreate runs.
        mContext = this;
    }
}
