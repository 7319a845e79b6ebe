/*
 * Wires DemandDetailsActivity's views with ButterKnife. Five clickable views (user logo, follows,
 * collection, chat and buy) are required, and each routes clicks to the activity's single
 * onViewClicked(View). The remaining display views are optional and may stay null. The constructor
 * fills the activity's fields from a root view. unbind() reverses this by nulling those fields and
 * detaching every listener, and after that the binding cannot be reused.
 */
package com.ixvera.universityplatform.task.demand.details;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.universityplatform.task.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class DemandDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value marks the binding as already
   * released.
   */
  private DemandDetailsActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, so unbind() can still reach it to
   * detach its listener after the activity's fields are nulled.
   */
  private View userLogoView;

  private View followsView;

  private View collectionView;

  private View chatView;

  private View buyView;

  public DemandDetailsActivity_ViewBinding(DemandDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener captures it. Those listeners keep the
   * activity reachable from its views until unbind() removes them.
   */
  public DemandDetailsActivity_ViewBinding(final DemandDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the 'onViewClicked' binding if the id
    // is absent, so a layout without this view fails at bind time rather than on click. castView
    // then checks that the view is a CircleImageView.
    view = Utils.findRequiredView(source, R.id.iv_user_logo, "method 'onViewClicked'");
    target.iv_user_logo = Utils.castView(view, R.id.iv_user_logo, "field 'iv_user_logo'", CircleImageView.class);
    userLogoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // An optional lookup returns null when the layout lacks the id. Only a view of the wrong type
    // makes it throw.
    target.tv_user_nike_name = Utils.findOptionalViewAsType(source, R.id.tv_user_nike_name, "field 'tv_user_nike_name'", TextView.class);
    target.round_school = Utils.findOptionalViewAsType(source, R.id.round_school, "field 'round_school'", RoundRectView.class);
    target.tv_school = Utils.findOptionalViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.round_sex = Utils.findOptionalViewAsType(source, R.id.round_sex, "field 'round_sex'", RoundRectView.class);
    target.tv_sex = Utils.findOptionalViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follows, "method 'onViewClicked'");
    target.tv_follows = Utils.castView(view, R.id.tv_follows, "field 'tv_follows'", TextView.class);
    followsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.round_follows = Utils.findOptionalViewAsType(source, R.id.round_follows, "field 'round_follows'", RoundRectView.class);
    target.iv_deepy = Utils.findOptionalViewAsType(source, R.id.iv_deepy, "field 'iv_deepy'", AppCompatImageView.class);
    target.tv_budget_price = Utils.findOptionalViewAsType(source, R.id.tv_budget_price, "field 'tv_budget_price'", TextView.class);
    target.tv_budget_day_value = Utils.findOptionalViewAsType(source, R.id.tv_budget_day_value, "field 'tv_budget_day_value'", TextView.class);
    target.tv_budget_num_value = Utils.findOptionalViewAsType(source, R.id.tv_budget_num_value, "field 'tv_budget_num_value'", TextView.class);
    target.tv_helper_require = Utils.findOptionalViewAsType(source, R.id.tv_helper_require, "field 'tv_helper_require'", TextView.class);
    target.tv_type = Utils.findOptionalViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_demand_name = Utils.findOptionalViewAsType(source, R.id.tv_demand_name, "field 'tv_demand_name'", TextView.class);
    target.tv_content = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.recycer_view_img = Utils.findOptionalViewAsType(source, R.id.recycer_view_img, "field 'recycer_view_img'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    target.tv_collection = Utils.castView(view, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onViewClicked'");
    target.tv_chat = Utils.castView(view, R.id.tv_chat, "field 'tv_chat'", TextView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last required view. If any earlier lookup threw, the fields after it stay
    // unassigned and no binding object is produced.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DemandDetailsActivity target = this.target;
    // A second call throws instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields from the activity sees null.
    target.iv_user_logo = null;
    target.tv_user_nike_name = null;
    target.round_school = null;
    target.tv_school = null;
    target.round_sex = null;
    target.tv_sex = null;
    target.tv_follows = null;
    target.round_follows = null;
    target.iv_deepy = null;
    target.tv_budget_price = null;
    target.tv_budget_day_value = null;
    target.tv_budget_num_value = null;
    target.tv_helper_require = null;
    target.tv_type = null;
    target.tv_demand_name = null;
    target.tv_content = null;
    target.recycer_view_img = null;
    target.tv_collection = null;
    target.tv_chat = null;
    target.tv_buy = null;

    // Listeners are removed through the binding's own stored references, which breaks the
    // view-to-activity link that the anonymous listeners created.
    userLogoView.setOnClickListener(null);
    userLogoView = null;
    followsView.setOnClickListener(null);
    followsView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
