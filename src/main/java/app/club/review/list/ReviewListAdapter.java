/*
 * Binds a list of activity reviews into a RecyclerView, switching between a photo card and a
 * compact avatar card by position. Each row shows the review title, logo and image loaded with
 * Glide, with default drawables while an image loads or if it fails. Tapping a row routes to the
 * review info screen with that item's id. The list is kept by reference, and getItemCount treats a
 * null list as empty.
 */
package app.club.review.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ActivityReviewAppDto;

import app.binding.AppResources;
import app.ui.binding2.AvatarCardBinding;
import app.ui.binding2.CardPhotoBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.List;

public class ReviewListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ActivityReviewAppDto> items;
    private LayoutInflater inflater;

    public ReviewListAdapter(Context context, List<ActivityReviewAppDto> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Reads the holder's position at click time, not bind time, so the id matches the item now in
     * that slot. NO_POSITION means the row is being removed or not yet laid out, and the click is
     * ignored.
     */
    private void onItemClick(RecyclerView.ViewHolder viewHolder, View v) {
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ARouter.getInstance().build("/club/review/info/ReviewInfoActivity").withInt("id", items.get(position).getId()).navigation();

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    // alternate between the two card layouts
    @Override
    public int getItemViewType(int position) {
        // Example: positions 0, 2 and 4 give type 0 and use the photo card, while 1, 3 and 5 give
        // type 1 and use the compact card.
        return position % 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActivityReviewAppDto item = items.get(position);
        // onCreateViewHolder chose the holder class from the view type, so this instanceof check
        // selects the matching binding fields.
        if (holder instanceof ReviewCardHolder) {
            ReviewCardHolder mHolder = (ReviewCardHolder) holder;
            //名称
            mHolder.binding.textCaption.setText(item.getTitle());
            //活动图片
            Glide.with(context).load(item.getLogo()).placeholder(AppResources.DrawableRes.defaultLogo).error(AppResources.DrawableRes.defaultLogo).into(mHolder.binding.imageAvatar);
            // The same default drawable serves as placeholder and error image, so a missing or
            // failed URL still leaves the slot filled.
            Glide.with(context).load(item.getImage()).placeholder(AppResources.DrawableRes.defaultImage).error(AppResources.DrawableRes.defaultImage).into(mHolder.binding.imageBackground);
        } else if (holder instanceof ReviewCompactHolder) {
            ReviewCompactHolder mHolder = (ReviewCompactHolder) holder;
            //名称
            mHolder.binding.nameText.setText(item.getTitle());
            //活动图片
            Glide.with(context).load(item.getLogo()).placeholder(AppResources.DrawableRes.defaultLogo).error(AppResources.DrawableRes.defaultLogo).into(mHolder.binding.avatarImage);
            Glide.with(context).load(item.getImage()).placeholder(AppResources.DrawableRes.defaultImage).error(AppResources.DrawableRes.defaultImage).into(mHolder.binding.leftIcon);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        // Type 0 (even positions) inflates the photo card, and any other type inflates the compact
        // card.
        if (i == 0) {
            CardPhotoBinding mBinding = CardPhotoBinding.inflate(inflater, viewGroup, false);
            holder = new ReviewCardHolder(mBinding);

        } else {
            AvatarCardBinding mBinding = AvatarCardBinding.inflate(inflater, viewGroup, false);
            holder = new ReviewCompactHolder(mBinding);

        }

        View itemView = holder.itemView;
        // The listener is set once per created holder, not on each bind, which is why onItemClick
        // looks the position up when clicked.
        itemView.setOnClickListener(v -> onItemClick(holder, v));

        return holder;
    }

    public static class ReviewCardHolder extends RecyclerView.ViewHolder {
        public CardPhotoBinding binding;

        public ReviewCardHolder(@NonNull CardPhotoBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }

    }

    public static class ReviewCompactHolder extends RecyclerView.ViewHolder {
        public AvatarCardBinding binding;

        public ReviewCompactHolder(@NonNull AvatarCardBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }

    }
}
