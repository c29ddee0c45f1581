/*
 * Shows points-exchange goods in a RecyclerView, with one data-bound row for each element of a
 * list the caller owns and changes in place. Tapping a row's price opens the goods detail screen
 * through ARouter, with the item's typeId sent as the id extra.
 */
package user.points.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ClubRecyclerIntegralExchangeRightItemBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.PointsGoodsUserAppDto;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<PointsGoodsUserAppDto> items;

    public GoodsAdapter(Context context, List<PointsGoodsUserAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        PointsGoodsUserAppDto goods = items.get(position);
        holder.binding.setGoods(goods);
        // Pushes the new item into the views now, so a recycled row does not show the old item's
        // data.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ClubRecyclerIntegralExchangeRightItemBinding binding = ClubRecyclerIntegralExchangeRightItemBinding.inflate(inflater, parent, false);
        GoodsViewHolder holder = new GoodsViewHolder(binding);
        // Set once per holder. The item is looked up at tap time because a holder is reused for
        // other positions.
        holder.binding.price.setOnClickListener(v -> openGoodsInfo(holder, v));
        return holder;
    }

    private void openGoodsInfo(GoodsViewHolder holder, View v) {
        // Uses the holder's current position, not the one it was created for. NO_POSITION occurs
        // when the row is no longer tied to an adapter item, and the tap is then ignored.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        PointsGoodsUserAppDto goods = items.get(position);
        ARouter.getInstance()
                .build("/user/order/goods/info/OrderGoodsInfoActivity")
                .withInt("id", goods.getTypeId())
                .navigation();
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        private ClubRecyclerIntegralExchangeRightItemBinding binding;
        public GoodsViewHolder(@NonNull ClubRecyclerIntegralExchangeRightItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
