package com.ixvera.picture.ninegrid.preview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ixvera.base.R;
import com.ixvera.base.baseapp.BaseAppConfig;
import com.ixvera.picture.ninegrid.ImageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen images to swipe through, opened on the CURRENT_ITEM-th of IMAGE_INFO (an
 * ArrayList of ImageInfo), with "n/total" below. A tap closes it.
 */
public class ImagePreviewActivity extends AppCompatActivity {
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        List<ImageInfo> images = (List<ImageInfo>) getIntent().getSerializableExtra(IMAGE_INFO);
        final List<ImageInfo> infos = images != null ? images : new ArrayList<>();
        ViewPager pager = findViewById(R.id.vp_preview);
        TextView pageText = findViewById(R.id.tv_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return infos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePreviewActivity.this);
                image.setOnClickListener(v -> finish());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                String path = infos.get(position).getBigImageUrl();
                File file = path == null ? null : new File(path);
                Glide.with(ImagePreviewActivity.this)
                        .load(file != null && file.exists() ? file : BaseAppConfig.getImageUrl(path))
                        .placeholder(R.drawable.icon_img_defalut).into(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageText.setText((position + 1) + "/" + infos.size());
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(CURRENT_ITEM, 0), false);
        pageText.setText((pager.getCurrentItem() + 1) + "/" + infos.size());
    }
}
