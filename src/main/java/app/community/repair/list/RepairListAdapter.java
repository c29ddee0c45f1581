/*
 * Renders repair orders in a RecyclerView with three card layouts, picked from each order's status
 * and star rating, and forwards card and button clicks to one OnRepairActionListener.
 * getItemViewType maps an order to a type number, onCreateViewHolder inflates the matching binding
 * and attaches its click listeners once, and onBindViewHolder fills the card and sets labels,
 * colors and button visibility for that status. Click handlers look up the holder's current
 * adapter position when the click happens and drop clicks whose position falls outside the list.
 */
package app.community.repair.list;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CommunityReportRepairAppDto;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.community.R2;
import app.ui.binding3.CardInfoBinding;
import app.ui.binding3.EvaluatedCardBinding;
import app.ui.binding3.PayCardBinding;

import java.util.List;

/**
 * @description 列表适配器 负责根据不同状态展示不同的布局
 */
public class RepairListAdapter extends RecyclerView.Adapter {

    /**
     * Used to resolve color and string resources while binding.
     */
    private Context context;
    /**
     * Held by reference, not copied; a null list counts as empty in getItemCount.
     */
    private List<CommunityReportRepairAppDto> items;
    /**
     * Optional; while it is null, every click is ignored.
     */
    private OnRepairActionListener itemListener;
    private LayoutInflater inflater;

