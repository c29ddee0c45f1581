/*
 * Shows privilege services as rows in a RecyclerView. Each row binds an image, a name that may
 * carry a styled tag in front, an address, an operating tag, an original price and a selling
 * price. Tapping a row opens the privilege detail page for that item's id. The selling price uses
 * the new-user price, the plain price or the price with subsidy, in that order of preference.
 */
package app.integral.privilege;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.V1PrivilegeServiceAppDto;

import app.widget.TagSpan;
import app.util.SpanTextHelper;
import app.binding.AppResources;
import app.core.module.club.databinding.ItemPrivilegeListBinding;

import java.util.List;

public class PrivilegeAdapter extends RecyclerView.Adapter<PrivilegeAdapter.PrivilegeViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<V1PrivilegeServiceAppDto> items;

    public PrivilegeAdapter(Context context, List<V1PrivilegeServiceAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public PrivilegeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPrivilegeListBinding binding = ItemPrivilegeListBinding.inflate(inflater, parent, false);
        PrivilegeViewHolder viewHolder = new PrivilegeViewHolder(binding);
        // The listener is attached once per holder and reads the position only at click time, so a
        // recycled holder opens whichever item it currently shows.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(viewHolder, v));
        return viewHolder;
    }

    private void onItemClick(PrivilegeViewHolder viewHolder, View v) {
        int adapterPosition = viewHolder.getAdapterPosition();
        // A holder that is being removed reports NO_POSITION, and the size check covers a list
        // that has shrunk; in either case the tap is ignored.
        if (items != null && adapterPosition != RecyclerView.NO_POSITION && adapterPosition < items.size()) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/privilege/info/PrivilegeInfoActivity")
                    .withInt("id", items.get(adapterPosition).getId())
                    .navigation();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeViewHolder holder, int position) {
        // Bind is only reached for positions below getItemCount, which is zero for a null list, so
        // items is non-null here.
        V1PrivilegeServiceAppDto item = items.get(position);
        if (TextUtils.isEmpty(item.getOriginalPrice())) {
            // The zero is written into the item itself, so it stays in the shared list for later
            // binds and for any other reader.
            item.setOriginalPrice("0");
        }
        if (TextUtils.isEmpty(item.getPrice())) {
            item.setPrice("0");
        }

        // The same placeholder is shown while the image loads and when the load fails.
        com.bumptech.glide.Glide.with(context)
                .load(item.getImage())
                .error(AppResources.DrawableRes.placeholderRes)
                .placeholder(AppResources.DrawableRes.placeholderRes)
                .into(holder.binding.ivImage);

        if (TextUtils.isEmpty(item.getSubsidy())) {
            holder.binding.tvName.setText(item.getName());
        } else {
            SpannableString spannableString = new SpannableString("平台补贴");
            TagSpan bgColorSpan = new TagSpan(context, "平台补贴");
            bgColorSpan.setBackgroundColor(Color.parseColor("#FF0000"));
            bgColorSpan.setTextSize(10);
            bgColorSpan.setCornerRadius(2);
            bgColorSpan.setTextColor(Color.parseColor("#FFFFFF"));
            // The span covers exactly the tag text, and the exclusive-exclusive flag keeps the
            // name appended after it from taking on the tag styling.
            spannableString.setSpan(bgColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(spannableString);
            builder.append(item.getName());
            holder.binding.tvName.setText(builder);
        }

        holder.binding.tvAddress.setText(item.getAddress());
        holder.binding.tvTag.setText(item.getOperateTag());

        String originalPriceStr = String.format(context.getString(AppResources.StringRes.originalPriceFormat), item.getOriginalPrice());
        holder.binding.tvOriginalPrice.setText(
                SpanTextHelper.applyHeadTailSize(originalPriceStr, 1, 8, 3, 7)
        );

        // A new-user price wins whenever it is present; otherwise the subsidy decides between the
        // plain format and the subsidy format. Example: an empty new-user price, price 9.9 and
        // subsidy 5 give the subsidy format filled with 9.9 and 5.
        String priceStr;
        if (!TextUtils.isEmpty(item.getNewUserPrice())) {
            priceStr = String.format(context.getString(AppResources.StringRes.priceFormat), item.getNewUserPrice());
        } else if (TextUtils.isEmpty(item.getSubsidy())) {
            priceStr = String.format(context.getString(AppResources.StringRes.priceFormat), item.getPrice());
        } else {
            priceStr = String.format(context.getString(AppResources.StringRes.priceWithSubsidyFormat), item.getPrice(), item.getSubsidy());
        }

        // This repeats the branch choice above. Both single-price formats use the same fixed
        // arguments, while the subsidy format's fourth argument follows the subsidy's length:
        // subsidy 15 gives 4 instead of 3. The subsidy is non-empty in that branch, so length() is
        // never called on null there.
        if (!TextUtils.isEmpty(item.getNewUserPrice()) || TextUtils.isEmpty(item.getSubsidy())) {
            holder.binding.tvPrice.setText(
                    SpanTextHelper.applyHeadTailSize(priceStr, 1, 10, 3, 8)
            );
        } else {
            holder.binding.tvPrice.setText(
                    SpanTextHelper.applyHeadTailSize(priceStr, 1, 10, item.getSubsidy().length() + 2, 8)
            );
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class PrivilegeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so that bind can reach the row's views directly.
         */
        private ItemPrivilegeListBinding binding;

        public PrivilegeViewHolder(@NonNull ItemPrivilegeListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
