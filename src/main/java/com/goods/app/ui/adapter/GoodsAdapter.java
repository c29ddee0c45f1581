/*
 * Binds GoodsAppBean rows into the item_room layout, showing each item's name and its price after
 * a ¥ sign. Each bind also sets a click listener on the row. That listener reports the bound item
 * and its current adapter position to onItemClickListener, a field of the AppAdapter base.
 */
package com.goods.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.base.adapter.AppAdapter;
import com.xx.common.bean.GoodsAppBean;
import com.xx.module.community.R;

/**
 * Supermarket goods found by a search: name and price; a tap on a row is reported.
 */
public class GoodsAdapter extends AppAdapter<GoodsAppBean, GoodsAdapter.ViewHolder> {

    public GoodsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getMContext()).inflate(R.layout.item_room, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsAppBean goods = getItems().get(position);
        holder.name.setText(goods.getName());
        holder.price.setText("¥" + goods.getPrice());
        // The listener is replaced on every bind, so a recycled row reports its newest item; the
        // null check runs at click time, so a listener set after binding still gets taps.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(goods, holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_name);
            price = itemView.findViewById(R.id.text_price);
        }
    }
}
