/*
 * Lists a hotel's room types from Hotel.Rooms entries, one row each with the room's name and size.
 * The price view is set to GONE on every bind, so recycled rows never show it.
 */
package com.xx.thy.module.privilege.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.privilege.bean.Hotel;

import java.util.List;

public class HotelTypeAdapter extends BaseQuickAdapter<Hotel.Rooms, BaseViewHolder> {
    int hotelType;

    public HotelTypeAdapter(int hotelType, List<Hotel.Rooms> data) {
        super(R.layout.item_hotel_type, data);
        this.hotelType = hotelType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Hotel.Rooms item) {
        helper.setText(R.id.tv_hotel_type_name, item.getRoomName());
        helper.setText(R.id.tv_hotel_type, item.getRoomSize());
        ((TextView) helper.getView(R.id.tv_hotel_type_price)).setVisibility(View.GONE);
    }
}
