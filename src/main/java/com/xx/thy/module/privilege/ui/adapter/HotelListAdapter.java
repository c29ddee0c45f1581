/*
 * Shows hotel cards in a list and narrows them by a name search. The constructor points both
 * hotels (the full set) and mFilterHotelsList (what is shown) at the same data. getFilter builds a
 * filter whose result replaces the shown list. getItemCount, getItem and convert all read that
 * shown list, so row counts, clicks and bound content stay in step after a search.
 */
package com.xx.thy.module.privilege.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.R;
import com.xx.thy.module.privilege.bean.Hotel;

import java.util.ArrayList;
import java.util.List;

public class HotelListAdapter extends BaseQuickAdapter<Hotel, BaseViewHolder> implements Filterable {

    /**
     * Rows currently shown; the same reference as hotels until a filter publishes a new list.
     */
    private List<Hotel> mFilterHotelsList;
    Context context;
    LinearLayoutManager layoutManager;
    HotelLabelAdapter adapter;
    /**
     * Full list that every search starts from.
     */
    private List<Hotel> hotels;

    public HotelListAdapter(Context context, List<Hotel> data) {
        super(R.layout.view_hotel_item, data);
        this.context = context;
        this.hotels = data;
        mFilterHotelsList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Hotel item) {
        ImageView iv_hotel_img = helper.getView(R.id.iv_hotel_img);
        // Only the first comma-separated image is loaded, e.g. "a.jpg,b.jpg" shows a.jpg.
        String images = mFilterHotelsList.get(helper.getAdapterPosition()).getImages();
        String[] split = images.split(",");
        if (split.length > 0) {
            PicassoImageLoader.loadImage(split[0], iv_hotel_img);
        }
        helper.setText(R.id.tv_hotel_english_name, mFilterHotelsList.get(helper.getAdapterPosition()).getHotel());
        // The cast truncates, so a price of 0.5 counts as no quote and 1299.9 prints as ￥1299.
        if ((int) mFilterHotelsList.get(helper.getAdapterPosition()).getPrice() == 0) {
            helper.setGone(R.id.tv_desc, false);
            helper.setText(R.id.tv_hotel_price, "暂无报价");
        } else {
            helper.setGone(R.id.tv_desc, true);
            helper.setText(R.id.tv_hotel_price, "参考价：￥" + (int) mFilterHotelsList.get(helper.getAdapterPosition()).getPrice());
        }

        TextView tv_hotel_name = helper.getView(R.id.tv_hotel_name);
        tv_hotel_name.setText(mFilterHotelsList.get(helper.getAdapterPosition()).getHotelName());

        helper.setText(R.id.tv_hotel_name, mFilterHotelsList.get(helper.getAdapterPosition()).getHotelName());
        // Full-width semicolons in the welfare text become enumeration commas; the flag for the
        // label block is true only when welfare is non-empty.
        helper.setText(R.id.tv_label, mFilterHotelsList.get(helper.getAdapterPosition()).getWelfare().replace("；", "、"));
        helper.setGone(R.id.ll_label, !StringUtils.isEmpty(mFilterHotelsList.get(helper.getAdapterPosition()).getWelfare()));
    }

    @Override
    public int getItemCount() {
        // Counted from the shown list so the RecyclerView never asks for a position outside the
        // search result.
        return mFilterHotelsList.size();
    }

    /** The hotel shown at position, after any filter. */
    @Override
    public Hotel getItem(int position) {
        return mFilterHotelsList.get(position);
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty query restores the full list itself; otherwise a case-sensitive
                // substring match on the hotel name builds a new list, e.g. "希尔顿" keeps every name
                // containing it.
                String charString = constraint.toString();
                List<Hotel> resultList;
                if (charString.isEmpty()) {
                    resultList = hotels;
                } else {
                    List<Hotel> filteredList = new ArrayList<>();
                    for (Hotel hotel : hotels) {
                        if (hotel.getHotelName().contains(charString)) {
                            filteredList.add(hotel);
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the new list and redraws every row; this runs on the main thread after
                // performFiltering finishes.
                mFilterHotelsList = (ArrayList<Hotel>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }
}
