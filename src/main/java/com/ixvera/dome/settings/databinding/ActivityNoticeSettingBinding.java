/*
 * Inflates the notice-setting layout and holds its root LinearLayout and the iv_switch image view.
 * Both inflate forms end in bind, which finds the switch in the root and builds the binding
 * through the private constructor.
 */
package com.ixvera.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.dome.settings.R;

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  private ActivityNoticeSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSwitch) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    ImageView ivSwitch = rootView.findViewById(R.id.iv_switch);
    // A missing iv_switch throws an error naming the ID's resource, instead of building a binding
    // with a null field.
    if (ivSwitch == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.iv_switch)));
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new ActivityNoticeSettingBinding((LinearLayout) rootView, ivSwitch);
  }
}
