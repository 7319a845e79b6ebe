/*
 * Binds MyCollectActivity's views with ButterKnife. The service title, demand title and back views
 * are required, and all three route clicks to the activity's onViewClicked(View). Two
 * RoundRectView indicators and a ViewPager are optional. The title views are stored in the
 * activity, but the back view is kept only by this binding. unbind() clears the five activity
 * fields and then removes all three listeners.
 */
package com.ixvera.universityplatform.task.my.collect;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.task.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  private View serviceTitleView;

  private View demandTitleView;

  /**
   * The activity has no back-view field, so this is the only reference unbind() can use to detach
   * that listener.
   */
  private View backView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // If title_service is missing or is not a TextView, construction throws before any later view
    // is bound.
    view = Utils.findRequiredView(source, R.id.title_service, "method 'onViewClicked'");
    target.title_service = Utils.castView(view, R.id.title_service, "field 'title_service'", TextView.class);
    serviceTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_demand, "method 'onViewClicked'");
    target.title_demand = Utils.castView(view, R.id.title_demand, "field 'title_demand'", TextView.class);
    demandTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // line1, line2 and listen_viewpager may be absent, which leaves null fields that the activity
    // has to check.
    target.line1 = Utils.findOptionalViewAsType(source, R.id.line1, "field 'line1'", RoundRectView.class);
    target.line2 = Utils.findOptionalViewAsType(source, R.id.line2, "field 'line2'", RoundRectView.class);
    target.listen_viewpager = Utils.findOptionalViewAsType(source, R.id.listen_viewpager, "field 'listen_viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_service = null;
    target.title_demand = null;
    target.line1 = null;
    target.line2 = null;
    target.listen_viewpager = null;

    serviceTitleView.setOnClickListener(null);
    serviceTitleView = null;
    demandTitleView.setOnClickListener(null);
    demandTitleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
