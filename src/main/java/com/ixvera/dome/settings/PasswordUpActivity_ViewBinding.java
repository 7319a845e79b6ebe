/*
 * Binds the nine views of a password screen to its activity's fields, with no click handlers. The
 * constructor looks each view up by ID in the root and casts it to the field's type, and unbind
 * sets all nine back to null. Since no listeners are attached, the target is the only reference
 * kept here.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ixvera.ui.base.tablayout.PasswordView;

public class PasswordUpActivity_ViewBinding implements Unbinder {
  private PasswordUpActivity target;

  public PasswordUpActivity_ViewBinding(PasswordUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordUpActivity_ViewBinding(final PasswordUpActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvConnet = Utils.findRequiredViewAsType(source, R.id.tv_connet, "field 'tvConnet'", TextView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", PasswordView.class);
    target.tvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'tvTop1'", TextView.class);
    target.tvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'tvTop2'", TextView.class);
    // v_view1 and v_view2 are bound as plain View, so any view type in the layout is accepted.
    target.vView1 = Utils.findRequiredViewAsType(source, R.id.v_view1, "field 'vView1'", View.class);
    target.vView2 = Utils.findRequiredViewAsType(source, R.id.v_view2, "field 'vView2'", View.class);
    target.tvTop3 = Utils.findRequiredViewAsType(source, R.id.tv_top3, "field 'tvTop3'", TextView.class);
    // The activity field keeps the name ll_view2, underscore included, and the binding depends on
    // that exact name.
    target.ll_view2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'll_view2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PasswordUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.tvTitle = null;
    target.tvConnet = null;
    target.etText = null;
    target.tvTop1 = null;
    target.tvTop2 = null;
    target.vView1 = null;
    target.vView2 = null;
    target.tvTop3 = null;
    target.ll_view2 = null;
  }
}
