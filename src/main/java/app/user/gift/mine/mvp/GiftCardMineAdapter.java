/*
 * Binds the user's gift cards into list rows with face value, time, a balance passed through
 * SpanTextHelper, and a status chosen from the card's state. Each row's click is resolved to its
 * current adapter position and reported, with the item, to the ItemCallback. The list is kept as
 * given, so rows reflect what it holds at bind time.
 */
package app.user.gift.mine.mvp;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.GiftCardUserAppDto;

import app.callback2.ItemCallback;
import app.client.module.user.databinding.GiftCardMineItemBinding;
import app.usercenter.config.AppResources;
import app.util.BigDecimalUtils;
import app.util.SpanTextHelper;

import java.math.BigDecimal;
import java.util.List;

public class GiftCardMineAdapter extends RecyclerView.Adapter<GiftCardMineAdapter.ViewHolder> {

    private Context context;

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<GiftCardUserAppDto> items;

    /**
     * Optional; clicks are dropped while it is null.
     */
    private ItemCallback<GiftCardUserAppDto> listener;

    private LayoutInflater inflater;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private GiftCardMineItemBinding binding;

        public ViewHolder(@NonNull GiftCardMineItemBinding binding) {
            // Keeps the generated binding so onBindViewHolder reaches the row's views directly.
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public GiftCardMineAdapter(Context context,
                               List<GiftCardUserAppDto> items,
                               ItemCallback<GiftCardUserAppDto> listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }



    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GiftCardUserAppDto info = items.get(position);
        holder.binding.faceValueText.setText("面值：" + info.getMoney() + "元");
        holder.binding.timeText.setText(info.getTime());
        // Worked trace: "余额：¥0.50" has length 8 with its dot at index 5, so the tail length is 3.
        // "余额：¥100" has no dot, becomes "余额：¥100.00", and gets 3 as well.
        String balanceString = "余额：¥" + info.getSurplus();
        // 尾部（从小数点起）的长度
        int temp = balanceString.lastIndexOf(".");
        if (temp < 0) {
            balanceString += ".00";
            temp = 3;
        } else {
            temp = balanceString.length() - temp;
        }
        SpannableString spannableString = SpanTextHelper.applyHeadTailSize(
                balanceString,
                4, 16,
                temp, 16);
        holder.binding.balanceText.setText(spannableString);
        // 状态：无效、低余、有效
        if (info.isInvalid()) {
            // An invalid card wins over any balance. Otherwise a parsed balance of zero means low
            // balance, and any other or empty balance counts as active. Every branch sets the
            // status image visibility and both images, because recycled holders keep whatever a
            // previous row set.
            holder.binding.statusImage.setVisibility(View.VISIBLE);
            holder.binding.statusImage.setImageResource(AppResources.DrawableIds.STATUS_INVALID);
            holder.binding.backgroundImage.setImageResource(AppResources.DrawableIds.BACKGROUND_GREY);
            holder.binding.stampImage.setImageResource(AppResources.DrawableIds.STAMP_GREY);
        } else {
            if (!TextUtils.isEmpty(info.getSurplus())) {
                // new BigDecimal throws NumberFormatException if surplus is not a plain decimal
                // string such as "12.50".
                BigDecimal surplus = new BigDecimal(info.getSurplus());
                if (BigDecimalUtils.isZero(surplus)) {
                    holder.binding.statusImage.setVisibility(View.VISIBLE);
                    holder.binding.statusImage.setImageResource(AppResources.DrawableIds.STATUS_LOW_BALANCE);
                    holder.binding.backgroundImage.setImageResource(AppResources.DrawableIds.BACKGROUND_GREY);
                    holder.binding.stampImage.setImageResource(AppResources.DrawableIds.STAMP_GREY);
                } else {
                    holder.binding.statusImage.setVisibility(View.GONE);
                    holder.binding.backgroundImage.setImageResource(AppResources.DrawableIds.BACKGROUND_ACTIVE);
                    holder.binding.stampImage.setImageResource(AppResources.DrawableIds.STAMP_ACTIVE);
                }
            } else {
                // An empty or null surplus is shown as active, not as low balance.
                holder.binding.statusImage.setVisibility(View.GONE);
                holder.binding.backgroundImage.setImageResource(AppResources.DrawableIds.BACKGROUND_ACTIVE);
                holder.binding.stampImage.setImageResource(AppResources.DrawableIds.STAMP_ACTIVE);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GiftCardMineItemBinding binding = GiftCardMineItemBinding.inflate(
                this.inflater, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        // The listener is attached once per holder at creation and reads the position only at
        // click time, so it stays correct after the row is rebound to another item.
        viewHolder.itemView.setOnClickListener((v) ->  {
            onItemClick(viewHolder, v);
        });
        return viewHolder;
    }

    private void onItemClick(ViewHolder viewHolder, View v) {
        int pos = viewHolder.getAdapterPosition();
        // NO_POSITION is reported while the row is being removed or the adapter change has not
        // been laid out yet; such clicks are ignored.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        if (this.listener != null) {
            this.listener.onItem(pos, items.get(pos));
        }
    }



}
