/*
 * Base list adapter that binds every row of one layout through convert and can replace all rows at
 * once from a list the caller keeps.
 */
package com.ixvera.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's list adapter: one row layout bound by convert. Java, so that Kotlin subclasses may
 * override convert with a nullable holder.
 */
public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Every row is inflated from layoutResId.
     */
    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected abstract void convert(BaseViewHolder helper, T item);

    /**
     * Replaces the rows with a copy of list (null = no rows).
     */
    public void addNewData(List<T> list) {
        // Copying means later changes to the caller's list never reach the shown rows; null
        // becomes an empty list, so the adapter never holds null.
        setNewData(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }
}
