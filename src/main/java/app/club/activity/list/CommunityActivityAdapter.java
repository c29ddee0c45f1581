/*
 * Shows community activities as cards with the activity name, a time line and a list image, and
 * opens an activity's detail page when its card is tapped. onCreateViewHolder inflates a card and
 * wires a click listener once per holder. onItemClick looks up the entry at the holder's current
 * adapter position when the tap happens, while onBindViewHolder fills the card from the entry at
 * the bound position. The list is stored as passed, not copied, and a null list yields zero items.
 */
package app.club.activity.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CommunityActivityAppDto;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import app.binding.AppResources;
import app.ui.binding2.CardItemBinding;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class CommunityActivityAdapter extends RecyclerView.Adapter<CommunityActivityAdapter.CommunityActivityViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Backing list shared with the caller; it may be null, which getItemCount treats as empty.
     */
    private List<CommunityActivityAppDto> activities;

    public CommunityActivityAdapter(Context context, List<CommunityActivityAppDto> activities) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.activities = activities;
    }

    /**
     * Reads the position when the tap happens, not when the card is bound, so a moved item still
     * opens the right entry. NO_POSITION (-1) fails the >= 0 test, and the tap is ignored.
     */
    private void onItemClick(CommunityActivityViewHolder vh, View view) {
        final int position = vh.getAdapterPosition();
        if (this.activities != null && position >= 0 && position < this.activities.size()) {
            // Passes only the activity's int id to the routed detail screen.
            ARouter.getInstance().build("/community/standard/active/info/ActiveInfoActivity")
                    .withInt("id", this.activities.get(position).getId())
                    .navigation();
        }
    }

    @Override
    public int getItemCount() {
        return this.activities == null ? 0 : this.activities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityActivityViewHolder vh, int i) {
        CommunityActivityAppDto item = this.activities.get(i);
        vh.getBinding().subtitleText.setText(item.getName());
        // The activity name goes into subtitleText and the time, after a fixed label prefix, into
        // titleText.
        vh.getBinding().titleText.setText("活动时间：" + item.getTime());
        // Shows the same drawable while the image loads and when loading fails, so a recycled card
        // never keeps the previous item's picture.
        Glide.with(context)
                .load(item.getListImage())
                .error(AppResources.DrawableRes.SECONDARY_IMAGE)
                .placeholder(AppResources.DrawableRes.SECONDARY_IMAGE)
                .into(vh.getBinding().image);
    }

    @NonNull
    @Override
    public CommunityActivityAdapter.CommunityActivityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        CommunityActivityViewHolder vh = new CommunityActivityViewHolder(
                CardItemBinding.inflate(inflater, viewGroup, false)
        );
        // The lambda captures the holder rather than a position, which is why onItemClick must
        // resolve the position itself.
        vh.itemView.setOnClickListener((view) -> onItemClick(vh, view));
        return vh;
    }

    public static class CommunityActivityViewHolder extends RecyclerView.ViewHolder {

        private CardItemBinding binding;

        public CardItemBinding getBinding() {
            return this.binding;
        }

        public CommunityActivityViewHolder(@NonNull CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
