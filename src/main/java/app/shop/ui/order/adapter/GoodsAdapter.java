/*
 * Shows each GoodsAppBean from the base adapter's item list in an item_room row as name, "¥" price
 * and "x" count. A tap on the count calls the base adapter's item-click listener with the goods,
 * the row's current position and 0. The view holder finds the three TextViews once per created
 * row, and every rebind reuses them.
 */
package app.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.adapter.BaseRecyclerAdapter;

import com.xx.common.bean.GoodsAppBean;
import com.xx.module.community.R;

/**
 * The goods of a supermarket order being placed: name, price and count; a tap on the count adds one.
 */
public class GoodsAdapter extends BaseRecyclerAdapter<GoodsAppBean, GoodsAdapter.ViewHolder> {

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
        // Values are concatenated in their string form with no formatting: a price of 12.5 shows
        // as "¥12.5" and a count of 3 as "x3".
        holder.price.setText("¥" + goods.getPrice());
        holder.count.setText("x" + goods.getCount());
        // A new listener is set on every bind and replaces the one left from the holder's previous
        // item, so a recycled row reports the goods it now shows.
        holder.count.setOnClickListener(v -> {
            // The listener field is read when the click happens, so a listener set after binding
            // still receives taps.
            if (onItemClickListener != null) {
                // The position is read at click time and follows moves made since binding. It is
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                onItemClickListener.onItemClick(goods, holder.getAdapterPosition(), 0);
            }
        });
    }

    /**
     * Finds the row's three TextViews once when the holder is created, so later binds don't search
     * the view tree.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final TextView count;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_name);
            price = itemView.findViewById(R.id.text_price);
            count = itemView.findViewById(R.id.text_count);
        }
    }
}
