/*
 * Binds a PersonalDetailsActivity's profile views and routes six tap targets to its onViewClicked:
 * optional views go into fields directly, required ones are type-checked, optionally stored and
 * given listeners, and the listener-bearing views are remembered here. Unbind nulls the nine
 * activity fields first, then detaches and drops the six listeners, and may succeed once per
 * binding.
 */
package com.ixvera.universityplaform.user.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.universityplaform.user.R;
import com.ixvera.universityplaform.user.widgets.InfoItem;

public final class PersonalDetailsActivity_ViewBinding implements Unbinder {
  private PersonalDetailsActivity target;

  /**
   * fl_camera and constraint_tag are held only in cameraClick and tagClick, while the other four
   * listener views also live in activity fields.
   */
  private View infoSexClick;

  private View infoCityClick;

  private View infoAgeClick;

  private View showSchoolClick;

  private View cameraClick;

  private View tagClick;

  public PersonalDetailsActivity_ViewBinding(PersonalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDetailsActivity_ViewBinding(final PersonalDetailsActivity target, View source) {
    this.target = target;

    // Optional views may be missing from the layout and then stay null, unlike the required ones
    // below.
    target.iv_user_logo = Utils.findOptionalViewAsType(source, R.id.iv_user_logo, "field 'iv_user_logo'", CircleImageView.class);
    target.info_nike_name = Utils.findOptionalViewAsType(source, R.id.info_nike_name, "field 'info_nike_name'", InfoItem.class);
    View view;
    // A missing info_sex throws IllegalStateException at construction; castView then requires an
    // InfoItem before the view is stored and given a listener.
    view = Utils.findRequiredView(source, R.id.info_sex, "method 'onViewClicked'");
    target.info_sex = Utils.castView(view, R.id.info_sex, "field 'info_sex'", InfoItem.class);
    infoSexClick = view;
    // Each debouncing listener ignores a click while a previous one is still being handled and
    // passes the tapped view on, so one onViewClicked serves all six targets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_city, "method 'onViewClicked'");
    target.info_city = Utils.castView(view, R.id.info_city, "field 'info_city'", InfoItem.class);
    infoCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_age, "method 'onViewClicked'");
    target.info_age = Utils.castView(view, R.id.info_age, "field 'info_age'", InfoItem.class);
    infoAgeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_intro = Utils.findOptionalViewAsType(source, R.id.et_intro, "field 'et_intro'", EditText.class);
    // The odd name tv_show_shcool is the same in the resource id and the field, so renaming needs
    // both changed together.
    view = Utils.findRequiredView(source, R.id.tv_show_shcool, "method 'onViewClicked'");
    target.tv_show_shcool = Utils.castView(view, R.id.tv_show_shcool, "field 'tv_show_shcool'", TextView.class);
    showSchoolClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tag_list = Utils.findOptionalViewAsType(source, R.id.tv_tag_list, "field 'tv_tag_list'", TextView.class);
    target.iv_camera = Utils.findOptionalViewAsType(source, R.id.iv_camera, "field 'iv_camera'", AppCompatImageView.class);
    // The camera frame gets a click handler but no field, unlike iv_camera above, which is stored
    // without one.
    view = Utils.findRequiredView(source, R.id.fl_camera, "method 'onViewClicked'");
    cameraClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_tag, "method 'onViewClicked'");
    tagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the target is nulled before the fields, a second unbind throws rather than repeat
    // the clearing.
    this.target = null;

    target.iv_user_logo = null;
    target.info_nike_name = null;
    target.info_sex = null;
    target.info_city = null;
    target.info_age = null;
    target.et_intro = null;
    target.tv_show_shcool = null;
    target.tv_tag_list = null;
    target.iv_camera = null;

    // Listener views were required at construction and so are non-null; clearing each listener
    // removes its reference to the activity.
    infoSexClick.setOnClickListener(null);
    infoSexClick = null;
    infoCityClick.setOnClickListener(null);
    infoCityClick = null;
    infoAgeClick.setOnClickListener(null);
    infoAgeClick = null;
    showSchoolClick.setOnClickListener(null);
    showSchoolClick = null;
    cameraClick.setOnClickListener(null);
    cameraClick = null;
    tagClick.setOnClickListener(null);
    tagClick = null;
  }
}
