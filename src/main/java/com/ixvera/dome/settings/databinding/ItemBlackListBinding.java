/*
 * Binds one row of the item_black_list layout: a user image, a nested rounded container and a user
 * name text under a ConstraintLayout root. The inflate overloads inflate detached, attach on
 * request and delegate to bind, which resolves the three children in order and throws naming the
 * first missing id. Because every field is resolved once, a row holder can be reused without
 * repeating the lookups.
 */
package com.ixvera.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.dome.settings.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Only bind creates instances, so each holder is either complete or never exists.
 */
public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final TextView tvUserName;

  /**
   * All three children are non-null at this point because bind leaves its block before the call if
   * any lookup fails.
   */
  private ItemBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserLogo, @NonNull RoundRectView roundRectView,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.roundRectView = roundRectView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, typically a list container, only supplies layout params; with false the result
    // is the row root itself.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      // Adding to the parent here needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_user_logo;
      // CircleImageView comes from the base widget package; a view with this id of another class
      // makes the typed lookup throw ClassCastException.
      CircleImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.round_rect_view;
      // findViewById searches all descendants, so the image may sit inside this rounded view and
      // still be found above.
      RoundRectView roundRectView = rootView.findViewById(id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the row's top element is not a ConstraintLayout.
      return new ItemBlackListBinding((ConstraintLayout) rootView, ivUserLogo, roundRectView,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
