/*
 * Finds the certification result screen's views under the source view, stores three of them in the
 * activity, and sends taps on tv_sure and tv_cancel to the activity's onViewClicked. The
 * constructor does all the binding. unbind undoes it once: it nulls the activity's fields and
 * detaches both listeners. The two view fields exist only so that unbind can reach the clickable
 * views.
 */
package com.ixvera.universityplaform.user.certification.result;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixvera.universityplaform.user.R;

/**
 * Binds the certification status screen; tv_sure and tv_cancel go to onViewClicked.
 */
public final class CertificationResultsActivity_ViewBinding implements Unbinder {
    private CertificationResultsActivity target;

    private View viewTvSure;
    private View viewTvCancel;

    /**
     * Searches the window's decor view, so the activity's content view must already be set or the
     * required lookups below throw.
     */
    public CertificationResultsActivity_ViewBinding(CertificationResultsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CertificationResultsActivity_ViewBinding(final CertificationResultsActivity target, View source) {
        this.target = target;
        // Optional lookups return null when the layout lacks the id, so iv_logo, tv_title and
        // tv_des may be null in the activity.
        target.iv_logo = Utils.findOptionalViewAsType(source, R.id.iv_logo, "field 'iv_logo'", AppCompatImageView.class);
        target.tv_title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_des = Utils.findOptionalViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        View view;
        // This is a required lookup: a layout without tv_sure throws IllegalStateException, with
        // this description in its message.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        viewTvSure = view;
        // The debouncing listener drops a second tap that arrives before the main thread's next
        // turn.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and throws otherwise.
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is held in a local, so its fields can still be cleared after this.target is
        // nulled. A second unbind throws because target is already null.
        CertificationResultsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.iv_logo = null;
        target.tv_title = null;
        target.tv_des = null;
        target.tv_cancel = null;
        // Removing the listeners drops the views' hold on the activity, which each anonymous
        // listener keeps through target.
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
