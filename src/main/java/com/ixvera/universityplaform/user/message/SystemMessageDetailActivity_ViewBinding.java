/*
 * Binds SystemMessageDetailActivity's title, time, WebView and empty-state views to its fields and
 * clears them on unbind. Every lookup is required, so a layout missing any id fails at bind time.
 */
package com.ixvera.universityplaform.user.message;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.universityplaform.user.R;

public class SystemMessageDetailActivity_ViewBinding implements Unbinder {
    private SystemMessageDetailActivity target;

    /**
     * Searches from the decor view, so the content view must be set before binding.
     */
    public SystemMessageDetailActivity_ViewBinding(SystemMessageDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SystemMessageDetailActivity_ViewBinding(SystemMessageDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
        // the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_detail_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_detail_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'tvContent'", WebView.class);
        target.tv_bgm_empty = Utils.findRequiredViewAsType(source, R.id.tv_bgm_empty, "field 'tv_bgm_empty'", TextView.class);
    }

    @Override
    public void unbind() {
        SystemMessageDetailActivity target = this.target;
        // Throws on a second call, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tv_bgm_empty = null;
    }
}
