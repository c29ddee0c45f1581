/*
 * Shows a centred dialog listing the coupon entries passed to the constructor, with a close button
 * and a button that opens the coupon list screen. onCreate inflates the layout, clears the window
 * background, sizes the window, then attaches the inner adapter, which reads the dialog's list
 * directly. Tapping an entry routes to that coupon by product type and id and dismisses the
 * dialog, while the list button routes by path and also dismisses.
 */
package app.coupon.alert;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.AlertAppDto;

import app.ui.binding.AlertAppBinding;
import app.user.module.databinding.CouponAlertBinding;
import app.calendar.decor.SpacingDecoration;
import app.util.CouponRouter;
import app.util.DimenUtils;

import java.util.List;

/**
 * 优惠券弹窗
 */
public class CouponAlertDialog extends AppCompatDialog {

    /**
     * Entries for the adapter, kept by reference from the constructor; a null list is shown as
     * empty.
     */
    private List<AlertAppDto> apps;

    public CouponAlertDialog(@NonNull Context context, List<AlertAppDto> apps) {
        // Theme id 0 makes the superclass resolve the default dialog theme from the context.
        this(context, 0, apps);
    }

    public CouponAlertDialog(@NonNull Context context, int themeResId, List<AlertAppDto> apps) {
        super(context, themeResId);
        this.apps = apps;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CouponAlertBinding binding = CouponAlertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        if (window != null) {
            // A transparent window background means only the inflated layout is drawn, with no
            // default dialog frame around it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            final int width = ViewGroup.LayoutParams.MATCH_PARENT;
            final int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);

            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.gravity = Gravity.CENTER;
                // The attribute width becomes 65% of the screen width, cast down to an int, e.g.
                // 1080 px gives 702.
                lp.width = (int) (DimenUtils.getScreenWidth() * 0.65);
            }
        }
        // Adds spacing between the list items, using the fixed values given here.
        binding.recyclerView.addItemDecoration(new SpacingDecoration(getContext(), 4, 0, 5, 5));
        // The adapter is an inner class, so it reads apps and can call dismiss on this dialog.
        CouponAdapter adapter = new CouponAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.couponListButton.setOnClickListener(this::onCouponListClick);
    }

    /**
     * 关闭
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * 优惠券列表
     */
    private void onCouponListClick(View view) {
        String path = "/user/mine/coupon/list/MineCouponListActivity";
        ARouter.getInstance().build(path).navigation();
        dismiss();
    }

    /**
     * 卡券适配器
     */
    public class CouponAdapter extends RecyclerView.Adapter<CouponHolder> {

        @NonNull
        @Override
        public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            AlertAppBinding binding = AlertAppBinding.inflate(inflater, parent, false);

            final CouponHolder holder = new CouponHolder(binding);
            // One listener per holder; the position is read at click time, because the holder is
            // reused for other rows.
            holder.binding.itemLayout.setOnClickListener(v -> onItemClick(holder, v));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
            AlertAppDto item = apps.get(position);

            final SpannableStringBuilder builder = new SpannableStringBuilder();
            // A null type goes to the else branch. DISCOUNT shows the amount at 23 dip followed by
            // a 17 dip 折, e.g. "8折". Any other type shows a 17 dip ¥ before the 23 dip amount,
            // e.g. "¥10".
            if ("DISCOUNT".equals(item.getType())) {
                SpannableString span = new SpannableString(item.getMinusMoney());
                span.setSpan(new AbsoluteSizeSpan(23, true), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(span);

                SpannableString span2 = new SpannableString("折");
                span2.setSpan(new AbsoluteSizeSpan(17, true), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(span2);

            } else {
                SpannableString span = new SpannableString("¥");
                span.setSpan(new AbsoluteSizeSpan(17, true), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(span);

                SpannableString span2 = new SpannableString(item.getMinusMoney());
                span2.setSpan(new AbsoluteSizeSpan(23, true), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(span2);
            }
            holder.binding.priceText.setText(builder);
            // The binding receives the whole item for its other fields, while the price text is
            // set directly as styled text.
            holder.binding.setAlertApp(item);
        }

        private void onItemClick(CouponHolder holder, View v) {
            int position = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed or the layout is still pending, so the
            // tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            AlertAppDto item = apps.get(position);
            CouponRouter.navigateToCoupon(item.getProductType(), item.getId());
            dismiss();
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so onBindViewHolder is only reached with a non-null
            // list.
            return apps == null ? 0 : apps.size();
        }
    }

    /**
     * Keeps the row binding so the adapter can reach the row's views without lookups.
     */
    public static class CouponHolder extends RecyclerView.ViewHolder {
        private AlertAppBinding binding;

        public CouponHolder(@NonNull AlertAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
