/*
 * Builds the whole sheet in code: name, description and item heading texts, a grid of the items,
 * and a buy button. The sheet keeps the caller's item list and sets the checked flags on those
 * same objects, so the caller sees the pick through its list as well as through the callback. Each
 * tap on a grid cell goes through pick, which rewrites every flag, and then every cell is redrawn.
 * The buy button closes the sheet before reporting BUY.
 */
package core.app.common.ui.buy;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xx.common.entity.ActivityCourseInfoAppDto;

import java.util.List;

import app.callback2.ItemCallback;

/**
 * Lets the user pick one of a privilege's items before buying. Each pick (or un-pick) is reported
 * with its position; the buy button reports position -100 and no item.
 */
public class PrivilegeBuySheet extends BottomSheetDialog {

    /**
     * Sent as the position, with a null item, when buy is tapped; being negative, it cannot clash
     * with a grid position.
     */
    public static final int BUY = -100;

    private final List<ActivityCourseInfoAppDto.Item> items;
    private final ItemCallback<ActivityCourseInfoAppDto.Item> callback;

    public PrivilegeBuySheet(@NonNull Context context, List<ActivityCourseInfoAppDto.Item> items,
                             ItemCallback<ActivityCourseInfoAppDto.Item> callback, int lineItemCount,
                             String itemName, String name, String description) {
        super(context);
        this.items = items;
        this.callback = callback;
        // 16dp in pixels, used as the sheet padding and, halved, as the buy button's vertical
        // padding.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(text(context, name, 18, Color.parseColor("#333333")));
        layout.addView(text(context, description, 13, Color.parseColor("#999999")));
        layout.addView(text(context, itemName, 14, Color.parseColor("#333333")));
        RecyclerView list = new RecyclerView(context);
        // Columns per row; GridLayoutManager rejects a count below 1, so at least one column is
        // used.
        list.setLayoutManager(new GridLayoutManager(context, Math.max(1, lineItemCount)));
        list.setAdapter(new ItemAdapter());
        layout.addView(list);
        TextView buy = text(context, "立即购买", 16, Color.WHITE);
        buy.setGravity(Gravity.CENTER);
        buy.setBackgroundColor(Color.parseColor("#D39339"));
        buy.setPadding(padding, padding / 2, padding, padding / 2);
        buy.setOnClickListener(v -> {
            dismiss();
            // Checked flags are left as they are, so the caller reads the chosen item from its own
            // list.
            callback.onItem(BUY, null);
        });
        layout.addView(buy);
        setContentView(layout);
    }

    private static TextView text(Context context, String text, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        // The vertical padding is 8 raw pixels and is not scaled by density.
        view.setPadding(0, 8, 0, 8);
        return view;
    }

    /** Picking an item un-picks the others; picking the picked one again un-picks it. */
    private void pick(int position) {
        ActivityCourseInfoAppDto.Item picked = items.get(position);
        // The new state is read before the loop clears every flag. For example, tapping the
        // checked item gives false, so all items end unchecked and the callback gets that item
        // with isChecked false, which is an un-pick.
        boolean checked = !picked.isChecked();
        for (ActivityCourseInfoAppDto.Item item : items) {
            item.setChecked(false);
        }
        picked.setChecked(checked);
        // Reports the list position even on an un-pick.
        callback.onItem(position, picked);
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = text(parent.getContext(), "", 14, Color.parseColor("#333333"));
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Built as an anonymous subclass because RecyclerView.ViewHolder is abstract.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
            };
            view.setOnClickListener(v -> {
                // The position is read at click time, not at bind time, so it stays right after
                // list changes; NO_POSITION, given while an update is pending, is ignored.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    pick(position);
                    // Every cell is redrawn because a pick can uncheck any other cell.
                    notifyDataSetChanged();
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ActivityCourseInfoAppDto.Item item = items.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(item.getName() + "\n¥" + item.getMoney());
            view.setBackgroundColor(item.isChecked() ? Color.parseColor("#F3E2C7") : Color.parseColor("#F5F5F5"));
            view.setTextColor(item.isChecked() ? Color.parseColor("#D39339") : Color.parseColor("#333333"));
        }

        @Override
        public int getItemCount() {
            // A null list shows an empty grid.
            return items == null ? 0 : items.size();
        }
    }
}
