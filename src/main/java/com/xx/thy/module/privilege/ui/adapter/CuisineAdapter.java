/*
 * Shows each Cuisine's name in an item_cuisine row; BaseQuickAdapter inflates the row and calls
 * convert once per bound item, which sets tv_cuishine.
 */
package com.xx.thy.module.privilege.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.privilege.bean.Cuisine;

import java.util.List;

public class CuisineAdapter extends BaseQuickAdapter<Cuisine, BaseViewHolder> {
    public CuisineAdapter(List<Cuisine> data) {
        super(R.layout.item_cuisine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Cuisine item) {
        helper.setText(R.id.tv_cuishine,item.getName());
    }
}
