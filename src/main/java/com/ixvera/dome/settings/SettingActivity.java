/*
 * Shows the settings screen and dispatches its taps. On setup it fills in the cache size, the app
 * version, the login-dependent logout button and the notification switch. A single onViewClicked
 * handler then opens other screens, clears the cache, toggles notifications or starts a network
 * call. Views reach the fields through the Butter Knife binding made in onCreate, and clicks
 * arrive through the listeners that binding installs. The isNotify flag is the only state kept
 * between taps: it is loaded from AccountManger at setup and written back on each toggle, while
 * the two request methods choose the next screen from the server reply and do nothing on failure.
 */
package com.ixvera.dome.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.CacheUtils;
import com.ixvera.dome.SettingsRequestApi;
import com.ixvera.dome.settings.bean.ClearStatusBean;
import com.ixvera.dome.settings.dialog.ChatServicesDialog;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.WebViewActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.SystemConfigBean;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.manager.AccountManger;

/**
 * getContentViewLayoutID and initViewsAndEvents both override BaseActivity hooks: one supplies the
 * layout and the other fills in the views.
 */
public class SettingActivity extends BaseActivity {

  @BindView(R2.id.tv_clear_cache)
  TextView tvClearCache;
  @BindView(R2.id.tv_to_update)
  TextView tvToUpdate;
  @BindView(R2.id.iv_notify)
  AppCompatImageView iv_notify;
  @BindView(R2.id.bt_out_login)
  TextView btOutLogin;
  @BindView(R2.id.tv_notify)
  TextView tv_notify;
  /**
   * The generated binding looks this field up by the base module's img_back id.
   */
  @BindView(197)
  ImageView imgBack;
  /**
   * Mirrors the stored notification setting. It starts true but is overwritten from AccountManger
   * in initViewsAndEvents before the switch icon is drawn.
   */
  private boolean isNotify = true;

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_setting;
  }

  @Override
  protected void initViewsAndEvents() {
    initTitle("设置");
    // Guests do not see the logout button. Its click branch still checks login again, sending a
    // guest to the login route.
    if (AccountManger.getInstance().isLogin()) {
      btOutLogin.setVisibility(View.VISIBLE);
    } else {
      btOutLogin.setVisibility(View.GONE);
    }
    // Each lookup has its own try block, so a failure reading the cache size does not skip the
    // version label. A view whose lookup fails keeps whatever text it already had.
    try {
      String cacheSize = CacheUtils.getTotalCacheSize(this);
      tvClearCache.setText(cacheSize);
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // For a versionName of 2.3.1 the label reads v2.3.1. getVersionName throws if the package
      // lookup fails, and the catch absorbs that.
      tvToUpdate.setText("v" + getVersionName());
    } catch (Exception e) {
      e.printStackTrace();
    }
    isNotify = AccountManger.getInstance().getNotifyStatus();
    // The icon is chosen from the loaded flag, so the switch matches the stored value when the
    // screen opens.
    iv_notify.setImageResource(isNotify ? com.ixvera.ui.base.R.drawable.icon_switch_on : com.ixvera.ui.base.R.drawable.icon_switch_off);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding runs after super.onCreate returns. The binding constructor throws if any required id
    // is absent from the window's view tree.
    ButterKnife.bind(this);
  }

  @Override
  protected void getIntentData(Intent intent) {

  }

  /**
   * Asks the user to confirm. The right button signs out and the left button only closes the
   * dialog.
   */
  private void outLogin() {
    showTwoDialog("提示", "确定退出当前账号？", "取消", "确定", new QuickActivity.IDialogListener() {
      @Override
      public void rightClick() {
        showToast("退出成功");
        // The login route is requested first. The session is cleared next, and AppManager is asked
        // to finish all activities last.
        routeActivity("/login/onekey");
        AccountManger.getInstance().logout();
        AppManager.getAppManager().finishAllActivity();
      }

      @Override
      public void leftClick() {
        dismissQuickDialog();
      }
    });
  }

  /**
   * One handler serves every listed id. Each click arrives from the binding's debounced listener,
   * carrying the tapped view.
   */
  @OnClick({255, R2.id.tv_permission_manager, R2.id.tv_notify, R2.id.constraint_nofity, R2.id.bt_delete_account, R2.id.tv_chat, R2.id.tv_convention_service, R2.id.tv_blacklist, R2.id.tv_account_security, R2.id.tv_feedback, R2.id.tv_about, R2.id.tv_registration, R2.id.tv_privacy_policy,
          R2.id.ll_clear_cache, R2.id.ll_updates, R2.id.tv_contact_us, R2.id.bt_out_login, R2.id.tv_notification_setting})
  public void onViewClicked(View v) {
    int id = v.getId();
    // The notification toggle is tested in its own if, before the else-if chain. For example, a
    // stored value that loads isNotify as true becomes false after one tap, which stores "0" and
    // shows the off icon.
    if (id == R.id.constraint_nofity) {
      isNotify = !isNotify;
      AccountManger.getInstance().setNotifyStatus(isNotify ? "1" : "0");
      iv_notify.setImageResource(isNotify ? com.ixvera.ui.base.R.drawable.icon_switch_on : com.ixvera.ui.base.R.drawable.icon_switch_off);
    }
    // The back control's id comes from the base module's R, not this module's.
    if (id == com.ixvera.ui.base.R.id.rl_back) {
      finish();
    } else if (id == R.id.bt_delete_account){
      clearAccount();
    } else if (id == R.id.tv_chat) {
      new ChatServicesDialog(this).show();
    } else if (id == R.id.tv_convention_service) {
      // Service agreement, registration terms and privacy policy all go through getSystemConfig,
      // each with its own code. The reply supplies the page title and address.
      getSystemConfig("FWGY");
    } else if (id == R.id.tv_blacklist) {
      startActivity(new Intent(this, BlacklistActivity.class));
    } else if (id == R.id.tv_account_security) {
      openActivity(AccountSafeActivity.class);
    } else if (id == R.id.tv_feedback) {
      openActivity(FeedBackActivity.class);
    } else if (id == R.id.tv_about) {
      openActivity(AboutUsActivity.class);
    }else if (id == R.id.tv_notification_setting) {
      openActivity(NoticeSettingActivity.class);
    }else if (id == R.id.tv_permission_manager) {
      openActivity(PermissionManagerActivity.class);
    } else if (id == R.id.tv_registration) {
      getSystemConfig("YHZCXY");
    } else if (id == R.id.tv_privacy_policy) {
      getSystemConfig("YSZC");
    } else if (id == R.id.ll_clear_cache) {
      // The cache is cleared only when the right button is pressed. The label is then set to 0KB
      // directly instead of measuring the cache again.
      showTwoDialog("确定清理缓存？", "", "取消", "确定", new QuickActivity.IDialogListener() {
        @Override
        public void rightClick() {
          CacheUtils.clearAllCache(SettingActivity.this);
          toast("清理成功");
          tvClearCache.setText("0KB");
        }

        @Override
        public void leftClick() {

        }
      });
    } else if (id == R.id.ll_updates) {
      // No version check is made. Every tap on this row shows the same toast.
      toast("已是最新版本~");
    } else if (id == R.id.tv_contact_us) {
      routeActivity("/settings/contact");
    } else if (id == R.id.bt_out_login) {
      // Login state is read again at tap time. Signed-in users get the logout confirmation and
      // everyone else goes to the login route.
      if (AccountManger.getInstance().isLogin()) {
        outLogin();
      } else {
        routeActivity("/login/login");
      }
    }
  }

  /**
   * 获取版本名
   */
  private String getVersionName() throws Exception {
    //获取packagemanager的实例
    PackageManager packageManager = getPackageManager();
    //getPackageName()是当前应用的包名
    PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
    String version = packInfo.versionName;
    return version;
  }

  /**
   * 获取系统配置并打开对应网页
   *
   * @param tag 配置编码
   */
  public void getSystemConfig(String tag) {
    // Sends an asynchronous GET to the config endpoint with the tag as its code parameter, and
    // acts on the reply in the callback.
    ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/api/config/info/code"))
            .addParam("code", tag)
            .build()
            .getAsync(new ICallback<MyBaseResponse<SystemConfigBean>>() {
              @Override
              public void onSuccess(MyBaseResponse<SystemConfigBean> systemConfigBeanMyBaseResponse) {
                // Only a reply with non-null data opens the web page, using its name as the title
                // and its value as the link. A null reply or a failure leaves the screen
                // unchanged.
                if (systemConfigBeanMyBaseResponse != null && systemConfigBeanMyBaseResponse.data != null) {
                  Bundle bundle = new Bundle();
                  bundle.putString("title", systemConfigBeanMyBaseResponse.data.name);
                  bundle.putString("link", systemConfigBeanMyBaseResponse.data.value);
                  openActivity(WebViewActivity.class, bundle);
                }
              }

              @Override
              public void onFail(int errCode, String msg) {
              }
            });
  }

  /**
   * Fetches the user's account-deletion record to decide which screen a deletion tap opens.
   */
  private void clearAccount(){
    ProRequest.get(this)
            .setUrl(SettingsRequestApi.getUrl("/api/logout/record/get/detail"))
            .build()
            .getAsync(new ICallback<BaseBean<ClearStatusBean>>() {
              @Override
              public void onSuccess(BaseBean<ClearStatusBean> response) {
                // For example, a reply with code 0, status 0 and id "42" opens
                // SubmitAccountActivity, while id "0", any other status or a non-zero code opens
                // ClearAccountActivity. A failed request opens nothing.
                if (response.code == 0 && response.getData() != null && response.getData().getStatus() == 0 && !response.data.getId().equals("0")) {
                  Bundle bundle=new Bundle();
                  // The record is passed as a Serializable under "describe", and type 1 selects
                  // the in-progress view in SubmitAccountActivity.
                  bundle.putSerializable("describe",response.getData());
                  bundle.putInt("type",1);
                  openActivity(SubmitAccountActivity.class,bundle);
                } else {
                  openActivity(ClearAccountActivity.class);
                }
              }

              @Override
              public void onFail(int code,String msg) {
              }
            });
  }
}
