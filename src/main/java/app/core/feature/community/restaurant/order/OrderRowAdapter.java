/*
 * Base adapter for order rows. Subclasses supply an order's title and money text plus up to four
 * action labels. The shared bind fills a row and routes each button tap through click to the
 * inherited item-click listener, passing the button's index.
 */
package app.core.feature.community.restaurant.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.base.adapter.AppAdapter;

import app.core.feature.community.R;

/**
 * An order row of the all-orders screen: its type and amount, and one button per action; a tap
 * on the i-th button hands the order and i to the click listener.
 */
abstract class OrderRowAdapter<T> extends AppAdapter<T, OrderRowAdapter.ViewHolder> {

    /**
     * Labels for the action buttons, in order; index i labels the i-th button and is also the
     * action code passed on its tap.
     */
    private final String[] actions;

    OrderRowAdapter(Context context, String... actions) {
        super(context);
        this.actions = actions;
    }

    abstract String title(T item);

    abstract String money(T item);

    /**
     * Forwards the tap only if a listener is set; taps made before one is set are dropped.
     */
    void click(T item, int action) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item, action);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getMContext()).inflate(R.layout.restaurant_order_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = getItems().get(position);
        holder.name.setText(title(item));
        holder.price.setText("¥" + money(item));
        // Loops over all four holder buttons rather than the labels, so every rebind of a recycled
        // row resets each button's visibility, text and listener. With three labels, as in
        // AllOrderAdapter, the fourth button is GONE with empty text.
        for (int i = 0; i < holder.actions.length; i++) {
            // Copies i into an effectively final local so the lambda can capture it.
            int action = i;
            holder.actions[i].setVisibility(i < actions.length ? View.VISIBLE : View.GONE);
            holder.actions[i].setText(i < actions.length ? actions[i] : "");
            holder.actions[i].setOnClickListener(v -> click(item, action));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final TextView[] actions;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_name);
            price = itemView.findViewById(R.id.text_price);
            actions = new TextView[]{itemView.findViewById(R.id.action_first), itemView.findViewById(R.id.action_second),
                    itemView.findViewById(R.id.action_third), itemView.findViewById(R.id.action_fourth)};
        }
    }
}
