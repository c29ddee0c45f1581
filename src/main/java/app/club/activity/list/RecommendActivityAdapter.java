/*
 * Binds recommended activity cards in a RecyclerView: each card shows a name, tags, two images, a
 * price, a progress bar and a time taken from a V1ActivityAppDto, and cards with a video URL get
 * an inline player. A tap on a card, or on the overlay shown for ended activities, logs an
 * analytics event and routes to the activity info screen by id, while a tap on the cover starts
 * that card's video. Video works only after setVideoHelper has supplied both the helper and its
 * builder; until then binding attaches no players and play taps do nothing. Binding also writes
 * price values back into the DTOs held in the list.
 */
package app.club.activity.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.IndexItemAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.V1ActivityAppDto;

import app.binding.AppResources;
import app.ui.binding2.ClubCardItemBinding;
import app.util.DimenUtils;

import java.util.HashMap;
import java.util.List;

public class RecommendActivityAdapter extends RecyclerView.Adapter<RecommendActivityAdapter.ActivityViewHolder> {


    /**
     * Paired with the row position in both addVideoPlayer and setPlayPositionAndTag, so the player
     * attached during binding matches the one started on a play tap.
     */
    public static final String RECOMMEND_TAG = "recommend";
    private Context context;
    private List<V1ActivityAppDto> activities;
    private LayoutInflater inflater;
    /**
     * A single LayoutParams instance is shared by every tag view added, giving each tag a 6dp left
     * margin.
     */
    private LinearLayout.LayoutParams itemLayoutParams;
    /**
     * Both video fields stay null until setVideoHelper is called, and every video path checks for
     * that.
     */
    private GSYVideoHelper.GSYVideoHelperBuilder videoHelperBuilder;
    private GSYVideoHelper videoHelper;

