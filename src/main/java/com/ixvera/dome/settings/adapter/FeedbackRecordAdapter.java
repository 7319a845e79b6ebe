/*
 * Binds each feedback record into one list row: phone and type lines are hidden when empty, the
 * time is formatted, and the reply block is shown only when the state is 3. After the first layout
 * pass, content longer than two lines is cut to a short prefix that ends with a tappable icon, and
 * tapping the icon puts the full text back. Image paths that are not empty are gathered into a
 * grid, and tapping an image opens EnlargePhotoActivity with the tapped index and the gathered
 * list. The constructor's context supplies resources and image loading, and starts the activity.
 */
package com.ixvera.dome.settings.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.dome.settings.EnlargePhotoActivity;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.bean.FeedBackList;
import com.ixvera.ui.base.manager.AccountManger;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedBackList.FeedBackListRecord> {
    /**
     * Held for drawables, image loading and startActivity, which all run inside bind callbacks.
     */
    private Context mContext;

    public FeedbackRecordAdapter(Context context) {
        super(R.layout.item_feedback_record);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder mHolder, final FeedBackList.FeedBackListRecord bean) {
        NineGridTestLayout ninegridview = (NineGridTestLayout) mHolder.findView(R.id.ngv_view);
        // createTime is multiplied by 1000 because toDateStr expects milliseconds, so a createTime
        // of 5 becomes 5000 ms. The reply block is hidden for every feedbackState other than 3.
        mHolder.setText(R.id.tv_phone, "联系方式：" + bean.getTelephone())
                .setGone(R.id.tv_phone, bean.getTelephone() == null || bean.getTelephone().isEmpty())
                .setText(R.id.tv_type, "反馈类型：" + bean.getFeedbackTypeName())
                .setGone(R.id.tv_type, bean.getFeedbackTypeName() == null || bean.getFeedbackTypeName().isEmpty())
                .setText(R.id.tv_time, "反馈时间：" + toDateStr(bean.getCreateTime() * 1000))
                .setText(R.id.tv_reply_connet, String.valueOf(bean.getRemark()))
                .setGone(R.id.ll_reply, !(bean.getFeedbackState() == 3));

        final TextView contentText = mHolder.getView(R.id.tv_connet);
        contentText.setText(bean.getContentInfo());
        // Line count and Layout are not available until the TextView has been measured, so the
        // collapse logic waits for a global layout pass.
        contentText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (contentText.getLineCount() > 2) {
                    float lineWidth = contentText.getLayout().getLineWidth(0);
                    // Estimates the width of one character by dividing the first line's pixel
                    // width by its character count plus one; a 300 px line ending at index 14
                    // gives 20 px per character.
                    float textSize = lineWidth / (contentText.getLayout().getLineEnd(0) + 1);
                    // Characters that fit on one line: a 320 px view at 20 px per character gives
                    // 16.
                    int num = (int) Math.floor(contentText.getWidth() / textSize);
                    // Keeps about two lines, each shortened by two characters, capped at the
                    // content length; with num 16 this keeps (16-2)*2 = 28 characters.
                    String firstLine = bean.getContentInfo().substring(0, Math.min((num - 2) * 2, bean.getContentInfo().length()));
                    StringBuilder firstLineBuilder = new StringBuilder(firstLine);
                    // The second trailing space is the character that the icon and the click span
                    // replace, and the first keeps a gap before the icon.
                    final SpannableString spannableString = new SpannableString(firstLineBuilder.toString() + "  ");
                    //设置部分文字点击事件
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_feed_back);
                    //必须设置图片大小，否则不显示
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                    // The drawable needs bounds set before ImageSpan can draw it, which is why
                    // setBounds runs first.
                    spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The click span covers the same last character as the icon, so only the icon
                    // can be tapped to expand.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {

                            Log.e("tag", "onClick: ");
                            contentText.getLineCount();
                            // Restoring the full text does not collapse it again, because the
                            // layout listener has already removed itself.
                            contentText.setText(bean.getContentInfo());
                        }
                    }, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    contentText.setText(spannableString);
                    // ClickableSpan gets no taps unless the TextView has a LinkMovementMethod.
                    contentText.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // Removing the listener makes the collapse run once per bind instead of on every
                // later layout pass.
                contentText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        ImageView headimg = (ImageView) mHolder.getView(R.id.iv_head);
        // The avatar is the logged-in account's picture, not anything stored in the record, and it
        // loads only while logged in.
        if (AccountManger.getInstance().isLogin()) {
            ImageLoader.displayCircle(mContext, headimg, AccountManger.getInstance().getUserInfo().getPic(), com.ixvera.ui.base.R.drawable.icon_user_defalut);
        }
        if (bean.getFileInfos() != null) {

            // Collects only non-empty file paths, so the grid and the enlarge screen share the
            // same filtered list.
            final ArrayList<String> imgs = new ArrayList<>();
            for (int i = 0; i < bean.getFileInfos().size(); i++) {
                String url = bean.getFileInfos().get(i).getFilePath();
                if (!TextUtils.isEmpty(url)) {
                    imgs.add(url);
                }
            }

            // Visibility depends on whether the file list is empty, while the grid receives the
            // filtered URL list.
            if (bean.getFileInfos().isEmpty()) {
                ninegridview.setVisibility(View.GONE);
            } else {

                ninegridview.setUrlList(imgs);
                ninegridview.setVisibility(View.VISIBLE);
                ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                    @Override
                    public void onLoadImgList(int index, List<String> urlList) {
                        //点击图片查看大图
                        Intent intent = new Intent(mContext, EnlargePhotoActivity.class);
                        intent.putExtra(EnlargePhotoActivity.EXTRA_ENLARGE_INDEX, index);//if u want show image`s index
                        intent.putStringArrayListExtra(EnlargePhotoActivity.EXTRA_ENLARGE_PHOTO, imgs);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                });
            }
        } else {
            ninegridview.setVisibility(View.GONE);
        }
    }

    /**
     * Takes milliseconds since the epoch and formats them in the default time zone. A new
     * formatter is built on each call, and three y letters still print the full year.
     */
    private String toDateStr(long longDate) {
        Date date = new Date(longDate);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDate = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
        String dataStr = simpleDate.format(date);
        return dataStr;
    }
}
