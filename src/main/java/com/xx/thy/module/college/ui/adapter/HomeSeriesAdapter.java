/*
 * Binds series rows showing a cover, an optional logo, a title, a start date, a price and a
 * favorite toggle. Unlike the course list, the expired overlay follows the end time, and there is
 * no seat or countdown area. A favorite click flips the icon, posts a CollectionEvent on the
 * default EventBus with the state from before the click, toggles the bean's flag and rebinds the
 * row.
 */
package com.xx.thy.module.college.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.utils.TimeUtils;
import com.xx.thy.R;
import com.xx.thy.eventbus.CollectionEvent;
import com.xx.thy.module.college.bean.CourseActivesBean;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeSeriesAdapter extends BaseQuickAdapter<CourseActivesBean, BaseViewHolder> {
    /**
     * With "#.##" a price keeps at most two decimals and drops trailing zeros, so 30 prints as 30.
     */
    NumberFormat decimalFormat = new DecimalFormat("#.##");
    Context context;
    public HomeSeriesAdapter(List<CourseActivesBean> data) {
        super(R.layout.view_series_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseActivesBean item) {
        RelativeLayout rlGuoqi = helper.getView(R.id.rl_guoqi);
        // The expired overlay appears once the end time has passed, not the start time.
        rlGuoqi.setVisibility(TimeUtils.isPastDate2(item.getEndTime()) ? View.VISIBLE : View.GONE);

        ImageView iv_series_bgk = helper.getView(R.id.iv_series_bgk);
        PicassoImageLoader.loadListImage(item.getCoverImage(), iv_series_bgk);
        helper.setText(R.id.tv_series_title, item.getTitle());
        RelativeLayout rlLogo = helper.getView(R.id.rl_logo);
        // The logo block is hidden unless isShowLogo is 1, so a recycled row loses any logo it
        // showed before.
        if (item.getIsShowLogo() == 1) {
            rlLogo.setVisibility(View.VISIBLE);
            PicassoImageLoader.loadWelcomeImage(item.getLogoImage(), helper.getView(R.id.iv_logo));
        } else {
            rlLogo.setVisibility(View.GONE);
        }
        // The start-time text is set only when a start time is present. Otherwise it is cleared
        // so a recycled row does not keep the text it showed before.
        if (!StringUtils.isEmpty(item.getStartTime())) {
            Date date = TimeUtils.string2Date(item.getStartTime());
            helper.setText(R.id.tv_start_time, "开课时间：" + TimeUtils.date2String(date, "MM月dd日"));
        } else {
            helper.setText(R.id.tv_start_time, "");
        }
        // A price of zero shows 免费 instead of a formatted amount.
        if (item.getPrice() == 0) {
            helper.setText(R.id.tv_price, "免费");
        } else {
            helper.setText(R.id.tv_price, "￥" + decimalFormat.format(item.getPrice()));
        }
        ImageView ivCollection = helper.getView(R.id.iv_collection);
        if (item.getIsFavorite() == 0) {
            ivCollection.setImageResource(R.mipmap.icon_conn);
        } else {
            ivCollection.setImageResource(R.mipmap.icon_conn_true);
        }

        // The icon flips first. The event gets the old favorite value because the bean is toggled
        // only after posting, and notifyItemChanged then redraws the row from the new value.
        ivCollection.setOnClickListener(view -> {
            if (item.getIsFavorite() == 0) {
                ivCollection.setImageResource(R.mipmap.icon_conn_true);
            } else {
                ivCollection.setImageResource(R.mipmap.icon_conn);
            }
            EventBus.getDefault().post(new CollectionEvent(helper.getAdapterPosition(), item.getCourseId(), 0, item.getIsFavorite()));
            item.setIsFavorite(item.getIsFavorite() == 0 ? 1 : 0);
            HomeSeriesAdapter.this.notifyItemChanged(helper.getAdapterPosition());
        });
    }

}
