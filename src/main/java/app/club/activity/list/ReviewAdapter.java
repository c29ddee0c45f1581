/*
 * Shows activity reviews as cards, each with a title and two images loaded by Glide, and opens the
 * review info screen for the tapped card's id. getItemViewType returns 0 for every position, so
 * onCreateViewHolder inflates CoverCardBinding into a ReviewViewHolder; the ItemReviewAltBinding
 * branch and its holder are reached only for a non-zero view type. Both holders expose bindings
 * with the same field names, and binding fills them in the same way.
 */
package app.club.activity.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.ActivityReviewAppDto;

import app.binding.AppResources;
import app.ui.binding2.CoverCardBinding;
import app.ui.binding2.ItemReviewAltBinding;

import java.util.List;

/**
 * Declared with the raw Adapter type, so binding receives a plain ViewHolder and chooses a binding
 * by instanceof.
 */
public class ReviewAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ActivityReviewAppDto> reviews;
    private LayoutInflater inflater;

    public ReviewAdapter(Context context, List<ActivityReviewAppDto> reviews) {
        this.context = context;
        this.reviews =reviews;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Reads the position at tap time from the holder the listener was created with, so recycled
     * holders open the item they currently show.
     */
    private void openReviewInfo(RecyclerView.ViewHolder view,View v) {
        int adapterPosition = view.getAdapterPosition();
        // NO_POSITION appears while the row is being removed or awaits layout; returning avoids
        // reviews.get(-1).
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        ARouter.getInstance().build("/club/review/info/ReviewInfoActivity")
                .withInt("id",reviews.get(adapterPosition).getId())
                .navigation();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return reviews==null?0:reviews.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActivityReviewAppDto dto = this.reviews.get(position);
        if (holder instanceof ReviewViewHolder){
            ReviewViewHolder viewHolder = (ReviewViewHolder) holder;
            viewHolder.binding.titleText.setText(dto.getTitle());
            // The DTO's logo goes into coverImage and its image into avatar, each showing its own
            // placeholder while loading and on error.
            Glide.with(context).load(dto.getLogo()).placeholder(AppResources.DrawableRes.logo_placeholder).error(AppResources.DrawableRes.logo_placeholder).into(viewHolder.binding.coverImage);
            Glide.with(context).load(dto.getImage()).placeholder(AppResources.DrawableRes.image_placeholder).error(AppResources.DrawableRes.image_placeholder).into(viewHolder.binding.avatar);
        }else if (holder instanceof ReviewAltViewHolder){
            ReviewAltViewHolder viewHolder = (ReviewAltViewHolder) holder;
            viewHolder.binding.titleText.setText(dto.getTitle());
            Glide.with(context).load(dto.getLogo()).placeholder(AppResources.DrawableRes.logo_placeholder).error(AppResources.DrawableRes.logo_placeholder).into(viewHolder.binding.coverImage);
            Glide.with(context).load(dto.getImage()).placeholder(AppResources.DrawableRes.image_placeholder).error(AppResources.DrawableRes.image_placeholder).into(viewHolder.binding.avatar);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // View type 0 selects the cover-card layout; every other value selects the alternate
        // review layout.
        if (viewType == 0){
            CoverCardBinding binding = CoverCardBinding.inflate(inflater, parent, false);
            viewHolder = new ReviewViewHolder(binding);
        }else {
            ItemReviewAltBinding binding = ItemReviewAltBinding.inflate(inflater, parent, false);
            viewHolder =new ReviewAltViewHolder(binding);
        }
        // One listener per holder, attached at creation rather than on each bind.
        viewHolder.itemView.setOnClickListener(v -> openReviewInfo(viewHolder,v));
        return viewHolder;
    }

    public static class ReviewViewHolder extends RecyclerView.ViewHolder{
        public CoverCardBinding binding;

        public ReviewViewHolder(@NonNull CoverCardBinding binding) {
            super(binding.getRoot());
            this.binding =binding;
        }
    }

    public static class ReviewAltViewHolder extends RecyclerView.ViewHolder{
        public ItemReviewAltBinding binding;

        public ReviewAltViewHolder(@NonNull ItemReviewAltBinding binding) {
            super(binding.getRoot());
            this.binding =binding;
        }
    }
}
