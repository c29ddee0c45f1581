/*
 * Binds privilege service items to list rows and handles taps on them. The list passed to the
 * constructor is held by reference, so the owner changes it and then notifies the adapter. Each
 * row shows an image, a name with an optional subsidy tag, the address, an operate tag, the
 * original price and a current price. The current price is chosen from the new-user price, the
 * plain price or the price with subsidy. A tap records an analytics event, informs the click
 * listener and opens the detail screen with the tab id and the item id.
 */
package g.x.e.b.q.list;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import androidx.annotation.NonNull;

import app.util.SpanTextHelper;
import app.widget.TagSpan;
import app.binding.AppResources;
import app.core.module.club.databinding.ItemPrivilegeListBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivilegeListAdapter extends RecyclerView.Adapter<PrivilegeListAdapter.ItemViewHolder> {
    private List<V1PrivilegeServiceAppDto> items;
    private PrivilegeListAdapter.ItemClickListener listener;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Sent as the tabId extra when navigating to the detail screen. It stays 0 unless setTabId is
     * called.
     */
    private int tabId;

    public PrivilegeListAdapter(Context context, List<V1PrivilegeServiceAppDto> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * getAdapterPosition can return -1 while the list is being laid out, and the bounds check
     * drops such taps instead of indexing out of range. The click listener must be set before rows
     * can be tapped, because it is called here without a null check.
     */
    private void handleItemClick(ItemViewHolder itemViewHolder, View view) {
        int position = itemViewHolder.getAdapterPosition();
        if (items != null && position >= 0 && position < items.size()) {
            Map map = new HashMap<String, String>();
            map.put("ID", "productID:" + String.valueOf(items.get(position).getId()));
            MobclickAgent.onEventObject(context, "v30_product_list_item", map);
            this.listener.onItemClick(items.get(position).getId());
            // 跳转到详情
            ARouter.getInstance()
                    .build("/privilege/info/PrivilegeInfoActivity")
                    .withString("tabId", String.valueOf(tabId))
                    .withInt("id", items.get(position).getId())
                    .navigation();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        V1PrivilegeServiceAppDto info = items.get(position);
        // Blank prices are written back into the item as "0". The price formats below then always
        // get a number, and later binds of the same item also see "0".
        if (TextUtils.isEmpty(info.getOriginalPrice())) {
            info.setOriginalPrice("0");
        }
        if (TextUtils.isEmpty(info.getPrice())) {
            info.setPrice("0");
        }
        Glide.with(context).load(info.getImage()).placeholder(AppResources.DrawableRes.defaultImage).error(AppResources.DrawableRes.defaultImage).into(holder.binding.ivImage);
        // Without a subsidy the name is shown plain. Otherwise a red, rounded tag with the fixed
        // label is drawn in front of it.
        if (TextUtils.isEmpty(info.getSubsidy())) {
            holder.binding.tvName.setText(info.getName());
        } else {
            // 标签
            String subsidy = "平台补贴";
            SpannableString spanText = new SpannableString(subsidy);
            int backgroundColor = Color.parseColor("#FF0000");
            int textColor = Color.parseColor("#FFFFFF");
            TagSpan tagSpan = new TagSpan(context, subsidy);
            tagSpan.setBackgroundColor(backgroundColor);
            tagSpan.setTextSize(10);
            tagSpan.setCornerRadius(2);
            tagSpan.setTextColor(textColor);
            // The span covers the whole label, so the label is drawn as one tag before the
            // appended name.
            spanText.setSpan(tagSpan, 0, spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 标签 + 文字
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(spanText);
            builder.append(info.getName());
            holder.binding.tvName.setText(builder);
        }
        holder.binding.tvAddress.setText(info.getAddress());
        holder.binding.tvTag.setText(info.getOperateTag());
        // 原价
        String originalPrice = String.format(context.getString(AppResources.StringRes.originalPriceFormat), info.getOriginalPrice());
        holder.binding.tvOriginalPrice.setText(SpanTextHelper.applyHeadTailSize(originalPrice, 1, 8, 3, 7));
        // 当前价格
        String price;
        // Order of precedence: a non-empty new-user price wins, then the plain price when there is
        // no subsidy, and only then the price-with-subsidy format.
        if (!TextUtils.isEmpty(info.getNewUserPrice())) {
            price = String.format(context.getString(AppResources.StringRes.priceFormat), info.getNewUserPrice());
        } else if (TextUtils.isEmpty(info.getSubsidy())) {
            price = String.format(context.getString(AppResources.StringRes.priceFormat), info.getPrice());
        } else {
            price = String.format(context.getString(AppResources.StringRes.priceWithSubsidyFormat),
                    info.getPrice(), info.getSubsidy());
        }
        // Repeats the branch choice above. The first two formats use a fixed 3 as the fourth
        // argument, while the subsidy format uses 2 plus the subsidy's length; for example,
        // subsidy "15" gives 4.
        if(!TextUtils.isEmpty(info.getNewUserPrice()) || TextUtils.isEmpty(info.getSubsidy())){
            holder.binding.tvPrice.setText(SpanTextHelper.applyHeadTailSize(price, 1, 10, 3, 8));
        }else{
            holder.binding.tvPrice.setText(SpanTextHelper.applyHeadTailSize(price, 1, 10, 2 + info.getSubsidy().length(), 8));
        }
    }

    @NonNull
    @Override
    public PrivilegeListAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPrivilegeListBinding binding = ItemPrivilegeListBinding.inflate(inflater, parent, false);
        ItemViewHolder h = new ItemViewHolder(binding);
        // The click listener is attached once, when the holder is created. The position is looked
        // up at tap time, so a recycled holder reports the item currently bound to it.
        h.itemView.setOnClickListener(v -> handleItemClick(h, v));
        return h;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ItemPrivilegeListBinding binding;

        public ItemViewHolder(@NonNull ItemPrivilegeListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int id);
    }

    public void setItemClickListener(PrivilegeListAdapter.ItemClickListener listener) {
        this.listener = listener;
    }
}
