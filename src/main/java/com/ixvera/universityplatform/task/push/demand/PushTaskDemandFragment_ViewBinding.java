/*
 * Binds PushTaskDemandFragment's form views against the source view passed in. The views are a
 * clickable type selector, name and description inputs, a description counter, a sortable photo
 * grid and a next button. Both clickable views forward to onViewClicked. Only the two-argument
 * constructor exists, so the caller must supply the view to search. Unbind clears the fragment's
 * fields and the listeners, and throws on a second call.
 */
package com.ixvera.universityplatform.task.push.demand;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout;
import com.ixvera.universityplatform.task.R;

public final class PushTaskDemandFragment_ViewBinding implements Unbinder {
  private PushTaskDemandFragment target;

  private View view7f0b01e0;

  private View view7f0b0173;

  public PushTaskDemandFragment_ViewBinding(final PushTaskDemandFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: construction throws if tv_type_value is missing or is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_type_value, "method 'onViewClicked'");
    target.tv_type_value = Utils.castView(view, R.id.tv_type_value, "field 'tv_type_value'", TextView.class);
    view7f0b01e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_name = Utils.findOptionalViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_des = Utils.findOptionalViewAsType(source, R.id.et_des, "field 'et_des'", EditText.class);
    target.tv_des_num = Utils.findOptionalViewAsType(source, R.id.tv_des_num, "field 'tv_des_num'", TextView.class);
    // If a view of a different type sits under this id, the lookup throws instead of returning
    // null. It returns null only when the id is absent.
    target.iv_select = Utils.findOptionalViewAsType(source, R.id.iv_select, "field 'iv_select'", BGASortableNinePhotoLayout.class);
    // tv_next is only a click source; the fragment holds no field for it.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view7f0b0173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushTaskDemandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_value = null;
    target.et_name = null;
    target.et_des = null;
    target.tv_des_num = null;
    target.iv_select = null;

    // The stored view references are needed here, since tv_next has no target field to reach it
    // through.
    view7f0b01e0.setOnClickListener(null);
    view7f0b01e0 = null;
    view7f0b0173.setOnClickListener(null);
    view7f0b0173 = null;
  }
}
