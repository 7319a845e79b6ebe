/*
 * Binds the content editor and nine-photo picker fields of ReportActivity and sends submit-button
 * clicks to onViewClicked. It uses Butter Knife's required lookups, which throw when a view is
 * missing or has the wrong type. unbind undoes the binding once.
 */
package com.ixvera.crystalMall.live.report;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout;
import com.ixvera.universityplatform.home.R;

public final class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View view5a;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", BGASortableNinePhotoLayout.class);
    view5a = Utils.findRequiredView(source, R.id.round_submit, "method 'onViewClicked'");
    view5a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // Clearing target first makes a second unbind fail with this message rather than touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_content = null;
    target.ivSelect = null;

    view5a.setOnClickListener(null);
    view5a = null;
  }
}
