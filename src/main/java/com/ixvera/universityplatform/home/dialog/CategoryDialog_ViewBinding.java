package com.ixvera.universityplatform.home.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.home.R;

public final class CategoryDialog_ViewBinding implements Unbinder {
  private CategoryDialog target;

  private View ivClose;

  public CategoryDialog_ViewBinding(CategoryDialog target) {
    this(target, target);
  }

  /**
   * Looks up recycler_view and iv_close inside the category dialog, which acts as its own source
   * view. The list is stored in the dialog, and a close tap calls its onViewClicked. Both lookups
   * are required, so a missing or mistyped view throws IllegalStateException here.
   */
  public CategoryDialog_ViewBinding(final CategoryDialog target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A target of null means unbind already ran, so a repeat call throws.
    CategoryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    // Without this, the anonymous listener would keep the dialog reachable from iv_close.
    ivClose.setOnClickListener(null);
    ivClose = null;
  }
}
