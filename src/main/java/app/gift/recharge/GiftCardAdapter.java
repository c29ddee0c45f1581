/*
 * Shows gift cards in a RecyclerView, one row per GiftCardAppDto with cover image, chosen count,
 * price, and minus, plus and buy buttons. The count lives on the DTO itself. The minus and plus
 * handlers change it inside the list passed to the constructor and then rebind the row. The buy
 * handler then sends that DTO, with its current count, to the order page.
 */
package app.gift.recharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.GiftCardAppDto;

import com.bumptech.glide.Glide;
import app.core.module.usercenter.databinding.GiftCardItemBinding;
import app.usercenter.config.AppResources;

import java.util.List;

public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.GiftCardViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<GiftCardAppDto> cards;

    public GiftCardAdapter(Context context, List<GiftCardAppDto> cards){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return cards == null ? 0 : cards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final GiftCardViewHolder holder, int position) {
        GiftCardAppDto model = cards.get(position);
        // The default gift-card drawable is shown while the image loads and also if loading fails.
        Glide.with(context).load(model.getImage()).error(AppResources.DrawableIds.default_gift_card).placeholder(AppResources.DrawableIds.default_gift_card).into(GiftCardViewHolder.getBinding(holder).coverImage);
        GiftCardViewHolder.getBinding(holder).countText.setText(String.valueOf(model.getCount()));
        GiftCardViewHolder.getBinding(holder).priceText.setText("售价¥"+String.valueOf(model.getPrice()));
    }
    @NonNull
    @Override
    public GiftCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GiftCardItemBinding binding = GiftCardItemBinding.inflate(inflater, parent, false);
        final GiftCardViewHolder holder = new GiftCardViewHolder(binding);
        // Listeners are attached once per holder and look up the row at click time through
        // getAdapterPosition, so a recycled holder acts on the row it currently shows.
        GiftCardViewHolder.getBinding(holder).minusButton.setOnClickListener(view -> onDecrementClick(holder, view));
        GiftCardViewHolder.getBinding(holder).plusButton.setOnClickListener(view -> onIncrementClick(holder, view));
        GiftCardViewHolder.getBinding(holder).buyButton.setOnClickListener(view -> onOrderClick(holder, view));
        return holder;
    }

    private void onDecrementClick(GiftCardViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        GiftCardAppDto model = cards.get(position);
        int count = model.getCount();
        // The count never drops below 1: at 3 a tap gives 2, and at 1 it stays 1 with no rebind.
        if(count<=1)return;
        count --;
        model.setCount(count);
        notifyItemChanged(position);
    }

    private void onIncrementClick(GiftCardViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        GiftCardAppDto model = cards.get(position);
        // No upper limit is applied here; each tap adds one and rebinds the row.
        model.setCount(model.getCount()+1);
        notifyItemChanged(position);
    }
    private void onOrderClick(GiftCardViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // The row's DTO, including the count set with the minus and plus buttons, goes to the
        // order page as the Parcelable extra "data".
        GiftCardAppDto model = cards.get(position);
        // 跳转进入礼品购买
        ARouter.getInstance().build("/user/gift/order/OrderGiftActivity").withParcelable("data", model).navigation();
    }

    public static class GiftCardViewHolder extends RecyclerView.ViewHolder {
        private GiftCardItemBinding binding;

        public GiftCardViewHolder(@NonNull GiftCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static GiftCardItemBinding getBinding(GiftCardViewHolder holder) {
            return holder.binding;
        }
    }

}
