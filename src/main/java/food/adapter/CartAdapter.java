package food.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.adapter.BaseRecyclerViewAdapter;
import com.xx.common.bean.FoodDto;
import com.xx.thy.R;

/**
 * The foods in the cart: name, price and count, with minus and plus reporting -1 or +1 to the
 * count listener.
 */
public class CartAdapter extends BaseRecyclerViewAdapter<FoodDto, CartAdapter.ViewHolder> {

    public CartAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getMContext()).inflate(R.layout.item_food_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FoodDto item = getItems().get(position);
        ((TextView) holder.itemView.findViewById(R.id.text_name)).setText(item.getName());
        ((TextView) holder.itemView.findViewById(R.id.text_price)).setText("¥" + item.getPrice());
        ((TextView) holder.itemView.findViewById(R.id.text_count)).setText(String.valueOf(item.getCount()));
        holder.itemView.findViewById(R.id.text_jian).setOnClickListener(v -> getListener().onItemClick(item, position, -1));
        holder.itemView.findViewById(R.id.text_jia).setOnClickListener(v -> getListener().onItemClick(item, position, 1));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
