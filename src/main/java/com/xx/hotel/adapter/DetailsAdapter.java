/*
 * Shows each room in the platform's two-line list row: name and price on the first line, tags on
 * the second. The base adapter supplies the items and calls bind for each row.
 */
package com.xx.hotel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.adapter.BaseRecyclerAdapter;
import com.xx.common.bean.HotelRoom;

/**
 * The rooms of a hotel for the chosen stay: each row shows the room, its price and its tags.
 */
public class DetailsAdapter extends BaseRecyclerAdapter<HotelRoom, DetailsAdapter.ViewHolder> {

    public DetailsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the platform's two-line item layout, whose text ids are text1 and text2.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    protected void bind(@NonNull ViewHolder holder, HotelRoom item) {
        // A room named Twin at 300 shows as "Twin  ¥300".
        holder.name.setText(item.getName() + "  ¥" + item.getPrice());
        // Tags such as Wi-Fi and Breakfast show as "Wi-Fi | Breakfast". Null tags set an empty
        // text, so a reused row keeps no old tags.
        holder.tags.setText(item.getTags() == null ? "" : TextUtils.join(" | ", item.getTags()));
    }

    /**
     * Looks up the two text views once per row, so bind does not search the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView tags;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            tags = itemView.findViewById(android.R.id.text2);
        }
    }
}
