/*
 * Shows flight recommendations in a RecyclerView. onCreateViewHolder inflates one item binding per
 * holder and attaches a click listener, and onBindViewHolder fills the image, title and
 * description from the item at that position. A click records the event twice, with Umeng and
 * through the presenter's logEvent, then opens the info route through ARouter with the item as a
 * Parcelable extra. The adapter keeps the list reference it was given, so changes to that list
 * show only after the adapter is notified.
 */
package app.flight.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.FlightRecommendAppDto;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import app.binding.PageNames;
import app.binding.vip.RecommendItemBinding;
import app.binding.AppResources;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightRecommendAdapter extends RecyclerView.Adapter<FlightRecommendAdapter.RecommendViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<FlightRecommendAppDto> flights;
    /**
     * Must be non-null by the time an item is clicked, because the click handler calls it without
     * a check.
     */
    public FlightHomePresenter presenter;

    public FlightRecommendAdapter(Context context, List<FlightRecommendAppDto> flights, FlightHomePresenter presenter) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.flights = flights;
        this.presenter = presenter;
    }

    public static class RecommendViewHolder extends RecyclerView.ViewHolder {
        private RecommendItemBinding binding;
        public RecommendViewHolder(@NonNull RecommendItemBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

    private void onItemClicked(RecommendViewHolder holder, View v) {
        // The position is read at click time rather than captured at bind time, so the click maps
        // to the item shown now even after items move. NO_POSITION, which a holder reports while
        // it is being removed, is skipped.
        int position = holder.getAdapterPosition();
        if(flights != null && position != RecyclerView.NO_POSITION && position < flights.size()){
            Map<String , Object> params = new HashMap<>();
            params.put("ID",flights.get(position).getTitle());
            MobclickAgent.onEventObject(context,"flight_destination_list",params);
            presenter.getContract().logEvent("flight_destination_list",new PageNames().buildPageParams("flight_destination_list_page", flights.get(position).getId()));
            ARouter.getInstance().build("/privilege/flight/info/FlightInfoActivity").withParcelable("info", flights.get(position)).navigation();
        }
    }

    @Override
    public int getItemCount() {return flights == null? 0 : flights.size();}

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        FlightRecommendAppDto item = flights.get(position);
        // The default image serves both while loading and when loading fails, so a row never shows
        // an empty image slot.
        Glide.with(context).load(item.getListImage()).placeholder(AppResources.Drawable.default_image).error(AppResources.Drawable.default_image).into(holder.binding.image);
        holder.binding.title.setText(item.getTitle());
        holder.binding.description.setText(item.getDescription());
    }

    @Override
    public @NonNull RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecommendViewHolder holder = new RecommendViewHolder(RecommendItemBinding.inflate(inflater, parent ,false));
        // The listener is attached once per holder, not on every bind. The lambda keeps the
        // holder, so recycled holders resolve the current item.
        holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
        return holder;
    }
}
