/*
 * Stores a PhotoAlbumActivity's count text and recycler view, both found by id under a root view
 * and either possibly null, then clears them on unbind; a second unbind throws.
 */
package com.ixvera.universityplaform.user.photoalbum;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.universityplaform.user.R;

public final class PhotoAlbumActivity_ViewBinding implements Unbinder {
  private PhotoAlbumActivity target;

  public PhotoAlbumActivity_ViewBinding(PhotoAlbumActivity target) {
    // The decor view is used as the root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoAlbumActivity_ViewBinding(PhotoAlbumActivity target, View source) {
    this.target = target;

    target.tv_num = Utils.findOptionalViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.recycler_view = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotoAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Emptying this.target first is what makes a repeated unbind fail with IllegalStateException.
    this.target = null;

    target.tv_num = null;
    target.recycler_view = null;
  }
}
