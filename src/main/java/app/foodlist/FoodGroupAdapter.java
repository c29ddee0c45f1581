/*
 * Renders a sectioned food menu through PinnedSectionAdapter: categories gives one header per
 * section, and foodsByCategory holds that section's foods at the same index. getItemView fills
 * each row from a FoodDto and wires its buttons and click. Counts are never changed here: − and +
 * report -1 or +1 to the QuantityChangeListener, and since rows read getCount() when bound, a new
 * count shows only after the data is updated and the list rebound.
 */
package app.foodlist;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.xx.common.bean.FoodDto;
import com.xx.common.bean.KeyValueDto;
import com.zhy.view.flowlayout.FlowLayout;

import app.community.R2;
import app.shoppingcart.pinned.PinnedSectionAdapter;
import com.xx.common.utils.SpicyUtils;

import java.util.ArrayList;
import java.util.List;

public class FoodGroupAdapter extends PinnedSectionAdapter {
    private Context context;
    /**
     * getSectionTotal counts this list, so foodsByCategory needs at least as many entries.
     */
    private List<KeyValueDto> categories;
    private List<List<FoodDto>> foodsByCategory;
    /**
     * Set only by setListener and called unchecked on every − or + tap, so it must be set before
     * the list can be tapped.
     */
    private QuantityChangeListener listener;

    public FoodGroupAdapter(Context context, List<KeyValueDto> categories,
                            List<List<FoodDto>> foodsByCategory) {
        this.context = context;
        this.categories = categories;
        this.foodsByCategory = foodsByCategory;
    }

    /**
     * A tap on − at section 1, position 0 becomes onCountChanged(1, 0, -1).
     */
    private void decrementCount(int section, int position, View view) {
        listener.onCountChanged(section, position, -1);
    }

    private void incrementCount(int section, int position, View view) {
        listener.onCountChanged(section, position, 1);
    }

