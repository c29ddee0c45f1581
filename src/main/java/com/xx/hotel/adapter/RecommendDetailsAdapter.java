/*
 * Lists recommended hotels by name only, one platform simple_list_item_1 row each. No click
 * handling is set here, and bind writes the item's name into the row, which is itself the TextView
 * the holder keeps.
 */
package com.xx.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.adapter.BaseRecyclerAdapter;
import com.xx.common.bean.Relevant;

/**
 * The hotels recommended on a hotel's page: each row shows the hotel's name.
 */
public class RecommendDetailsAdapter extends BaseRecyclerAdapter<Relevant, RecommendDetailsAdapter.ViewHolder> {

    public RecommendDetailsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast holds because simple_list_item_1's root is a single TextView, so the holder
        // keeps the row itself as its name view.
        return new ViewHolder((TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    protected void bind(@NonNull ViewHolder holder, Relevant item) {
        holder.name.setText(item.getName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
