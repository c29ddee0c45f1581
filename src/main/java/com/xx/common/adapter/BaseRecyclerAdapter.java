/*
 * Keeps its own list of items for a RecyclerView, replaces them all on setData, and shows each row
 * through the subclass's bind. On every bind it also sets a click handler on the row. That handler
 * passes the bound item and the holder's position to the listener, if one is set when the tap
 * happens, so the listener can be set or changed after rows are shown.
 */
package com.xx.common.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over its items, which setData replaces; a tap on a row hands its item to the
 * click listener.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    protected final Context context;
    /**
     * setData copies into this list, so later changes to the caller's list do not show here.
     */
    protected final List<T> items = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        // Clearing first means a null argument leaves the adapter empty.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T item = items.get(position);
        // Set again on each bind, so a recycled holder does not keep the handler of the item it
        // showed before.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The item is the one captured at bind time, while the position is read when the
                // tap happens.
                onItemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
        bind(holder, item);
    }

    /** Shows the item in the row. */
    protected abstract void bind(@NonNull VH holder, T item);
}
