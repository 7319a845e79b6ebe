/*
 * Shows an editable list of UpdatePhotoInfo in a three-column RecyclerView, and its adapter reads
 * the one data list directly. Positions below data.size() are photos, and while fewer than
 * maxItemCount are held, one more position at the end is the add cell. setData, addMoreData and
 * removeItem change data and refresh the adapter, and an ItemTouchHelper reorders data in place
 * while a photo is dragged. Clicks go to the Delegate with the position read at click time and a
 * copy of the list, so the delegate decides whether to call removeItem or addMoreData. parseData
 * turns a PictureSelector result into entries for addMoreData.
 */
package com.ixvera.picture.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvera.base.R;
import com.ixvera.base.baseapp.BaseAppConfig;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A grid of picked photos, three to a row, followed by an add cell while fewer than
 * maxItemCount are held. Each photo has a delete badge; a long press drags it to another place.
 * Taps go to the Delegate, which decides what adding, deleting and opening do.
 */
public class BGASortableNinePhotoLayout extends RecyclerView {
    /**
     * Columns of the grid; nine photos with no add cell fill three full rows.
     */
    private static final int SPAN_COUNT = 3;
    /**
     * Protected so a subclass can set it from its own attributes. Only the add cell depends on it:
     * getItemCount drops the add cell once data holds maxItemCount or more, so 9 photos with the
     * default 9 show no add cell.
     */
    protected int maxItemCount = 9;
    /**
     * The single source of the grid's content, in display order. The adapter and the drag callback
     * both read and change it, and outside callers only ever get copies of it.
     */
    private final ArrayList<UpdatePhotoInfo> data = new ArrayList<>();
    private final PhotoAdapter adapter = new PhotoAdapter();
    /**
     * Stays null until setDelegate is called; while it is null, taps on cells and badges do
     * nothing, though dragging still reorders.
     */
    private Delegate delegate;

