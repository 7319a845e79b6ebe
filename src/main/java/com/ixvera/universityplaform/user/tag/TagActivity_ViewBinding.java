/*
 * Puts the tag screen's list, empty text and tv_num into the activity, and routes taps on
 * tv_submit, rl_back_2 and right_title to the activity's onViewClicked. The three clickable views
 * are required and are kept only in this binding, so unbind can detach them. The three stored
 * views are optional and may be null.
 */
package com.ixvera.universityplaform.user.tag;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixvera.universityplaform.user.R;

/**
 * Binds the tag grid and counter; submit, back and clear go to onViewClicked.
 */
public final class TagActivity_ViewBinding implements Unbinder {
    private TagActivity target;

    private View viewTvSubmit;
    private View viewRlBack2;
    private View viewRightTitle;

    /**
     * Searches the decor view, so the activity's layout must be set before this binding is made.
     */
    public TagActivity_ViewBinding(TagActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TagActivity_ViewBinding(final TagActivity target, View source) {
        this.target = target;
        // If the layout has no rv_content, tv_no_data or tv_num, that activity field is null
        // rather than causing a throw.
        target.rv_content = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.tv_num = Utils.findOptionalViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        View view;
        // A layout without tv_submit, rl_back_2 or right_title throws IllegalStateException here,
        // naming onViewClicked in the message.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        viewTvSubmit = view;
        // All three listeners debounce: a tap that comes before the main thread's next turn after
        // an earlier tap is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back_2, "method 'onViewClicked'");
        viewRlBack2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClicked'");
        viewRightTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws.
        TagActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rv_content = null;
        target.tv_no_data = null;
        target.tv_num = null;
        // Detaching the listeners breaks the path from each view back to the activity through the
        // captured target.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewRlBack2.setOnClickListener(null);
        viewRlBack2 = null;
        viewRightTitle.setOnClickListener(null);
        viewRightTitle = null;
    }
}
