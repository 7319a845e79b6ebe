/*
 * Connects SettingActivity to its views the Butter Knife way. The constructor looks up each
 * required view by id under a root view, stores it in the activity's fields and puts a
 * DebouncingOnClickListener on each clickable view that forwards the tapped view to onViewClicked.
 * Every clickable view is also kept in a private field here so unbind can later detach its
 * listener. unbind clears the activity's fields and these references, and it can run only once
 * because the target field records whether the binding is still live. A missing id or a view of
 * the wrong type makes the constructor throw rather than leave a null field.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as proof of an earlier call.
   */
  private SettingActivity target;

  /**
   * Each View field below is used only to reach the same view again in unbind. No other code in
   * this class reads them.
   */
  private View btOutLoginView;

  private View tvNotifyView;

  /**
   * The back control has no activity field, so within this class this reference is the only handle
   * kept to it.
   */
  private View rlBackView;

  private View tvPermissionManagerView;

  private View tvNotificationSettingView;

  private View btDeleteAccountView;

  private View tvChatView;

  private View tvConventionServiceView;

  private View tvBlacklistView;

  private View tvAccountSecurityView;

  private View tvFeedbackView;

  private View tvAboutView;

  private View tvRegistrationView;

  private View tvPrivacyPolicyView;

  private View llClearCacheView;

  private View llUpdatesView;

  private View tvContactUsView;

  private View constraintNofityView;

  /**
   * Uses the activity window's decor view as the root, so any view in the window can be found, not
   * only those in the content layout.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // imgBack gets no click listener. It is found by the base module's img_back id and checked to
    // be an ImageView.
    target.imgBack = Utils.findRequiredViewAsType(source, com.ixvera.ui.base.R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    target.tvToUpdate = Utils.findRequiredViewAsType(source, R.id.tv_to_update, "field 'tvToUpdate'", TextView.class);
    target.iv_notify = Utils.findRequiredViewAsType(source, R.id.iv_notify, "field 'iv_notify'", AppCompatImageView.class);
    // view is reused for every lookup below. Each block copies it into its own field before the
    // next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is absent, naming the field and method from the
    // description string. castView then checks that the same view is a TextView before it is
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.bt_out_login, "field 'btOutLogin' and method 'onViewClicked'");
    target.btOutLogin = Utils.castView(view, R.id.bt_out_login, "field 'btOutLogin'", TextView.class);
    btOutLoginView = view;
    // The debouncing listener drops a click that comes before the main thread has run the
    // re-enable it posts, so a quick double tap calls onViewClicked once. The enable flag is
    // shared by all such listeners, so a different button tapped in that window is ignored as
    // well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_notify, "field 'tv_notify' and method 'onViewClicked'");
    target.tv_notify = Utils.castView(view, R.id.tv_notify, "field 'tv_notify'", TextView.class);
    tvNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // rl_back, like every id after it, is bound only for its click, and no activity field receives
    // it.
    view = Utils.findRequiredView(source, com.ixvera.ui.base.R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_permission_manager, "method 'onViewClicked'");
    tvPermissionManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_notification_setting, "method 'onViewClicked'");
    tvNotificationSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.bt_delete_account, "method 'onViewClicked'");
    btDeleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onViewClicked'");
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_convention_service, "method 'onViewClicked'");
    tvConventionServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_blacklist, "method 'onViewClicked'");
    tvBlacklistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_account_security, "method 'onViewClicked'");
    tvAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_registration, "method 'onViewClicked'");
    tvRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onViewClicked'");
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_updates, "method 'onViewClicked'");
    llUpdatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_contact_us, "method 'onViewClicked'");
    tvContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The last lookup. Its clicks reach the notification toggle that onViewClicked tests before
    // its else-if chain.
    view = Utils.findRequiredView(source, R.id.constraint_nofity, "method 'onViewClicked'");
    constraintNofityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later line throws, the check above still treats the
    // binding as released.
    this.target = null;

    // Nulling these fields drops the activity's references to views of the discarded hierarchy.
    target.imgBack = null;
    target.tvClearCache = null;
    target.tvToUpdate = null;
    target.iv_notify = null;
    target.btOutLogin = null;
    target.tv_notify = null;

    // Removing each listener releases the anonymous listener that holds the activity through the
    // captured target, and the reference is then nulled. This list must match the constructor,
    // because a view bound there but not cleared here keeps its listener.
    btOutLoginView.setOnClickListener(null);
    btOutLoginView = null;
    tvNotifyView.setOnClickListener(null);
    tvNotifyView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvPermissionManagerView.setOnClickListener(null);
    tvPermissionManagerView = null;
    tvNotificationSettingView.setOnClickListener(null);
    tvNotificationSettingView = null;
    btDeleteAccountView.setOnClickListener(null);
    btDeleteAccountView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    tvConventionServiceView.setOnClickListener(null);
    tvConventionServiceView = null;
    tvBlacklistView.setOnClickListener(null);
    tvBlacklistView = null;
    tvAccountSecurityView.setOnClickListener(null);
    tvAccountSecurityView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvRegistrationView.setOnClickListener(null);
    tvRegistrationView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    llUpdatesView.setOnClickListener(null);
    llUpdatesView = null;
    tvContactUsView.setOnClickListener(null);
    tvContactUsView = null;
    constraintNofityView.setOnClickListener(null);
    constraintNofityView = null;
  }
}
