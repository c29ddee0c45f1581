/*
 * Binds course and activity rows for a RecyclerView. Each row shows a cover, an optional logo, a
 * title, a start date, a price, a favorite toggle and a progress area. That area holds either a
 * seat count, club avatars or a live countdown. While binding, convert records in mCountDownMap
 * whether the row at that adapter position shows a countdown. updateUpdateTime takes a range of
 * positions and rewrites the countdown text of just those flagged rows through their current
 * holders, so repeated calls keep the clock moving without a full rebind. Favorite clicks flip the
 * bean's flag, post a CollectionEvent on the default EventBus and rebind the row.
 */
package com.xx.thy.module.college.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.TimeUtils;
import com.xx.thy.R;
import com.xx.thy.eventbus.CollectionEvent;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.weight.discussionavatarview.DiscussionAvatarView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeCoursesNewAdapter extends BaseQuickAdapter<CourseActivesBean, BaseViewHolder> {
  Context context;
  NumberFormat decimalFormat = new DecimalFormat("#.##");
  /**
   * Maps an adapter position to true when that row was last bound with a running countdown, and to
   * false otherwise. Entries are written by convert and never removed here, so a position keeps
   * its latest flag.
   */
  private SparseBooleanArray mCountDownMap = new SparseBooleanArray();
  /**
   * Kept so updateInnerTv can look up the holder currently bound at a position.
   */
  private RecyclerView recyclerView;
  private OnItemClickListener onItemClickListener;

  public HomeCoursesNewAdapter(Context context, RecyclerView mRecyclerView, List<CourseActivesBean> data) {
    super(R.layout.view_course_item_new, data);
    this.context = context;
    this.recyclerView = mRecyclerView;
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * Refreshes countdown text only for flagged positions between firstPos and lastPos inclusive.
   * For example, a range of 3 to 7 with flags at 2 and 5 updates only row 5; rows outside the
   * range are redrawn by convert when they bind again.
   */
  public void updateUpdateTime(int firstPos, int lastPos) {
    if (mCountDownMap.size() > 0) {
      for (int i = 0; i < mCountDownMap.size(); i++) {
        int key = mCountDownMap.keyAt(i);
        if (mCountDownMap.get(key)) {
          if (key >= firstPos && key <= lastPos) {
            updateInnerTv(key);
          }
        }
      }
    }
  }

  /**
   * Rewrites the label and countdown text of the row at key in place. If no holder is bound at
   * that position, the instanceof test fails and nothing happens. The key is used directly as the
   * index into getData(). Only rows whose start time is not yet past and whose isCountDown is 1
   * change.
   */
  private void updateInnerTv(int key) {
    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(key);
    if (viewHolder instanceof BaseViewHolder) {
      BaseViewHolder h = (BaseViewHolder) viewHolder;
      CourseActivesBean dataBean = getData().get(key);
      if (!TimeUtils.isPastDate2(dataBean.getStartTime())) {
        if (dataBean.isCountDown == 1) {
          h.setText(R.id.tv_pb_type, "倒计时");
          long time = TimeUtils.clacRemainingTime(dataBean.getStartTime());
          // A negative remainder leaves the previous text as it is; a remainder of zero still
          // formats as 00:00:00.
          if (time < 0) return;
          // Splits the milliseconds into days, hours, minutes and seconds. For 90061000 ms this
          // gives day 1, hour 1, min 1 and s 1.
          long day = time / (1000 * 60 * 60 * 24);
          long hour = time / (1000L * 3600) - day * 24L;
          long min = (time / (60 * 1000) - day * 60 * 24 - hour * 60);
          long s = time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
          StringBuilder sb = new StringBuilder();
          sb.append("仅剩余");
          // Days are folded back into hours, so the example above reads 仅剩余25:01:01. Each
          // single-digit part gets a leading zero, while hours of 100 or more keep all their
          // digits.
          long hours = day * 24 + hour;
          if (String.valueOf(hours).length() == 1) {
            sb.append("0");
            sb.append(hours);
            sb.append(":");
          } else {
            sb.append(hours);
            sb.append(":");
          }
          if (String.valueOf(min).length() == 1) {
            sb.append("0");
            sb.append(min);
            sb.append(":");
          } else {
            sb.append(min);
            sb.append(":");
          }
          if (String.valueOf(s).length() == 1) {
            sb.append("0");
            sb.append(s);
          } else {
            sb.append(s);
          }
          h.setText(R.id.tv_progress, sb.toString());
        }
      }
    }
  }

  @Override
  protected void convert(BaseViewHolder helper, CourseActivesBean item) {
    RelativeLayout rlGuoqi = helper.getView(R.id.rl_guoqi);
    boolean pastDate2 = TimeUtils.isPastDate2(item.getStartTime());
    // The expired overlay is shown once the start time has passed.
    rlGuoqi.setVisibility(TimeUtils.isPastDate2(item.getStartTime()) ? View.VISIBLE : View.GONE);
    ImageView iv_activ_bgk = helper.getView(R.id.iv_activ_bgk);
    PicassoImageLoader.loadImage(item.getCoverImage(), iv_activ_bgk);

    RelativeLayout rlLogo = helper.getView(R.id.rl_logo);
    if (item.getIsShowLogo() == 1) {
      rlLogo.setVisibility(View.VISIBLE);
      PicassoImageLoader.loadWelcomeImage(item.getLogoImage(), helper.getView(R.id.iv_logo));
    } else {
      rlLogo.setVisibility(View.GONE);
    }
    TextView tvTitle = helper.getView(R.id.tv_activ_title);
    tvTitle.setText(item.getTitle());

    Date date = TimeUtils.string2Date(item.getStartTime());
    // Only types 0 and 1 set the start-date text; for any other type the view keeps whatever it
    // already showed.
    if (item.getType() == 0) {
      helper.setText(R.id.tv_start_time, "开课时间：" + TimeUtils.date2String(date, "MM月dd日"));
    } else if (item.getType() == 1) {
      helper.setText(R.id.tv_start_time, "开始时间：" + TimeUtils.date2String(date, "MM月dd日"));
    }
    // A zero price shows 免费 in both price views. Otherwise "#.##" keeps at most two decimals and
    // drops trailing zeros, so 30 shows as ￥30.
    if (item.getPrice() == 0) {
      helper.setText(R.id.tv_price, "免费");
      helper.setText(R.id.tv_price_bottom, "免费");
    } else {
      helper.setText(R.id.tv_price, "￥" + decimalFormat.format(item.getPrice()) + "");
      helper.setText(R.id.tv_price_bottom, "￥" + decimalFormat.format(item.getPrice()) + "");
    }
    ImageView ivCollection = helper.getView(R.id.iv_collection);
    if (item.getIsFavorite() == 0) {
      ivCollection.setImageResource(R.mipmap.icon_conn);
    } else {
      ivCollection.setImageResource(R.mipmap.icon_conn_true);
    }

    // The icon flips at once, and the event carries the position, the course id, 0 and the
    // favorite state from before the click. Only then is the bean's flag toggled, and
    // notifyItemChanged rebinds the row so the icon is redrawn from the new flag.
    ivCollection.setOnClickListener(view -> {
      if (item.getIsFavorite() == 0) {
        ivCollection.setImageResource(R.mipmap.icon_conn_true);
      } else {
        ivCollection.setImageResource(R.mipmap.icon_conn);
      }
      EventBus.getDefault().post(new CollectionEvent(helper.getAdapterPosition(), item.getCourseId(), 0, item.getIsFavorite()));
      item.setIsFavorite(item.getIsFavorite() == 0 ? 1 : 0);
      HomeCoursesNewAdapter.this.notifyItemChanged(helper.getAdapterPosition());
    });

    // Tapping the cover opens ChoiceInfoActivity with the item's title and course id as extras.
    iv_activ_bgk.setOnClickListener(view -> {
      Intent intent = new Intent(context, ChoiceInfoActivity.class);
      intent.putExtra("title", item.getTitle());
      intent.putExtra("courseId", item.getCourseId());
      context.startActivity(intent);
    });
    DiscussionAvatarView daview = helper.getView(R.id.daview);
    List<String> clubImagesArr = item.getClubImagesArr();
    // Clearing first keeps a recycled row from adding avatars on top of the ones it already held.
    daview.removeAllViews();
    for (int c = 0; c < clubImagesArr.size(); c++) {
      daview.addData(clubImagesArr.get(c));
    }

    // payNum is maxNum minus limitNum. If any of limitNum, payNum or maxNum is zero the bar sits
    // at 70; otherwise it is the truncated percentage. For example, maxNum 50 and limitNum 20 give
    // payNum 30, rate 60 and the text 30/50.
    int payNum = item.maxNum - item.limitNum;
    int rate = 0;
    if (item.limitNum == 0 || payNum == 0 || item.maxNum == 0) {
      rate = 70;
    } else {
      rate = (int) ((payNum * 1.0 / item.maxNum) * 100);
    }
    // Seat mode is the default; the branches below may switch the row to avatars or a countdown.
    helper.setText(R.id.tv_pb_type, "名额");
    helper.setProgress(R.id.item_progressbar, rate);
    helper.setText(R.id.tv_progress, payNum + "/" + item.maxNum);
    daview.setVisibility(View.GONE);
    // For a start time not yet past, isLimit 1 wins over isCountDown 1: the avatars are shown and
    // the row is not flagged for countdown updates.
    if (!pastDate2 && item.isLimit == 1) {
      daview.setVisibility(View.VISIBLE);
      mCountDownMap.put(helper.getAdapterPosition(), false);
    } else if (!pastDate2 && item.isCountDown == 1) {
      // Countdown mode fixes the bar at 70 of 100 and flags the position so updateUpdateTime keeps
      // its text current. The text uses the same split as updateInnerTv, and a remainder that is
      // not positive clears it.
      helper.setProgress(R.id.item_progressbar, 70, 100);
      helper.setText(R.id.tv_pb_type, "倒计时");
      mCountDownMap.put(helper.getAdapterPosition(), true);
      long time = TimeUtils.clacRemainingTime(item.getStartTime());
      if (time > 0) {
        long day = time / (1000 * 60 * 60 * 24);
        long hour = time / (1000 * 3600) - day * 24;
        long min = (time / (60 * 1000) - day * 60 * 24 - hour * 60);
        long s = time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
        StringBuilder sb = new StringBuilder();
        sb.append("仅剩余");
        long hours = day * 24 + hour;
        if (String.valueOf(hours).length() == 1) {
          sb.append("0");
          sb.append(hours);
          sb.append(":");
        } else {
          sb.append(hours);
          sb.append(":");
        }
        if (String.valueOf(min).length() == 1) {
          sb.append("0");
          sb.append(min);
          sb.append(":");
        } else {
          sb.append(min);
          sb.append(":");
        }
        if (String.valueOf(s).length() == 1) {
          sb.append("0");
          sb.append(s);
        } else {
          sb.append(s);
        }
        helper.setText(R.id.tv_progress, sb.toString());
      } else {
        helper.setText(R.id.tv_progress, "");
      }
    } else {
      // Every other row is flagged false, so a recycled position stops receiving countdown
      // updates.
      mCountDownMap.put(helper.getAdapterPosition(), false);
    }

    // Before the start time, with either flag nonzero, the progress block and the upper price are
    // shown and the bottom price is hidden; otherwise the reverse applies. In this library,
    // setGone with true means visible.
    if (!pastDate2 && (item.isCountDown != 0 || item.isLimit != 0)) {
      helper.setGone(R.id.item_lyt_pb, true);
      helper.setGone(R.id.tv_price, true);
      helper.setGone(R.id.tv_price_bottom, false);
    } else {
      helper.setGone(R.id.item_lyt_pb, false);
      helper.setGone(R.id.tv_price, false);
      helper.setGone(R.id.tv_price_bottom, true);
    }


    // Unless a flag is exactly 1 the avatars stay hidden; when one is 1 the logo is hidden, even
    // if it was shown above.
    if (item.isCountDown != 1 && item.isLimit != 1) {
      daview.setVisibility(View.GONE);
    } else {
      rlLogo.setVisibility(View.GONE);
    }
  }

  public interface OnItemClickListener {
    void onItemClick(int position, int id);
  }
}
