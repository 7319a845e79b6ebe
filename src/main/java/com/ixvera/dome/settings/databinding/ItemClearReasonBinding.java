/*
 * Binds one reason row of the item_clear_reason layout: a check image, a reason text, and the
 * LinearLayout root, which is also exposed as llReasonSelect. inflate creates the root detached,
 * attaches it on request, and passes it to bind, which finds the two children by id or throws
 * naming the first one missing.
 */
package com.ixvera.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.dome.settings.R;

public final class ItemClearReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivReasonCheck and tvClearReason are looked up by id; llReasonSelect is not, as bind shows.
   */
  @NonNull
  public final ImageView ivReasonCheck;

  /**
   * Holds the same object as rootView, since bind sets both from the root.
   */
  @NonNull
  public final LinearLayout llReasonSelect;

  @NonNull
  public final TextView tvClearReason;

  private ItemClearReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReasonCheck, @NonNull LinearLayout llReasonSelect,
      @NonNull TextView tvClearReason) {
    this.rootView = rootView;
    this.ivReasonCheck = ivReasonCheck;
    this.llReasonSelect = llReasonSelect;
    this.tvClearReason = tvClearReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the view returned is the row root that bind expects.
    View root = inflater.inflate(R.layout.item_clear_reason, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_reason_check;
      ImageView ivReasonCheck = rootView.findViewById(id);
      if (ivReasonCheck == null) {
        break missingId;
      }

      // The select container is the root itself, so no lookup is done, id stays
      // R.id.iv_reason_check, and this step cannot trigger the missing-view exception.
      LinearLayout llReasonSelect = (LinearLayout) rootView;

      // id is updated only here, so a missing reason text is reported as tv_clear_reason, while a
      // missing check image, found first, is reported as iv_reason_check.
      id = R.id.tv_clear_reason;
      TextView tvClearReason = rootView.findViewById(id);
      if (tvClearReason == null) {
        break missingId;
      }

      // The root is cast twice to the same type; if it is not a LinearLayout, the earlier cast
      // already threw ClassCastException.
      return new ItemClearReasonBinding((LinearLayout) rootView, ivReasonCheck, llReasonSelect,
          tvClearReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
