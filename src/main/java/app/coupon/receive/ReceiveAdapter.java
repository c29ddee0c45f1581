/*
 * Binds coupon rows for the receive sheet: each row shows a styled amount plus a threshold line. A
 * tap on the row's fourthTitle view either opens the coupon or asks the listener to receive it.
 * The received flag is read from the item, so once it is set and the row is refreshed, the same
 * tap opens the coupon instead.
 */
package app.coupon.receive;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ListAppDto;

import app.ui.binding.ListAppBinding;
import app.util.CouponRouter;

import java.util.List;

/**
 * 领券中心底部弹窗适配器
 */
public class ReceiveAdapter extends RecyclerView.Adapter<ReceiveAdapter.ReceiveHolder> {
    private Context context;
    private List<ListAppDto> items;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;
    /**
     * May be null, in which case taps on unreceived coupons do nothing.
     */
    private ReceiveListener listener;

    public ReceiveAdapter(Context context, List<ListAppDto> items, ReceiveListener listener) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ReceiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListAppBinding binding = ListAppBinding.inflate(inflater, parent, false);
        final ReceiveHolder holder = new ReceiveHolder(binding);
        // Only the fourthTitle view reacts to taps; the position is read at click time because
        // holders are reused.
        holder.binding.fourthTitle.setOnClickListener(v -> onItemClick(holder, v));
        return holder;
    }

    private void onItemClick(ReceiveHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ListAppDto item = items.get(position);

        // An already received coupon is opened by product type and id. Otherwise the position and
        // id go to the listener, which runs the receive request.
        if (item.isReceive()) {
            CouponRouter.navigateToCoupon(item.getProductType(), item.getId());
        } else if (listener != null) {
            listener.onCouponAction(position, item.getId());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiveHolder holder, int position) {
        ListAppDto item = items.get(position);

        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // For the amount part, DISCOUNT puts a 36 dip amount before a 20 dip 折. Other types put a
        // 20 dip ¥ before the 36 dip amount.
        if ("DISCOUNT".equals(item.getType())) {
            SpannableString span = new SpannableString(item.getMinusMoney());
            span.setSpan(new AbsoluteSizeSpan(36, true), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(span);

            SpannableString span2 = new SpannableString("折");
            span2.setSpan(new AbsoluteSizeSpan(20, true), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(span2);

        } else {
            SpannableString span = new SpannableString("¥");
            span.setSpan(new AbsoluteSizeSpan(20, true), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(span);

            SpannableString span2 = new SpannableString(item.getMinusMoney());
            span2.setSpan(new AbsoluteSizeSpan(36, true), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(span2);
        }

        SpannableString span3;
        // The second line starts with a newline and is 12 dip. UNLIMITED shows 无门槛, and every
        // other type, DISCOUNT included, shows the threshold. For example, minusMoney "10" with
        // fullMoney 100 gives "¥10" over "满100元可用".
        if ("UNLIMITED".equals(item.getType())) {
            span3 = new SpannableString("\n无门槛");
        } else {
            span3 = new SpannableString("\n满" + item.getFullMoney() + "元可用");
        }
        span3.setSpan(new AbsoluteSizeSpan(12, true), 0, span3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(span3);
        // Stores the text on the item, then binds the item; executePendingBindings applies it at
        // once instead of on the next frame, so a recycled row does not briefly show its previous
        // item.
        item.setBuilder(builder);
        holder.binding.setListApp(item);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ReceiveHolder extends RecyclerView.ViewHolder {
        private ListAppBinding binding;

        public ReceiveHolder(@NonNull ListAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The receiving side gets the position so it can mark that row as received once the request
     * succeeds.
     */
    public interface ReceiveListener {
        void onCouponAction(int position, int id);
    }
}
