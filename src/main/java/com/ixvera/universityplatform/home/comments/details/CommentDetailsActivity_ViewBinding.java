/*
 * Connects a CommentDetailsActivity to its layout. View fields are looked up by id, most of them
 * optionally. The send button is both stored in tv_send and given a debounced click listener that
 * calls onViewClicked. A private copy of the send view lets unbind detach that listener after the
 * activity's own field has been cleared. unbind nulls each bound field and can be called only
 * once.
 */
package com.ixvera.universityplatform.home.comments.details;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.universityplatform.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class CommentDetailsActivity_ViewBinding implements Unbinder {
  private CommentDetailsActivity target;

  /**
   * Held separately from target.tv_send so unbind can still reach the view to remove its listener
   * after the activity field is nulled.
   */
  private View tvSend;

  public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target) {
    // The search root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetailsActivity_ViewBinding(final CommentDetailsActivity target, View source) {
    this.target = target;

    target.tv_num = Utils.findOptionalViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ll_order_content = Utils.findOptionalViewAsType(source, R.id.ll_order_content, "field 'll_order_content'", RecyclerView.class);
    target.et_content = Utils.findOptionalViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // Required lookup: unlike the optional fields, a missing tv_send throws, since both the field
    // and the click handler depend on it.
    View view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    // castView checks that the found view is a TextView before storing it; a different widget type
    // under this id throws.
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSend = view;
    // The debouncing listener suppresses a click that arrives before the previous one has been
    // handled, so fast repeat taps on send do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_content = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    // The smart_refresh field is filled from the view with id srl_refresh, not smart_refresh.
    target.smart_refresh = Utils.findOptionalViewAsType(source, R.id.srl_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.tv_comment_num = Utils.findOptionalViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    // These are header views for the comment being shown; each is optional and may be null if the
    // layout omits it.
    target.riv_head_view = Utils.findOptionalViewAsType(source, R.id.riv_head_view, "field 'riv_head_view'", CircleImageView.class);
    target.tv_comment_name = Utils.findOptionalViewAsType(source, R.id.tv_comment_name, "field 'tv_comment_name'", TextView.class);
    target.tv_comment_time = Utils.findOptionalViewAsType(source, R.id.tv_comment_time, "field 'tv_comment_time'", TextView.class);
    target.skb_view = Utils.findOptionalViewAsType(source, R.id.skb_view, "field 'skb_view'", RatingBar.class);
    target.tv_specification = Utils.findOptionalViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
    target.round_specification = Utils.findOptionalViewAsType(source, R.id.round_specification, "field 'round_specification'", RoundRectView.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tv_comment_content = Utils.findOptionalViewAsType(source, R.id.tv_comment_content, "field 'tv_comment_content'", TextView.class);
    target.ll_content = Utils.findOptionalViewAsType(source, R.id.ll_content, "field 'll_content'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CommentDetailsActivity target = this.target;
    // Clearing target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.ll_order_content = null;
    target.et_content = null;
    target.tv_send = null;
    target.rv_content = null;
    target.smart_refresh = null;
    target.tv_comment_num = null;
    target.riv_head_view = null;
    target.tv_comment_name = null;
    target.tv_comment_time = null;
    target.skb_view = null;
    target.tv_specification = null;
    target.round_specification = null;
    target.tv_no_data = null;
    target.tv_comment_content = null;
    target.ll_content = null;

    // Runs after the fields are nulled; tvSend still holds the view, so the listener and its
    // reference to the activity are released.
    tvSend.setOnClickListener(null);
    tvSend = null;
  }
}
