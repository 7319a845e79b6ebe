/*
 * Binds a FilterDialog, which is itself a View and serves as its own search root. The filter list
 * is an optional field. The close, clear and query buttons each get a debounced listener that
 * passes the clicked view to the shared onViewClicked. unbind nulls the list field and detaches
 * all three listeners.
 */
package com.ixvera.universityplatform.home.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.home.R;

public final class FilterDialog_ViewBinding implements Unbinder {
  private FilterDialog target;

  /**
   * These three references exist only so unbind can remove the listeners later.
   */
  private View ivClose;

  private View roundClear;

  private View roundQuery;

  public FilterDialog_ViewBinding(FilterDialog target) {
    // The dialog doubles as the source View, so lookups search its own children.
    this(target, target);
  }

  public FilterDialog_ViewBinding(final FilterDialog target, View source) {
    this.target = target;

    View view;
    target.recycer_view_filter = Utils.findOptionalViewAsType(source, R.id.recycer_view_filter, "field 'recycer_view_filter'", RecyclerView.class);
    // Required lookup: each of the three buttons must exist, or construction throws.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.round_clear, "method 'onViewClicked'");
    roundClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.round_query, "method 'onViewClicked'");
    roundQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycer_view_filter = null;

    // Detaching the listeners drops their captured reference to the dialog.
    ivClose.setOnClickListener(null);
    ivClose = null;
    roundClear.setOnClickListener(null);
    roundClear = null;
    roundQuery.setOnClickListener(null);
    roundQuery = null;
  }
}