    @Override
    public View getSectionView(int section, View convertView, ViewGroup parent) {
        LinearLayout sectionView = null;
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            sectionView = (LinearLayout) inflator.inflate(R2.layout.item_food_section, null);
        } else {
            sectionView = (LinearLayout) convertView;
        }
        sectionView.setClickable(false);
        // getKey() must not be null here. The seafood key gets a note appended saying it must be
        // booked two hours ahead.
        if (categories.get(section).getKey().equals("海鲜")) {
            TextView textView=sectionView.findViewById(R2.id.tv_section_title);
            textView.setText(categories.get(section).getKey() + "（需要提前2小时预订）");
        } else {
            TextView textView=sectionView.findViewById(R2.id.tv_section_title);
            textView.setText(categories.get(section).getKey());
        }
        return sectionView;
    }

    @Override
    public int getItemCountInSection(int section) {
        return foodsByCategory.get(section).size();
    }

    @Override
    public Object getItemInSection(int section, int position) {
        return foodsByCategory.get(section).get(position);
    }

    @Override
    public long getItemIdInSection(int section, int position) {
        // Ids restart at 0 in each section, so the first food of every section has id 0.
        return (long) position;
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        LinearLayout itemView = null;
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = (LinearLayout) inflator.inflate(R2.layout.item_food, null);
        } else {
            itemView = (LinearLayout) convertView;
        }
        // Every field is set on each bind, because a recycled row still shows its previous food.
        TextView countView=itemView.findViewById(R2.id.tv_count);
        countView.setText(String.valueOf(foodsByCategory.get(section).get(position).getCount()));
        TextView textView=itemView.findViewById(R2.id.tv_original_price);
        textView.setText("原价: ¥" + foodsByCategory.get(section).get(position).getOriginalPrice());
        // OR-ing keeps the paint's other flags, and setting the flag again on a reused row changes
        // nothing.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView textView2=itemView.findViewById(R2.id.tv_price);
        textView2.setText("¥" + foodsByCategory.get(section).get(position).getPrice());
        TextView textView3=itemView.findViewById(R2.id.tv_food_name);
        textView3.setText(foodsByCategory.get(section).get(position).getName());
        // getRawMaterial() must not be null; both branches set visibility so a recycled row keeps
        // no stale state.
        if (!foodsByCategory.get(section).get(position).getRawMaterial().isEmpty()) {
            TextView textView4=itemView.findViewById(R2.id.tv_raw_material);
            textView4.setVisibility(View.VISIBLE);
            textView4.setText(foodsByCategory.get(section).get(position).getRawMaterial());
        } else {
            TextView textView5=itemView.findViewById(R2.id.tv_raw_material);
            textView5.setVisibility(View.GONE);
        }
        Glide.with(context)
                .load(foodsByCategory.get(section).get(position).getImage())
                .placeholder(R2.drawable.food_placeholder)
                .error(R2.drawable.food_placeholder)
                .into((ImageView) itemView.findViewById(R2.id.iv_food));
        // Listeners are replaced on each bind so a recycled row reports its current section and
        // position.
        itemView.findViewById(R2.id.iv_decrease).setOnClickListener(view -> decrementCount(section, position, view));
        itemView.findViewById(R2.id.iv_increase).setOnClickListener(view -> incrementCount(section, position, view));
        if (foodsByCategory.get(section).get(position).getCount() > 0) {
            itemView.findViewById(R2.id.layout_count).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R2.id.layout_count).setVisibility(View.GONE);
        }
        FlowLayout tagLayout = (FlowLayout) itemView.findViewById(R2.id.flow_tags);
        // Tag views left from the row's previous food are removed first.
        tagLayout.removeAllViews();
        List<String> tags = foodsByCategory.get(section).get(position).getTags();
        // Copying means the inserts below leave the FoodDto's own tag list untouched.
        if (tags != null) {
            tags = new ArrayList<>(tags);
        }
        // With no tag list, the row starts with only the label SpicyUtils gives for the food's
        // spicy value.
        if (tags == null) {
            tags = new ArrayList<>();
            tags.add(0, SpicyUtils.getSpicy(foodsByCategory.get(section).get(position).getSpicy()));
        }
        // The spicy level label always comes first
        if (tags.isEmpty() || (!tags.get(0).equals("微辣") && !tags.get(0).equals("中辣") && !tags.get(0).equals("特辣") && !tags.get(0).equals("不辣"))) {
            // Example: tags ["A"] become [spicy label, "A"]; tags already starting with one of the
            // four spicy labels stay as they are.
            tags.add(0, SpicyUtils.getSpicy(foodsByCategory.get(section).get(position).getSpicy()));
        }
        // The booking tag goes after all other tags.
        if (foodsByCategory.get(section).get(position).getBook()) {
            tags.add("需提前一天预约");
        }
        for (int i = 0; i < tags.size(); i++) {
            TextView tagItem = new TextView(context);
            tagItem.setBackgroundResource(R2.drawable.bg_food_tag);
            tagItem.setText(tags.get(i));
            // Index 0 holds the spicy label; its icon is added on the right only when the spicy
            // value is above zero.
            if (i == 0 && foodsByCategory.get(section).get(position).getSpicy() > 0) {
                tagItem.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(SpicyUtils.getSpicyIcon(foodsByCategory.get(section).get(position).getSpicy())), null);
                tagItem.setCompoundDrawablePadding(4);
            }
            // The booking tag is matched by its text, so any tag with that same text also gets the
            // booking colour.
            if (tags.get(i).equals("需提前一天预约")) {
                tagItem.setTextColor(context.getResources().getColor(R2.color.booking_tag_text));
            } else {
                tagItem.setTextColor(context.getResources().getColor(R2.color.accent_text));
            }
            tagItem.setGravity(Gravity.CENTER);
            // Padding, drawable padding and margins are pixels; the text size of 10 is in scaled
            // pixels.
            tagItem.setPadding(10, 5, 10, 5);
            tagItem.setTextSize(10);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 5, 20, 0);
            tagItem.setLayoutParams(layoutParams);
            tagLayout.addView(tagItem);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the meal details route with the food's id as the "id" extra; section and
                // position are fixed at bind time.
                ARouter.getInstance()
                        .build("/community/xsw/restaurant/MealDetailsActivity")
                        .withInt("id", foodsByCategory.get(section).get(position).getId()).navigation();
            }
        });
        return itemView;
    }

    @Override
    public int getSectionTotal() {
        return categories.size();
    }

    public void setListener(QuantityChangeListener listener) {
        this.listener = listener;
    }

    public interface QuantityChangeListener {
        void onCountChanged(int section, int position, int delta);
    }
}
