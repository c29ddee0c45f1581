/*
 * Shows city names that can be narrowed by a text search and reports a tapped city through
 * EventBus. The constructor shares one list between cities (the full set) and mFilterCitiesList
 * (what is shown). getFilter's result replaces the shown list, which onBindViewHolder and
 * getItemCount read. A click posts a SelectedChinaCityEvent to the default bus for whatever
 * subscriber is registered there.
 */
package com.xx.thy.module.privilege.ui.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.xx.thy.R;
import com.xx.thy.eventbus.SelectedChinaCityEvent;
import com.xx.thy.module.privilege.bean.City;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RetaurantChinaCityNameAdapter extends RecyclerView.Adapter<RetaurantChinaCityNameAdapter.ViewHolder> implements Filterable {

    Context context;
    private List<City> cities = new ArrayList<>();
    private List<City> mFilterCitiesList = new ArrayList<>();

    public RetaurantChinaCityNameAdapter(Context context, List<City> cities) {
        this.context = context;
        this.cities = cities;
        mFilterCitiesList = cities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_china_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener captures the bound position and looks the city up in the shown list when
        // tapped, so it reports the city displayed in that row.
        holder.tv_city_name.setText(mFilterCitiesList.get(position).getCtiyName());
        holder.tv_city_name.setOnClickListener(v -> {
            City city = mFilterCitiesList.get(position);
            EventBus.getDefault().post(new SelectedChinaCityEvent(city));
        });
    }

    @Override
    public int getItemCount() {
        return mFilterCitiesList.size();
    }

    /**
     * Size of the full list, unlike getItemCount; with cities 北京, 南京, 上海 and the query "京",
     * getCount is 3 while getItemCount is 2.
     */
    public int getCount() {
        return cities.size();
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty query shows the full list again; otherwise the match is a
                // case-sensitive substring test on the city name.
                String charString = constraint.toString();
                List<City> result;
                if (charString.isEmpty()) {
                    result = cities;
                } else {
                    // 用来保存过滤得到的数据
                    List<City> filteredList = new ArrayList<>();
                    // 遍历原始数据集合
                    for (City city : cities) {
                        if (city.getCtiyName().contains(charString)) {
                            filteredList.add(city);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Results are published on the main thread and the whole list is redrawn.
                mFilterCitiesList = (ArrayList<City>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    /**
     * Holds the name text view, found once when the row is inflated, so binding does not search
     * the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_city_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_city_name = itemView.findViewById(R.id.tv_city_name);
        }
    }
}
