/*
 * Displays each FoodDto from the base adapter's item list in an item_room row with its name, a
 * "¥"-prefixed price and an "x"-prefixed count. The rows are display-only, because no click
 * listener is attached. The holder looks up the three TextViews once, and every rebind reuses
 * them.
 */
package app.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.adapter.BaseRecyclerViewAdapter;
import com.xx.common.bean.FoodDto;
import com.xx.module.community.R;

/**
 * Lists the goods of a supermarket order: name, price and count.
 */
public class OrderItemAdapter extends BaseRecyclerViewAdapter<FoodDto, OrderItemAdapter.ViewHolder> {

    public OrderItemAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent only supplies layout params. The row isn't attached because RecyclerView adds
        // it itself.
        return new ViewHolder(LayoutInflater.from(getMContext()).inflate(R.layout.item_room, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FoodDto item = getItems().get(position);
        holder.name.setText(item.getName());
        holder.price.setText("¥" + item.getPrice());
        // Each value is concatenated in its string form, so a count of 2 shows as "x2".
        holder.count.setText("x" + item.getCount());
    }

    /**
     * Holds the three TextViews found when the holder is created. A missing ID in item_room leaves
     * that field null.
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
