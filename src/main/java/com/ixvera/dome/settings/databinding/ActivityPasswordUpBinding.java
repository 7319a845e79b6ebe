/*
 * Gives typed access to the views of the activity_password_up layout under a LinearLayout root.
 * Both inflate overloads end in bind, and bind also accepts a root inflated elsewhere. bind looks
 * up each required child by id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find; the object keeps no other state.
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
import com.ixvera.ui.base.tablayout.PasswordView;

/**
 * The constructor is private, so instances come only from bind, and each field holds a view that
 * was found under the root when bind ran.
 */
public final class ActivityPasswordUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordView etText;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final TextView tvConnet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvTop3;

  @NonNull
  public final View vView1;

  @NonNull
  public final View vView2;

  private ActivityPasswordUpBinding(@NonNull LinearLayout rootView, @NonNull PasswordView etText,
      @NonNull LinearLayout llView2, @NonNull TextView tvConnet, @NonNull TextView tvTitle,
      @NonNull TextView tvTop1, @NonNull TextView tvTop2, @NonNull TextView tvTop3,
      @NonNull View vView1, @NonNull View vView2) {
    this.rootView = rootView;
    this.etText = etText;
    this.llView2 = llView2;
    this.tvConnet = tvConnet;
    this.tvTitle = tvTitle;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.tvTop3 = tvTop3;
    this.vView1 = vView1;
    this.vView2 = vView2;
  }

  /**
   * Returns the root given to bind, already narrowed to LinearLayout, with no lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML have no container to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs; a given parent only supplies layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_password_up, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order and stop at the first absent view, so a layout lacking both
    // tv_top2 and v_view1 is reported as missing tv_top2 only.
    missingId: {
      id = R.id.et_text;
      PasswordView etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ll_view2;
      LinearLayout llView2 = rootView.findViewById(id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.tv_connet;
      TextView tvConnet = rootView.findViewById(id);
      if (tvConnet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top1;
      TextView tvTop1 = rootView.findViewById(id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_top2;
      TextView tvTop2 = rootView.findViewById(id);
      if (tvTop2 == null) {
        break missingId;
      }

      id = R.id.tv_top3;
      TextView tvTop3 = rootView.findViewById(id);
      if (tvTop3 == null) {
        break missingId;
      }

      id = R.id.v_view1;
      View vView1 = rootView.findViewById(id);
      if (vView1 == null) {
        break missingId;
      }

      id = R.id.v_view2;
      View vView2 = rootView.findViewById(id);
      if (vView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityPasswordUpBinding((LinearLayout) rootView, etText, llView2, tvConnet,
          tvTitle, tvTop1, tvTop2, tvTop3, vView1, vView2);
    }
    // getResourceName turns the numeric id into package:type/entry form, giving a message such as
    // "Missing required view with ID: <package>:id/tv_top2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
