/*
 * Binds one gift card's usage records into rows showing the order number, time, amount spent and
 * remaining balance. Each row has a copy button for the order number. Tapping a goods order's row
 * opens that order's detail screen. Both handlers look up the record by the holder's current
 * adapter position.
 */
package app.user.gift.mine.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.GiftCardUseAppDto;

import app.client.module.user.databinding.GiftCardUseItemBinding;
import app.util.TextMaskUtils;
import app.util.ToastUtils;

import java.util.List;

public class GiftCardUseAdapter extends RecyclerView.Adapter<GiftCardUseAdapter.ViewHolder> {

    private Context context;

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<GiftCardUseAppDto> items;

    private LayoutInflater inflater;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private GiftCardUseItemBinding binding;

        public ViewHolder(@NonNull GiftCardUseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public GiftCardUseAdapter(Context context, List<GiftCardUseAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GiftCardUseAppDto info = items.get(position);
        holder.binding.orderNumText.setText("订单：" + info.getOrderNum());
        holder.binding.timeText.setText(info.getTime());
        // Amounts use toPlainString, so a value such as 1E+2 prints as 100. A null amount clears
        // the text, so a recycled row does not keep an earlier record's value.
        if (info.getMoney() != null) {
            holder.binding.moneyText.setText("-" + info.getMoney().toPlainString());
        } else {
            holder.binding.moneyText.setText("");
        }
        if (info.getSurplus() != null) {
            holder.binding.balanceText.setText("余：" + info.getSurplus().toPlainString());
        } else {
            holder.binding.balanceText.setText("");
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GiftCardUseItemBinding binding = GiftCardUseItemBinding.inflate(
                inflater, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        // Both listeners are set once per holder and resolve the item at click time, so they
        // follow the row across rebinds.
        viewHolder.binding.copyButton.setOnClickListener(v -> {
            copyOrderNum(viewHolder, v);
        });
        viewHolder.itemView.setOnClickListener(v -> {
            openOrder(viewHolder, v);
        });
        return viewHolder;
    }

    private void copyOrderNum(ViewHolder h, View v) {
        int pos = h.getAdapterPosition();
        GiftCardUseAppDto info = items.get(pos);
        TextMaskUtils.copyToClipboard(info.getOrderNum());
        ToastUtils.show("复制成功");
    }

    private void openOrder(ViewHolder h, View v) {
        int pos = h.getAdapterPosition();
        GiftCardUseAppDto info = items.get(pos);
        openOrderDetail(info.getOrderType(), info.getOrderId());
    }

    private void openOrderDetail(String orderType, int orderId) {
        // Only the GOODS type routes anywhere, passing the order id as the int extra "id". A tap
        // on any other type has no effect.
        switch (orderType) {
            case "GOODS":
                ARouter.getInstance().build("/user/order/goods/info/OrderGoodsInfoActivity")
                        .withInt("id", orderId)
                        .navigation();
                break;
            default:
        }
    }

}
