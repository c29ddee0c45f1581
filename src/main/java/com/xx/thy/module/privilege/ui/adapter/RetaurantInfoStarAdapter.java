/*
 * Draws one star row per list element. The strings are placeholders and convert binds nothing, so
 * only the item count, set by the caller, matters.
 */
package com.xx.thy.module.privilege.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xx.thy.R;

import java.util.List;

public class RetaurantInfoStarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RetaurantInfoStarAdapter(@Nullable List<String> data) {
        super(R.layout.item_retaurant_star, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {

    }
}
