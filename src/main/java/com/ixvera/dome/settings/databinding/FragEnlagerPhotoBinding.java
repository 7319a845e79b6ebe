/*
 * Gives typed access to the image and save text of the frag_enlager_photo layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up the two children in order and
 * throws naming the first missing id.
 */
package com.ixvera.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.dome.settings.R;

public final class FragEnlagerPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSave;

  private FragEnlagerPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvSave) {
    // Set once here; only bind reaches this constructor, after both lookups succeed.
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the same object that bind received.
    return rootView;
  }

  @NonNull
  public static FragEnlagerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEnlagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the result the layout root, which bind expects.
    View root = inflater.inflate(R.layout.frag_enlager_photo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since attachToParent true leads here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEnlagerPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // If both iv_image and tv_save are absent, the message names iv_image only.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // A top element other than RelativeLayout throws ClassCastException here.
      return new FragEnlagerPhotoBinding((RelativeLayout) rootView, ivImage, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
