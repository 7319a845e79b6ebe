/*
 * Hosts the two publishing forms in a ViewPager beneath a pair of tab labels. initViewsAndEvents
 * builds both fragments from the fields getBundleData filled, so it relies on that having run
 * first. Swipes and tab taps both go through select, which moves the pager and recolors the labels
 * so the labels and the page stay in step.
 */
package com.ixvera.universityplatform.task.push;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.universityplatform.task.R;
import com.ixvera.universityplatform.task.R2;
import com.ixvera.universityplatform.task.push.demand.PushTaskDemandFragment;
import com.ixvera.universityplatform.task.push.services.PushTaskServicesFragment;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Publish (route /home/push/task): page 0 publishes a service (帮TA), page 1 a demand (帮我).
 * Extras: isServices (the page to open on), isEdit and id (the service or demand to edit; only
 * that page edits).
 */
public class PushTaskActivity extends BaseActivity {
    @BindView(R2.id.viewpage)
    ViewPager viewpage;
    @BindView(R2.id.tv_help_ta)
    TextView tv_help_ta;
    @BindView(R2.id.view_help_ta)
    View view_help_ta;
    @BindView(R2.id.tv_help_me)
    TextView tv_help_me;
    @BindView(R2.id.view_help_me)
    View view_help_me;
    @BindView(R2.id.ll_help_ta)
    LinearLayout ll_help_ta;
    @BindView(R2.id.ll_help_me)
    LinearLayout ll_help_me;

    /**
     * Defaults to the services page when no extras arrive.
     */
    private boolean isServices = true;
    private boolean isEdit;
    private String id;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_push_task;
    }

    @Override
    protected void getBundleData(Bundle extras) {
        super.getBundleData(extras);
        if (extras != null) {
            isServices = extras.getBoolean("isServices", true);
            isEdit = extras.getBoolean("isEdit", false);
            id = extras.getString("id");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // Only the page picked by isServices gets the edit flag. For example, isEdit true and
        // isServices false gives the services form false and the demand form true.
        PushTaskServicesFragment services = new PushTaskServicesFragment(isEdit && isServices, null);
        PushTaskDemandFragment demand = new PushTaskDemandFragment(isEdit && !isServices, null);
        // The id likewise goes to that one fragment; the other gets none.
        if (isServices) {
            services.setId(id);
        } else {
            demand.setId(id);
        }
        // The order of adding fixes the indices: services is page 0 and demand is page 1, as
        // select and the click handler assume.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager());
        adapter.add(services);
        adapter.add(demand);
        viewpage.setAdapter(adapter);
        viewpage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(isServices ? 0 : 1);
    }

    /**
     * Only 0 and 1 are passed here. Any other value would leave both labels in the off color and
     * both underlines hidden.
     */
    private void select(int page) {
        viewpage.setCurrentItem(page);
        int on = ContextCompat.getColor(this, com.ixvera.network.R.color.color_32C6A1);
        int off = ContextCompat.getColor(this, com.ixvera.network.R.color.color_333333);
        tv_help_ta.setTextColor(page == 0 ? on : off);
        tv_help_me.setTextColor(page == 1 ? on : off);
        // INVISIBLE rather than GONE keeps the underline's space, so the tab row does not shift
        // between pages.
        view_help_ta.setVisibility(page == 0 ? View.VISIBLE : View.INVISIBLE);
        view_help_me.setVisibility(page == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R2.id.ll_help_ta, R2.id.ll_help_me, R2.id.iv_back})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Every other id is one of the two tabs, so anything but ll_help_ta means page 1.
        if (viewId == R.id.iv_back) {
            finish();
        } else {
            select(viewId == R.id.ll_help_ta ? 0 : 1);
        }
    }
}
