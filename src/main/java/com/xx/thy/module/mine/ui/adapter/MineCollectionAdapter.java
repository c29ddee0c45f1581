/*
 * Renders collected course activities as rows with a cover image, title, start date, price, an
 * expired badge, and an edit checkbox. The checkbox writes straight into the item's selected flag
 * and posts events so listeners can refresh selection state. setEditing toggles the checkboxes for
 * every row.
 */
package com.xx.thy.module.mine.ui.adapter;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.TimeUtils;
import com.xx.thy.R;
import com.xx.thy.eventbus.EditCollectionEvent;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.mine.ui.activity.collection.RefreshStatusEvent;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineCollectionAdapter extends BaseQuickAdapter<CourseActivesBean, BaseViewHolder> {

    /**
     * Shared by all rows; changed only through setEditing, which rebinds them.
     */
    private boolean mEditing = false;
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public MineCollectionAdapter(@Nullable List<CourseActivesBean> data) {
        super(R.layout.view_collection_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseActivesBean courseActivesBean) {
        RelativeLayout rl_guoqi = holder.getView(R.id.rl_guoqi);
        boolean pastDate = false;
        //类型0 根据开始时间判断
        if (courseActivesBean.getType() == 0) {
            pastDate = TimeUtils.isPastDate2(courseActivesBean.getStartTime());
            if (pastDate)
                rl_guoqi.setVisibility(View.VISIBLE);
            else
                rl_guoqi.setVisibility(View.GONE);
        }
        //类型1 根据活动结束时间判断
        else if (courseActivesBean.getType() == 1) {
            pastDate = TimeUtils.isPastDate2(courseActivesBean.getEndTime());
            if (pastDate)
                rl_guoqi.setVisibility(View.VISIBLE);
            else
                rl_guoqi.setVisibility(View.GONE);
        }
        PicassoImageLoader.loadImage(courseActivesBean.getCoverImage(), (ImageView) holder.getView(R.id.iv_activ_bgk));
        holder.setText(R.id.tv_activ_title, courseActivesBean.getTitle());
        // The start time is parsed and then reformatted as month and day only.
        holder.setText(R.id.tv_start_time, "活动时间：" + TimeUtils.date2String(TimeUtils.string2Date(courseActivesBean.getStartTime()), "MM月dd日"));
        // A price of exactly 0 shows the free label; any other price is shown with two decimals,
        // e.g. 12.5 gives "￥12.50".
        if (courseActivesBean.getPrice() == 0) {
            holder.setText(R.id.tv_price, "免费");
        } else {
            holder.setText(R.id.tv_price, "￥" + decimalFormat.format(courseActivesBean.getPrice()));
        }
        CheckBox cb_edit = holder.getView(R.id.cb_edit);
        if (mEditing)
            cb_edit.setVisibility(View.VISIBLE);
        else
            cb_edit.setVisibility(View.GONE);
        // The listener is cleared before setChecked. Otherwise a recycled checkbox's old listener
        // would fire and write the new state into the previous item.
        cb_edit.setOnCheckedChangeListener(null);
        cb_edit.setChecked(courseActivesBean.isSelected());
        cb_edit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The item itself holds the selection, which the fragment reads back through tempList.
            courseActivesBean.setSelected(isChecked);
            EventBus.getDefault().post(new EditCollectionEvent());
            EventBus.getDefault().post(new RefreshStatusEvent());
        });
    }

    public void setEditing(boolean mEditing) {
        this.mEditing = mEditing;
        notifyDataSetChanged();
    }
}
