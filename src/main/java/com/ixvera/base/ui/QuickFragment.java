/*
 * Base fragment whose content view outlives view recreation: onCreateView inflates once and later
 * detaches the kept view from its old parent, and onViewCreated runs binding, EventBus
 * registration and the subclass init hooks only the first time. onResume, onHiddenChanged and
 * setUserVisibleHint all funnel into tryLazyInit, which needs the kept view, a shown fragment and
 * a lazyDone flag still unset. onDestroy undoes the one-time setup, so its state lasts for the
 * fragment instance, not for one view. The dialog helpers just forward to the host activity.
 */
package com.ixvera.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base. onCreateView inflates getContentViewLayoutID once and hands the same view back
 * when a pager recreates the page, as subclasses build their adapters once for the first view;
 * the first time, the views are bound, EventBus is registered when isUseEventBus, and
 * initViewsAndEvents and initPUserInfo run. lazyInit runs once, the first time the fragment is
 * resumed while shown: not hidden (tab hosts hide and show) and with its user-visible hint set
 * (pagers).
 */
public abstract class QuickFragment extends Fragment {
    /**
     * Set in onAttach from the context, falling back to getActivity() when the context is not an
     * Activity.
     */
    protected Activity mActivity;
    private Unbinder unbinder;
    /**
     * Kept across onDestroyView so a recreated page gets the same view back; only onDestroy clears
     * it.
     */
    private View contentView;
    /**
     * The bundle from the first onViewCreated, handed to lazyInit later, possibly on a different
     * lifecycle call.
     */
    private Bundle savedState;
    /**
     * Never reset, so lazyInit runs at most once per fragment instance.
     */
    private boolean lazyDone;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = context instanceof Activity ? (Activity) context : getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 means the subclass supplies no layout, and the call falls through to
        // super's view.
        if (contentView == null && getContentViewLayoutID() != 0) {
            contentView = inflater.inflate(getContentViewLayoutID(), container, false);
        } else if (contentView != null && contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        return contentView != null ? contentView : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A non-null unbinder means this kept view was already set up, so binding, EventBus
        // registration and both init hooks are skipped on recreation.
        if (unbinder != null) {
            return;
        }
        contentView = view;
        savedState = savedInstanceState;
        unbinder = ButterKnife.bind(this, view);
        // EventBus throws on registering the same subscriber twice, hence the isRegistered check.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViewsAndEvents(view, savedInstanceState);
        initPUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the first resume; the two callbacks below cover becoming shown while already
        // resumed.
        tryLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            tryLazyInit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            tryLazyInit();
        }
    }

    private void tryLazyInit() {
        // Requires a view (lazyInit needs it), not hidden and the user-visible hint set; lazyDone
        // is set before the call so a re-entrant call cannot run it twice.
        if (!lazyDone && contentView != null && !isHidden() && getUserVisibleHint()) {
            lazyDone = true;
            // lazyInit never gets null: with no saved state it gets an empty bundle.
            lazyInit(contentView, savedState != null ? savedState : new Bundle());
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered here rather than per view, matching registration that happens once per kept
        // view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // With unbinder and contentView cleared, a new view would be inflated and set up from
        // scratch.
        contentView = null;
        super.onDestroy();
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View view, Bundle savedInstanceState);

    protected abstract void lazyInit(View view, Bundle savedInstanceState);

    protected abstract boolean isUseEventBus();

    protected abstract void initPUserInfo();

    /**
     * The host screen's two-button dialog (see QuickActivity); nothing when the host is another
     * kind of activity.
     */
    public void showTwoBtnDialog(String content, String title, String leftTxt, String rightTxt,
                                 int leftColor, int rightColor, int leftBg, int rightBg,
                                 int tipsColor, int titleColor, boolean showTips,
                                 QuickActivity.IDialogListener listener, View.OnClickListener onClickListener) {
        // False also when detached (getActivity() null), so the call then does nothing.
        if (getActivity() instanceof QuickActivity) {
            ((QuickActivity) getActivity()).showTwoBtnDialog(content, title, leftTxt, rightTxt,
                    leftColor, rightColor, leftBg, rightBg, tipsColor, titleColor, showTips,
                    listener, onClickListener);
        }
    }

    public void dismissQuickDialog() {
        if (getActivity() instanceof QuickActivity) {
            ((QuickActivity) getActivity()).dismissQuickDialog();
        }
    }
}
