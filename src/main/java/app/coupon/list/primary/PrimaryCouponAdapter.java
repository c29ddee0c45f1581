/*
 * Binds coupon items to list rows. For each item, onBindViewHolder builds the styled amount text,
 * the joined info text, a flag drawable, a background drawable and a text color. It stores them on
 * the item itself and then hands the item to a data-binding layout. The adapter keeps the list it
 * is given rather than a copy, so the owning fragment changes that list and then calls
 * notifyDataSetChanged. Tapping a row's text shows or hides its info panel, and tapping its image
 * opens the coupon through CouponRouter.
 */
package app.coupon.list.primary;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ListAppDto;

import androidx.core.content.ContextCompat;
import app.ui.binding5.AppListItemBindingBase;
import app.usercenter.config.AppResources;
import app.util.CouponRouter;

import java.util.List;

public class PrimaryCouponAdapter extends RecyclerView.Adapter<PrimaryCouponAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ListAppDto> items;

    public PrimaryCouponAdapter(Context context, List<ListAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Derived display values are written onto the item and recomputed on every bind, and the
        // layout reads them from the item.
        ListAppDto app = items.get(position);
        // The amount is built from spans sized in dp (the true flag). For DISCOUNT it is the
        // number at 36 followed by "折" at 20; for any other type it is "¥" at 20 before the number
        // at 36. For example, a reduction with minusMoney "5" shows as ¥5.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if ("DISCOUNT".equals(app.getType())) {
            SpannableString tempSs1 = new SpannableString(app.getMinusMoney());
            tempSs1.setSpan(new AbsoluteSizeSpan(36, true), 0, tempSs1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(tempSs1);

            SpannableString tempSs2 = new SpannableString("折");
            tempSs2.setSpan(new AbsoluteSizeSpan(20, true), 0, tempSs2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(tempSs2);
        } else {
            SpannableString tempSs1 = new SpannableString("¥");
            tempSs1.setSpan(new AbsoluteSizeSpan(20, true), 0, tempSs1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(tempSs1);

            SpannableString tempSs2 = new SpannableString(app.getMinusMoney());
            tempSs2.setSpan(new AbsoluteSizeSpan(36, true), 0, tempSs2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(tempSs2);
        }

        // The second part starts with a line break and is set at 12dp. An UNLIMITED coupon shows
        // "无门槛", and any other type shows its threshold, so fullMoney 100 gives 满100元可用.
        SpannableString tempSs3;
        if ("UNLIMITED".equals(app.getType())) {
            tempSs3 = new SpannableString("\n无门槛");
        } else {
            tempSs3 = new SpannableString("\n满" + app.getFullMoney() + "元可用");
        }
        tempSs3.setSpan(new AbsoluteSizeSpan(12, true), 0, tempSs3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(tempSs3);
        app.setBuilder(ssb);

        // Info lines are joined with newlines and no trailing one, so ["a", "b"] gives a, newline,
        // b. A null or empty list leaves the builder empty.
        List<String> infos = app.getInfo();
        StringBuilder builder = new StringBuilder();
        if (infos != null && infos.size() > 0) {
            int len = infos.size();
            for (int i = 0; i < len; i++) {
                builder.append(infos.get(i));
                if (i < len - 1) {
                    builder.append("\n");
                }
            }
        }
        app.setInfoStr(builder);

        // These defaults cover REDUCTION and any unrecognised type: the default background, the
        // default color and no flag.
        int bgId = AppResources.DrawableIds.coupon_icon_bg_default;
        int flagId = 0;
        int color = Color.parseColor("#FFD6AE7B");
        // getType() must not be null here, because switching on a null String throws
        // NullPointerException. The equals checks above accept null, but this switch does not.
        switch (app.getType()) {
            case "REDUCTION":
                flagId = AppResources.DrawableIds.coupon_flag_reduction;
                bgId = AppResources.DrawableIds.coupon_icon_bg_default;
                break;
            case "DISCOUNT":
                flagId = AppResources.DrawableIds.coupon_flag_discount;
                bgId = AppResources.DrawableIds.coupon_icon_bg_discount;
                color = Color.parseColor("#FF7BB7D6");
                break;
            case "UNLIMITED":
                flagId = AppResources.DrawableIds.coupon_flag_unlimited;
                bgId = AppResources.DrawableIds.coupon_icon_bg_unlimited;
                color = Color.parseColor("#FFDD4646");
                break;
        }
        // flagId stays 0 for unrecognised types, and then the item's flag is left as it was rather
        // than cleared.
        if (flagId > 0) {
            app.setFlag(ContextCompat.getDrawable(context, flagId));
        }
        app.setTextColor(color);
        app.setIconBg(ContextCompat.getDrawable(context, bgId));

        // The info panel is collapsed on every bind, so a recycled row that was expanded for
        // another item does not open for this one. The expanded state is not stored, so it is lost
        // once the row is rebound.
        holder.binding.infoText.setVisibility(View.GONE);
        holder.binding.setListAppDto(app);
        // executePendingBindings applies the new values within this bind instead of on the next
        // frame, so the row is laid out with its new content.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Listeners are attached once per holder rather than on every bind. They read the holder
        // when clicked, so they stay correct after the holder is reused for another item.
        AppListItemBindingBase binding = AppListItemBindingBase.inflate(inflater, viewGroup, false);
        ViewHolder holder = new ViewHolder(binding);
        // 点击切换详情的显示与隐藏
        holder.binding.itemText.setOnClickListener(v -> {
            int visibility = holder.binding.infoText.getVisibility();
            holder.binding.infoText.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        holder.binding.itemImage.setOnClickListener(v -> onItemClicked(holder, v));
        return holder;
    }

    private void onItemClicked(ViewHolder holder, View view) {
        // The position is read at click time. It is NO_POSITION when the item was removed or the
        // data changed before the layout caught up, and in that case the click is ignored.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ListAppDto app = items.get(position);
        CouponRouter.navigateToCoupon(app.getProductType(), app.getId());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that bind and click code can reach the row's views.
         */
        private AppListItemBindingBase binding;

        public ViewHolder(@NonNull AppListItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
