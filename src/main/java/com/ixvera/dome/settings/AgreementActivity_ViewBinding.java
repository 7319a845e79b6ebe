/*
 * Binds the back button and web view of AgreementActivity, both by ids from the base module's R,
 * and sends back-button clicks through a debouncing listener to the no-argument onViewClicked.
 * unbind clears the two fields and the listener once; a second call throws.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View viewc5;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.ixvera.ui.base.R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, com.ixvera.ui.base.R.id.img_back, "field 'imgBack'", ImageView.class);
    viewc5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    // This is a required lookup: if no view with this id exists, or it is not a WebView,
    // construction throws.
    target.wvAgreement = Utils.findRequiredViewAsType(source, com.ixvera.ui.base.R.id.web_view, "field 'wvAgreement'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.wvAgreement = null;

    viewc5.setOnClickListener(null);
    viewc5 = null;
  }
}
