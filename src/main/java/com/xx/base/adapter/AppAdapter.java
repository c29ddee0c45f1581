/*
 * Adds a row-click listener and page-by-page appending to the base list adapter. The listener sits
 * in a protected field for subclasses to call.
 */
package com.xx.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * A list adapter that can grow page by page and reports taps on its rows.
 */
public abstract class AppAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerViewAdapter<T, VH> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    /**
     * Null until setOnItemClickListener is called, and this class never calls it itself, so a
     * subclass must check for null before use.
     */
    protected OnItemClickListener<T> onItemClickListener;

    public AppAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void addData(List<T> data) {
        // A null page is ignored without a refresh; otherwise the whole list is redrawn, not only
        // the added range.
        if (data != null) {
            getItems().addAll(data);
            notifyDataSetChanged();
        }
    }
}
