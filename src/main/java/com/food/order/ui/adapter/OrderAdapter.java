/*
 * Binds a list of AllOrderDto rows into the item_room layout, one ViewHolder per row, showing each
 * order's type, money and telephone. The items and the context come from the
 * BaseRecyclerViewAdapter base.
 */
package com.food.order.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.adapter.BaseRecyclerViewAdapter;
import com.xx.common.bean.AllOrderDto;
import com.xx.module.community.R;

/**
 * Shows the order being refunded: its type, amount and phone.
 */
public class OrderAdapter extends BaseRecyclerViewAdapter<AllOrderDto, OrderAdapter.ViewHolder> {

    public OrderAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getMContext()).inflate(R.layout.item_room, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllOrderDto order = getItems().get(position);
        holder.type.setText(order.getType());
        // The amount is the value's string form after a ¥ sign, so a money of 12.5 shows as ¥12.5.
        holder.money.setText("¥" + order.getMoney());
        holder.phone.setText(order.getTelephone());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView type;
        final TextView money;
        final TextView phone;

        /**
         * Looks the three views up once per holder; the type goes into text_name, the money into
         * text_price and the phone number into text_count.
         */
        ViewHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.text_name);
            money = itemView.findViewById(R.id.text_price);
            phone = itemView.findViewById(R.id.text_count);
        }
    }
}
