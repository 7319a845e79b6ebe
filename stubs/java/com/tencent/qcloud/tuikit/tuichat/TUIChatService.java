/*
 * Stand-in for the IM UI kit's chat module entry (not served). Like the kit's, it is a content
 * provider declared in the manifest, so it starts with the app: it keeps the application context
 * and registers the chat screen with TUICore (TUIUtils.startChat opens it by name).
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;

public class TUIChatService extends ContentProvider {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public boolean onCreate() {
        appContext = getContext().getApplicationContext();
        TUICore.registerActivity("TUIGroupChatActivity", TUIGroupChatActivity.class);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
