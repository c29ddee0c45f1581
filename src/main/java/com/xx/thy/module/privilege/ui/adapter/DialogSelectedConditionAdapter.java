/*
 * Shows each string as given in the tv_msg view of a row layout the caller chooses, so any layout
 * passed in must contain tv_msg.
 */
package com.xx.thy.module.privilege.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xx.thy.R;

import java.util.List;

public class DialogSelectedConditionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DialogSelectedConditionAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_msg,item);
    }
}
