package com.xx.thy.module.mine.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.mine.bean.IntegralHistory;
import com.xx.thy.module.mine.ui.activity.MineIntegralActivity;

import java.util.List;

/**
 * Lists integral history entries with title, time and a signed points count.
 */
public class MineIntegralInfoAdapter extends BaseQuickAdapter<IntegralHistory, BaseViewHolder> {

    public MineIntegralInfoAdapter(@Nullable List<IntegralHistory> data) {
        super(R.layout.view_integral_info_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralHistory item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time,item.getCreateTime());
        // The sign depends on the static MineIntegralActivity.INDEX, not the item. For a count of
        // 20, INDEX 3 shows "-20积分" and any other value shows "+20积分".
        if (MineIntegralActivity.INDEX == 3){
            helper.setText(R.id.tv_num,"-"+item.getCount()+"积分");
        }else{
            helper.setText(R.id.tv_num,"+"+item.getCount()+"积分");
        }
    }
}
