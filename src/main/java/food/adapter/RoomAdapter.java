/*
 * Binds RoomDto rows into item_room, with the five views found once per holder. Whether the count
 * buttons appear depends on the base adapter's listener being set at bind time, so a listener set
 * later shows them only after a rebind. Each tap passes the room, its bind-time position and -1 or
 * 1 to that listener. The adapter leaves the count unchanged, so the caller updates the room and
 * redraws the row.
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
import com.xx.common.bean.RoomDto;
import com.xx.module.community.R;

/**
 * Lists the rooms of a restaurant booking: name, price and the booked count. With a count listener
 * set, each row shows + (and − while the count is above 0), which report +1 and -1.
 */
public class RoomAdapter extends BaseRecyclerViewAdapter<RoomDto, RoomAdapter.ViewHolder> {

    public RoomAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getMContext()).inflate(R.layout.item_room, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RoomDto room = getItems().get(position);
        holder.name.setText(room.getName());
        holder.price.setText("¥" + room.getPrice());
        holder.count.setText("x" + room.getCount());
        // Minus is hidden at a count of 0, so -1 is never reported from zero. For example, at
        // count 1 minus shows; once the caller sets 0 and redraws, it hides.
        holder.minus.setVisibility(getListener() == null || room.getCount() == 0 ? View.GONE : View.VISIBLE);
        holder.plus.setVisibility(getListener() == null ? View.GONE : View.VISIBLE);
        // The click listeners are set even when the buttons are hidden; a GONE view receives no
        // taps.
        holder.minus.setOnClickListener(v -> getListener().onItemClick(room, position, -1));
        holder.plus.setOnClickListener(v -> getListener().onItemClick(room, position, 1));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final TextView count;
        final TextView minus;
        final TextView plus;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_name);
            price = itemView.findViewById(R.id.text_price);
            count = itemView.findViewById(R.id.text_count);
            minus = itemView.findViewById(R.id.text_jian);
            plus = itemView.findViewById(R.id.text_jia);
        }
    }
}
