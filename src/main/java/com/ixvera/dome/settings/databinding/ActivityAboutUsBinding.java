/*
 * Gives typed access to the about-us layout: its logo image, title view and edition text. inflate
 * builds the view tree from the layout resource and passes its root to bind, which looks up each
 * child by id once and keeps it in a final field. Nothing else is stored, so a binding stays tied
 * to the one tree it was built from.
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

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.dome.settings.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivLogo;

  @NonNull
  public final View title;

  @NonNull
  public final TextView tvShowEdition;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusImageView ivLogo,
      @NonNull View title, @NonNull TextView tvShowEdition) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.title = title;
    this.tvShowEdition = tvShowEdition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and bind needs that root; attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_logo;
      RadiusImageView ivLogo = (RadiusImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_show_edition;
      TextView tvShowEdition = (TextView) rootView.findViewById(id);
      if (tvShowEdition == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, ivLogo, title,
          tvShowEdition);
    }
    // Reached only through a break, so id holds the first lookup that failed; for a missing title
    // the message ends in a resource name such as <package>:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
