/*
 * Shows claimable coupons in a RecyclerView. Its action button either claims a coupon through the
 * listener or, for a coupon already received, opens it through CouponRouter. On each bind it
 * builds the styled price text and the joined detail text and stores them on the item. It then
 * hands the item to the data binding. Tapping the price area shows or hides the details for that
 * row, and every bind shows them again.
 */
package app.coupon.receive2;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CouponRouter;
import app.ui.binding5.AppListItemBinding2;

import java.util.List;

public class ReceiveCouponAdapter extends RecyclerView.Adapter<ReceiveCouponAdapter.ReceiveViewHolder> {
    public interface OnReceiveClickListener {
        /**
         * 点击按钮回调
         */
        void onReceiveAction(int index, int id);
    }

    private Context context;
    private LayoutInflater inflater;
    private List<com.xx.common.entity.ListAppDto> coupons;
    private OnReceiveClickListener listener;

    public ReceiveCouponAdapter(Context context, List<com.xx.common.entity.ListAppDto> coupons, OnReceiveClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.coupons = coupons;
        this.listener = listener;
    }

    public static class ReceiveViewHolder extends RecyclerView.ViewHolder {
        private AppListItemBinding2 binding;

        public ReceiveViewHolder(@NonNull AppListItemBinding2 itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    private void onReceiveClick(final ReceiveViewHolder holder, View view) {
        final int position = holder.getAdapterPosition();
        // A holder whose item is being removed, or whose layout is pending, ignores the tap.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        com.xx.common.entity.ListAppDto coupon = coupons.get(position);
        boolean isReceived = coupon.isReceive();
        // A received coupon goes straight to CouponRouter, so the listener hears only about
        // coupons that are not yet received.
        if (isReceived) {
            // 跳转使用
            CouponRouter.navigateToCoupon(coupon.getProductType(), coupon.getId());
        } else if (listener != null) {
            listener.onReceiveAction(position, coupon.getId());
        }
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiveViewHolder holder, int position) {
        com.xx.common.entity.ListAppDto data = coupons.get(position);
        // 处理价格显示
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder();
        // A null or other type is treated as a money coupon and gets the currency sign.
        boolean isDiscount = "DISCOUNT".equals(data.getType());
        // 金额大字体，单位小字体
        if (!isDiscount) {
            SpannableString unit = new SpannableString("¥");
            // The true flag makes the sizes dip values, so the amount (36) is large and the unit
            // (20) is small in both branches.
            unit.setSpan(new AbsoluteSizeSpan(20, true), 0, unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableStringBuilder.append(unit);

            SpannableString price = new SpannableString(data.getMinusMoney());
            price.setSpan(new AbsoluteSizeSpan(36, true), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableStringBuilder.append(price);
        } else {
            // For a discount the unit follows the number: "8.5" becomes 8.5折.
            SpannableString buff = new SpannableString(data.getMinusMoney());
            buff.setSpan(new AbsoluteSizeSpan(36, true), 0, buff.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableStringBuilder.append(buff);
            buff = new SpannableString("折");
            buff.setSpan(new AbsoluteSizeSpan(20, true), 0, buff.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableStringBuilder.append(buff);
        }
        // 使用门槛，小字体
        if ("UNLIMITED".equals(data.getType())) {
            SpannableString amountInfo = new SpannableString("\n无门槛");
            amountInfo.setSpan(new AbsoluteSizeSpan(12, true), 0, amountInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableStringBuilder.append(amountInfo);
        } else {
            SpannableString amountInfo = new SpannableString("\n满" + data.getFullMoney() + "元可用");
            amountInfo.setSpan(new AbsoluteSizeSpan(12, true), 0, amountInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableStringBuilder.append(amountInfo);
        }
        // 保存到数据对象
        data.setBuilder(mSpannableStringBuilder);
        // 处理适用详情
        List<String> infoList = data.getInfo();
        StringBuilder infoBuffer = new StringBuilder();
        if (infoList != null && infoList.size() > 0) {
            for (int i = 0, size = infoList.size(); i < size; i++) {
                infoBuffer.append(infoList.get(i));
                // Lines are joined with no trailing newline: ["A","B"] gives "A\nB". A null or
                // empty list gives empty text.
                if (i < (size - 1)) {
                    infoBuffer.append("\n");
                }
            }
        }
        data.setInfoStr(infoBuffer);

        // 更新数据显示
        holder.binding.infoView.setVisibility(View.VISIBLE);
        holder.binding.setAppInfo(data);
        // Applies the binding now rather than on the next frame, so the row shows this item's
        // values before it is drawn.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public ReceiveViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AppListItemBinding2 binding = AppListItemBinding2.inflate(inflater, viewGroup, false);
        final ReceiveViewHolder mHolder = new ReceiveViewHolder(binding);
        // 设置点击事件
        mHolder.binding.priceView.setOnClickListener(v -> {
            // 展开关闭详情
            int visibility = mHolder.binding.infoView.getVisibility();
            // Switches the detail view between shown and hidden; the state lives in this holder's
            // views and is reset by the next bind.
            mHolder.binding.infoView.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        mHolder.binding.actionButton.setOnClickListener(v -> onReceiveClick(mHolder, v));
        return mHolder;
    }
}
