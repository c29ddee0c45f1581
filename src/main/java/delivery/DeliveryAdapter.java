/*
 * Shows delivery status entries in a RecyclerView, one row per item with its status text and time.
 * Row 0 is drawn differently from the rest: its icon is visible and its status text uses the
 * highlight color. Which icon row 0 shows depends on a flag set through setFirstItemHighlighted.
 * Every other row hides the icon and uses the normal color. Each holder wraps a view binding,
 * which the adapter reaches through the static getBinding.
 */
package delivery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.usercenter.config.AppResources;
import app.module.usercenter.databinding.DeliveryItemBinding;

import com.xx.common.entity.DeliveryAppDto;

import androidx.core.content.ContextCompat;

import java.util.List;

public class DeliveryAdapter extends RecyclerView.Adapter<DeliveryAdapter.ViewHolder> {
    private Context context;
    private List<DeliveryAppDto.ListBean> items;
    private LayoutInflater inflater;
    /**
     * Read only when row 0 is bound. It defaults to false, so row 0 shows the plain icon until
     * this is set to true.
     */
    private boolean firstItemHighlighted;

    /**
     * The list is kept by reference, not copied, so the caller's later changes to it show only
     * after the caller notifies the adapter.
     */
    public DeliveryAdapter(Context context, List<DeliveryAppDto.ListBean> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeliveryAppDto.ListBean dto = items.get(position);
        // Both branches set visibility and color because a recycled holder keeps the values of the
        // row it showed before. For example, a holder reused from row 0 for row 3 would otherwise
        // keep the visible icon and the highlight color.
        if (position == 0) {
            //设置图片可见
            ViewHolder.getBinding(holder).iconImage.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).statusText.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.textHighlight));
            if (firstItemHighlighted) {
                ViewHolder.getBinding(holder).iconImage.setImageResource(AppResources.DrawableIds.deliveryIconHighlighted);
            } else {
                ViewHolder.getBinding(holder).iconImage.setImageResource(AppResources.DrawableIds.deliveryIcon);
            }
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            ViewHolder.getBinding(holder).iconImage.setVisibility(View.INVISIBLE);
            ViewHolder.getBinding(holder).statusText.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.textNormal));
        }

        ViewHolder.getBinding(holder).statusText.setText(dto.getStatus());
        ViewHolder.getBinding(holder).timeText.setText(dto.getTime());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        DeliveryItemBinding binding = DeliveryItemBinding.inflate(inflater, viewGroup, false);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    /**
     * 设置第一个item的表现
     */
    public void setFirstItemHighlighted(boolean firstItemHighlighted) {
        // Nothing is notified here, so the new value shows only when row 0 is next bound, for
        // example after notifyItemChanged(0) or notifyDataSetChanged().
        this.firstItemHighlighted = firstItemHighlighted;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private DeliveryItemBinding binding;

        public ViewHolder(@NonNull DeliveryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor for the private binding; every row view in the adapter is reached
         * through it.
         */
        public static DeliveryItemBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }
    }
}
