/*
 * Shows balance detail across three ClassWalltListFragment pages, created with type values -1, 0
 * and 1 and a shared freeze flag from the bundle. Tab taps and page swipes both recolour the tab
 * headers through tabLayout and push the stored date range to the visible fragment through
 * getStartEnd. A calendar dialog opened from the title bar's right icon updates that range, then
 * sends it only to the current page. Other pages receive it when they are next selected.
 */
package com.ixvera.healthymall.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.healthymall.wallet.dialog.CalendarScreenDialog;
import com.ixvera.ui.base.BaseActivity;

//余额明细
public class UserWalletDetailActivity extends BaseActivity {

    @BindView(R2.id.tv_synopsis)
    TextView tvSynopsis;
    @BindView(R2.id.tv_lesson)
    TextView tvLesson;
    @BindView(R2.id.tv_assess)
    TextView tvAssess;
    @BindView(R2.id.vp_content)
    ViewPager vpContent;
    @BindView(R2.id.v_lesson_view)
    View vLessonView;
    @BindView(R2.id.v_assess_view)
    View vAssessView;
    @BindView(R2.id.v_synopsis_view)
    View vSynopsisView;
    private BaseFragmentAdapter mFragmentAdapter;

    private ClassWalltListFragment fragment;
    private ClassWalltListFragment fragment2;
    private ClassWalltListFragment fragment3;
    /**
     * Empty until the calendar returns a range, and passed unchanged to the fragments.
     */
    private String start_data = "";
    private String end_data = "";

    private boolean isFreeze = false; // 是否是冻结页面

    @Override
    protected void getBundleData(Bundle bundle) {
        // The fragments take this flag when initView creates them, so it has to be set before
        // that. Later changes do not reach them.
        isFreeze = bundle.getBoolean("isFreeze", false);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("余额明细");
        // 日历筛选
        actionBar.setCenterText("余额明细")
                .setRightRes(R.mipmap.ic_date_icon)
                .setRightImgOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 选择时间
                        CalendarScreenDialog dialog = new CalendarScreenDialog(mActivity);
                        dialog.setOnCalendarListener(new CalendarScreenDialog.setOnCalendarListener() {
                            @Override
                            public void OnCalendarListener(String left_date, String right_date) {
                                start_data = left_date;
                                end_data = right_date;
                                // Only the page on screen gets the new range right away.
                                getStartEnd();
                            }
                        });
                        dialog.show();
                    }
                });
        initView();
    }


    private void initView() {
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        vpContent.setAdapter(mFragmentAdapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // setCurrentItem in setClick also fires this when the page changes. One tap can
                // therefore run tabLayout and getStartEnd twice with the same result.
                tabLayout(position);
                getStartEnd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Adapter order fixes position 0 to type -1, position 1 to type 0 and position 2 to type
        // 1. getStartEnd and tabLayout rely on this mapping.
        fragment = ClassWalltListFragment.getInstance(-1,isFreeze);
        fragment2 = ClassWalltListFragment.getInstance(0,isFreeze);
        fragment3 = ClassWalltListFragment.getInstance(1,isFreeze);
        mFragmentAdapter.add(fragment);
        mFragmentAdapter.add(fragment2);
        mFragmentAdapter.add(fragment3);
        mFragmentAdapter.notifyDataSetChanged();
        // Keeps one page on each side of the current one attached.
        vpContent.setOffscreenPageLimit(1);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }


    @OnClick({R2.id.ll_synopsis, R2.id.ll_lesson, R2.id.ll_assess})
    public void setClick(View view) {
        if (view.getId() == R.id.ll_synopsis) {
            tabLayout(0);
            vpContent.setCurrentItem(0);
            getStartEnd();

        } else if (view.getId() == R.id.ll_lesson) {
            tabLayout(1);
            vpContent.setCurrentItem(1);
            getStartEnd();
        } else if (view.getId() == R.id.ll_assess) {
            tabLayout(2);
            vpContent.setCurrentItem(2);
            getStartEnd();
        }
    }


    private void getStartEnd() {
        // Positions outside 0 to 2 match no branch and send nothing.
        if (vpContent.getCurrentItem() == 0) {
            fragment.setStartEnd(start_data, end_data);
        } else if (vpContent.getCurrentItem() == 1) {
            fragment2.setStartEnd(start_data, end_data);
        } else if (vpContent.getCurrentItem() == 2) {
            fragment3.setStartEnd(start_data, end_data);
        }
    }

    /**
     * The selected tab gets the theme colour and a visible underline, and the others get #666666.
     * INVISIBLE rather than GONE keeps the underlines' space, so the header does not shift. A type
     * outside 0 to 2 changes nothing.
     */
    private void tabLayout(int type) {
        if (type == 0) {
            tvSynopsis.setTextColor(getResources().getColor(com.ixvera.base.R.color.theme_color));
            vSynopsisView.setVisibility(View.VISIBLE);
            tvLesson.setTextColor(Color.parseColor("#666666"));
            vLessonView.setVisibility(View.INVISIBLE);
            tvAssess.setTextColor(Color.parseColor("#666666"));
            vAssessView.setVisibility(View.INVISIBLE);
        } else if (type == 1) {
            tvSynopsis.setTextColor(Color.parseColor("#666666"));
            vSynopsisView.setVisibility(View.INVISIBLE);
            tvLesson.setTextColor(getResources().getColor(com.ixvera.base.R.color.theme_color));
            vLessonView.setVisibility(View.VISIBLE);
            tvAssess.setTextColor(Color.parseColor("#666666"));
            vAssessView.setVisibility(View.INVISIBLE);
        } else if (type == 2) {
            tvSynopsis.setTextColor(Color.parseColor("#666666"));
            vSynopsisView.setVisibility(View.INVISIBLE);
            tvLesson.setTextColor(Color.parseColor("#666666"));
            vLessonView.setVisibility(View.INVISIBLE);
            tvAssess.setTextColor(getResources().getColor(com.ixvera.base.R.color.theme_color));
            vAssessView.setVisibility(View.VISIBLE);
        }
    }

}
