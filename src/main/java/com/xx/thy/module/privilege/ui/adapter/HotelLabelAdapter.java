/*
 * Shows each hotel label string in the tv_label view of an item_hotel_label row, set by convert
 * whenever BaseQuickAdapter binds an item.
 */
package com.xx.thy.module.privilege.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xx.thy.R;

import java.util.List;

public class HotelLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotelLabelAdapter(List<String> data) {
        super(R.layout.item_hotel_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_label,item);
    }
}