    public RepairListAdapter(Context context, List<CommunityReportRepairAppDto> items) {
        this.context = context;
        // The inflater is created once from the same context and reused for every card.
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setItemListener(OnRepairActionListener itemListener) {
        // Handlers read this field when a click happens, so holders created before the call also
        // use the new listener.
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type numbers: 1 for VERIFY_WAIT, VERIFY_SUCCESS and CANCEL (CardInfoBinding), 2 for
        // PAY_WAIT (PayCardBinding), 3 for a rated COMPLETE order (EvaluatedCardBinding); any
        // other status gives -1.
        if (items != null && items.size() > 0) {

            switch (items.get(position).getStatus()) {
                case "VERIFY_WAIT":
                case "VERIFY_SUCCESS":
                case "CANCEL":
                    return 1;
                case "PAY_WAIT":
                    return 2;
                case "COMPLETE":
                    // A completed order uses the evaluated card only once rated: star 4 gives type
                    // 3, while star 0 gives type 2, so it reuses the pay card in its completed
                    // state.
                    if (items.get(position).getStar() > 0) {
                        return 3;
                    }
                    return 2;
            }
        }
        // Also reached for an empty or null list and for statuses not listed above.
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed by onCreateViewHolder from the view type, picks the branch
        // that fills the card; the status checks inside each branch then choose labels and
        // visibility.
        CommunityReportRepairAppDto item = items.get(position);
        if (holder instanceof VerifyViewHolder) {
            VerifyViewHolder viewHolder = (VerifyViewHolder) holder;
            VerifyViewHolder.getBinding(viewHolder).noteText.setText(item.getCommunityName());
            // Holders are recycled, so the divider, name and title are made visible again here
            // before the CANCEL case may hide them; otherwise a card reused after a cancelled
            // order would keep them hidden.
            VerifyViewHolder.getBinding(viewHolder).bottomDivider.setVisibility(View.VISIBLE);
            VerifyViewHolder.getBinding(viewHolder).nameText.setVisibility(View.VISIBLE);
            VerifyViewHolder.getBinding(viewHolder).titleText.setVisibility(View.VISIBLE);

            // Each of this card's three statuses gets a fixed label; the first two share the
            // status_active color resource, while a cancelled order gets a fixed color string
            // instead.
            if ("VERIFY_WAIT".equals(item.getStatus())) {
                VerifyViewHolder.getBinding(viewHolder).addressText.setText("待维修");
                // The money field is hidden for all three of these statuses, although its text is
                // still set below.
                VerifyViewHolder.getBinding(viewHolder).emailText.setVisibility(View.GONE);
                VerifyViewHolder.getBinding(viewHolder).addressText.setTextColor(ContextCompat.getColor(context, R2.color.status_active));
            } else if ("VERIFY_SUCCESS".equals(item.getStatus())) {
                VerifyViewHolder.getBinding(viewHolder).addressText.setText("维修中");
                VerifyViewHolder.getBinding(viewHolder).emailText.setVisibility(View.GONE);
                VerifyViewHolder.getBinding(viewHolder).addressText.setTextColor(ContextCompat.getColor(context, R2.color.status_active));
            } else if ("CANCEL".equals(item.getStatus())) {
                VerifyViewHolder.getBinding(viewHolder).addressText.setText("已取消");
                VerifyViewHolder.getBinding(viewHolder).emailText.setVisibility(View.GONE);
                VerifyViewHolder.getBinding(viewHolder).bottomDivider.setVisibility(View.GONE);
                VerifyViewHolder.getBinding(viewHolder).nameText.setVisibility(View.GONE);
                VerifyViewHolder.getBinding(viewHolder).titleText.setVisibility(View.GONE);
                VerifyViewHolder.getBinding(viewHolder).addressText.setTextColor(Color.parseColor("#99000000"));
            }

            VerifyViewHolder.getBinding(viewHolder).statusText.setText(item.getItemName());
            VerifyViewHolder.getBinding(viewHolder).phoneText.setText(item.getTime());
            VerifyViewHolder.getBinding(viewHolder).ageText.setText(item.getText());
            // The amount is formatted with String.format and the money_format string resource; the
            // other two cards use the same pattern.
            VerifyViewHolder.getBinding(viewHolder).emailText.setText(String.format(context.getString(R2.string.money_format), item.getMoney()));
        } else
            // 待支付、已完成未评价
            if (holder instanceof PayViewHolder) {
                // Reached for PAY_WAIT orders and for COMPLETE orders without a positive star.
                PayViewHolder viewHolder = (PayViewHolder) holder;
                PayViewHolder.getBinding(viewHolder).communityNameText.setText(item.getCommunityName());

                // Both states set every button's visibility explicitly, so a recycled card never
                // keeps the previous order's buttons: pending payment shows pay and detail,
                // completed shows only the cancel button.
                if ("PAY_WAIT".equals(item.getStatus())) {
                    PayViewHolder.getBinding(viewHolder).statusText.setText("待支付");
                    PayViewHolder.getBinding(viewHolder).statusText.setTextColor(ContextCompat.getColor(context, R2.color.status_active));
                    PayViewHolder.getBinding(viewHolder).cancelButton.setVisibility(View.GONE);
                    PayViewHolder.getBinding(viewHolder).payButton.setVisibility(View.VISIBLE);
                    PayViewHolder.getBinding(viewHolder).detailButton.setVisibility(View.VISIBLE);
                } else if ("COMPLETE".equals(item.getStatus())) {
                    PayViewHolder.getBinding(viewHolder).statusText.setText("已完成");
                    PayViewHolder.getBinding(viewHolder).statusText.setTextColor(Color.parseColor("#CC000000"));
                    PayViewHolder.getBinding(viewHolder).payButton.setVisibility(View.GONE);
                    PayViewHolder.getBinding(viewHolder).detailButton.setVisibility(View.GONE);
                    PayViewHolder.getBinding(viewHolder).cancelButton.setVisibility(View.VISIBLE);
                }
                PayViewHolder.getBinding(viewHolder).itemNameText.setText(item.getItemName());
                PayViewHolder.getBinding(viewHolder).timeText.setText(item.getTime());
                PayViewHolder.getBinding(viewHolder).descText.setText(item.getText());
                PayViewHolder.getBinding(viewHolder).moneyText.setText(String.format(context.getString(R2.string.money_format), item.getMoney()));
            } else
                if (holder instanceof EvaluatedViewHolder) {
                    // Only rated completed orders reach this card; the rating bar takes the star
                    // value directly.
                    EvaluatedViewHolder viewHolder = (EvaluatedViewHolder) holder;
                    EvaluatedViewHolder.getBinding(viewHolder).communityNameText.setText(item.getCommunityName());
                    EvaluatedViewHolder.getBinding(viewHolder).itemNameText.setText(item.getItemName());
                    EvaluatedViewHolder.getBinding(viewHolder).timeText.setText(item.getTime());
                    EvaluatedViewHolder.getBinding(viewHolder).descText.setText(item.getText());
                    EvaluatedViewHolder.getBinding(viewHolder).moneyText.setText(String.format(context.getString(R2.string.money_format), item.getMoney()));
                    EvaluatedViewHolder.getBinding(viewHolder).ratingBar.setRating(item.getStar());

                    // TextUtils.isEmpty treats null and empty text alike, so either one shows the
                    // fixed placeholder instead of a blank.
                    if (!TextUtils.isEmpty(item.getEvaluate())) {
                        EvaluatedViewHolder.getBinding(viewHolder).evaluateText.setText(item.getEvaluate());
                    } else {
                        EvaluatedViewHolder.getBinding(viewHolder).evaluateText.setText("暂未评论！");
                    }

                }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are attached once per holder here, not on every bind; they capture the holder
        // rather than a position, so a recycled holder reports the row it shows when clicked.
        if (viewType == 1) {
            VerifyViewHolder viewHolder = new VerifyViewHolder(CardInfoBinding.inflate(inflater, parent, false));
            viewHolder.itemView.setOnClickListener(view -> onVerifyItemClick(viewHolder, view));
            // In the verify card the title text serves as the detail link.
            VerifyViewHolder.getBinding(viewHolder).titleText.setOnClickListener(view -> onVerifyDetailClick(viewHolder, view));
            return viewHolder;
        } else if (viewType == 2) {
            PayViewHolder viewHolder = new PayViewHolder(PayCardBinding.inflate(inflater, parent, false));
            viewHolder.itemView.setOnClickListener(view -> onPayItemClick(viewHolder, view));
            PayViewHolder.getBinding(viewHolder).payButton.setOnClickListener(view -> onPayButtonClick(viewHolder, view));
            PayViewHolder.getBinding(viewHolder).cancelButton.setOnClickListener(view -> onPayCancelClick(viewHolder, view));
            // All three buttons are wired for every pay card; onBindViewHolder decides which ones
            // are visible.
            PayViewHolder.getBinding(viewHolder).detailButton.setOnClickListener(view -> onCompleteDetailClick(viewHolder, view));
            return viewHolder;
        } else if (viewType == 3) {
            EvaluatedViewHolder viewHolder = new EvaluatedViewHolder(EvaluatedCardBinding.inflate(inflater, parent, false));
            viewHolder.itemView.setOnClickListener(view -> onEvaluatedItemClick(viewHolder, view));
            return viewHolder;
        }
        // From this adapter's getItemViewType, only type -1 reaches here, that is an empty list or
        // an unlisted status.
        return null;
    }

    // region  只针对item事件 接口回调

    private void onVerifyItemClick(VerifyViewHolder holder, View view) {
        // getAdapterPosition can return RecyclerView.NO_POSITION, which is -1, for example after
        // the item was removed, so the range check below drops such clicks, as it does when the
        // listener or list is missing.
        int position = holder.getAdapterPosition();
        if (itemListener != null && items != null && position >= 0 && position < items.size()) {
            itemListener.onItemClick(position);
        }
    }

    private void onVerifyDetailClick(VerifyViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (itemListener != null && items != null && position >= 0 && position < items.size()) {
            // Passes the order itself rather than its position, like onCompleteDetailClick.
            itemListener.onDetailClick(items.get(position));
        }
    }


    private void onPayItemClick(PayViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (itemListener != null && items != null && position >= 0 && position < items.size()) {
            itemListener.onItemClick(position);
        }
    }

    private void onPayButtonClick(PayViewHolder holder, View view) {
        // Pay button of a pending-payment card; reports only the position.
        int position = holder.getAdapterPosition();
        if (itemListener != null && items != null && position >= 0 && position < items.size()) {
            itemListener.onPayClick(position);
        }
    }

    private void onPayCancelClick(PayViewHolder holder, View view) {
        // Cancel button, visible only on completed orders; reports only the position.
        int position = holder.getAdapterPosition();
        if (itemListener != null && items != null && position >= 0 && position < items.size()) {
            itemListener.onCancelClick(position);
        }
    }

    private void onCompleteDetailClick(PayViewHolder holder, View view) {
        // Detail button of a pending-payment card; reports the order object, not its position.
        int position = holder.getAdapterPosition();
        if (itemListener != null && items != null && position >= 0 && position < items.size()) {
            itemListener.onDetailClick(items.get(position));
        }
    }
    private void onEvaluatedItemClick(EvaluatedViewHolder holder, View view) {
        // Evaluated cards have no buttons, so only the whole-card click is reported.
        int position = holder.getAdapterPosition();
        if (itemListener != null && items != null && position >= 0 && position < items.size()) {
            itemListener.onItemClick(position);
        }
    }

    // endregion

    public static class VerifyViewHolder extends RecyclerView.ViewHolder {

        private CardInfoBinding binding;

        public VerifyViewHolder(@NonNull CardInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor to the private binding, used by the adapter when binding and wiring
         * clicks.
         */
        public static CardInfoBinding getBinding(VerifyViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }

    public static class PayViewHolder extends RecyclerView.ViewHolder {

        private PayCardBinding binding;

        public PayViewHolder(@NonNull PayCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static PayCardBinding getBinding(PayViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }

    public static class EvaluatedViewHolder extends RecyclerView.ViewHolder {

        private EvaluatedCardBinding binding;

        public EvaluatedViewHolder(@NonNull EvaluatedCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static EvaluatedCardBinding getBinding(EvaluatedViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }

    /**
     * Implemented by whoever hosts the list; the position-based callbacks give the adapter
     * position at click time, so the listener must index the same list the adapter holds.
     */
    public interface OnRepairActionListener {

        void onItemClick(int position);

        /**
         * Fired by the verify card's title text and the pay card's detail button.
         */
        void onDetailClick(CommunityReportRepairAppDto item);

        void onPayClick(int position);

        void onCancelClick(int position);

    }
}
