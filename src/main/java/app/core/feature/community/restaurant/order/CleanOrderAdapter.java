package app.core.feature.community.restaurant.order;

import android.content.Context;

import androidx.annotation.NonNull;

import com.xx.common.bean.CleanOrderDto;

/**
 * House-care orders: call the steward (0), cancel (1), details (2) and inspection (3); a tap on
 * the row itself opens the details too (-10).
 */
public class CleanOrderAdapter extends OrderRowAdapter<CleanOrderDto> {

    public CleanOrderAdapter(Context context) {
        super(context, "联系管家", "取消订单", "详情", "质检描述");
    }

    @Override
    String title(CleanOrderDto item) {
        return item.getType();
    }

    @Override
    String money(CleanOrderDto item) {
        return item.getMoney();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CleanOrderDto item = getItems().get(position);
        holder.itemView.setOnClickListener(v -> click(item, -10));
    }
}
