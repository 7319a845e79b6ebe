/*
 * Binds the list_item_permission layout, a LinearLayout root with three TextViews. inflate creates
 * the tree and passes it to bind, which resolves the text views by id and throws if any is
 * missing, so a constructed instance always has every field set.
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

public final class ListItemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root itself rather than by an id lookup, so it
   * exposes the row's root under a public name.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenCloseTag;

  private ListItemPermissionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemView,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvOpenCloseTag) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvOpenCloseTag = tvOpenCloseTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // here and never reaches the missing-view message. This step cannot trigger a break.
      LinearLayout itemView = (LinearLayout) rootView;

      // Checked in the order description, name, open-close tag. The first one absent is the one
      // named in the exception.
      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_close_tag;
      TextView tvOpenCloseTag = (TextView) rootView.findViewById(id);
      if (tvOpenCloseTag == null) {
        break missingId;
      }

      return new ListItemPermissionBinding((LinearLayout) rootView, itemView, tvDescription, tvName,
          tvOpenCloseTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
