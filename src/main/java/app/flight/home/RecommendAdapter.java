/*
 * Fills a RecyclerView with two kinds of row taken from a list of RecycleType items, where each
 * item's type picks its row. Type 0 is a horizontal ticket strip whose data is a list of
 * FlyTicketAppDto. Type 1 is a recommendation card whose data is a single FlightRecommendAppDto.
 * onBindViewHolder casts each item's data according to the holder kind, so every item's type and
 * data must match.
 */
package app.flight.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xx.common.entity.FlightRecommendAppDto;
import com.xx.common.entity.FlyTicketAppDto;
import com.xx.common.entity.RecycleType;

import app.binding.vip.FlightHomeSectionBinding;
import app.binding.vip.RecommendItemBinding;
import app.binding.AppResources;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    private List<RecycleType> items;
    /**
     * Adapter of the ticket strip bound most recently. It is replaced each time a strip is bound.
     */
    private TicketAdapter horizontalAdapter;

    public RecommendAdapter(Context context, List<RecycleType> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null) {
            return super.getItemViewType(position);
        }
        RecycleType recycleType = items.get(position);
        // The row kind comes straight from the item's own type value.
        return recycleType.getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                HorizontalViewHolder horizontalViewHolder =
                        new HorizontalViewHolder(FlightHomeSectionBinding.inflate(inflater, parent, false));
                // The strip's list gets its horizontal layout once, when the holder is created.
                // Later binds only swap in a new adapter.
                HorizontalViewHolder.getBinding(horizontalViewHolder).ticketList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                return horizontalViewHolder;
            case 1:
                RecommendViewHolder recommendViewHolder = new RecommendViewHolder(RecommendItemBinding.inflate(inflater, parent, false));
                return recommendViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HorizontalViewHolder) {
            RecycleType item = items.get(position);
            List<FlyTicketAppDto> flyTicketAppDtoList = (List<FlyTicketAppDto>) item.getData();
            // A missing or empty ticket list hides the whole strip section.
            if (flyTicketAppDtoList == null || flyTicketAppDtoList.size() <= 0) {
                HorizontalViewHolder.getBinding((HorizontalViewHolder) holder).ticketSection.setVisibility(View.GONE);
            } else {
                HorizontalViewHolder.getBinding((HorizontalViewHolder) holder).ticketSection.setVisibility(View.VISIBLE);
                // A new TicketAdapter is built over the item's list on every bind.
                horizontalAdapter = new TicketAdapter(context, flyTicketAppDtoList);
                HorizontalViewHolder.getBinding((HorizontalViewHolder) holder).ticketList.setAdapter(horizontalAdapter);
                // The more link shows from six tickets up: 6 show it, 5 hide it.
                if (flyTicketAppDtoList.size() >= 6) {
                    HorizontalViewHolder.getBinding((HorizontalViewHolder) holder).moreTickets.setVisibility(View.VISIBLE);
                } else {
                    HorizontalViewHolder.getBinding((HorizontalViewHolder) holder).moreTickets.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof RecommendViewHolder) {
            RecycleType item = items.get(position);
            FlightRecommendAppDto recommendAppDto = (FlightRecommendAppDto) item.getData();
            // Glide loads the list image and uses the same placeholder drawable both while loading
            // and when loading fails.
            Glide.with(context).load(recommendAppDto.getListImage()).placeholder(AppResources.Drawable.recommendPlaceholder).error(AppResources.Drawable.recommendPlaceholder).
                    into(RecommendViewHolder.getBinding((RecommendViewHolder) holder).image);
            RecommendViewHolder.getBinding((RecommendViewHolder) holder).title.setText(recommendAppDto.getTitle());
            RecommendViewHolder.getBinding((RecommendViewHolder) holder).description.setText(recommendAppDto.getDescription());
        }
    }

    /**
     * The holder keeps its view binding, and the static getter exposes it to the adapter.
     */
    public static class HorizontalViewHolder extends RecyclerView.ViewHolder {
        private FlightHomeSectionBinding binding;

        public HorizontalViewHolder(@NonNull FlightHomeSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static FlightHomeSectionBinding getBinding(HorizontalViewHolder holder) {
            return holder.binding;
        }
    }

    public static class RecommendViewHolder extends RecyclerView.ViewHolder {
        private RecommendItemBinding binding;

        public RecommendViewHolder(@NonNull RecommendItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static RecommendItemBinding getBinding(RecommendViewHolder holder) {
            return holder.binding;
        }
    }
}
