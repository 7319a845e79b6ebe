/*
 * Binds the photo-enlarge layout: a PreviewViewPager and a done text view on a RelativeLayout
 * root. bind finds the pager first and then the done view, and a binding exists only if both are
 * present.
 */
package com.ixvera.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.dome.settings.R;
import com.luck.picture.lib.widget.PreviewViewPager;

public final class ActivityEnlargePhotoBinding implements ViewBinding {
  /**
   * RelativeLayout because bind casts the root to that class; getRoot returns it with this
   * narrower type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final TextView tvDone;

  private ActivityEnlargePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewViewPager previewPager, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.previewPager = previewPager;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnlargePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnlargePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enlarge_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnlargePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preview_pager;
      // PreviewViewPager comes from the imported picture library; the cast throws
      // ClassCastException if the layout puts a different class under preview_pager.
      PreviewViewPager previewPager = (PreviewViewPager) rootView.findViewById(id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = (TextView) rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      return new ActivityEnlargePhotoBinding((RelativeLayout) rootView, previewPager, tvDone);
    }
    // Example: a tree that has the pager but no done view reaches here with id equal to
    // R.id.tv_done, giving a message that ends in <package>:id/tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
