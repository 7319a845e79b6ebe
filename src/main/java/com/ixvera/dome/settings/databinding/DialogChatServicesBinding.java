/*
 * Binds the dialog_chat_services layout, whose root is a RoundRectView from the shapeofview
 * library, and its one close image. inflate creates the root detached, adds it to the parent only
 * on request, and passes it to bind, which finds the close image or throws.
 */
package com.ixvera.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.dome.settings.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class DialogChatServicesBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  private DialogChatServicesBinding(@NonNull RoundRectView rootView,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  /**
   * Returns the root as a RoundRectView so callers can use its own methods without casting.
   */
  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the dialog root; a parent, when given, only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.dialog_chat_services, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // R.id.iv_close must resolve to an AppCompatImageView or subclass; otherwise the typed
      // lookup throws ClassCastException.
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must itself be a RoundRectView or this cast throws.
      return new DialogChatServicesBinding((RoundRectView) rootView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
