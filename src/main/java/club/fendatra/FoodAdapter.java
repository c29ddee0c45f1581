/*
 * Shows a list of ClubFoodAppDto items in a RecyclerView, one CommunityCardItemBinding card per
 * item. onCreateViewHolder inflates a card and wraps it in ViewHolder, and onBindViewHolder fills
 * the card's text views and loads the item's image with Glide.
 */
package club.fendatra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.community.R2;
import app.ui.binding3.CommunityCardItemBinding;

import com.bumptech.glide.Glide;
import com.xx.common.entity.ClubFoodAppDto;

import java.util.List;

public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never asked for a
     * position.
     */
    private List<ClubFoodAppDto> foods;
    private Context context;
    private LayoutInflater inflater;

    public FoodAdapter(Context context, List<ClubFoodAppDto> foods)
    {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.foods = foods;
    }

    @Override
    public int getItemCount() {
        return foods == null ? 0 : foods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ClubFoodAppDto dto = foods.get(position);

        // The views are filled by code, not by their names: the name goes to dateView and the car
        // count goes to titleView.
        ViewHolder.getBinding(holder).dateView.setText(dto.getName());
        ViewHolder.getBinding(holder).subtitleView.setText(dto.getTagText());
        // Price gets a ¥ prefix and the count an x prefix, so a count of 3 shows as x3.
        ViewHolder.getBinding(holder).priceView.setText("¥"+dto.getPrice());
        ViewHolder.getBinding(holder).titleView.setText("x"+dto.getCarCount());

        // The same placeholder drawable shows while the image loads and when the load fails;
        // context is the one given to the constructor.
        Glide.with(context)
                .load(dto.getListImage())
                .error(R2.drawable.image_placeholder)
                .placeholder(R2.drawable.image_placeholder)
                .into(ViewHolder.getBinding(holder).imageView);
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CommunityCardItemBinding.inflate(inflater, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        private CommunityCardItemBinding binding;

        public ViewHolder(@NonNull CommunityCardItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CommunityCardItemBinding getBinding(ViewHolder holder)
        {
            return holder.binding;
        }
    }
}
