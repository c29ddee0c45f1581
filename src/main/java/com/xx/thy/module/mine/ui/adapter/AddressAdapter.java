/*
 * Row adapter for address strings; rows use item_address.
 */
package com.xx.thy.module.mine.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xx.thy.R;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddressAdapter(List<String> list) {
        super(R.layout.item_address, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
