/*
 * Lists cities grouped under region headings and lets the user narrow them with a text filter.
 * onBindViewHolder reads the shown list, and a tap posts a SelectCityEvent with that city and
 * closes the given activity. getPositionForSection maps a region to its first row. The filter
 * swaps the shown list, redraws and posts a FilterResultEvent telling whether anything matched.
 */
package com.xx.thy.module.privilege.ui.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lc.lib.utils.StringUtils;
import com.xx.thy.R;
import com.xx.thy.eventbus.FilterResultEvent;
import com.xx.thy.eventbus.SelectCityEvent;
import com.xx.thy.module.privilege.bean.City;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AbroadCityAdapter extends RecyclerView.Adapter<AbroadCityAdapter.ViewHolder> implements Filterable {

    /**
     * Full list as passed in; the constructor points the shown list below at the same object, so
     * until a filter runs the two are one list.
     */
    private List<City> cities = new ArrayList<>();

    private List<City> mFilterCitiesList = new ArrayList<>();

    Context context;
    Activity activity;

    public AbroadCityAdapter(Context context, Activity activity, List<City> cities) {
        this.context = context;
        this.activity = activity;
        this.cities = cities;
        mFilterCitiesList = cities;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A region heading appears on the first row and on each row whose region differs from the
        // row before, so the list must be ordered by region: regions Asia, Asia, Europe give
        // headings at rows 0 and 2, while Asia, Europe, Asia would show the Asia heading twice.
        if (position == 0) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(mFilterCitiesList.get(position).getRegion());
        } else {
            if (StringUtils.equals(mFilterCitiesList.get(position).getRegion(), mFilterCitiesList.get(position - 1).getRegion())) {
                holder.catalog.setVisibility(View.GONE);
            } else {
                holder.catalog.setVisibility(View.VISIBLE);
                holder.catalog.setText(mFilterCitiesList.get(position).getRegion());
            }
        }


        // Row text is the city name followed by its country in brackets, e.g. name Paris and
        // country France give Paris(France).
        holder.tv_city_name.setText(mFilterCitiesList.get(position).getCtiyName() + "(" + mFilterCitiesList.get(position).getCountry() + ")");

        // Tapping the name posts the city at this position in the shown list, then closes the
        // activity passed to the constructor.
        holder.tv_city_name.setOnClickListener(v -> {
            City city = mFilterCitiesList.get(position);
            EventBus.getDefault().post(new SelectCityEvent(city));
            activity.finish();
        });


    }

    @Override
    public int getItemCount() {
        return mFilterCitiesList.size();
    }

    /**
     * Returns the first index in the shown cities whose region equals sortStr, or -1 when
     * none does.
     */
    public int getPositionForSection(String sortStr) {

        for (int i = 0; i < getItemCount(); i++) {

            if (StringUtils.equals(sortStr, mFilterCitiesList.get(i).getRegion())) {
                return i;
            }
        }
        return -1;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_city_name;
        TextView catalog;

        public ViewHolder(View itemView) {
            super(itemView);
            catalog = itemView.findViewById(R.id.catalog);
            tv_city_name = itemView.findViewById(R.id.tv_city_name);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs off the main thread. An empty constraint returns the full list itself;
                // otherwise a city is kept when its name or its country contains the text,
                // case-sensitively, in the original order.
                String charString = constraint.toString();
                List<City> result;
                if (charString.isEmpty()) {
                    result = cities;
                } else {
                    ArrayList<City> filteredList = new ArrayList<>();
                    for (City city : cities) {
                        if (city.getCtiyName().contains(charString) || city.getCountry().contains(charString)) {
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

                // Runs on the main thread. The cast needs the full list to be an ArrayList,
                // because an empty constraint hands that list back unchanged.
                mFilterCitiesList = (ArrayList<City>) results.values;
                notifyDataSetChanged();

                // The first argument, 1, tells these events apart from CityAdapter's, which post
                // 0; the flag is true only when no city matched.
                if (mFilterCitiesList.size() == 0) {
                    EventBus.getDefault().post(new FilterResultEvent(1, true));
                } else {
                    EventBus.getDefault().post(new FilterResultEvent(1, false));
                }
            }
        };
    }
}
