/*
 * Shows a list of dishes in a RecyclerView and turns row taps and the plus and minus buttons into
 * listener calls that carry the row's adapter position. Rows are bound from the items list passed
 * in, which the adapter keeps by reference and only reads, so the caller owns it and must notify
 * the adapter when it changes. The listener set through setListener is checked at click time, so
 * it may be attached after rows already exist.
 */
package community.foodlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ClubFoodAppDto;

import com.bumptech.glide.Glide;
import app.client.module.community.R;
import app.ui.binding3.CardStatsBinding;

import java.util.List;

public class FoodListAdapter extends RecyclerView.Adapter<FoodListAdapter.FoodListViewHolder> {

    private Context context;

    private List<ClubFoodAppDto> items;

    private LayoutInflater inflater;

    private FoodListListener listener;

    public FoodListAdapter(Context context, List<ClubFoodAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FoodListViewHolder holder, int position) {
        ClubFoodAppDto entity = items.get(position);
        Glide.with(context).load(entity.getListImage()).error(R.mipmap.ic_food_placeholder).placeholder(R.mipmap.ic_food_placeholder).into(holder.getBinding(holder).coverImage);
        holder.getBinding(holder).statusLabel.setText(entity.getName());
        holder.getBinding(holder).dateLabel.setText(entity.getEname());
        holder.getBinding(holder).priceLabel.setText(entity.getPrice());
        // Each optional view is set to VISIBLE or GONE on every bind because holders are reused;
        // dropping either branch would leave a recycled row showing the previous dish's tag or
        // text.
        if (TextUtils.isEmpty(entity.getTag())) {
            holder.getBinding(holder).countLabel.setVisibility(View.GONE);
        } else {
            holder.getBinding(holder).countLabel.setVisibility(View.VISIBLE);
            holder.getBinding(holder).countLabel.setText(entity.getTag());
        }
        if (TextUtils.isEmpty(entity.getTagText())) {
            holder.getBinding(holder).titleText.setVisibility(View.GONE);
        } else {
            holder.getBinding(holder).titleText.setVisibility(View.VISIBLE);
            holder.getBinding(holder).titleText.setText(entity.getTagText());
        }
        // The minus button and the count appear only while the dish has a cart count; e.g.
        // carCount 2 shows "2" beside the minus button, and carCount 0 hides both.
        if (entity.getCarCount() > 0) {
            holder.getBinding(holder).iconImage.setVisibility(View.VISIBLE);
            holder.getBinding(holder).primaryLabel.setVisibility(View.VISIBLE);
            holder.getBinding(holder).primaryLabel.setText(String.valueOf(entity.getCarCount()));
        } else {
            holder.getBinding(holder).iconImage.setVisibility(View.GONE);
            holder.getBinding(holder).primaryLabel.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public FoodListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FoodListViewHolder holder = new FoodListViewHolder(CardStatsBinding.inflate(inflater, parent, false));
        // Listeners are attached once per holder and read the position at click time, so they stay
        // correct after the holder is rebound to another dish.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(holder, v);
        });
        holder.getBinding(holder).iconImage.setOnClickListener(v -> {
            onMinusClick(holder, v);
        });
        holder.getBinding(holder).badgeImage.setOnClickListener(v -> {
            onPlusClick(holder, v);
        });
        return holder;
    }

    // 点击菜式项
    private void onItemClick(FoodListViewHolder holder, View v) {
        // NO_POSITION means the row is being removed or awaits layout; the size check also keeps a
        // stale position from reaching the listener after the list has shrunk.
        int position = holder.getAdapterPosition();
        if (listener != null && items != null && position != RecyclerView.NO_POSITION && position < items.size()) {
            listener.onItemClicked(position);
        }
    }

    // 移除菜式
    private void onMinusClick(FoodListViewHolder holder, View v) {
        if (listener != null) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // false asks the listener to take one away; onPlusClick sends true for the same row.
            listener.onCountChanged(position, false);
        }
    }

    // 增加菜式
    private void onPlusClick(FoodListViewHolder holder, View v) {
        if (listener != null) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onCountChanged(position, true);
        }
    }

    public void setListener(FoodListListener listener) {
        this.listener = listener;
    }

    public static class FoodListViewHolder extends RecyclerView.ViewHolder {

        private CardStatsBinding binding;

        public FoodListViewHolder(@NonNull CardStatsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * Static accessor: the caller passes the holder whose binding it wants and gets back the
         * binding stored at construction.
         */
        public static CardStatsBinding getBinding(FoodListViewHolder holder) {
            return holder.binding;
        }
    }

    public interface FoodListListener {
        /**
         * ismorety is true from the plus button and false from the minus button.
         */
        void onCountChanged(int position, boolean ismorety);

        void onItemClicked(int position);
    }
}
