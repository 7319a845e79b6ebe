/*
 * Checks the server for a newer app version and either downloads it or opens its link.
 * getNetVersion posts the request, caches the returned UpdateBean in the shared singleton and
 * tells the caller the version name, whether the server's version code is above the installed one,
 * and the force flag. checkUpdate and createUpdater only read that cached bean. Until a
 * getNetVersion call succeeds, checkUpdate reports no update and createUpdater does nothing.
 */
package com.ixvera.dome.settings.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.ixvera.base.updater.DownloadUtils;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.dome.SettingsRequestApi;
import com.ixvera.dome.settings.util.bean.UpdateBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.http.MyBaseResponse;

/**
 * 版本更新工具
 */
public class AppUpdateUtil {
    public static AppUpdateUtil instance;
    private UpdateBean mUpdate;

    /**
     * Lazily creates the one shared instance, checking null again inside the class lock so two
     * threads racing here still end up with one object.
     */
    public static AppUpdateUtil getInstance() {
        if (instance == null) {
            synchronized (AppUpdateUtil.class) {
                if (instance == null) {
                    instance = new AppUpdateUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The listener is only ever called with false; when the cached server version is newer,
     * createUpdater runs instead and the listener is not called.
     */
    public void checkUpdate(Activity context, OnCheckListener listener) {
        if (mUpdate != null) {
            int version = CommonUtil.getVersionCode(context);
            if (version < StringUtils.toInt(mUpdate.version)) {
                createUpdater(context);
            } else {
                listener.check(false);
            }
        } else {
            listener.check(false);
        }
    }

    public void getNetVersion(Activity context, OnVersionCallBack callBack) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5f3de8d284639"))
                .addParam("app_ident", "user")
                .build()
                .postAsync(new ICallback<MyBaseResponse<UpdateBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UpdateBean> response) {
                        // A missing response or data leaves any earlier mUpdate in place and skips
                        // the callback.
                        if (response == null || response.data == null) return;
                        mUpdate = response.data;
                        if (callBack != null) {
                            int version = CommonUtil.getVersionCode(context);
                            // Example: installed code 12 and server "13" gives isUpdate true; with
                            // equal codes it gives false, and isForce is true only when is_force
                            // equals 1.
                            if (version < StringUtils.toInt(mUpdate.version)) {
                                callBack.version(mUpdate.version_name, true, mUpdate.is_force == 1);
                            } else {
                                callBack.version(mUpdate.version_name, false, mUpdate.is_force == 1);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

    public void createUpdater(Context context) {
        if (mUpdate == null) {
            return;
        }
        // With the system download provider enabled, DownloadUtils gets the file URL and version
        // name; otherwise the URL goes to whatever app handles a VIEW intent.
        if (isDownloadManagerAvailable(context)) {
            new DownloadUtils(context, mUpdate.url, mUpdate.version_name);
        } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(mUpdate.url);
            intent.setData(content_url);
            context.startActivity(intent);
        }
    }

    /**
     * Returns true only on API level 9 or higher when the downloads provider package is in none of
     * the three disabled states; any exception, such as the package not existing, yields false.
     */
    public boolean isDownloadManagerAvailable(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                if (context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                        || context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                        || context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                    return false;
                }
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * Receives the outcome of checkUpdate.
     */
    public interface OnCheckListener {
        void check(boolean hasUpdate);
    }

    /**
     * Receives the server version name, whether it is newer than the installed build and whether
     * the update is forced.
     */
    public interface OnVersionCallBack {
        void version(String version, boolean isUpdate, boolean isForce);
    }

}
