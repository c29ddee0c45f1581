/*
 * Binds each favorite privilege service to a swipeable row and turns taps into actions. The
 * adapter reads the list it was given by reference, so the owner changes that list and then calls
 * a notify method; items carry the edit and checked flags that the rows render. A tap on the row
 * opens the detail screen, a tap on the remove view asks the listener to delete that position, and
 * a tap on the check mark toggles the item and asks the listener to recompute the select-all
 * state.
 */
package app.privilege.favorite;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import app.util.SpanTextHelper;
import app.widget.TagSpan;
import app.usercenter.config.AppResources;
import app.ui.binding5.AppSwipeItemBinding;

import java.util.List;

/**
 * 特权服务收藏列表
 */
public class FavoriteAppAdapter extends RecyclerView.Adapter<FavoriteAppAdapter.ItemViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    private List<FavoriteAppDto<V1PrivilegeServiceAppDto>> items;

    private ItemActionListener listener;

    public FavoriteAppAdapter(Context context, List<FavoriteAppDto<V1PrivilegeServiceAppDto>> list){
        this.context = context;
        this.items = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Opens the detail screen with the id of the inner service data, not the favorite record's own
     * id. The position is read at tap time and checked, because a holder can report NO_POSITION or
     * an index past the end while the list is changing.
     */
    private void onItemClick(ItemViewHolder holder, View view){
        int position = holder.getAdapterPosition();
        if (items != null && position != RecyclerView.NO_POSITION && position < items.size()) {

            ARouter.getInstance().build("/privilege/info/PrivilegeInfoActivity")
                    .withInt("id", items.get(position).getData().getId())
                    .navigation();
        }
    }
    private void onRemoveClick(ItemViewHolder holder, View view){
        int position = holder.getAdapterPosition();
        if (listener != null && items != null && position != RecyclerView.NO_POSITION && position < items.size()) {
            // Only the position is passed; the listener looks up the item and starts the delete.
            listener.onRemoveItem(position);
        }
    }

    private void onCheckClick(ItemViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (items != null && position != RecyclerView.NO_POSITION && position < items.size()) {
            // Flips the flag in place and rebinds just this row; the listener then rechecks
            // whether every item is checked.
            items.get(position).setChecked(!items.get(position).isChecked());
            notifyItemChanged(position);
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        FavoriteAppDto<V1PrivilegeServiceAppDto> dto = items.get(position);
        V1PrivilegeServiceAppDto data = dto.getData();

        // Empty prices are stored back into the item as "0", so the format strings below receive a
        // value and later binds see the same value.
        if(TextUtils.isEmpty(data.getOriginalPrice())){
            data.setOriginalPrice("0");
        }
        if(TextUtils.isEmpty(data.getPrice())){
            data.setPrice("0");
        }

        Glide.with(context)
                .load(data.getImage())
                .placeholder(AppResources.DrawableIds.placeholder)
                .error(AppResources.DrawableIds.placeholder)
                .into(((ItemViewHolder)holder).binding.coverImage);

        String price = "";

        // Without a subsidy the name is shown plain; with one it is prefixed by a red-on-white tag
        // span covering the whole tag text.
        if(TextUtils.isEmpty(data.getSubsidy())) {
            ((ItemViewHolder)holder).binding.statusText.setText(data.getName());
        }else {
            SpannableString spanText = new SpannableString("平台补贴");
            TagSpan tagSpan = new TagSpan(context, "平台补贴");
            tagSpan.setTextColor(Color.parseColor("#FF0000"));
            tagSpan.setTextSize(10);
            tagSpan.setCornerRadius(2);
            tagSpan.setBackgroundColor(Color.parseColor("#FFFFFF"));
            spanText.setSpan(tagSpan, 0, spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder span = new SpannableStringBuilder();
            span.append(spanText);
            span.append(data.getName());

            ((ItemViewHolder) holder).binding.statusText.setText(span);
        }


        ((ItemViewHolder)holder).binding.dateText.setText(data.getAddress());
        ((ItemViewHolder)holder).binding.titleText.setText(data.getOperateTag());

        String originalPrice = String.format(context.getString(AppResources.StringIds.originalPriceFormat), data.getOriginalPrice());

        ((ItemViewHolder)holder).binding.authorText.setText(SpanTextHelper.applyHeadTailSize(originalPrice, 1, 8, 3, 7));

        // A new-user price wins; otherwise the regular price uses the new-user format when there
        // is no subsidy, or the subsidy format together with the subsidy amount.
        if(!TextUtils.isEmpty(data.getNewUserPrice())) {
            price = String.format(context.getString(AppResources.StringIds.newUserPriceFormat), data.getNewUserPrice());
        }else {
            if(TextUtils.isEmpty(data.getSubsidy())) {
                price = String.format(context.getString(AppResources.StringIds.newUserPriceFormat), data.getPrice());
            }else {
                price = String.format(context.getString(AppResources.StringIds.subsidyPriceFormat), data.getPrice(), data.getSubsidy());
            }
        }

        // This condition matches the first two price branches, which share fixed size arguments;
        // in the subsidy branch the value that is 3 here becomes the subsidy length plus two, e.g.
        // subsidy "15" gives 4.
        if(!TextUtils.isEmpty(data.getNewUserPrice()) || TextUtils.isEmpty(data.getSubsidy())) {
            ((ItemViewHolder) holder).binding.categoryText.setText(SpanTextHelper.applyHeadTailSize(price, 1, 10, 3, 8));
        }else {
            ((ItemViewHolder) holder).binding.categoryText.setText(SpanTextHelper.applyHeadTailSize(price, 1, 10, data.getSubsidy().length() + 2, 8));
        }

        // In edit mode the check mark shows and swiping is disabled, so the swipe menu and
        // selection are not used together; the check mark's selected state mirrors the item's
        // checked flag.
        if (dto.isEdit()) {
            ((ItemViewHolder)holder).binding.avatar.setVisibility(View.VISIBLE);
        } else {
            ((ItemViewHolder)holder).binding.avatar.setVisibility(View.GONE);
        }
        ((ItemViewHolder)holder).binding.avatar.setSelected(dto.isChecked());
        ((ItemViewHolder)holder).binding.swipeMenu.setSwipeEnable(!dto.isEdit());
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        AppSwipeItemBinding binding = AppSwipeItemBinding.inflate(inflater, viewGroup, false);
        final ItemViewHolder holder = new ItemViewHolder(binding);
        // Listeners are attached once per holder here, not in onBindViewHolder, and find their
        // item through the holder's current position when tapped.
        holder.binding.container.setOnClickListener(e -> onItemClick(holder, e));
        // The priceText view acts as the remove button.
        holder.binding.priceText.setOnClickListener(e -> onRemoveClick(holder, e));
        holder.binding.avatar.setOnClickListener(e -> onCheckClick(holder, e));
        return holder;
    }

    public void setListener(ItemActionListener listener){
        this.listener = listener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        private AppSwipeItemBinding binding;

        public ItemViewHolder(@NonNull AppSwipeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the owner of the list: onRemoveItem must start deleting the item at the given
     * position, and onSelectionChanged is called after each check toggle.
     */
    public interface ItemActionListener{

        void onRemoveItem(int position);
        void onSelectionChanged();
    }
}
