/*
 * Binds coupon items to a simpler row. onBindViewHolder builds the styled amount and threshold
 * text and a flag drawable for the type, stores them on the item, and hands the item to the
 * AppItemBinding layout. There is no info text, background, color or click handling. The adapter
 * keeps the list it is given rather than a copy.
 */
package app.coupon.list.secondary;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ListAppDto;

import androidx.core.content.ContextCompat;
import app.ui.binding5.AppItemBinding;
import app.usercenter.config.AppResources;

import java.util.List;

public class SecondaryCouponAdapter extends RecyclerView.Adapter<SecondaryCouponAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ListAppDto> items;

    public SecondaryCouponAdapter(Context context, List<ListAppDto> items) {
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
        ListAppDto app = items.get(position);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The amount uses spans sized in dp. For DISCOUNT it is the number at 36 then "折" at 20;
        // for any other type it is "¥" at 20 then the number at 36.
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

        // UNLIMITED coupons show "无门槛" on a second line at 12dp, and others show their threshold,
        // so fullMoney 50 gives 满50元可用.
        SpannableString tempSs3;
        if ("UNLIMITED".equals(app.getType())) {
            tempSs3 = new SpannableString("\n无门槛");
        } else {
            tempSs3 = new SpannableString("\n满" + app.getFullMoney() + "元可用");
        }
        tempSs3.setSpan(new AbsoluteSizeSpan(12, true), 0, tempSs3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(tempSs3);

        app.setBuilder(ssb);

        int flagId = 0;
        // getType() must not be null here, because switching on a null String throws
        // NullPointerException.
        switch (app.getType()) {
            case "REDUCTION":
                flagId = AppResources.DrawableIds.coupon_flag_reduction_secondary;
                break;
            case "DISCOUNT":
                flagId = AppResources.DrawableIds.coupon_flag_discount_secondary;
                break;
            case "UNLIMITED":
                flagId = AppResources.DrawableIds.coupon_flag_unlimited_secondary;
                break;
        }
        // Unrecognised types leave flagId at 0, and the item's flag is left untouched.
        if (flagId > 0) {
            app.setFlag(ContextCompat.getDrawable(context, flagId));
        }

        holder.binding.setApp(app);
        // executePendingBindings applies the values within this bind rather than on the next
        // frame.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AppItemBinding binding = AppItemBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private AppItemBinding binding;

        public ViewHolder(@NonNull AppItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
