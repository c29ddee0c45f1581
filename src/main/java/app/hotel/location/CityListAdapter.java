/*
 * Shows cities in a RecyclerView and filters them by name. The adapter keeps a full list and a
 * displayed list. Row count, binding, group lookup and clicks all read the displayed list, which
 * the filter replaces before refreshing the whole list. Each row shows its group as a header only
 * where the group changes from the row above. Clicks reach the listener with the position and item
 * in the displayed list.
 */
package app.hotel.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.HeaderInfoBinding;

import com.xx.common.entity.CityAppDto;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> implements Filterable {

    private Context context;
    /**
     * Full source list, which the filter always searches and never changes.
     */
    private List<CityAppDto> cities;
    private LayoutInflater inflater;
    /**
     * List actually shown; it starts as the same object as cities and is swapped by
     * publishResults.
     */
    private List<CityAppDto> filteredCities;
    private OnCityClickListener listener;
    /**
     * When true, rows show the country in full-width parentheses after the name.
     */
    private boolean showCountry;

    public interface OnCityClickListener {
        void onItemClick(int position, CityAppDto item);
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        private HeaderInfoBinding binding;

        public CityViewHolder(@NonNull HeaderInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CityListAdapter(Context context, List<CityAppDto> cities) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.cities = cities;
        filteredCities = cities;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();

                List<CityAppDto> result;
                // An empty query restores the full list object itself, not a copy.
                if (charString.isEmpty()) {
                    result = cities;
                } else {
                    List<CityAppDto> filteredList = new ArrayList<>();
                    for (CityAppDto country : cities) {
                        // Case-sensitive substring test on the name: query "an" keeps a name
                        // containing "an" but not one containing only "AN".
                        if (country.getName().contains(charString)) {
                            filteredList.add(country);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The unchecked cast holds because performFiltering only ever stores a
                // List<CityAppDto> in values.
                filteredCities = (List<CityAppDto>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredCities == null ? 0 : filteredCities.size();
    }

    /**
     * Returns an index into the shown (filtered) list, or -1 when no group matches; the group
     * comparison ignores case.
     */
    public int indexOfGroup(String group) {
        // The first match is always the row that shows that group's header, because a header
        // appears on the first row of each run.
        for (int index = 0; index < getItemCount(); index++) {
            if (filteredCities.get(index).getGroup().equalsIgnoreCase(group)) return index;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        CityAppDto item = filteredCities.get(position);

        // Row 0 always shows its group; later rows show it only when it differs from the row
        // above. For groups A, A, B, headers appear on rows 0 and 2. Unlike indexOfGroup, this
        // comparison is case-sensitive.
        if (position == 0) {
            holder.binding.titleText.setVisibility(View.VISIBLE);
            holder.binding.titleText.setText(item.getGroup());
        } else {
            CityAppDto beforeItem = filteredCities.get(position - 1);
            if (item.getGroup().equals(beforeItem.getGroup())) {
                // Visibility is set on both branches because a recycled holder keeps the state of
                // the row it showed before.
                holder.binding.titleText.setVisibility(View.GONE);
            } else {
                holder.binding.titleText.setVisibility(View.VISIBLE);
                holder.binding.titleText.setText(item.getGroup());
            }
        }

        if (showCountry) {
            holder.binding.subtitleText.setText(item.getName() + "（" + item.getCountry() + "）");
        } else {
            holder.binding.subtitleText.setText(item.getName());
        }
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HeaderInfoBinding view = HeaderInfoBinding.inflate(inflater, parent, false);
        CityViewHolder holder = new CityViewHolder(view);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time so it matches the current displayed list; the
                // checks skip NO_POSITION and a list that shrank since layout.
                int position = holder.getAdapterPosition();
                if (filteredCities != null && position != RecyclerView.NO_POSITION
                        && position < filteredCities.size()) {
                    listener.onItemClick(position, filteredCities.get(position));
                }
            }
        });
        return holder;
    }

    public void setShowCountry(boolean showCountry) {
        this.showCountry = showCountry;
    }

    public void setListener(OnCityClickListener listener) {
        this.listener = listener;
    }
}
