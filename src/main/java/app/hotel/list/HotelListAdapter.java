package app.hotel.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.vip.ItemHotelBinding;
import app.userprivilege.AppResources;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.HotelEntity;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds HotelAppDto rows and opens the hotel detail screen on tap. The list is held by reference,
 * so whoever changes it must call the notify methods afterwards.
 */
public class HotelListAdapter extends RecyclerView.Adapter<HotelListAdapter.HotelViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private HotelEntity entity;

    public static class HotelViewHolder extends RecyclerView.ViewHolder {
        private ItemHotelBinding binding;

        public HotelViewHolder(@NonNull ItemHotelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public HotelListAdapter(Context context, List<HotelAppDto> hotels) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.hotels = hotels;
    }

    private List<HotelAppDto> hotels;

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return hotels == null ? 0 : hotels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HotelViewHolder holder, int position) {
        HotelAppDto hotel = hotels.get(position);
        // The same placeholder is used while loading and on failure, so a missing or broken image
        // URL still shows a picture.
        Glide.with(context)
            .load(hotel.getImage())
            .placeholder(AppResources.DrawableIds.hotel_placeholder)
            .error(AppResources.DrawableIds.hotel_placeholder)
            .into(holder.binding.hotelImage);

        holder.binding.hotelName.setText(hotel.getName());
        holder.binding.hotelEnglishName.setText(hotel.getEname());
        holder.binding.hotelWelfare.setText(hotel.getWelfare());
        // The format string resource must have a specifier that accepts the type getPrice returns,
        // or String.format throws.
        holder.binding.hotelPrice.setText(String.format(context.getString(AppResources.StringIds.hotel_price_format), hotel.getPrice()));
    }

    @NonNull
    @Override
    public HotelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HotelViewHolder holder = new HotelViewHolder(ItemHotelBinding.inflate(inflater, parent, false));
        // The listener is set once per holder. The row is looked up at click time, so a recycled
        // holder reports its current row.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
        return holder;
    }

    private void onItemClick(HotelViewHolder holder, View view) {
        // getAdapterPosition returns NO_POSITION (-1) while a change is pending, and the range
        // check drops such clicks.
        int position = holder.getAdapterPosition();
        if (hotels != null && position >= 0 && position < hotels.size()) {
            Map<String, Object> map = new HashMap<>();
            // The value carries the hotel id with a prefix, e.g. "id:42" for id 42.
            map.put("ID_2", "id:" + hotels.get(position).getId());
            MobclickAgent.onEventObject(context, "hotel_hotlist", map);
            // Keeps the "entity" extra non-null. The fallback is stored and reused by later
            // clicks.
            if (entity == null) {
                entity = new HotelEntity();
            }

            ARouter.getInstance()
                .build("/privilege/hotel/info/HotelInfoActivity")
                .withSerializable("entity", entity)
                .withInt("id", hotels.get(position).getId())
                .navigation();
        }
    }

    /**
     * The fragment calls this with every new date selection, so later taps carry those dates.
     */
    public void setEntity(HotelEntity entity) {
        this.entity = entity;
    }

    private HotelListPresenter presenter;
    public void setPresenter(HotelListPresenter presenter) {
        this.presenter = presenter;
    }
}
