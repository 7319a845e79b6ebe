/*
 * Wires a ClassifyActivity to its layout. The constructor looks up four optional views by id,
 * stores them in the activity's fields, and gives the required more-button a debounced click
 * listener that forwards to onViewClicked. unbind clears those fields and detaches the listener,
 * and may run only once per binding.
 */
package com.ixvera.universityplatform.home.classfiy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.home.R;

public final class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the activity has no field for this
   * view.
   */
  private View ivMore;

  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyActivity_ViewBinding(final ClassifyActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the layout lacks the id, so the activity must
    // null-check these.
    target.rvType = Utils.findOptionalViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.listenViewpager = Utils.findOptionalViewAsType(source, R.id.listen_viewpager, "field 'listenViewpager'", ViewPager.class);
    target.group_data = Utils.findOptionalViewAsType(source, R.id.group_data, "field 'group_data'", Group.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // Required lookup: a layout without iv_more makes this throw instead of silently losing the
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyActivity target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of touching stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.listenViewpager = null;
    target.group_data = null;
    target.tv_no_data = null;

    ivMore.setOnClickListener(null);
    ivMore = null;
  }
}
