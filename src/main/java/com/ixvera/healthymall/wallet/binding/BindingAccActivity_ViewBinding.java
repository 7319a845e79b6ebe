/*
 * Connects the three account-type buttons of BindingAccActivity to its onClick, and undoes that on
 * unbind. The constructor finds each view, keeps it in a field and sets a debouncing listener that
 * forwards to target.onClick. unbind clears the listeners and the references.
 */
package com.ixvera.healthymall.wallet.binding;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.healthymall.wallet.R;

public class BindingAccActivity_ViewBinding implements Unbinder {
  private BindingAccActivity target;

  private View view37c2;

  private View view372b;

  private View view3737;

  public BindingAccActivity_ViewBinding(BindingAccActivity target) {
    // When no root is given, the views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindingAccActivity_ViewBinding(final BindingAccActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the text names the bound method for that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_ali, "method 'onClick'");
    view37c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onClick'");
    view372b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank, "method 'onClick'");
    view3737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners and nulling the fields stops the views from holding on to the
    // activity.
    view37c2.setOnClickListener(null);
    view37c2 = null;
    view372b.setOnClickListener(null);
    view372b = null;
    view3737.setOnClickListener(null);
    view3737 = null;
  }
}
