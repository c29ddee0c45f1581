/*
 * Shows community activities as banner cards in a RecyclerView and turns a tap on a card into an
 * analytics event followed by navigation to the activity detail route. Each holder is created once
 * with its click listener attached, and binding only fills in text, the cover image and the
 * subtitle's visibility. A click resolves the holder's current adapter position against the item
 * list, so it uses whatever the list holds at the moment of the tap. The list reference is stored
 * as passed in, so the caller owns it and must notify the adapter after changing it.
 */
package community.activelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.CommunityActivityAppDto;

import androidx.annotation.NonNull;

import app.ui.binding3.BannerCardBinding;
import community.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActiveListAdapter extends RecyclerView.Adapter<ActiveListAdapter.ActiveViewHolder> {

    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder is never reached with a null
     * list.
     */
    private List<CommunityActivityAppDto> items;
    private LayoutInflater inflater;
    private Context context;
    public interface ItemClickListener {
        void onItemClick(String id);
    }
    private ItemClickListener itemClickListener;
    /**
     * Read only at bind time and setSelectable does not notify, so a change shows only on rows
     * bound afterwards.
     */
    private boolean selectable;

    public ActiveListAdapter(Context context, List<CommunityActivityAppDto> items) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }


    /**
     * The position is taken at click time, not at bind time, so rows moved since binding resolve
     * to their current item; NO_POSITION (-1) and indices past the list end are dropped by the
     * bounds check. For id 42 the event carries "activitiesID:42", and the detail screen receives
     * 42 as the int extra "id".
     */
    private void onItemClicked(ActiveViewHolder viewHolder, View view) {
        int position = viewHolder.getAdapterPosition();
        if(items != null && position >= 0 && position < items.size()) {
            int id = items.get(position).getId();

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("ID", "activitiesID:" + id);        //埋点ID
            MobclickAgent.onEventObject(context, "community_activities_item", map);

            // Runs after the event is recorded, so the analytics call always comes first.
            ARouter.getInstance().build("/community/standard/active/info/ActiveInfoActivity").withInt("id",id).navigation();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ActiveViewHolder holder, int position) {
        // Safe to index because the RecyclerView only binds positions below getItemCount.
        CommunityActivityAppDto item = items.get(position);

        ActiveViewHolder.getBinding(holder).priceText.setText(item.getName());
        ActiveViewHolder.getBinding(holder).titleText.setText("活动时间："+item.getTime());

        // The adapter's context scopes the image load, and the same placeholder is used while
        // loading and on failure.
        com.bumptech.glide.Glide.with(context).load(item.getListImage()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(ActiveViewHolder.getBinding(holder).coverImage);
        ActiveViewHolder.getBinding(holder).subtitleText.setVisibility(selectable ? View.VISIBLE : View.GONE);

    }

    @NonNull
    @Override
    public ActiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ActiveViewHolder holder = new ActiveViewHolder(BannerCardBinding.inflate(inflater, parent, false));
        // Attached once per holder rather than on every bind; the lambda captures the holder so
        // the position is looked up when the tap happens.
        holder.itemView.setOnClickListener((v) -> onItemClicked(holder, v));
        return holder;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }


    public static class ActiveViewHolder extends RecyclerView.ViewHolder {

        private BannerCardBinding binding;

        public ActiveViewHolder(@NonNull BannerCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor giving bind code the holder's private binding.
         */
        public static BannerCardBinding getBinding(ActiveViewHolder holder) {
            return holder.binding;
        }
    }
}
