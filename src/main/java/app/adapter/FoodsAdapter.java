/*
 * Recycler adapter that shows one order row per FoodsEntity. Each holder inflates an
 * ItemCardBinding once, and each bind refills it with the dish's name, tag text, price, count and
 * list picture. The list is kept as the same object that was passed in. Changes to it appear only
 * after the caller notifies the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xx.common.entity.FoodsEntity;

import java.util.List;

import app.ui.binding5.ItemCardBinding;
import app.usercenter.config.AppResources;

/**
 * The dishes of a club food order: picture, name, note, price and how many were ordered.
 */
public class FoodsAdapter extends RecyclerView.Adapter<FoodsAdapter.ViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private final List<FoodsEntity> foods;

    public FoodsAdapter(Context context, List<FoodsEntity> foods) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.foods = foods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to itself; attaching it
        // here as well would fail when the row is added.
        return new ViewHolder(ItemCardBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FoodsEntity food = foods.get(position);
        holder.binding.titleText.setText(food.getName());
        holder.binding.subtitleText.setText(food.getTagText());
        // The price is joined to the text as it is, so a price of 28 is shown as ¥28.
        holder.binding.priceText.setText("¥" + food.getPrice());
        // The count gets an "x" prefix, so 3 dishes are shown as x3.
        holder.binding.countText.setText("x" + food.getCarCount());
        // The placeholder drawable shows until Glide finishes loading, and it stays if the load
        // fails. A recycled row therefore never keeps showing the previous dish's picture.
        Glide.with(context).load(food.getListImage())
                .placeholder(AppResources.DrawableIds.image_placeholder)
                .into(holder.binding.logoImage);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows. RecyclerView then never calls onBindViewHolder, so
        // foods.get is not reached.
        return foods == null ? 0 : foods.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCardBinding binding;

        ViewHolder(ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
