/*
 * Shows points-exchange records in a RecyclerView, with one data-bound row for each element of a
 * list the caller owns. The adapter keeps that list by reference. The owner changes it in place
 * and then calls notifyDataSetChanged so the rows follow. Tapping a row's pointsText opens the
 * coupon list screen through ARouter, whichever row was tapped.
 */
package user.points.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.PointsGoodsBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.PointsGoodsUserAppDto;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<PointsGoodsUserAppDto> items;

    public CouponAdapter(Context context, List<PointsGoodsUserAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and items.get is not reached.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        PointsGoodsUserAppDto goods = items.get(position);
        holder.binding.setPointsGoods(goods);
        // Applies the new item right away, so a recycled row does not show the previous item's
        // data while it is laid out.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PointsGoodsBinding binding = PointsGoodsBinding.inflate(inflater, parent, false);

        CouponViewHolder holder = new CouponViewHolder(binding);
        // The listener is set once per holder, not on every bind. It needs no position because
        // every row leads to the same route.
        holder.binding.pointsText.setOnClickListener(v ->  ARouter.getInstance().build("/user/mine/coupon/list/MineCouponListActivity").navigation());
        return holder;
    }

    public static class CouponViewHolder extends RecyclerView.ViewHolder {
        private PointsGoodsBinding binding;

        public CouponViewHolder(@NonNull PointsGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
