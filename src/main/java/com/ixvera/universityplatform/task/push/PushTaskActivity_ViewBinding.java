/*
 * Binds PushTaskActivity's views: a ViewPager, two tab labels with their indicator views, two
 * clickable LinearLayout tabs and a back icon. All three clickable views send clicks to the single
 * onViewClicked handler. Their references are kept here so that unbind can remove the listeners.
 * Unbind nulls every bound field on the activity and throws if called a second time.
 */
package com.ixvera.universityplatform.task.push;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.task.R;

public final class PushTaskActivity_ViewBinding implements Unbinder {
  private PushTaskActivity target;

  private View view7f0b0175;

  private View view7f0b0174;

  private View view7f0b00fd;

  /**
   * Uses the decor view, so it must be called after the activity's layout has been set.
   */
  public PushTaskActivity_ViewBinding(PushTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushTaskActivity_ViewBinding(final PushTaskActivity target, View source) {
    this.target = target;

    target.viewpage = Utils.findOptionalViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.tv_help_ta = Utils.findOptionalViewAsType(source, R.id.tv_help_ta, "field 'tv_help_ta'", TextView.class);
    // A plain findViewById with no type cast and no error, so view_help_ta is null if the id is
    // missing. view_help_me below behaves the same way.
    target.view_help_ta = source.findViewById(R.id.view_help_ta);
    target.tv_help_me = Utils.findOptionalViewAsType(source, R.id.tv_help_me, "field 'tv_help_me'", TextView.class);
    target.view_help_me = source.findViewById(R.id.view_help_me);
    View view;
    // Required lookup: construction throws if ll_help_ta is missing, and castView requires it to
    // be a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_help_ta, "method 'onViewClicked'");
    target.ll_help_ta = Utils.castView(view, R.id.ll_help_ta, "field 'll_help_ta'", LinearLayout.class);
    view7f0b0175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_me, "method 'onViewClicked'");
    target.ll_help_me = Utils.castView(view, R.id.ll_help_me, "field 'll_help_me'", LinearLayout.class);
    view7f0b0174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back gets only a click listener and no field on the activity. Its listener can therefore
    // be removed only through the reference stored here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0b00fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpage = null;
    target.tv_help_ta = null;
    target.view_help_ta = null;
    target.tv_help_me = null;
    target.view_help_me = null;
    target.ll_help_ta = null;
    target.ll_help_me = null;

    // Listener removal goes through the stored views, because the target's fields were nulled
    // above and iv_back never had one.
    view7f0b0175.setOnClickListener(null);
    view7f0b0175 = null;
    view7f0b0174.setOnClickListener(null);
    view7f0b0174 = null;
    view7f0b00fd.setOnClickListener(null);
    view7f0b00fd = null;
  }
}
