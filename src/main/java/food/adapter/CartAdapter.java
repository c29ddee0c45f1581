/*
 * Binds each cart row from a list whose items are either GoodsAppBean or FoodDto, telling them
 * apart per row with instanceof, so one adapter serves both carts. The name, price and count views
 * are looked up on every bind. The minus and plus taps pass the row's item, position and a delta
 * of -1 or 1 to the base adapter's listener; the adapter changes no count itself.
 */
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
import com.xx.common.bean.GoodsAppBean;
import com.xx.thy.R;

/**
 * The foods (restaurant) or goods (supermarket) in the cart: name, price and count, with minus and
 * plus reporting -1 or +1 to the count listener.
 */
public class CartAdapter<T> extends BaseRecyclerViewAdapter<T, CartAdapter.ViewHolder> {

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
        T item = getItems().get(position);
        // Any item that is not a GoodsAppBean is cast to FoodDto, so the list may hold only these
        // two types.
        boolean goods = item instanceof GoodsAppBean;
        String name = goods ? ((GoodsAppBean) item).getName() : ((FoodDto) item).getName();
        String price = goods ? ((GoodsAppBean) item).getPrice() : ((FoodDto) item).getPrice();
        int count = goods ? ((GoodsAppBean) item).getCount() : ((FoodDto) item).getCount();
        ((TextView) holder.itemView.findViewById(R.id.text_name)).setText(name);
        ((TextView) holder.itemView.findViewById(R.id.text_price)).setText("¥" + price);
        ((TextView) holder.itemView.findViewById(R.id.text_count)).setText(String.valueOf(count));
        holder.itemView.findViewById(R.id.text_jian).setOnClickListener(v -> getListener().onItemClick(item, position, -1));
        holder.itemView.findViewById(R.id.text_jia).setOnClickListener(v -> getListener().onItemClick(item, position, 1));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
