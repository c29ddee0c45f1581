/*
 * Shows a city picker as one flat list built from groups of cities, where each row is either a
 * group header or a city. setData flattens the groups into cities in a shape chosen by groupMode.
 * onBindViewHolder shows tvGroup or tvCity from each row's group flag. Clicks report the row's
 * flat index and item to one listener.
 */
package app.cityselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ItemCallback;
import app.core.module.privilege.binding.CityListItemBinding;

import com.xx.common.entity.CityItemAppDto;
import com.xx.common.entity.KeyValueAppDto;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityListViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<CityItemAppDto> cities;
    /**
     * 0 lists headers followed by their cities, and any other value lists headers only. Header
     * clicks are wired only for values above 0, so a negative value gives headers that do not
     * respond.
     */
    private int groupMode = 0;

    private ItemCallback<CityItemAppDto> listener;

    public CityListAdapter(Context context, int groupMode, ItemCallback<CityItemAppDto> listener) {
        this.context = context;
        this.groupMode = groupMode;
        this.inflater = LayoutInflater.from(context);

        this.listener = listener;
    }

    @Override
    @NonNull
    public CityListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CityListItemBinding binding = CityListItemBinding.inflate(inflater, parent, false);
        CityListViewHolder viewHolder = new CityListViewHolder(binding);

        binding.tvCity.setOnClickListener((view) -> {
            onItemClick(viewHolder, view);
        });
        if (groupMode > 0) {
            binding.tvGroup.setOnClickListener((view) -> {
                 onGroupClick(viewHolder, view);
            });
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CityListViewHolder holder, int position) {
        CityItemAppDto city = cities.get(position);

        // Both views sit in every row and a holder can be reused for the other kind, so each
        // branch sets both visibilities.
        if (city.isGroup()) {
            CityListViewHolder.getBinding(holder).tvGroup.setVisibility(View.VISIBLE);
            CityListViewHolder.getBinding(holder).tvCity.setVisibility(View.GONE);
            CityListViewHolder.getBinding(holder).tvGroup.setText(city.getName());
        } else {
            CityListViewHolder.getBinding(holder).tvCity.setVisibility(View.VISIBLE);
            CityListViewHolder.getBinding(holder).tvGroup.setVisibility(View.GONE);
            CityListViewHolder.getBinding(holder).tvCity.setText(city.getName());
        }
    }

    @Override
    public int getItemCount() {
        // cities stays null until the first setData, so the list starts empty.
        return cities == null ? 0 : cities.size();
    }

    // Flattens the groups into header rows; with groupMode 0 each non-empty group is followed by its cities
    public void setData(List<KeyValueAppDto<String, List<CityItemAppDto>>> libc) {
        // A null argument leaves the current rows unchanged. Otherwise the list is rebuilt in
        // place; this method itself makes no notify call to RecyclerView.
        if (libc == null) return;
        if (cities == null) {
            cities = new ArrayList<>();
        } else {
            cities.clear();
        }
        for (KeyValueAppDto<String, List<CityItemAppDto>> kvc : libc) {
            String group = kvc.getKey();
            // Example: group A with two cities and group B with an empty list give, in mode 0,
            // header A and its two cities, with nothing for B (three rows). In any other mode they
            // give headers A and B (two rows).
            if (groupMode == 0) {
                List<CityItemAppDto> cityList = kvc.getValue();
                if ((cityList != null) && (cityList.size() > 0)) {
                    CityItemAppDto cityGroup = new CityItemAppDto();
                    cityGroup.setGroup(true);
                    cityGroup.setName(group);
                    cities.add(cityGroup);
                    // 本组内的城市
                    cities.addAll(cityList);
                }
            } else {
                CityItemAppDto cityGroup = new CityItemAppDto();
                cityGroup.setGroup(true);
                cityGroup.setName(group);
                cities.add(cityGroup);
            }
        }
    }

    private void onItemClick(CityListViewHolder viewHolder, View view) {
        int position = viewHolder.getAdapterPosition();
        // position is the index in the flattened list, headers included, not the index within a
        // group; -1 from a holder being removed is ignored.
        if ((listener != null) && (position >= 0)) {
            if ((cities != null) && (position < cities.size())) {
                listener.onItem(position, cities.get(position));
            }
        }
    }

    private void onGroupClick(CityListViewHolder viewHolder, View view) {
        int position = viewHolder.getAdapterPosition();
        // Uses the same listener as city clicks, so the receiver tells headers apart by the item's
        // group flag.
        if ((listener != null) && (position >= 0)) {
            if ((cities != null) && (position < cities.size())) {
                listener.onItem(position, cities.get(position));
            }
        }
    }

    public static class CityListViewHolder extends RecyclerView.ViewHolder {

        private CityListItemBinding binding;

        public CityListViewHolder(@NonNull CityListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CityListItemBinding getBinding(CityListViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }

}
