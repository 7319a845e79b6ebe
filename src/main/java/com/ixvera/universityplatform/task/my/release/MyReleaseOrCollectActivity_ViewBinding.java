/*
 * Connects MyReleaseOrCollectActivity's view fields and click handling to its inflated layout, and
 * undoes both on unbind. The constructors find each id under a root view and store the views in
 * the activity's fields. The two title views also get debounced listeners that forward to
 * onViewClicked. unbind later nulls those fields and detaches the listeners through the view
 * references this binding keeps, and it can run only once because it clears the target reference.
 */
package com.ixvera.universityplatform.task.my.release;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.universityplatform.task.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class MyReleaseOrCollectActivity_ViewBinding implements Unbinder {
  private MyReleaseOrCollectActivity target;

  /**
   * Kept so unbind can still detach the listener after it has nulled target.title_service, which
   * holds the same view.
   */
  private View view1775;

  private View view1995;

  public MyReleaseOrCollectActivity_ViewBinding(MyReleaseOrCollectActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyReleaseOrCollectActivity_ViewBinding(final MyReleaseOrCollectActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails construction when title_service is missing instead of leaving a null
    // field. castView also fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.title_service, "method 'onViewClicked'");
    target.title_service = Utils.castView(view, R.id.title_service, "field 'title_service'", TextView.class);
    view1775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both title views pass the clicked view to the same handler, so that argument is the only
        // way onViewClicked can tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_demand, "method 'onViewClicked'");
    target.title_demand = Utils.castView(view, R.id.title_demand, "field 'title_demand'", TextView.class);
    view1995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Optional lookups yield null when the layout lacks the id, so the activity has to null-check
    // line1, line2 and listen_viewpager before using them.
    target.line1 = Utils.findOptionalViewAsType(source, R.id.line1, "field 'line1'", RoundRectView.class);
    target.line2 = Utils.findOptionalViewAsType(source, R.id.line2, "field 'line2'", RoundRectView.class);
    target.listen_viewpager = Utils.findOptionalViewAsType(source, R.id.listen_viewpager, "field 'listen_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyReleaseOrCollectActivity target = this.target;
    // A second unbind lands here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_service = null;
    target.title_demand = null;
    target.line1 = null;
    target.line2 = null;
    target.listen_viewpager = null;

    view1775.setOnClickListener(null);
    view1775 = null;
    view1995.setOnClickListener(null);
    view1995 = null;
  }
}