    /**
     * Receives every user action on the grid. Each models argument is a fresh copy from getData,
     * so changing it leaves the grid as it is.
     */
    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                     ArrayList<UpdatePhotoInfo> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                        UpdatePhotoInfo model, ArrayList<UpdatePhotoInfo> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                  UpdatePhotoInfo model, ArrayList<UpdatePhotoInfo> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition,
                                      int toPosition, ArrayList<UpdatePhotoInfo> models);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        // Turned off so the grid takes no part in nested scrolling with an enclosing scrolling
        // parent.
        setNestedScrollingEnabled(false);
        setAdapter(adapter);
        // Drag is allowed in all four directions and swipe in none, so a long press drags a cell
        // and a fling never removes one.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public int getDragDirs(@NonNull RecyclerView recyclerView, @NonNull ViewHolder holder) {
                // The add cell sits at position data.size(), so it gets 0 drag directions and
                // cannot be picked up.
                return holder.getAdapterPosition() < data.size() ? super.getDragDirs(recyclerView, holder) : 0;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder from, @NonNull ViewHolder to) {
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                // A position of -1 means the holder is not bound. A toPosition at or past
                // data.size() is the add cell: with 4 photos, a drop on position 4 is refused and
                // the add cell stays last.
                if (fromPosition < 0 || toPosition < 0 || toPosition >= data.size()) {
                    return false;
                }
                // Removing and then inserting moves a single element, which matches what
                // notifyItemMoved tells the view: [A, B, C] moved from 0 to 2 becomes [B, C] and
                // then [B, C, A]. The helper calls onMove once per cell crossed, so one long drag
                // reports several exchanges.
                data.add(toPosition, data.remove(fromPosition));
                adapter.notifyItemMoved(fromPosition, toPosition);
                if (delegate != null) {
                    // Passes a copy of the list as it stands after this step.
                    delegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, fromPosition, toPosition, getData());
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(this);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * A copy of the photos in grid order.
     */
    public ArrayList<UpdatePhotoInfo> getData() {
        // Returns a new list on each call, so callers may sort or edit it without touching the
        // grid; the UpdatePhotoInfo objects inside are the same ones the grid holds.
        return new ArrayList<>(data);
    }

    /**
     * Replaces the photos; null empties the grid.
     */
    public void setData(ArrayList<UpdatePhotoInfo> photos) {
        // Clears first so the new photos replace the old ones rather than being appended. addAll
        // copies the references, so later changes to the caller's list are not seen.
        data.clear();
        if (photos != null) {
            data.addAll(photos);
        }
        // A full refresh, because the add cell can appear or vanish along with any change to the
        // photos.
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends photos after the ones shown; null adds nothing.
     */
    public void addMoreData(ArrayList<UpdatePhotoInfo> photos) {
        // With null, neither data nor the view changes.
        if (photos != null) {
            data.addAll(photos);
            adapter.notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        // Positions out of range, such as -1 or the add cell's position, are ignored without
        // error.
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * In grid order: the server file id of a stored photo, else its path (localPath).
     */
    public List<String> getSelectsImageList() {
        List<String> paths = new ArrayList<>();
        for (UpdatePhotoInfo info : data) {
            // A null or empty fileId counts as not stored. A freshly picked photo from parseData
            // has no fileId, so its local path is returned.
            boolean stored = info.getFileId() != null && !info.getFileId().isEmpty();
            paths.add(stored ? info.getFileId() : info.getLocalPath());
        }
        return paths;
    }

    /**
     * Turns PictureSelector's result into photos: the compressed file when there is one, else the
     * real path, else the path; photoSize in KB, mediaType the picked file's MIME type.
     */
    public ArrayList<UpdatePhotoInfo> parseData(Activity activity, Intent result) {
        ArrayList<UpdatePhotoInfo> photos = new ArrayList<>();
        // One entry per picked item, in the order PictureSelector returns them.
        for (LocalMedia media : PictureSelector.obtainMultipleResult(result)) {
            // The compressed file is used whenever compression ran, so that file is what gets
            // shown, sized and listed. The real path wins over the plain path only when it is
            // non-empty.
            String path = media.isCompressed() ? media.getCompressPath()
                    : !TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath();
            UpdatePhotoInfo info = new UpdatePhotoInfo();
            info.setLocalPath(path);
            info.setMediaType(media.getMimeType());
            // File.length() is in bytes and is 0 for a missing file. Integer division truncates,
            // so 1536 bytes gives 1 KB and anything under 1024 bytes gives 0.
            info.setPhotoSize((int) (new File(path).length() / 1024));
            photos.add(info);
        }
        return photos;
    }

    /**
     * A local file as it is; anything else is a server path or URL.
     */
    private static Object source(String path) {
        // A null path, or a path that is not an existing file, goes to BaseAppConfig.getImageUrl.
        // Only a file that exists on the device is loaded as a File.
        File file = path == null ? null : new File(path);
        return file != null && file.exists() ? file : BaseAppConfig.getImageUrl(path);
    }

    /**
     * A FrameLayout measured with its width spec in both directions, so each cell is as tall as
     * its column is wide.
     */
    private static class SquareFrameLayout extends FrameLayout {
        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing widthMeasureSpec as the height spec is what makes the cell square; the
            // WRAP_CONTENT height set by PhotoHolder has no effect on it.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private static class PhotoHolder extends ViewHolder {
        final ImageView photo;
        final ImageView delete;

        PhotoHolder(Context context) {
            super(new SquareFrameLayout(context));
            // Padding of 4 dp on each side, which is 12 px at density 3, leaves 8 dp between
            // neighbouring photos.
            int gap = (int) (4 * context.getResources().getDisplayMetrics().density);
            itemView.setPadding(gap, gap, gap, gap);
            // MATCH_PARENT fills the column width that the GridLayoutManager gives; the height
            // comes from the square measure.
            itemView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            photo = new ImageView(context);
            ((FrameLayout) itemView).addView(photo, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Added after the photo, so the badge is drawn over it in the top end corner.
            delete = new ImageView(context);
            delete.setImageResource(R.drawable.icon_photo_delete);
            ((FrameLayout) itemView).addView(delete, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
    }

    private class PhotoAdapter extends Adapter<PhotoHolder> {
        @Override
        public int getItemCount() {
            // One more cell than photos while below the limit: with the default 9, 5 photos give 6
            // cells and 9 photos give 9.
            return data.size() < maxItemCount ? data.size() + 1 : data.size();
        }

        @NonNull
        @Override
        public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PhotoHolder holder = new PhotoHolder(parent.getContext());
            // Listeners are set once per holder and read the position at click time, because
            // recycling and dragging rebind a holder to other positions. A position of -1 means
            // the holder is not bound, and the tap is dropped.
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (delegate == null || position < 0) {
                    return;
                }
                // Positions at or past data.size() can only be the add cell.
                if (position >= data.size()) {
                    delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, getData());
                } else {
                    delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, data.get(position), getData());
                }
            });
            holder.delete.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                // The badge is hidden on the add cell, and the bounds check also keeps data.get
                // from running past the end.
                if (delegate != null && position >= 0 && position < data.size()) {
                    delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, data.get(position), getData());
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
            // Cancels any load still running for this ImageView, so a recycled holder does not
            // later receive the previous photo's bitmap over the add icon or over a newer photo.
            Glide.with(holder.photo).clear(holder.photo);
            if (position >= data.size()) {
                // The add cell shows its icon centred without scaling, on a flat background, with
                // the badge hidden.
                holder.photo.setScaleType(ImageView.ScaleType.CENTER);
                holder.photo.setBackgroundColor(Color.parseColor("#F6F6F6"));
                holder.photo.setImageResource(R.drawable.icon_photo_album_add);
                holder.delete.setVisibility(View.GONE);
            } else {
                holder.photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Clears the background that an earlier add-cell binding may have left on this
                // recycled holder.
                holder.photo.setBackground(null);
                // Shows the placeholder while the image loads.
                Glide.with(holder.photo).load(source(data.get(position).getLocalPath()))
                        .placeholder(R.drawable.icon_img_defalut).into(holder.photo);
                // Set to visible again because a recycled add cell had it gone.
                holder.delete.setVisibility(View.VISIBLE);
            }
        }
    }
}
