/*
 * Wires LanguageLikeActivity to its layout. The list and the right title are looked up by id into
 * its fields, and the right title and the back button both call onViewClicked through debouncing
 * listeners, which drop repeat clicks that arrive in quick succession. Both clickable views are
 * kept so unbind can detach their listeners and clear the fields; a second unbind throws.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LanguageLikeActivity_ViewBinding implements Unbinder {
  private LanguageLikeActivity target;

  private View rightTitleView;

  private View backView;

  public LanguageLikeActivity_ViewBinding(LanguageLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanguageLikeActivity_ViewBinding(final LanguageLikeActivity target, View source) {
    this.target = target;

    View view;
    target.rcvLanguage = Utils.findRequiredViewAsType(source, R.id.rcv_language, "field 'rcvLanguage'", RecyclerView.class);
    // The right title is both a bound field and a click target, so the view is fetched once, cast
    // to TextView for the field and given the listener.
    view = Utils.findRequiredView(source, com.ixvera.ui.base.R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, com.ixvera.ui.base.R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is only a click target, so it gets no field in the activity.
    view = Utils.findRequiredView(source, com.ixvera.ui.base.R.id.rl_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageLikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvLanguage = null;
    target.rightTitle = null;

    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
