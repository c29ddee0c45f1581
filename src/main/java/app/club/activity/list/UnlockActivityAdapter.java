/*
 * Lists share-to-unlock activities. Each card shows a title, the number of friends needed, a
 * cover, a status button and five avatar slots. The required count from getUserCount sets how many
 * slots are visible. Compared with the number of user logos, it also picks the button's label and
 * style. A click routes to the share info screen with the item's id.
 */
package app.club.activity.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ActivityUnlockAppDto;

import androidx.annotation.NonNull;

import app.binding.AppResources;
import app.ui.binding2.ImageGridBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public class UnlockActivityAdapter extends RecyclerView.Adapter<UnlockActivityAdapter.UnlockViewHolder> {

    private Context context;

    private List<ActivityUnlockAppDto> items;

    private LayoutInflater inflater;

    public static class UnlockViewHolder extends RecyclerView.ViewHolder {

        public ImageGridBinding binding;

        public UnlockViewHolder(@NonNull ImageGridBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }

    public UnlockActivityAdapter(Context context, List<ActivityUnlockAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull UnlockViewHolder holder, int position) {
        ActivityUnlockAppDto item = items.get(position);
        holder.binding.priceText.setText(item.getTitle());
        // The number of friends the activity requires. It controls slot visibility and the
        // unlocked check below.
        int count = item.getUserCount();
        holder.binding.subtitleText.setText("分享" + item.getUserCount() + "个好友即可免费参与 ");

        Glide.with(context)
                .load(item.getImage())
                .placeholder(AppResources.DrawableRes.coverPlaceholder)
                .error(AppResources.DrawableRes.coverPlaceholder)
                .into(holder.binding.coverImage);

        List<String> logos = item.getUserLogos();
        // A null logo list counts as zero joined users.
        int originCount = logos != null ? logos.size() : 0;

        // The item counts as unlocked once the logos reach the required count. With count 3, three
        // logos take this branch and two take the locked one. isOrder then picks between the two
        // unlocked labels.
        if (originCount >= count) {
            if(item.isOrder())
                holder.binding.titleText.setText("待报名");
            else
                holder.binding.titleText.setText("已报名");
            // Both branches set the text, the colour and the background, so a recycled card never
            // keeps the other state's look.
            holder.binding.titleText.setTextColor(Color.parseColor("#FF8A5109"));
            holder.binding.titleText.setBackgroundResource(AppResources.DrawableRes.buttonBgDone);
        } else {
            holder.binding.titleText.setText("待解锁");
            holder.binding.titleText.setTextColor(Color.parseColor("#FF000000"));
            holder.binding.titleText.setBackgroundResource(AppResources.DrawableRes.buttonBgTodo);
        }

        // Slot k, from 0 to 4, is shown when count is greater than k. Count 2 shows the first two
        // slots and hides the other three. Friends beyond the fifth have no slot.
        holder.binding.avatarImage.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        holder.binding.thumbnailImage.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        holder.binding.bannerImage.setVisibility(count > 2 ? View.VISIBLE : View.GONE);
        holder.binding.logoImage.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        holder.binding.badgeImage.setVisibility(count > 4 ? View.VISIBLE : View.GONE);

        // All five slots are cleared before loading, so a recycled card does not keep avatars from
        // its previous item when this item has fewer logos.
        Glide.with(context).clear(holder.binding.avatarImage);
        Glide.with(context).clear(holder.binding.thumbnailImage);
        Glide.with(context).clear(holder.binding.bannerImage);
        Glide.with(context).clear(holder.binding.logoImage);
        Glide.with(context).clear(holder.binding.badgeImage);

        // Loads logos in order into the slots, at most five. A slot hidden by count still gets a
        // logo if there is one. These loads set no placeholder.
        for (int i = 0; i < originCount && i < 5; i++) {
            if (i == 0) {
                Glide.with(context).load(logos.get(0)).into(holder.binding.avatarImage);
            } else if (i == 1) {
                Glide.with(context).load(logos.get(1)).into(holder.binding.thumbnailImage);
            } else if (i == 2) {
                Glide.with(context).load(logos.get(2)).into(holder.binding.bannerImage);
            } else if (i == 3) {
                Glide.with(context).load(logos.get(3)).into(holder.binding.logoImage);
            } else if (i == 4) {
                Glide.with(context).load(logos.get(4)).into(holder.binding.badgeImage);
            }
        }

    }

    @Override
    public @NonNull UnlockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageGridBinding binding = ImageGridBinding.inflate(inflater, parent, false);
        UnlockViewHolder holder = new UnlockViewHolder(binding);
        // The listener reads the holder's position at click time, the same way the other list
        // adapters do.
        holder.itemView.setOnClickListener(v -> UnlockActivityAdapter.this.openShareInfo(holder, v));

        return holder;
    }

    private void openShareInfo(UnlockViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/club/share/info/ShareInfoActivity")
                .withInt("id", items.get(position).getId())
                .navigation();

    }

}
