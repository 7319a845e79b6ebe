/*
 * Shows the about screen. getContentViewLayoutID supplies the layout, and initViewsAndEvents sets
 * the title, writes the installed versionName into tvShowEdition, then requests the system config
 * entry keyed "GYWM". The config request is an asynchronous GET to /api/config/info/code, with the
 * key sent as the code parameter.
 */
package com.ixvera.dome.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.R2;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.SystemConfigBean;
import com.ixvera.ui.base.http.MyBaseResponse;

public class AboutUsActivity extends BaseActivity {

    @BindView(R2.id.iv_logo)
    ImageView ivLogo;
    @BindView(R2.id.tv_show_edition)
    TextView tvShowEdition;

    /**
     * Reads nothing from the launching intent; this screen takes no extras.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("关于我们");
        // getVersionName declares Exception because getPackageInfo can throw
        // NameNotFoundException. On failure the label keeps its layout text, and the config
        // request still runs.
        try {
            tvShowEdition.setText("当前版本" + getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        getSystemConfig("GYWM");
    }

    /**
     * 获取系统配置
     *
     * @param key
     */
    public void getSystemConfig(String key) {
        // Builds the full URL through BaseRequestApi.getUrl, the same base-joining helper that the
        // SettingsRequestApi paths go through.
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("/api/config/info/code"))
                .addParam("code", key)
                .build()
                .getAsync(new ICallback<MyBaseResponse<SystemConfigBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<SystemConfigBean> response) {
                        if (response != null && response.data != null) {
                            String text = response.data.value;
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                    }
                });
    }

    private String getVersionName() throws Exception {
        PackageManager packageManager = getPackageManager();
        // Flags 0 request no extra package data, since only versionName is read.
        PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        String version = packageInfo.versionName;
        return version;
    }
}
