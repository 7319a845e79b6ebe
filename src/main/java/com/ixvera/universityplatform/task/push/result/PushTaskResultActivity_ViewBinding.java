/*
 * Binds PushTaskResultActivity's views. A required clickable tv_certification, an optional
 * description text and a required clickable tv_go_home are looked up, and both clicks are
 * forwarded to onViewClicked. The clickable views are also held here, so that unbind can clear
 * their listeners after nulling the activity's fields. Unbind throws if called twice.
 */
package com.ixvera.universityplatform.task.push.result;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.task.R;

public final class PushTaskResultActivity_ViewBinding implements Unbinder {
  private PushTaskResultActivity target;

  private View view7f0b01c9;

  private View view7f0b0168;

  /**
   * The decor-view lookup requires the content view to be set already.
   */
  public PushTaskResultActivity_ViewBinding(PushTaskResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushTaskResultActivity_ViewBinding(final PushTaskResultActivity target, View source) {
    this.target = target;

    View view;
    // Construction throws if tv_certification is missing or is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_certification, "method 'onViewClicked'");
    target.tv_certification = Utils.castView(view, R.id.tv_certification, "field 'tv_certification'", TextView.class);
    view7f0b01c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Optional lookup, so tv_certification_des may be null.
    target.tv_certification_des = Utils.findOptionalViewAsType(source, R.id.tv_certification_des, "field 'tv_certification_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onViewClicked'");
    target.tv_go_home = Utils.castView(view, R.id.tv_go_home, "field 'tv_go_home'", TextView.class);
    view7f0b0168 = view;
    // Both buttons share onViewClicked, which receives the clicked view and must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushTaskResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_certification = null;
    target.tv_certification_des = null;
    target.tv_go_home = null;

    // The listeners are removed through the stored views, since the target's fields were cleared
    // just above.
    view7f0b01c9.setOnClickListener(null);
    view7f0b01c9 = null;
    view7f0b0168.setOnClickListener(null);
    view7f0b0168 = null;
  }
}
