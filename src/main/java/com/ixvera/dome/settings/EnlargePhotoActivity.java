/*
 * Full-screen pager for browsing photos, opened with a list of image paths and a starting index as
 * intent extras. Each page is a fragment that loads one path, and the done button closes the
 * screen.
 */
package com.ixvera.dome.settings;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.ixvera.ui.base.BaseActivity;
import com.luck.picture.lib.widget.PreviewViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：图片预览界面
 */
public class EnlargePhotoActivity extends BaseActivity {
    @BindView(R2.id.preview_pager)
    PreviewViewPager previewPager;
    @BindView(R2.id.tv_done)
    TextView tv_done;

    private int mIndex = 0;

    /**
     * Extra keys callers must use; the photo key is also reused as a key in EnlargePhotoFragment's
     * arguments.
     */
    public static String EXTRA_ENLARGE_INDEX = "enlarge_index";
    public static String EXTRA_ENLARGE_PHOTO = "enlarge_photo";
    private List<String> mPhotos = new ArrayList<>();//图片列表
    private SimpleFragmentAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_enlarge_photo;
    }

    @Override
    protected void initViewsAndEvents() {
        mIndex = getIntent().getIntExtra(EXTRA_ENLARGE_INDEX, 0);
        // Replaces the initial empty list; the adapter reads this field, so it must be set before
        // the adapter is attached.
        mPhotos = getIntent().getStringArrayListExtra(EXTRA_ENLARGE_PHOTO);

        mAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        previewPager.setAdapter(mAdapter);
        // The start index defaults to 0 when the extra is absent.
        previewPager.setCurrentItem(mIndex);
        tv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void getIntentData(Intent intent) {
    }


    public class SimpleFragmentAdapter extends FragmentPagerAdapter {

        public SimpleFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives its own path plus the whole list.
            EnlargePhotoFragment fragment = EnlargePhotoFragment.getInstance(mPhotos.get(position),mPhotos);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count equals the number of paths, so an empty list shows no pages.
            return mPhotos.size();
        }
    }

}
