/*
 * Shows ClubFieldListAppDto entries as image-only rows and opens the child list screen for a
 * tapped entry. Binding loads only the list image into the row's icon through Glide. Each holder's
 * click listener is attached once, when the holder is created. A tap reads the holder's current
 * adapter position, checks it against the list, and passes that item to the next screen through
 * ARouter as a Parcelable under the key "info". The adapter keeps the list reference it was given
 * and counts a null list as empty.
 */
package club.elrerel.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.ClubFieldListAppDto;

import app.client.module.community.R;
import app.ui.binding3.CommunityItemBinding;

import java.util.List;

public class SpaceChildAdapter extends RecyclerView.Adapter<SpaceChildAdapter.SpaceChildHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ClubFieldListAppDto> items;

    public SpaceChildAdapter(Context context, List<ClubFieldListAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items != null) return items.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SpaceChildHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so a null list is never indexed
        // here.
        ClubFieldListAppDto data = items.get(position);

        // Placeholder and error share one drawable, so an image that is still loading and one that
        // failed look the same.
        Glide.with(context)
                .load(data.getListImage())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(SpaceChildHolder.getBinding(holder).ivIcon);
    }

    @Override
    public @NonNull SpaceChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SpaceChildHolder holder = new SpaceChildHolder(CommunityItemBinding.inflate(inflater, parent, false));
        // The lambda holds the holder rather than the bind position, so a recycled holder still
        // resolves the item it shows now.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(holder, v);
        });
        return holder;
    }

    private void onItemClick(SpaceChildHolder holder, View v) {
        // It may be NO_POSITION (-1) during a pending layout update, and the bounds check then
        // drops the tap.
        int pos = holder.getAdapterPosition();
        if (items != null && pos >= 0 && pos < items.size()) {
            ClubFieldListAppDto item = items.get(pos);
            ARouter.getInstance()
                    .build("/community/g9/space/child/list/SpaceChildListActivity")
                    .withParcelable("info", item)
                    .navigation();
        }
    }

    public static class SpaceChildHolder extends RecyclerView.ViewHolder {
        private CommunityItemBinding binding;

        public SpaceChildHolder(@NonNull CommunityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CommunityItemBinding getBinding(SpaceChildHolder holder) {
            return holder.binding;
        }
    }
}
