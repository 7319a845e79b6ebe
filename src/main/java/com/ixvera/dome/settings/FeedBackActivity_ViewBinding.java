/*
 * Connects a feedback screen to its activity. The constructor looks up the phone and content
 * inputs, the image selector, the reply layout, the type list and the text views in the root, and
 * stores each one in the activity. Clicks on tv_submit and right_title both go to a single
 * onViewClicked handler. Those two views are also kept here so unbind can remove their listeners;
 * unbind nulls every bound field and may run only once.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View tvSubmitView;

  private View rightTitleView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    // The typed lookup fails if iv_select is not a CustomSelectImageView.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", CustomSelectImageView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.rlvType = Utils.findRequiredViewAsType(source, R.id.rlv_type, "field 'rlvType'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvFeedTitle = Utils.findRequiredViewAsType(source, R.id.tv_feedTitle, "field 'tvFeedTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Both listeners call the same handler with the tapped view, so onViewClicked must tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // right_title comes from the com.ixvera.ui.base module's R. The activity field is named
    // rightRitle, and the binding depends on that exact name.
    view = Utils.findRequiredView(source, com.ixvera.ui.base.R.id.right_title, "field 'rightRitle' and method 'onViewClicked'");
    target.rightRitle = Utils.castView(view, com.ixvera.ui.base.R.id.right_title, "field 'rightRitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound. Clickable views also lose their listener
    // before the reference held here is dropped.
    target.edtPhone = null;
    target.edtContent = null;
    target.ivSelect = null;
    target.llReply = null;
    target.rlvType = null;
    target.tvContent = null;
    target.tvFeedTitle = null;
    target.tvSubmit = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    target.rightRitle = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
