/*
 * Shows coupon entries in a RecyclerView, one bound row per coupon, and passes taps on a row's
 * action button to a listener as the row position, coupon id and coupon type. Each holder is built
 * once in onCreateViewHolder with its click handler attached. onBindViewHolder then rewrites every
 * view that depends on the coupon, so a reused holder keeps nothing from an earlier row. The click
 * handler reads the holder's current position when the tap happens, so a recycled row reports the
 * coupon it now shows.
 */
package app.coupon.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.CouponItemBinding;
import app.usercenter.config.AppResources;

import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.CouponViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list itself, not a copy; getItemCount counts a null list as zero rows.
     */
    private List<com.xx.common.entity.ClubCouponAppDto> coupons;
    private OnCouponClickListener listener;

    public CouponListAdapter(Context context, List<com.xx.common.entity.ClubCouponAppDto> coupons, OnCouponClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.coupons = coupons;
        this.listener = listener;
    }

    public static class CouponViewHolder extends RecyclerView.ViewHolder {
        private CouponItemBinding binding;

        public CouponViewHolder(@NonNull CouponItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    private void onCouponClick(final CouponViewHolder holder, View view) {
        // Read at click time rather than captured at bind time, because holders are reused for
        // other positions. NO_POSITION comes back while the item is removed or a layout is
        // pending.
        final int position = holder.getAdapterPosition();
        
        // The size check keeps a position that has gone stale from reaching get().
        if (listener != null && coupons != null && position != RecyclerView.NO_POSITION && position < coupons.size()) {
            listener.onCouponClick(position, coupons.get(position).getId(), coupons.get(position).getType());
        }
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        com.xx.common.entity.ClubCouponAppDto coupon = coupons.get(position);
        
        holder.binding.nameView.setText(coupon.getName());
        holder.binding.roleView.setText(coupon.getRole());
        // The format string from resources gets the end time as its only argument.
        holder.binding.timeView.setText(String.format(context.getString(AppResources.StringIds.expireTimeFormat), coupon.getEndTime()));
        
        // Used wins over expired when both are set, so the used icon shows. Either state hides the
        // action button.
        if (coupon.isUsed() || coupon.isExpire()) {
            holder.binding.actionButton.setVisibility(View.GONE);
            holder.binding.statusImage.setVisibility(View.VISIBLE);
            if (coupon.isUsed()) {
                holder.binding.statusImage.setImageResource(AppResources.DrawableIds.usedIcon);
            } else {
                holder.binding.statusImage.setImageResource(AppResources.DrawableIds.expiredIcon);
            }
        } else {
            // Both visibilities are set again here, because a recycled holder may still carry a
            // used or expired row's state.
            holder.binding.actionButton.setVisibility(View.VISIBLE);
            holder.binding.statusImage.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row view itself.
        CouponItemBinding binding = CouponItemBinding.inflate(inflater, viewGroup, false);
        final CouponViewHolder mHolder = new CouponViewHolder(binding);
        
        // 设置点击事件
        mHolder.binding.actionButton.setOnClickListener(v -> onCouponClick(mHolder, v));
        
        return mHolder;
    }

    /**
     * index is the adapter position at the time of the tap; id and type are copied from that
     * coupon.
     */
    public interface OnCouponClickListener {
        void onCouponClick(int index, int id, String type);
    }
}
