/*
 * Shows home menu entries as image-only cards, loading each picture from the entry's value, and
 * opens a screen chosen by the entry's id when a card is tapped. Four ids open the same main
 * activity route and differ only in the action string attached to the navigation. The others open
 * their own routes with no extras. An id that matches no case does nothing, and entry keys are
 * never shown.
 */
package app.club.activity.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.IdKVAppDto;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import app.binding.AppResources;
import app.ui.binding2.CardImageBinding;

import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.HomeMenuViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Each entry's val is the image source and its id picks the destination; the list may be null.
     */
    private List<IdKVAppDto<String, String, String>> items;

    public HomeMenuAdapter(Context context, List<IdKVAppDto<String, String, String>> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    private void onItemClick(HomeMenuViewHolder vh, View view) {
        final int position = vh.getAdapterPosition();
        // A tap on a holder with no adapter position is ignored. Unlike the activity and goods
        // adapters, there is no size check here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Matching is exact and case-sensitive, and a null id makes the string switch throw
        // NullPointerException.
        switch (items.get(position).getId()) {
            case "COMMUNITY_ACTIVITY":
                ARouter.getInstance().build("/community/standard/active/list/ActiveListActivity").navigation();
                break;
            case "NEWS":
                ARouter.getInstance().build("/club/news/list/NewsListActivity").navigation();
                break;
            case "PRIVILEGE_SERVICE":
                // 打开特权服务
                ARouter.getInstance().build("/club/300/privilege/list/PrivilegeListActivity").navigation();
                break;
            case "ACTIVITY_COURSE":
                ARouter.getInstance().build("/club/300/service/list/ServiceListActivity").navigation();
                break;
            case "AIRPORT":
                // AIRPORT, RESTAURANT, GOODS and HOTEL all open this main route; only the action
                // string tells the target which page to show.
                ARouter.getInstance().build("/app/homepage/MainActivity").withAction("privilegeHome_airport").navigation();
                break;
            case "WELFARE":
                // WELFARE opens the check-in route.
                ARouter.getInstance().build("/club/check/in/CheckInActivity2").navigation();
                break;
            case "RESTAURANT":
                ARouter.getInstance().build("/app/homepage/MainActivity").withAction("privilegeHome_restaurant").navigation();
                break;
            case "GOODS":
                ARouter.getInstance().build("/app/homepage/MainActivity").withAction("VProductHome").navigation();
                break;
            case "HOTEL":
                ARouter.getInstance().build("/app/homepage/MainActivity").withAction("privilegeHome_hotel").navigation();
                break;
            case "THY_NOTE":
                ARouter.getInstance().build("/club/300/thy/list/ThyListActivity").navigation();
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMenuAdapter.HomeMenuViewHolder vh, int i) {
        IdKVAppDto<String, String, String> item = items.get(i);

        // Only the image is bound. The same drawable is used while loading and on error, so
        // recycled cards don't show stale pictures.
        Glide.with(context)
                .load(item.getVal())
                .placeholder(AppResources.DrawableRes.DEFAULT_IMAGE)
                .error(AppResources.DrawableRes.DEFAULT_IMAGE)
                .into(vh.binding.cardImage);
    }

    @NonNull
    @Override
    public HomeMenuAdapter.HomeMenuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        CardImageBinding binding = CardImageBinding.inflate(inflater, viewGroup, false);
        HomeMenuViewHolder viewHolder = new HomeMenuViewHolder(binding);
        // The click listener is attached once per holder and captures the holder, so the position
        // is resolved at tap time.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(viewHolder, v));
        return viewHolder;
    }

    public static class HomeMenuViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public and read directly by onBindViewHolder, with no getter.
         */
        public CardImageBinding binding;

        public HomeMenuViewHolder(@NonNull CardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
