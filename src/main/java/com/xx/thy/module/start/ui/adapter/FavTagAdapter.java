/*
 * Binds a list of strings to list rows, putting one string into each row's tag_item_tv text view
 * inside the row layout given to the constructor.
 */
package com.xx.thy.module.start.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xx.thy.R;

import java.util.List;

public class FavTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FavTagAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tag_item_tv, item);
    }
}
