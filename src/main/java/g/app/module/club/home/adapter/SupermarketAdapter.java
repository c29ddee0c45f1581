/*
 * Shows goods in a RecyclerView using the platform's two-line list row: the name goes in the first
 * line and the price in the second. Taps reach the callback that setItemListener hands to the base
 * adapter.
 */
package g.app.module.club.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.adapter.BaseRecyclerAdapter;
import com.xx.common.bean.GoodsAppBean;

import g.app.common.adapter.OnItemListener;

/**
 * The home tab's supermarket goods: each row shows the goods and its price; a tap goes to the item listener.
 */
public class SupermarketAdapter extends BaseRecyclerAdapter<GoodsAppBean, SupermarketAdapter.ViewHolder> {

    public SupermarketAdapter(Context context) {
        super(context);
    }

    public void setItemListener(OnItemListener.Callback<GoodsAppBean> listener) {
        setOnItemClickListener(listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The context field
        // comes from the base adapter.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    protected void bind(@NonNull ViewHolder holder, GoodsAppBean item) {
        holder.name.setText(item.getName());
        holder.price.setText(item.getPrice());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            // text1 and text2 are the two TextViews that simple_list_item_2 provides. A layout
            // without these ids would leave both fields null.
            name = itemView.findViewById(android.R.id.text1);
            price = itemView.findViewById(android.R.id.text2);
        }
    }
}
