/*
 * Binds the account-security layout, giving typed access to its three text views for password
 * change, logout and phone change on a LinearLayout root. The lookups happen once in bind; after
 * that the fields are plain final references to views inside the same tree.
 */
package com.ixvera.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.dome.settings.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvLogoutAccount;

  @NonNull
  public final TextView tvModifyPhone;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangePassword, @NonNull TextView tvLogoutAccount,
      @NonNull TextView tvModifyPhone) {
    this.rootView = rootView;
    this.tvChangePassword = tvChangePassword;
    this.tvLogoutAccount = tvLogoutAccount;
    this.tvModifyPhone = tvModifyPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build layout params for the root from that
    // container, while false keeps the returned view as the layout root; the later addView uses
    // those params.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_change_password;
      // The casts rely on each of these ids belonging to a TextView; a view of another class under
      // the same id throws ClassCastException here rather than when the field is first used.
      TextView tvChangePassword = (TextView) rootView.findViewById(id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_logout_account;
      TextView tvLogoutAccount = (TextView) rootView.findViewById(id);
      if (tvLogoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_modify_phone;
      TextView tvModifyPhone = (TextView) rootView.findViewById(id);
      if (tvModifyPhone == null) {
        break missingId;
      }

      return new ActivityAccountSecurityBinding((LinearLayout) rootView, tvChangePassword,
          tvLogoutAccount, tvModifyPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so a missing view fails at bind time rather than later, when a field that would
    // otherwise be null is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
