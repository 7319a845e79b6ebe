/*
 * Looks up iv_image in a fragment's root view and stores it in the fragment, then nulls that field
 * on unbind.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EnlargePhotoFragment_ViewBinding implements Unbinder {
  private EnlargePhotoFragment target;

  /**
   * This is the only constructor, because a fragment has no window. The source argument is the
   * fragment's inflated view.
   */
  public EnlargePhotoFragment_ViewBinding(final EnlargePhotoFragment target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    EnlargePhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
