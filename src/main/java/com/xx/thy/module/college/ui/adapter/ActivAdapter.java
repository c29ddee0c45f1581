/*
 * Binds course and activity list rows into a RecyclerView through BaseQuickAdapter and keeps their
 * countdown text ticking. convert fills each row from a CourseActivesBean. It also records in
 * mCountDownMap whether the row at that adapter position is in countdown mode. updateUpdateTime
 * later walks that map and, through updateInnerTv, rewrites only the remaining-time text of
 * counting rows inside a caller-given visible range. Tapping the star flips the bean's favorite
 * flag, posts a CollectionEvent and rebinds the row, while tapping the cover opens
 * ChoiceInfoActivity.
 */
package com.xx.thy.module.college.ui.adapter;

import android.app.Activity;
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
import com.umeng.analytics.MobclickAgent;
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

public class ActivAdapter extends BaseQuickAdapter<CourseActivesBean, BaseViewHolder> {
    Context context;
    Activity activity;

    /**
     * Sets recyclerView, which updateInnerTv uses to find the live holder for a position, so this
     * constructor is the one that supports updateUpdateTime.
     */
    public ActivAdapter(Context context, Activity activity, RecyclerView recyclerView, List<CourseActivesBean> data) {
        super(R.layout.view_activity_item_new, data);
        this.context = context;
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    /**
     * Leaves recyclerView unset; updateInnerTv dereferences it, so rows built through this
     * constructor are refreshed only when convert rebinds them.
     */
    public ActivAdapter(Context context, Activity activity, List<CourseActivesBean> data) {
        super(R.layout.view_activity_item_new, data);
        this.context = context;
        this.activity = activity;
    }

    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    /**
     * "#.##" keeps at most two decimals and drops trailing zeros, e.g. 12.0 shows as 12 and 12.5
     * as 12.5.
     */
    NumberFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Keyed by adapter position; true marks a row bound in countdown mode. convert writes an entry
     * on every bind, so a reused position is overwritten rather than left holding an old flag.
     */
    private SparseBooleanArray mCountDownMap = new SparseBooleanArray();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Refreshes the countdown text of the items marked as counting down.
     */
    public void updateUpdateTime(int firstVisible, int lastVisible) {
        // Only keys that are marked true and lie inside [firstVisible, lastVisible] are refreshed;
        // rows off screen get fresh text from convert when they are bound again.
        if (mCountDownMap.size() > 0) {
            for (int i = 0; i < mCountDownMap.size(); i++) {
                int key = mCountDownMap.keyAt(i);
                boolean isCountDown = mCountDownMap.get(key);
                if (isCountDown) {
                    if (key >= firstVisible && key <= lastVisible) {
                        updateInnerTv(key);
                    }

                }

            }
        }
    }

    /**
     * Looks up the holder currently shown at position; a null or non-BaseViewHolder result means
     * the row is not laid out and nothing is updated. Rows whose start has passed or whose
     * remaining time is negative keep their old text.
     */
    private void updateInnerTv(int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof BaseViewHolder) {
            BaseViewHolder viewHolder = (BaseViewHolder) holder;
            CourseActivesBean bean = getData().get(position);
            if (TimeUtils.isPastDate2(bean.getStartTime())) {
                return;
            }
            if (bean.isCountDown == 1) {
                viewHolder.setText(R.id.tv_pb_type, "倒计时");
                long difference = TimeUtils.clacRemainingTime(bean.getStartTime());
                if (difference < 0) {
                    return;
                }
                // Splits the millisecond difference into whole days, total hours, and leftover
                // minutes and seconds. Example 90,061,000 ms: days 1, hours 25, hoursProgressHour
                // 1, minutes 1501, minutesProgressMinute 1501-1440-60 = 1, second
                // 90061-86400-3600-60 = 1.
                long days = difference / (1000 * 60 * 60 * 24);
                long hours = difference / (1000 * 60 * 60);
                long hoursProgressHour = hours - days * 24;
                long minutes = difference / (1000 * 60);
                long minutesTotalHour = days * 24 * 60;
                long minutesTotalMinute = hoursProgressHour * 60;
                long minutesProgressMinute = minutes - minutesTotalHour - minutesTotalMinute;
                long second = difference / 1000 - (minutesTotalHour) * 60 - (minutesTotalMinute) * 60 - minutesProgressMinute * 60;

                //仅剩余00:00:00
                StringBuilder sb = new StringBuilder();
                sb.append("仅剩余");

                // Hours are rendered as a running total, not wrapped by day, so the example above
                // shows 仅剩余25:01:01; any field below 10 gets a leading zero.
                long renderHours = hoursProgressHour + days * 24;
                if (String.valueOf(renderHours).length() == 1) {
                    sb.append("0");
                    sb.append(renderHours);
                    sb.append(":");
                } else {
                    sb.append(renderHours);
                    sb.append(":");
                }
                if (String.valueOf(minutesProgressMinute).length() == 1) {
                    sb.append("0");
                    sb.append(minutesProgressMinute);
                    sb.append(":");
                } else {
                    sb.append(minutesProgressMinute);
                    sb.append(":");
                }
                if (String.valueOf(second).length() == 1) {
                    sb.append("0");
                    sb.append(second);
                } else {
                    sb.append(second);
                }
                viewHolder.setText(R.id.tv_progress, sb.toString());
            }

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseActivesBean item) {
        RelativeLayout rl_guoqi = helper.getView(R.id.rl_guoqi);
        RelativeLayout rl_logo = helper.getView(R.id.rl_logo);

        ImageView bg = helper.getView(R.id.iv_activ_bgk);
        PicassoImageLoader.loadImage(item.getCoverImage(), bg);

        // The logo shows only when isShowLogo is 1, and the final check at the end of convert
        // hides it again for limit or countdown rows.
        if (item.getIsShowLogo() == 1) {
            rl_logo.setVisibility(View.VISIBLE);
            PicassoImageLoader.loadWelcomeImage(item.getLogoImage(), (ImageView) helper.getView(R.id.iv_logo));
        } else {
            rl_logo.setVisibility(View.GONE);
        }

        TextView title = helper.getView(R.id.tv_activ_title);
        title.setText(item.getTitle());

        Date start = TimeUtils.string2Date(item.getStartTime());

        // rl_guoqi is shown once the start time is past per TimeUtils.isPastDate2; types other
        // than 0 and 1 set neither the date label nor rl_guoqi.
        if (item.getType() == 0) {
            helper.setText(R.id.tv_start_time, "开课时间：" + TimeUtils.date2String(start, "MM月dd日"));
            rl_guoqi.setVisibility(TimeUtils.isPastDate2(item.getStartTime()) ? View.VISIBLE : View.GONE);
        } else if (item.getType() == 1) {
            helper.setText(R.id.tv_start_time, "开始时间：" + TimeUtils.date2String(start, "MM月dd日"));
            rl_guoqi.setVisibility(TimeUtils.isPastDate2(item.getStartTime()) ? View.VISIBLE : View.GONE);
        }
        // A zero price shows 免费 in both price views; otherwise both show ￥ followed by the
        // decimalFormat text.
        if (item.getPrice() == 0) {
            helper.setText(R.id.tv_price, "免费");
            helper.setText(R.id.tv_price_bottom, "免费");
        } else {
            helper.setText(R.id.tv_price, "￥" + decimalFormat.format(item.getPrice()));
            helper.setText(R.id.tv_price_bottom, "￥" + decimalFormat.format(item.getPrice()));
        }
        ImageView imageView = helper.getView(R.id.iv_collection);
        if (item.getIsFavorite() == 0)
            imageView.setImageResource(R.mipmap.icon_conn);
        else
            imageView.setImageResource(R.mipmap.icon_conn_true);

        // The icon is swapped at once so the tap has immediate feedback, before the bean itself
        // changes.
        imageView.setOnClickListener(v -> {
            if (item.getIsFavorite() == 0)
                imageView.setImageResource(R.mipmap.icon_conn_true);
            else
                imageView.setImageResource(R.mipmap.icon_conn);

            // The event is posted before the flag is flipped, so CollectionEvent carries the
            // favorite state from before the tap.
            EventBus.getDefault().post(new CollectionEvent(helper.getAdapterPosition(), item.getCourseId(), 0, item.getIsFavorite()));
            item.setIsFavorite(item.getIsFavorite() == 0 ? 1 : 0);
            // notifyItemChanged runs convert again, which redraws the icon from the flipped flag.
            notifyItemChanged(helper.getAdapterPosition());
        });

        // Opens the detail screen with title and courseId extras, then logs the active_list_click
        // analytics event.
        bg.setOnClickListener(view -> {
            Intent i = new Intent(context, ChoiceInfoActivity.class);
            i.putExtra("title", item.getTitle());
            i.putExtra("courseId", item.getCourseId());
            context.startActivity(i);
            MobclickAgent.onEvent(context, "active_list_click");
        });

        DiscussionAvatarView discussionAvatarView = helper.getView(R.id.daview);
        List<String> clubImagesArr = item.getClubImagesArr();
        // Cleared first because a recycled avatar view may still hold a previous item's avatars.
        discussionAvatarView.removeAllViews();
        for (int i = 0; i < clubImagesArr.size(); i++) {
            discussionAvatarView.addData(clubImagesArr.get(i));
        }

        //名额展数
        int progress;
        // maxNum minus limitNum is both the bar numerator and the "n/max" text. When limitNum, the
        // difference or maxNum is zero, the bar falls back to 70, which also avoids dividing by a
        // zero maxNum. Example: maxNum 50 and limitNum 20 give 30/50 and progress 60.
        int progressHour = item.maxNum - item.limitNum;
        if (item.limitNum == 0 || progressHour == 0 || item.maxNum == 0) {
            progress = 70;
        } else {
            progress = (int) (progressHour * 1.0 / item.maxNum * 100);
        }
        // These are the defaults for the seats mode; the countdown branch below overwrites both
        // the label and the text.
        helper.setText(R.id.tv_pb_type, "名额");
        helper.setProgress(R.id.item_progressbar, progress);
        helper.setText(R.id.tv_progress, progressHour + "/" + item.maxNum);
        discussionAvatarView.setVisibility(View.GONE);
        boolean pastDate = TimeUtils.isPastDate2(item.getStartTime());
        // A past start date, then a limit row, take precedence over isCountDown; only the
        // countdown branch marks the position true for updateUpdateTime.
        if (pastDate) {
            mCountDownMap.put(helper.getAdapterPosition(), false);
        } else {
            //名额专区
            if (item.isLimit == 1) {
                discussionAvatarView.setVisibility(View.VISIBLE);
                mCountDownMap.put(helper.getAdapterPosition(), false);
            }
            //倒计时专区
            else if (item.isCountDown == 1) {
                helper.setText(R.id.tv_pb_type, "倒计时");
                mCountDownMap.put(helper.getAdapterPosition(), true);
                // A non-positive difference clears the text instead of printing a negative time;
                // the formatting matches updateInnerTv.
                long difference = TimeUtils.clacRemainingTime(item.getStartTime());
                if (difference > 0) {
                    long days = difference / (1000 * 60 * 60 * 24);
                    long hours = difference / (1000 * 60 * 60);
                    long hoursProgressHour = hours - days * 24;
                    long minutes = difference / (1000 * 60);
                    long minutesTotalHour = days * 24 * 60;
                    long minutesTotalMinute = hoursProgressHour * 60;
                    long minutesProgressMinute = minutes - minutesTotalHour - minutesTotalMinute;
                    long second = difference / 1000 - (minutesTotalHour) * 60 - (minutesTotalMinute) * 60 - minutesProgressMinute * 60;

                    //仅剩余00:00:00
                    StringBuilder sb = new StringBuilder();
                    sb.append("仅剩余");
                    long renderHours = hoursProgressHour + days * 24;
                    if (String.valueOf(renderHours).length() == 1) {
                        sb.append("0");
                        sb.append(renderHours);
                        sb.append(":");
                    } else {
                        sb.append(renderHours);
                        sb.append(":");
                    }
                    if (String.valueOf(minutesProgressMinute).length() == 1) {
                        sb.append("0");
                        sb.append(minutesProgressMinute);
                        sb.append(":");
                    } else {
                        sb.append(minutesProgressMinute);
                        sb.append(":");
                    }
                    if (String.valueOf(second).length() == 1) {
                        sb.append("0");
                        sb.append(second);
                    } else {
                        sb.append(second);
                    }
                    helper.setText(R.id.tv_progress, sb.toString());
                } else {
                    helper.setText(R.id.tv_progress, "");
                }

            } else {
                mCountDownMap.put(helper.getAdapterPosition(), false);
            }
        }

        // The progress row and the top price take one visibility and the bottom price the other.
        // Rows with a future start and either flag nonzero get one layout, all others the
        // opposite. This tests != 0, while the next check tests == 1.
        if (!pastDate && (item.isCountDown != 0 || item.isLimit != 0)) {
            helper.setGone(R.id.item_lyt_pb, true);
            helper.setGone(R.id.tv_price, true);
            helper.setGone(R.id.tv_price_bottom, false);
        } else {
            helper.setGone(R.id.item_lyt_pb, false);
            helper.setGone(R.id.tv_price, false);
            helper.setGone(R.id.tv_price_bottom, true);
        }
        // Avatars stay only on rows with a flag equal to 1, and on those rows the logo is hidden
        // even when isShowLogo is 1.
        if (item.isCountDown != 1 && item.isLimit != 1) {
            discussionAvatarView.setVisibility(View.GONE);
        } else {
            rl_logo.setVisibility(View.GONE);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int position, int id);
    }


}