    public RecommendActivityAdapter(Context context, List<V1ActivityAppDto> activities) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.activities =activities;
        this.itemLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        this.itemLayoutParams.leftMargin = DimenUtils.dpToPx(6);
    }

    /**
     * Receives the DTO captured when the row was bound, not a position, so it needs no position
     * check.
     */
    private void openActivityInfo(V1ActivityAppDto v1ActivityAppDto,View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ID","activityID:"+ v1ActivityAppDto.getId());
        MobclickAgent.onEventObject(context, "v30_home_activity_item", map);
        ARouter.getInstance().build("/club/active_course/info/ActiveInfoActivity")
                .withInt("id",v1ActivityAppDto.getId())
                .navigation();
    }

    private void onItemClick(ActivityViewHolder holder,View view){
        int adapterPosition = holder.getAdapterPosition();
        // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or awaits
        // layout; returning here keeps activities.get from being called with -1.
        if (adapterPosition < 0){
            return;
        }
        IndexItemAppDto v1ActivityAppDto = activities.get(adapterPosition);
        HashMap<String, Object> map = new HashMap<>();
        map.put("ID","activityID:"+ v1ActivityAppDto.getId());
        MobclickAgent.onEventObject(context, "v30_home_activity_item", map);
        ARouter.getInstance().build("/club/active_course/info/ActiveInfoActivity")
                .withInt("id",v1ActivityAppDto.getId())
                .navigation();
    }
    private  void onPlayClick(ActivityViewHolder holder,View view){
        int adapterPosition = holder.getAdapterPosition();
        // Besides the negative position, this rejects a null list or a position past the end, for
        // example a tap that lands after the list has shrunk.
        if (activities==null || adapterPosition < 0 || adapterPosition >= activities.size()){
            return;
        }
        V1ActivityAppDto activity = activities.get(adapterPosition);
        String videoUrl = activity.getVideoUrl();
        if (TextUtils.isEmpty(videoUrl)){
            return;
        }
        // Play needs both the helper and its builder, which are set together in setVideoHelper.
        if (videoHelper ==null || videoHelperBuilder ==null){
            return;
        }
        // The helper is given the row and tag, and the builder its URL, before startPlay is
        // called.
        videoHelper.setPlayPositionAndTag(adapterPosition,RECOMMEND_TAG);
        videoHelperBuilder.setUrl(videoUrl);
        videoHelper.startPlay();
        // Rebinds every row, so onBindViewHolder runs addVideoPlayer again for each row that has a
        // video.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return activities==null?0:activities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        V1ActivityAppDto v1ActivityAppDto = activities.get(position);
        // Ended activities show imageBottom and the overlay; the overlay is what carries the click
        // listener set at the end of this method.
        if (v1ActivityAppDto.isEnd()){
            ActivityViewHolder.getBinding(holder).imageBottom.setVisibility(View.VISIBLE);
            ActivityViewHolder.getBinding(holder).overlay.setVisibility(View.VISIBLE);
        } else {
            ActivityViewHolder.getBinding(holder).imageBottom.setVisibility(View.GONE);
            ActivityViewHolder.getBinding(holder).overlay.setVisibility(View.GONE);
        }
        // An empty price is replaced by "0" in the DTO itself, so later checks and later binds see
        // "0".
        if (android.text.TextUtils.isEmpty(v1ActivityAppDto.getPrice()))
            v1ActivityAppDto.setPrice("0");

        ActivityViewHolder.getBinding(holder).textDetail6.setText(v1ActivityAppDto.getName());

        // A recycled holder still holds the tag views of its previous item, so they are cleared
        // before this item's tags are added.
        ActivityViewHolder.getBinding(holder).layoutEnd.removeAllViews();
        List<KeyValueAppDto<String, String>> tags = v1ActivityAppDto.getTags();
        if (tags !=null && tags.size()>0){
            for (KeyValueAppDto<String, String> tag : tags) {
                TextView textView = new TextView(context);
                // Only the tag key is shown, formatted with the tag_format string.
                textView.setText(String.format(context.getString(AppResources.StringRes.tag_format),tag.getKey()));
                textView.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.tag_text));
                textView.setPadding(4,1,4,1);
                textView.setTextSize(10);

                // The tag value is used as the background colour only when it starts with "#", for
                // example "#3A7BD5"; an empty value or any other text gets the fixed fallback
                // colour.
                if (android.text.TextUtils.isEmpty(tag.getValue())|| !tag.getValue().startsWith("#")){
                    textView.setBackgroundColor(Color.parseColor("#FFCB7F"));
                } else {
                    textView.setBackgroundColor(Color.parseColor(tag.getValue()));
                }
                ActivityViewHolder.getBinding(holder).layoutEnd.addView(textView,itemLayoutParams);
            }
        }
        Glide.with(context).load(v1ActivityAppDto.getImage()).error(AppResources.DrawableRes.image_placeholder).placeholder(AppResources.DrawableRes.image_placeholder).into(ActivityViewHolder.getBinding(holder).imageTop);
        Glide.with(context).load(v1ActivityAppDto.getClubLogo()).error(AppResources.DrawableRes.club_logo_placeholder).placeholder(AppResources.DrawableRes.club_logo_placeholder).into(ActivityViewHolder.getBinding(holder).imagePhoto);

        ActivityViewHolder.getBinding(holder).textTitle.setText(v1ActivityAppDto.getClubName());
        // Rows without a video URL hide the play cover; rows with one show it and register their
        // frame container with the helper when a helper is set.
        if (android.text.TextUtils.isEmpty(v1ActivityAppDto.getVideoUrl())){
            ActivityViewHolder.getBinding(holder).imageCover.setVisibility(View.GONE);
        } else {
            ActivityViewHolder.getBinding(holder).imageCover.setVisibility(View.VISIBLE);
            if (videoHelper !=null){
                videoHelper.addVideoPlayer(position,RECOMMEND_TAG, ActivityViewHolder.getBinding(holder).frameContainer);
            }
        }
        // A non-empty new-user price overwrites the DTO's price and shows the badge, so the price
        // branch below displays the new-user price.
        if (!TextUtils.isEmpty(v1ActivityAppDto.getNewUserPrice())) {
            v1ActivityAppDto.setPrice(v1ActivityAppDto.getNewUserPrice());
            ActivityViewHolder.getBinding(holder).imageBadge.setVisibility(View.VISIBLE);
        } else {
            ActivityViewHolder.getBinding(holder).imageBadge.setVisibility(View.GONE);
        }

        // Three cases: "0" (or empty) shows "0" with the 元 unit; "12.5万" shows "12.5" with the 万
        // unit; "88" shows "88" with textDetail1 visible and the unit hidden.
        if (android.text.TextUtils.isEmpty(v1ActivityAppDto.getPrice()) || "0".equals(v1ActivityAppDto.getPrice())) {
            ActivityViewHolder.getBinding(holder).textDetail1.setVisibility(View.GONE);
            ActivityViewHolder.getBinding(holder).textDetail7.setVisibility(View.VISIBLE);
            ActivityViewHolder.getBinding(holder).textDetail7.setText("元");
            ActivityViewHolder.getBinding(holder).textDetail4.setText("0");
        } else if (v1ActivityAppDto.getPrice().endsWith("万")) {
            ActivityViewHolder.getBinding(holder).textDetail1.setVisibility(View.GONE);
            ActivityViewHolder.getBinding(holder).textDetail7.setVisibility(View.VISIBLE);
            ActivityViewHolder.getBinding(holder).textDetail7.setText("万");
            ActivityViewHolder.getBinding(holder).textDetail4.setText(v1ActivityAppDto.getPrice().substring(0, v1ActivityAppDto.getPrice().length() - 1));
        } else {
            ActivityViewHolder.getBinding(holder).textDetail1.setVisibility(View.VISIBLE);
            ActivityViewHolder.getBinding(holder).textDetail7.setVisibility(View.GONE);
            ActivityViewHolder.getBinding(holder).textDetail4.setText(v1ActivityAppDto.getPrice());
        }

        if (android.text.TextUtils.isEmpty(v1ActivityAppDto.getOperateTag())) {
            ActivityViewHolder.getBinding(holder).textDetail2.setVisibility(View.GONE);
        } else {
            ActivityViewHolder.getBinding(holder).textDetail2.setVisibility(View.VISIBLE);
            ActivityViewHolder.getBinding(holder).textDetail2.setText(v1ActivityAppDto.getOperateTag());
        }
        ActivityViewHolder.getBinding(holder).textDetail3.setText("市场价：¥" + v1ActivityAppDto.getOriginalPrice());
        // The strike-through flag is OR-ed into the existing paint flags so other flags on the
        // view are kept.
        ActivityViewHolder.getBinding(holder).textDetail3.getPaint().setFlags(ActivityViewHolder.getBinding(holder).textDetail3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A countdown takes priority over the user counts: the bar runs 0 to 100 and shows the
        // countdown percentage, or 0 when that is null.
        if (!TextUtils.isEmpty(v1ActivityAppDto.getCountDown())) {
            //有倒计时
            ActivityViewHolder.getBinding(holder).progressBar.setVisibility(View.VISIBLE);
            ActivityViewHolder.getBinding(holder).textSubtitle.setVisibility(View.VISIBLE);
            ActivityViewHolder.getBinding(holder).textSubtitle.setText("倒计时" + v1ActivityAppDto.getCountDown());
            ActivityViewHolder.getBinding(holder).progressBar.setMax(100);
            if (v1ActivityAppDto.getCountDownPercentage() == null) {
                ActivityViewHolder.getBinding(holder).progressBar.setProgress(0);
            } else {
                ActivityViewHolder.getBinding(holder).progressBar.setProgress(v1ActivityAppDto.getCountDownPercentage().intValue());
            }
        } else if (v1ActivityAppDto.getTotalUserCount() == null || v1ActivityAppDto.getAlreadyUserCount() == null) {
            ActivityViewHolder.getBinding(holder).progressBar.setVisibility(View.GONE);
            ActivityViewHolder.getBinding(holder).textSubtitle.setVisibility(View.GONE);
        } else {
            ActivityViewHolder.getBinding(holder).progressBar.setVisibility(View.VISIBLE);
            ActivityViewHolder.getBinding(holder).textSubtitle.setVisibility(View.VISIBLE);
            // With 3 of 10 places taken, the bar's max is 10, its progress 3, and the subtitle
            // reads "3/10".
            ActivityViewHolder.getBinding(holder).progressBar.setMax(v1ActivityAppDto.getTotalUserCount());
            ActivityViewHolder.getBinding(holder).progressBar.setProgress(v1ActivityAppDto.getAlreadyUserCount().intValue());
            ActivityViewHolder.getBinding(holder).textSubtitle.setText(v1ActivityAppDto.getAlreadyUserCount() + "/" + v1ActivityAppDto.getTotalUserCount());
        }
        ActivityViewHolder.getBinding(holder).textDetail5.setText("活动时间：" + v1ActivityAppDto.getTime());
        // This listener captures the DTO bound now, so it is set again on every bind to follow
        // recycling.
        ActivityViewHolder.getBinding(holder).overlay.setOnClickListener(v -> openActivityInfo(v1ActivityAppDto,v));
    }

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ActivityViewHolder holder = new ActivityViewHolder(ClubCardItemBinding.inflate(inflater, parent, false));
        // Listeners are attached once per holder and read the holder's position at tap time, so a
        // recycled holder always routes to its current item.
        holder.itemView.setOnClickListener(v -> onItemClick(holder,v));
        ActivityViewHolder.getBinding(holder).imageCover.setOnClickListener(v -> onPlayClick(holder,v));
        return holder;
    }

    public static class ActivityViewHolder extends RecyclerView.ViewHolder {
        private ClubCardItemBinding binding;
        public ActivityViewHolder(@NonNull ClubCardItemBinding binding) {
            super(binding.getRoot());
            this.binding =binding;
        }
        /**
         * Static accessor used throughout binding to reach the holder's private
         * ClubCardItemBinding.
         */
        public static ClubCardItemBinding getBinding(ActivityViewHolder holder )  {
            return holder.binding;
        }
    }

    /**
     * Must be called before rows are bound for players to be attached, because binding checks the
     * helper when each row is bound.
     */
    public void setVideoHelper(GSYVideoHelper videoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsyVideoHelperBuilder){
        this.videoHelper = videoHelper;
        this.videoHelperBuilder = gsyVideoHelperBuilder;
    }
}
