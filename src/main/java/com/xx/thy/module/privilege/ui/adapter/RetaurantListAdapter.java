/*
 * Binds restaurant cards: thumbnail, name, country and city, average spend, per-person deposit,
 * address and a row of Michelin stars. For the stars, each bind gives a horizontal RecyclerView
 * its own new layout manager and a new RetaurantInfoStarAdapter whose list length is the star
 * count.
 */
package com.xx.thy.module.privilege.ui.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.R;
import com.xx.thy.module.privilege.bean.Retaurant;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class RetaurantListAdapter extends BaseQuickAdapter<Retaurant, BaseViewHolder> {

    Context context;
    /**
     * Up to two decimals with trailing zeros dropped: 120.0 prints "120", 88.5 prints "88.5",
     * 33.456 prints "33.46".
     */
    NumberFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Replaced on every bind that shows stars, so it holds the star adapter of the last such row.
     */
    RetaurantInfoStarAdapter adapter;

    public RetaurantListAdapter(Context context, @Nullable List<Retaurant> data) {
        super(R.layout.view_retaurant_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Retaurant item) {
        TextView tv = helper.getView(R.id.tv_config);
        //图片
        String thumbnail = item.getThumbnail();
        ImageView iv_retaurant = helper.getView(R.id.iv_retaurant);
        PicassoImageLoader.loadImage(thumbnail, iv_retaurant);

        //商户名称
        helper.setText(R.id.tv_retaurant_name, item.getName());
        helper.setText(R.id.tv_retaurant_address, item.getCity().getCountry() + " - " + item.getCity().getCtiyName());
        //人均消费
        helper.setText(R.id.tv_avg_consume, "人均消费：￥" + decimalFormat.format(item.getAvgConsume()));

        //预定金
        helper.setText(R.id.tv_reserve_amount, "￥" + decimalFormat.format(item.getPrepaymentAmount()) + "/人");
        //地址
        helper.setText(R.id.tv_synopsis, item.getAddress());
        //星级
        RecyclerView recycler_star = helper.getView(R.id.recycler_star);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_star.setLayoutManager(linearLayoutManager);
        // Visibility is reset first because rows are recycled, and a row that earlier had no stars
        // was set to GONE.
        recycler_star.setVisibility(View.VISIBLE);
        List<String> sts = new ArrayList<>();
        //星级设置
        if (StringUtils.equals(item.getLevel(), "米其林一星")) {
            sts.add("");
            adapter = new RetaurantInfoStarAdapter(sts);
            recycler_star.setAdapter(adapter);
        } else if (StringUtils.equals(item.getLevel(), "米其林二星")) {
            sts.add("");
            sts.add("");
            adapter = new RetaurantInfoStarAdapter(sts);
            recycler_star.setAdapter(adapter);
        } else if (StringUtils.equals(item.getLevel(), "米其林三星")) {
            sts.add("");
            sts.add("");
            sts.add("");
            adapter = new RetaurantInfoStarAdapter(sts);
            recycler_star.setAdapter(adapter);
        } else {
            recycler_star.setVisibility(View.GONE);
        }
    }
}
