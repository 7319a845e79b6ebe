/*
 * Attaches one debouncing listener to each of round_quick and round_full. Both listeners call the
 * activity's onViewClicked with the tapped view, and no views are stored in the activity. unbind
 * may run once: it forgets the activity and removes both listeners, which would otherwise keep the
 * activity reachable from the views.
 */
package com.ixvera.universityplaform.user.register;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixvera.universityplaform.user.R;

/**
 * Binds the two registration cards to onViewClicked.
 */
public final class RegisterHomeActivity_ViewBinding implements Unbinder {
    private RegisterHomeActivity target;

    private View viewRoundQuick;
    private View viewRoundFull;

    public RegisterHomeActivity_ViewBinding(RegisterHomeActivity target) {
        // The decor view is searched, so both ids must be in the activity's content view once it
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterHomeActivity_ViewBinding(final RegisterHomeActivity target, View source) {
        this.target = target;
        View view;
        // Throws IllegalStateException if round_quick is missing, before round_full is looked up.
        view = Utils.findRequiredView(source, R.id.round_quick, "method 'onViewClicked'");
        viewRoundQuick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.round_full, "method 'onViewClicked'");
        viewRoundFull = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterHomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewRoundQuick.setOnClickListener(null);
        viewRoundQuick = null;
        viewRoundFull.setOnClickListener(null);
        viewRoundFull = null;
    }
}
