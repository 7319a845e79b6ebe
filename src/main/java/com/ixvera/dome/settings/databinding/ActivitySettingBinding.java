/*
 * Binds the many rows and buttons of the activity_setting layout to typed fields under a
 * LinearLayout root. Callers reach it through inflate, which inflates detached, attaches by hand
 * when asked and then calls bind, or through bind directly on an existing root. bind resolves
 * twenty children one by one in declaration order; the first one not found aborts the whole bind,
 * so no partially filled holder is ever returned. Field types are fixed here, so a view whose id
 * matches but whose class differs also fails bind.
 */
package com.ixvera.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvera.dome.settings.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all
 * twenty lookups succeed.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDeleteAccount;

  @NonNull
  public final TextView btOutLogin;

  @NonNull
  public final ConstraintLayout constraintNofity;

  @NonNull
  public final AppCompatImageView ivNotify;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llUpdates;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvBlacklist;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvConventionService;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNotificationSetting;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvPermissionManager;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvToUpdate;

  /**
   * Arguments must follow the field order exactly; all twenty are non-null because bind breaks out
   * before reaching this call if any lookup returned null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btDeleteAccount, @NonNull TextView btOutLogin,
      @NonNull ConstraintLayout constraintNofity, @NonNull AppCompatImageView ivNotify,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llUpdates, @NonNull TextView tvAbout,
      @NonNull TextView tvAccountSecurity, @NonNull TextView tvBlacklist, @NonNull TextView tvChat,
      @NonNull TextView tvClearCache, @NonNull TextView tvContactUs,
      @NonNull TextView tvConventionService, @NonNull TextView tvFeedback,
      @NonNull TextView tvNotificationSetting, @NonNull TextView tvNotify,
      @NonNull TextView tvPermissionManager, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRegistration, @NonNull TextView tvToUpdate) {
    this.rootView = rootView;
    this.btDeleteAccount = btDeleteAccount;
    this.btOutLogin = btOutLogin;
    this.constraintNofity = constraintNofity;
    this.ivNotify = ivNotify;
    this.llClearCache = llClearCache;
    this.llUpdates = llUpdates;
    this.tvAbout = tvAbout;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvBlacklist = tvBlacklist;
    this.tvChat = tvChat;
    this.tvClearCache = tvClearCache;
    this.tvContactUs = tvContactUs;
    this.tvConventionService = tvConventionService;
    this.tvFeedback = tvFeedback;
    this.tvNotificationSetting = tvNotificationSetting;
    this.tvNotify = tvNotify;
    this.tvPermissionManager = tvPermissionManager;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegistration = tvRegistration;
    this.tvToUpdate = tvToUpdate;
  }

  /**
   * Covariant return: callers get the LinearLayout type directly without casting the ViewBinding
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the returned root has no
    // parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the value passed to bind is always the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The id variable is overwritten before each lookup, so after a break it still holds the id
    // that failed; for example, if only tv_feedback is absent, the first thirteen lookups succeed
    // and id equals R.id.tv_feedback when the block is left.
    missingId: {
      id = R.id.bt_delete_account;
      TextView btDeleteAccount = rootView.findViewById(id);
      if (btDeleteAccount == null) {
        break missingId;
      }

      id = R.id.bt_out_login;
      TextView btOutLogin = rootView.findViewById(id);
      if (btOutLogin == null) {
        break missingId;
      }

      id = R.id.constraint_nofity;
      // findViewById infers its return type from the assignment, so a view with this id that is
      // not a ConstraintLayout throws ClassCastException here instead of breaking out.
      ConstraintLayout constraintNofity = rootView.findViewById(id);
      if (constraintNofity == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      // The same typed lookup applies here: the view must be an AppCompatImageView or a subclass
      // of it.
      AppCompatImageView ivNotify = rootView.findViewById(id);
      if (ivNotify == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these rows may be nested at any
      // depth; if two views share an id, only the one findViewById returns is bound.
      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_updates;
      LinearLayout llUpdates = rootView.findViewById(id);
      if (llUpdates == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account_security;
      TextView tvAccountSecurity = rootView.findViewById(id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tv_blacklist;
      TextView tvBlacklist = rootView.findViewById(id);
      if (tvBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = rootView.findViewById(id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_convention_service;
      TextView tvConventionService = rootView.findViewById(id);
      if (tvConventionService == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_notification_setting;
      TextView tvNotificationSetting = rootView.findViewById(id);
      if (tvNotificationSetting == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_permission_manager;
      TextView tvPermissionManager = rootView.findViewById(id);
      if (tvPermissionManager == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_registration;
      TextView tvRegistration = rootView.findViewById(id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tv_to_update;
      TextView tvToUpdate = rootView.findViewById(id);
      if (tvToUpdate == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a top element other than LinearLayout throws
      // ClassCastException after all the children were found.
      return new ActivitySettingBinding((LinearLayout) rootView, btDeleteAccount, btOutLogin,
          constraintNofity, ivNotify, llClearCache, llUpdates, tvAbout, tvAccountSecurity,
          tvBlacklist, tvChat, tvClearCache, tvContactUs, tvConventionService, tvFeedback,
          tvNotificationSetting, tvNotify, tvPermissionManager, tvPrivacyPolicy, tvRegistration,
          tvToUpdate);
    }
    // Only one id is ever named in the message, even when several views are absent, because the
    // block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
