/*
 * Lists cities under alphabet headings taken from each city's sort letters and lets the user
 * narrow them by name. Each row asks getSectionForPosition for the character code of its first
 * sort letter and getPositionForSection for the first row with that letter; only that row shows
 * the heading. A tap posts a SelectCityEvent and closes the given activity. The filter swaps the
 * shown list and posts a FilterResultEvent telling whether anything matched.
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
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.xx.thy.R;
import com.xx.thy.eventbus.FilterResultEvent;
import com.xx.thy.eventbus.SelectCityEvent;
import com.xx.thy.module.privilege.bean.City;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> implements SectionIndexer,Filterable {

    /**
     * Full list; the constructor makes the shown list the same object until a filter runs.
     */
    private List<City> cities = new ArrayList<>();

    private List<City> mFilterCitiesList = new ArrayList<>();

    Context context;
    Activity activity;

    public CityAdapter(Context context, Activity activity, List<City> cities) {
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

        // Every shown city needs non-empty sort letters, since both section lookups read
        // charAt(0). With sort letters A, A, B the sections are 65, 65, 66, and only the first row
        // of each gets the heading, so rows 0 and 2 show A and B.
        int section = getSectionForPosition(position);

        if (holder.getAdapterPosition() == getPositionForSection(section)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(mFilterCitiesList.get(position).getSortLetters());
        } else {
            holder.catalog.setVisibility(View.GONE);
        }

        holder.tv_city_name.setText(mFilterCitiesList.get(position).getCtiyName());

        // Posts the city at this position in the shown list, then closes the activity passed to
        // the constructor.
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
    public Object[] getSections() {
        // No section labels are offered; callers work with the character codes from the two
        // methods below.
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        return mFilterCitiesList.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {

        // Linear scan of the displayed list that returns -1 when nothing matches. The sort
        // letters are upper-cased first, so section 66 matches the first city whose sort letters
        // start with "b" or "B".
        for (int i = 0; i < mFilterCitiesList.size(); i++) {

            String sortStr = mFilterCitiesList.get(i).getSortLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Trims the text and upper-cases its first character, returning it when it is A to Z and #
     * otherwise: beijing with a leading space gives B, and 1st gives #. Empty or all-blank text
     * makes substring throw.
     */
    public String getAlpha(String text) {
        String sortStr = text.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs off the main thread. An empty constraint returns the full list itself;
                // otherwise it returns a new list of the cities whose name contains the text,
                // case-sensitively, in their original order.
                String charString = constraint.toString();
                List<City> filtered;
                if (charString.isEmpty()) {
                    filtered = cities;
                } else {
                    ArrayList<City> filteredList = new ArrayList<>();
                    for (City city : cities) {
                        if (city.getCtiyName().contains(charString)) {
                            filteredList.add(city);
                        }
                    }
                    filtered = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The cast needs the full list to be an ArrayList, since an empty constraint
                // passes it back unchanged; notifyDataSetChanged then rebinds every row,
                // recomputing the headings for the new list.
                mFilterCitiesList = (ArrayList<City>) results.values;
                notifyDataSetChanged();

                // The 0 marks this adapter's events, as AbroadCityAdapter posts 1; the flag is
                // true only when no city matched.
                if (mFilterCitiesList.size() == 0) {
                    EventBus.getDefault().post(new FilterResultEvent(0, true));
                } else {
                    EventBus.getDefault().post(new FilterResultEvent(0, false));
                }
            }
        };
    }
}
