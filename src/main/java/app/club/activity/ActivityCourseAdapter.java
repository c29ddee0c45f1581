/*
 * Renders a mixed RecyclerView list whose RecycleType entries each carry a type number and a data
 * object. Type 0 is an activity course card with up to two coupon chips, type 1 a single image
 * loaded by URL, and type 2 a row of tag views. onCreateViewHolder picks the holder by type, and
 * onBindViewHolder casts each entry's data to what that holder expects, so the type and the data
 * object in an entry must agree. Tapping a course card navigates through ARouter to the map route
 * with that course's location. Tapping its coupon strip shows a ReceiveSheet listing the coupons.
 */
package app.club.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.MapEntity;
import com.xx.common.entity.RecycleType;
import com.xx.common.widget.TagView;

import app.binding.AppResources;
import app.ui.binding2.ActivityCourseInfoBinding;
import app.ui.binding2.CardRowBinding;
import app.ui.binding2.FrameImageBinding;
import app.util.DimenUtils;
import app.coupon.receive.ReceiveSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动课程适配器
 */

public class ActivityCourseAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The adapter keeps the list it was given and reads it by index; it makes no copy of its own.
     */
    private List<RecycleType> items;

    public ActivityCourseAdapter(Context context,List<RecycleType> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; RecyclerView then never asks for a position, so the
        // index-based methods below are never called on it.
        return items==null?0:items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type must be 0, 1 or 2 to match a case in onCreateViewHolder; any other
        // value reaches its final return null.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActivityCourseAdapter.ActivityViewHolder) {
            ActivityViewHolder viewHolder = (ActivityViewHolder) holder;
            // Type 0 entries must carry an ActivityCourseInfoAppDto, or this cast throws
            // ClassCastException.
            ActivityCourseInfoAppDto item = (ActivityCourseInfoAppDto) items.get(position).getData();
            // The placeholder image is shown while the club logo loads and also stays if the load
            // fails.
            Glide.with(context).load(item.getClubLogo())
                    .placeholder(AppResources.DrawableRes.PLACEHOLDER_IMAGE)
                    .error(AppResources.DrawableRes.PLACEHOLDER_IMAGE)
                    .into(viewHolder.binding.leftImage);
            // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's other flags, and setting it again
            // on a recycled holder changes nothing.
            viewHolder.binding.hourText.getPaint().setFlags(viewHolder.binding.hourText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            List<ListAppDto> coupons = item.getCoupons();
            // The coupon strip is shown only when there is at least one coupon; otherwise it is
            // set to GONE, so it takes no space.
            if (coupons != null && coupons.size() > 0) {
                viewHolder.binding.cardView.setVisibility(View.VISIBLE);
                // A recycled holder still holds the previous item's chips, so they are removed
                // before the new ones are added.
                viewHolder.binding.infoRow.removeAllViews();
                // At most two chips are shown: five coupons give count = min(2, 5) = 2, and one
                // coupon gives 1.
                int count = Math.min(2, coupons.size());
                // This single LayoutParams instance is shared by every chip in the row and gives
                // each one a 5dp right margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin = DimenUtils.dpToPx(5);
                for (int i = 0; i < count; i++) {
                    ListAppDto coupon = coupons.get(i);
                    TextView textView = new TextView(context);
                    textView.setText(coupon.getName());
                    textView.setTextColor(Color.parseColor("#FFD4943A"));
                    textView.setBackgroundResource(AppResources.DrawableRes.COUPON_BACKGROUND);
                    textView.setTextSize(8f);
                    textView.setGravity(Gravity.CENTER);
                    viewHolder.binding.infoRow.addView(textView, params);
                }

            } else {
                viewHolder.binding.cardView.setVisibility(View.GONE);
            }

            // The listener captures the whole coupon list, not just the two chips shown. It is
            // also set when the strip is GONE, where it cannot be tapped.
            viewHolder.binding.cardView.setOnClickListener(v -> showCouponDialog(coupons,v));

            // executePendingBindings applies the binding now rather than on the next frame, so a
            // recycled row does not briefly show the previous item's values.
            viewHolder.binding.setActivityCourseInfo(item);
            viewHolder.binding.executePendingBindings();
        } else if (holder instanceof ImageViewHolder) {
            // Type 1 entries carry the image URL as a String.
            String url = (String) items.get(position).getData();
            Glide.with(context)
                    .load(url)
                    .placeholder(AppResources.DrawableRes.DEFAULT_IMAGE)
                    .error(AppResources.DrawableRes.DEFAULT_IMAGE)
                    .into(((ImageViewHolder) holder).binding.image);
        } else if (holder instanceof TagsViewHolder) {
            // Type 2 entries must carry an ArrayList of InfoTag; data of any other class fails
            // this cast.
            ArrayList<ActivityCourseInfoAppDto.InfoTag> tags = (ArrayList<ActivityCourseInfoAppDto.InfoTag>) items.get(position).getData();
            ((TagsViewHolder) holder).binding.container.removeAllViews();
            // The container was cleared first, so a null or empty tag list leaves an empty row.
            if (tags != null && tags.size() > 0) {
                for (ActivityCourseInfoAppDto.InfoTag tag : tags) {
                    // Each tag gets its own TagView showing its logo, name and text.
                    TagView tagView = new TagView(context);
                    tagView.loadIcon(tag.getLogo());
                    tagView.setTitle(tag.getName());
                    tagView.setSubtitle(tag.getText());
                    ((TagsViewHolder) holder).binding.container.addView(tagView);
                }
            }
        }
    }

    /**
     * The adapter's context must be a FragmentActivity, because its fragment manager hosts the
     * sheet, which is added under the tag "coupon".
     */
    private void showCouponDialog(List<ListAppDto> list,View view){
        ReceiveSheet sheet = new ReceiveSheet(list);
        sheet.show(((FragmentActivity)context).getSupportFragmentManager(),"coupon");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so these case numbers mirror the types stored in
        // items.
        switch (viewType) {
            case 0: {
                final ActivityCourseInfoBinding binding = ActivityCourseInfoBinding.inflate(inflater, parent, false);
                final ActivityViewHolder holder = new ActivityViewHolder(binding);
                // The listener is attached once, when the holder is created. It reads the holder's
                // position at click time, so it still fits after the row is rebound to another
                // item.
                holder.binding.rootLayout.setOnClickListener(view->openActivityMap(holder,view));
                return holder;
            }
            case 1:
                final FrameImageBinding binding = FrameImageBinding.inflate(inflater, parent, false);
                return new ImageViewHolder(binding);
            case 2: {
                final CardRowBinding row = CardRowBinding.inflate(inflater, parent, false);
                return new TagsViewHolder(row);
            }
        }

        return null;
    }

    /**
     * 打开活动地图
     */
    private void openActivityMap(ActivityViewHolder holder,View v) {
        // If the holder has no position, getAdapterPosition returns -1, which passes the size
        // check below. items.get(-1) then throws, and the catch leaves the entity with only its
        // title.
        int index = holder.getAdapterPosition();
        MapEntity entity = new MapEntity();
        entity.setTitle("活动位置");
        if (items != null && index < items.size()) {
            try {
                ActivityCourseInfoAppDto data = (ActivityCourseInfoAppDto) items.get(index).getData();
                // A null coordinate becomes 0; for example, a null latitude with longitude 116.4
                // gives (0, 116.4).
                entity.setLatitude(data.getLatitude() == null ? 0 : data.getLatitude().doubleValue());
                entity.setLongitude(data.getLongitude() == null ? 0 : data.getLongitude().doubleValue());
                entity.setName(data.getTitle());
                entity.setAddress(data.getAddress());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The entity is passed as a Parcelable extra under the key "entity".
        ARouter.getInstance().build("/base/map/MapActivity")
                .withParcelable("entity", entity)
                .navigation();
    }

    /**
     * Holds the course card binding, and its root view becomes the holder's item view.
     */
    public static class ActivityViewHolder extends RecyclerView.ViewHolder {
        public ActivityCourseInfoBinding binding;

        public ActivityViewHolder(@NonNull ActivityCourseInfoBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private FrameImageBinding binding;

        public ImageViewHolder(@NonNull FrameImageBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public static class TagsViewHolder extends RecyclerView.ViewHolder {
        private CardRowBinding binding;

        public TagsViewHolder(@NonNull CardRowBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
