/*
 * Lists cities under alphabet headings from their sort letters, the same way CityAdapter does, and
 * can narrow them by name. It differs in what follows. A tap only posts a SelectedForeignCityEvent
 * and closes nothing, and filtering swaps the shown list without posting any result event.
 */
package com.xx.thy.module.privilege.ui.adapter;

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
import com.xx.thy.eventbus.SelectedForeignCityEvent;
import com.xx.thy.module.privilege.bean.City;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ForeignCityAdapter extends RecyclerView.Adapter<ForeignCityAdapter.ViewHolder> implements SectionIndexer, Filterable {

    /**
     * Full list; the constructor sets the shown list to this same object, and an empty filter
     * restores it.
     */
    private List<City> cities = new ArrayList<>();

    private List<City> mFilterCitiesList = new ArrayList<>();

    Context context;

    public ForeignCityAdapter(Context context, List<City> cities) {
        this.context = context;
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

        // The section is the character code of the first sort letter, e.g. 67 for C, and the
        // heading shows only on the first shown row with that letter. Sort letters C, C, D
        // therefore show headings on rows 0 and 2. Empty sort letters would make charAt throw.
        int section = getSectionForPosition(position);
        if (holder.getAdapterPosition() == getPositionForSection(section)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(mFilterCitiesList.get(position).getSortLetters());
        } else {
            holder.catalog.setVisibility(View.GONE);
        }

        holder.tv_city_name.setText(mFilterCitiesList.get(position).getCtiyName());

        // Only posts the event; any screen change is left to whoever receives it.
        holder.tv_city_name.setOnClickListener(v -> {
            City city = mFilterCitiesList.get(position);
            EventBus.getDefault().post(new SelectedForeignCityEvent(city));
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
        // No section labels; the indexer works only with character codes.
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        return mFilterCitiesList.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {

        // Scans the shown list, comparing upper-cased first letters, and returns -1 when no
        // city matches.
        for (int i = 0; i < getItemCount(); i++) {

            String sortStr = mFilterCitiesList.get(i).getSortLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Trims the text, takes its first character and upper-cases it, returning it when it is A to Z
     * and # otherwise. So shanghai gives S and 3rd gives #, while empty or all-blank text makes
     * substring throw.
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
                // Runs off the main thread. An empty constraint returns the full list object;
                // otherwise it returns a new list of the cities whose name contains the text,
                // case-sensitively.
                String charString = constraint.toString();
                List<City> result;
                if (charString.isEmpty()) {
                    result = cities;
                } else {
                    ArrayList<City> filteredList = new ArrayList<>();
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

                // The cast needs the full list to be an ArrayList, since the empty case returns it
                // as is. Unlike the other city adapters, no FilterResultEvent is posted, so an
                // empty result shows just an empty list.
                mFilterCitiesList = (ArrayList<City>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
