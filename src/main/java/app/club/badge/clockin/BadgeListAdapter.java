/*
 * Shows a list of BadgeAppDto items in a RecyclerView, with one ProfileInfoBinding per row.
 * onCreateViewHolder attaches two click listeners to each holder, and onBindViewHolder picks one
 * of three row states from the item's sign date and badge activity id. Tapping the avatar opens
 * the club info route with the item's id. Tapping the name text passes the row's position and item
 * to the supplied ItemCallback.
 */
package app.club.badge.clockin;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.BadgeAppDto;

import com.bumptech.glide.Glide;

import app.callback2.ItemCallback;
import app.binding.AppResources;
import app.ui.binding2.ProfileInfoBinding;

import java.util.List;

public class BadgeListAdapter extends RecyclerView.Adapter<BadgeListAdapter.BadgeViewHolder> {

    /**
     * Held by reference. getItemCount treats null as empty, but the other methods index into the
     * list directly, so rows exist only while it is non-null.
     */
    private List<BadgeAppDto> badges;
    private LayoutInflater inflater;
    /**
     * May be null, in which case onSignClick does nothing.
     */
    private ItemCallback<BadgeAppDto> listener;
    private Context context;

    public BadgeListAdapter(Context context, List<BadgeAppDto> badges, ItemCallback<BadgeAppDto> listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.badges = badges;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return badges == null ? 0 : badges.size();
    }
        private void openClubInfo(BadgeViewHolder holder, View view) {
        // The position is read when the click happens rather than when the listener is created,
        // because the same holder is reused for other rows.
        int pos = holder.getAdapterPosition();
        ARouter.getInstance().build("/club/info/ClubInfoActivity")
                .withInt("id", badges.get(pos).getId())
                .navigation();
    }
    
    private void onSignClick(BadgeViewHolder holder, View view) {
        int pos = holder.getAdapterPosition();
        if (listener != null) {
            listener.onItem(pos, badges.get(pos));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BadgeViewHolder holder, int position) {
        BadgeAppDto dto = badges.get(position);
        Glide.with(context)
                .load(dto.getImage())
                .placeholder(AppResources.DrawableRes.placeholderImage)
                .error(AppResources.DrawableRes.placeholderImage)
                .into(holder.binding.avatarImage);
        // A null or empty sign date counts as unsigned. Unsigned with no activity id shows
        // nameText on pendingBackground. Unsigned with an activity id shows nameText on
        // punchBackground. Signed hides nameText and puts the sign date in levelText.
        boolean hasSigned = !TextUtils.isEmpty(dto.getSignDate());
        // Both views' visibility is set in every branch because a recycled holder keeps whatever
        // the previous row left.
        if (!hasSigned) {
            holder.binding.infoGroup.setVisibility(View.GONE);
            holder.binding.nameText.setVisibility(View.VISIBLE);
            if (dto.getBadgeActivityId() == null) {
                holder.binding.nameText.setText("待打卡");
                holder.binding.nameText.setBackgroundResource(AppResources.DrawableRes.pendingBackground);
            } else {
                holder.binding.nameText.setText("打卡");
                holder.binding.nameText.setBackgroundResource(AppResources.DrawableRes.punchBackground);
            }
        } else {
            holder.binding.nameText.setVisibility(View.GONE);
            holder.binding.infoGroup.setVisibility(View.VISIBLE);
            holder.binding.levelText.setText(dto.getSignDate());
        }
    }

    @NonNull
    @Override
    public BadgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProfileInfoBinding binding = ProfileInfoBinding.inflate(inflater, parent, false);
        BadgeViewHolder holder = new BadgeViewHolder(binding);
        // Listeners are attached once per holder here, not on every bind.
        holder.binding.avatarImage.setOnClickListener(v -> openClubInfo(holder, v));
        holder.binding.nameText.setOnClickListener(v -> onSignClick(holder, v));
        return holder;
    }

    public static class BadgeViewHolder extends RecyclerView.ViewHolder {
        
        private ProfileInfoBinding binding;

        public BadgeViewHolder(@NonNull ProfileInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
