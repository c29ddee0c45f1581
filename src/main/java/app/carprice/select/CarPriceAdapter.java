/*
 * Shows a list of car price offers and keeps one row selected at a time. Each row has an image,
 * name, current price, struck-through original price, a row of tag chips and a selected or
 * unselected icon. Row clicks go through onItemClick, which flips the select flags on the DTOs,
 * asks RecyclerView to rebind the two affected rows, then reports the newly selected item to the
 * listener. Binding reads only each DTO's select flag for the icon, so the flags and
 * selectedPosition must stay in step.
 */
package app.carprice.select;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ItemCallback;
import app.core.module.privilege.R;
import app.core.module.privilege.binding.CarPriceItemBinding;
import app.core.module.privilege.binding.TagItemBinding;

import com.xx.common.entity.CarPriceAppDto;

import java.util.List;

public class CarPriceAdapter extends RecyclerView.Adapter<CarPriceAdapter.CarPriceViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list object itself is stored, so select flags set here show up in the caller's
     * DTOs, and outside changes to the list appear on the next bind.
     */
    private List<CarPriceAppDto> items;
    /**
     * Index of the row taken as selected. It starts at 0 without that item's flag being set here,
     * so a first click on row 0 returns early and does not reach the listener.
     */
    private int selectedPosition = 0;

    private ItemCallback<CarPriceAppDto> listener;

    public CarPriceAdapter(Context context, List<CarPriceAppDto> items, ItemCallback<CarPriceAppDto> listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;

        this.listener = listener;
    }

    @Override
    @NonNull
    public CarPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CarPriceItemBinding binding = CarPriceItemBinding.inflate(inflater, parent, false);
        CarPriceViewHolder viewHolder = new CarPriceViewHolder(binding);
        // The listener is attached once per created holder, and the position is read at click time
        // because a recycled holder shows other items.
        binding.getRoot().setOnClickListener((view) -> {
            onItemClick(viewHolder, view);
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CarPriceViewHolder holder, int position) {
        CarPriceAppDto item = items.get(position);

        com.bumptech.glide.Glide.with(context).load(item.getImage()).into(CarPriceViewHolder.getBinding(holder).ivCar);
        CarPriceViewHolder.getBinding(holder).tvName.setText(item.getName());
        CarPriceViewHolder.getBinding(holder).tvPrice.setText("¥" + item.getPrice());
        CarPriceViewHolder.getBinding(holder).tvOriginalPrice.setText("¥" + item.getOriginalPrice());
        // Strike-through is added to the paint's existing flags.
        CarPriceViewHolder.getBinding(holder).tvOriginalPrice.getPaint().setFlags(CarPriceViewHolder.getBinding(holder).tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Holders are recycled, so chips from the item last bound to this holder are removed
        // first; otherwise tags would pile up across binds.
        CarPriceViewHolder.getBinding(holder).tagContainer.removeAllViews();
        List<String> tags = item.getTags();
        if ((tags != null) && (tags.size() > 0)) {
            for (String tag : tags) {
                // Inflated without a parent, so the chip gets default layout params from
                // tagContainer when it is added.
                TagItemBinding tagBinding = TagItemBinding.inflate(inflater);
                tagBinding.tvTag.setText(tag);
                CarPriceViewHolder.getBinding(holder).tagContainer.addView(tagBinding.getRoot());
            }
        }

        CarPriceViewHolder.getBinding(holder).ivSelect.setImageResource(item.isSelect() ? R.drawable.ic_selected : R.drawable.ic_unselected);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    // Moves the single selection from the previously selected item to the clicked one
    private void onItemClick(CarPriceViewHolder viewHolder, View view) {
        int position = viewHolder.getAdapterPosition();
        // A click on the already selected row does nothing, so the listener fires only when the
        // selection moves. For example, with row 2 selected, a click on row 5 clears row 2's flag
        // and rebinds it, sets row 5's flag and rebinds it, reports (5, item 5) and stores 5.
        if (position == selectedPosition) return;

        // Guards against a stored index of -1, which getAdapterPosition returns for a holder being
        // removed, and against a list that has shrunk since the index was stored.
        if ((selectedPosition >= 0) && (selectedPosition < items.size())) {
            items.get(selectedPosition).setSelect(false);
            notifyItemChanged(selectedPosition);
        }
        if ((position >= 0) && (position < items.size())) {
            items.get(position).setSelect(true);
            notifyItemChanged(position);
            if (listener != null)
                listener.onItem(position, items.get(position));
        }
        selectedPosition = position;
    }

    public static class CarPriceViewHolder extends RecyclerView.ViewHolder {

        private CarPriceItemBinding binding;

        public CarPriceViewHolder(@NonNull CarPriceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CarPriceItemBinding getBinding(CarPriceViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }

}
