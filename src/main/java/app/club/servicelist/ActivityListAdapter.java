/*
 * Binds activity DTOs to card rows in a RecyclerView. Each row shows tags, images, a price, a
 * progress bar and an optional video button. Binding also writes values back into the DTOs: list
 * position, tab id and a normalised price. Clicks look up the row's current adapter position at
 * the moment they happen, then log an analytics event and open the detail screen through ARouter.
 * Video rows register with a GSYVideoHelper shared with the host, under a tag built from the tab
 * id. A play click moves that helper's play position to the clicked row.
 */
package app.club.servicelist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.V1ActivityAppDto;

import app.util.DimenUtils;
import app.main.module.club.R;
import app.ui.binding2.CardItemBinding4;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动适配器
 */
public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.ActivityViewHolder> {

    /**
     * Built from the constructor's context so that every row can inflate its binding.
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * The list is kept by reference rather than copied, so when the owner adds to it or clears it
     * and then notifies, this adapter shows the change.
     */
    private List<V1ActivityAppDto> activities;
    /**
     * Set through setPageListener; onActivityClicked calls it without a null check, so it has to
     * be set before rows can be clicked.
     */
    private PageListener pageListener;
    /**
     * Both video fields stay null until setVideoHelper is called; until then video rows are not
     * registered and play clicks do nothing.
     */
    private GSYVideoHelper videoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsyVideoOption;
    /**
     * A single LayoutParams object with a 6 dp left margin is shared by every tag view this
     * adapter creates.
     */
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Together with tabId this forms the play tag, so lists for different tab ids register their
     * videos under different tags.
     */
    private String tagPrefix = "ServiceListFragment";
    private long tabId;


    public ActivityListAdapter(Context context, List<V1ActivityAppDto> activities) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.activities = activities;

        // Tag views wrap their text, so their width follows the label.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DimenUtils.dpToPx(6);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data is loaded.
        return activities == null ? 0 : activities.size();
    }

    /**
     * With tabId 12 this returns "ServiceListFragment12". The fragment compares it against the
     * helper's play tag to decide whether the playing video belongs to this list.
     */
    public String getVideoTag() {
        return tagPrefix + tabId;
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        // The row is looked up by the holder's adapter position, not by the position argument.
        V1ActivityAppDto activity = activities.get(holder.getAdapterPosition());

        // The like icon and the divider are shown only for activities that have ended; the divider
        // also carries the click listener for opening details.
        if (activity.isEnd()) {
            holder.binding.likeIcon.setVisibility(View.VISIBLE);
            holder.binding.divider.setVisibility(View.VISIBLE);
        } else {
            holder.binding.likeIcon.setVisibility(View.GONE);
            holder.binding.divider.setVisibility(View.GONE);
        }

        // These setters change the shared DTO, so other code holding the same object sees its row
        // index and tab id.
        activity.setListPosition(holder.getAdapterPosition());
        activity.setTypeId(tabId);
        // An empty price is stored as "0" so that the price branch below treats it the same as a
        // zero price.
        if (TextUtils.isEmpty(activity.getPrice())) {
            activity.setPrice("0");
        }

        holder.binding.moreText.setText(activity.getName());
        // Rows are recycled, so tag views added for a previous activity are removed before this
        // activity's tags are added.
        holder.binding.actionLayout.removeAllViews();

        List<KeyValueAppDto<String, String>> actions = activity.getTags();
        if (actions != null && actions.size() > 0) {
            for (KeyValueAppDto<String, String> action : actions) {
                TextView textView = new TextView(context);

                // The tag's key becomes the label through the tag_format string resource. Padding
                // is in pixels and the text size of 10 is in scaled pixels.
                textView.setText(String.format(context.getString(R.string.tag_format), action.getKey()));
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
                textView.setPadding(4, 1, 4, 1);
                textView.setTextSize(10);

                // A tag value that begins with "#" is used as the background colour; any other
                // value, including an empty one, falls back to the default colour.
                if (!TextUtils.isEmpty(action.getValue()) && action.getValue().startsWith("#")) {
                    textView.setBackgroundColor(Color.parseColor(action.getValue()));
                } else {
                    textView.setBackgroundColor(Color.parseColor("#FFCB7F"));
                }

                holder.binding.actionLayout.addView(textView, layoutParams);
            }
        }


        com.bumptech.glide.Glide.with(context).load(activity.getImage())
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .into(holder.binding.avatar);

        com.bumptech.glide.Glide.with(context).load(activity.getClubLogo())
                .placeholder(R.drawable.placeholder_logo)
                .error(R.drawable.placeholder_logo)
                .into(holder.binding.coverImage);

        holder.binding.titleText.setText(activity.getClubName());

        // The share icon acts as the play button and is shown only when the activity has a video
        // URL. The image container is registered with the helper for this position and this list's
        // tag.
        if (TextUtils.isEmpty(activity.getVideoUrl())) {
            holder.binding.shareIcon.setVisibility(View.GONE);
        } else {
            holder.binding.shareIcon.setVisibility(View.VISIBLE);
            if (videoHelper != null) {
                videoHelper.addVideoPlayer(position, getVideoTag(), holder.binding.imageContainer);
            }
        }

        // A new-user price replaces the stored price on the DTO, so the display below, and any
        // later binding, show the new-user price; moreIcon marks this case.
        if (!TextUtils.isEmpty(activity.getNewUserPrice())) {
            activity.setPrice(activity.getNewUserPrice());
            holder.binding.moreIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.moreIcon.setVisibility(View.GONE);
        }

        // The price is shown in one of three ways. "0" shows "0" with "元" and hides authorText.
        // "1.5万" shows "1.5" with the "万" suffix in tagText. "99" shows "99" with authorText
        // visible and no suffix.
        if (TextUtils.isEmpty(activity.getPrice()) || "0".equals(activity.getPrice())) {
            holder.binding.authorText.setVisibility(View.GONE);
            holder.binding.tagText.setText("元");
            holder.binding.tagText.setVisibility(View.VISIBLE);
            holder.binding.replyCountText.setText("0");
        } else {
            if (activity.getPrice().endsWith("万")) {
                holder.binding.authorText.setVisibility(View.GONE);
                holder.binding.tagText.setVisibility(View.VISIBLE);
                holder.binding.tagText.setText("万");
                holder.binding.replyCountText.setText(activity.getPrice().substring(0, activity.getPrice().length() - 1));
            } else {
                holder.binding.authorText.setVisibility(View.VISIBLE);
                holder.binding.tagText.setVisibility(View.GONE);
                holder.binding.replyCountText.setText(activity.getPrice());
            }
        }

        if (TextUtils.isEmpty(activity.getOperateTag())) {
            holder.binding.timeText.setVisibility(View.GONE);
        } else {
            holder.binding.timeText.setVisibility(View.VISIBLE);
            holder.binding.timeText.setText(activity.getOperateTag());
        }
        holder.binding.likeCountText.setText("市场价：¥" + activity.getOriginalPrice());
        // The strike-through bit is ORed into the existing paint flags, so binding the same view
        // again leaves the flags unchanged.
        holder.binding.likeCountText.getPaint().setFlags(holder.binding.likeCountText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // A countdown has priority over the user count. Its bar uses a fixed maximum of 100, with
        // the percentage as progress, or 0 when there is no percentage.
        if (!TextUtils.isEmpty(activity.getCountDown())) {
            holder.binding.loadingBar.setVisibility(View.VISIBLE);
            holder.binding.contentText.setVisibility(View.VISIBLE);
            holder.binding.contentText.setText("倒计时" + activity.getCountDown());
            holder.binding.loadingBar.setMax(100);

            if (activity.getCountDownPercentage() == null) {
                holder.binding.loadingBar.setProgress(0);

            } else {
                holder.binding.loadingBar.setProgress(activity.getCountDownPercentage());
            }

        } else if (activity.getTotalUserCount()!=null && activity.getAlreadyUserCount()!=null) {
            holder.binding.loadingBar.setVisibility(View.VISIBLE);
            holder.binding.contentText.setVisibility(View.VISIBLE);
            holder.binding.loadingBar.setMax(activity.getTotalUserCount());
            holder.binding.loadingBar.setProgress(activity.getAlreadyUserCount());
            holder.binding.contentText.setText(activity.getAlreadyUserCount() + "/" + activity.getTotalUserCount());
        } else {
            holder.binding.loadingBar.setVisibility(View.GONE);
            holder.binding.contentText.setVisibility(View.GONE);
        }

        holder.binding.shareText.setText("活动时间：" + activity.getTime());
    }

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are attached once per holder, here rather than in onBindViewHolder. They read
        // the holder's position when clicked, so they stay correct after rows move or are
        // recycled.
        ActivityViewHolder holder = new ActivityViewHolder(CardItemBinding4.inflate(inflater, parent, false));

        holder.itemView.setOnClickListener(view -> onActivityClicked(holder, view));
        holder.binding.divider.setOnClickListener(view -> onDetailClicked(holder, view));
        holder.binding.shareIcon.setOnClickListener(view -> playVideo(holder, view));
        return holder;
    }

    /**
     * Logs the v30_activity_list_item event and tells the page listener the activity id, then
     * opens ActiveInfoActivity with the id and tabId. Positions outside the list, including -1,
     * are ignored.
     */
    private void onActivityClicked(ActivityViewHolder holder, View view) {
        int position = holder.getAdapterPosition();

        if (activities != null && position >= 0 && position < activities.size()) {
            Map<String, Object> map = new HashMap();
            map.put("ID", "activityID:" + activities.get(position).getId());
            MobclickAgent.onEventObject(context, "v30_activity_list_item", map);

            pageListener.onPageRequested(activities.get(position).getId());

            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/club/active_course/info/ActiveInfoActivity")
                    .withInt("id", activities.get(position).getId())
                    .withLong("tabId", tabId)
                    .navigation();
        }
    }

    /**
     * Does the same as onActivityClicked but skips the page listener: it only logs the event and
     * opens the same detail route.
     */
    private void onDetailClicked(ActivityViewHolder holder, View view) {
        int position = holder.getAdapterPosition();

        if (activities != null && position >= 0 && position < activities.size()) {

            Map<String, Object> map = new HashMap();
            map.put("ID", "activityID:" + activities.get(position).getId());
            MobclickAgent.onEventObject(context, "v30_activity_list_item", map);


            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/club/active_course/info/ActiveInfoActivity")
                    .withLong("tabId", tabId)
                    .withInt("id", activities.get(position).getId())
                    .navigation();
        }
    }

    /**
     * The play position and tag are set first and the list is then rebound, so rows are drawn
     * again with the new play position. Only after that are the URL set and playback started.
     */
    private void playVideo(ActivityViewHolder holder, View view) {
        int position = holder.getAdapterPosition();

        if (activities != null && position >= 0 && position < activities.size()) {
            String videoUrl = activities.get(position).getVideoUrl();

            // Does nothing unless the row has a video URL and setVideoHelper has supplied both the
            // helper and its builder.
            if (!TextUtils.isEmpty(videoUrl) && gsyVideoOption != null && videoHelper != null) {
                videoHelper.setPlayPositionAndTag(position, getVideoTag());
                notifyDataSetChanged();

                gsyVideoOption.setUrl(videoUrl);
                videoHelper.startPlay();
            }
        }
    }

    public void setTabId(long tabId) {
            this.tabId=tabId;
    }

    /**
     * Implemented by the fragment, which is told the id of each activity opened from a row click.
     */
    public interface PageListener {

        void onPageRequested(int id);
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * The builder is where play clicks set the URL, and the helper is what registers rows and
     * starts playback; the fragment passes both in from its host.
     */
    public void setVideoHelper(GSYVideoHelper videoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsyVideoOption) {
        this.videoHelper = videoHelper;
        this.gsyVideoOption = gsyVideoOption;
    }

    public static class ActivityViewHolder extends RecyclerView.ViewHolder {
        CardItemBinding4 binding;

        public ActivityViewHolder(@NonNull CardItemBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
