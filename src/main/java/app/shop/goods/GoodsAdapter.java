/*
 * Binds a shared list of goods into card rows of a RecyclerView and routes their two taps. A tap
 * on the row logs an analytics event and opens the goods info screen with the item's id. A tap on
 * the card's secondImage is passed, with its position, to the ViewItemCallback set through
 * setListener. The list reference given to the constructor is kept, not copied, so the owner
 * changes its contents and then calls a notify method. Binding fills in the description, the
 * price, the struck-through original price, the list image and a name that may carry a hot-tag
 * badge.
 */
package app.shop.goods;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.GoodsAppDto;

import app.callback2.ViewItemCallback;
import app.widget.TagSpan;
import app.mall.shop.goods.R;
import app.ui.binding4.CardItemBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * This is the same list object the owner changes; getItemCount treats null as empty, but
     * binding and clicks assume it is set.
     */
    private List<GoodsAppDto> goods;
    private OnSelectListener selectListener;
    private ViewItemCallback listener;

    public GoodsAdapter(Context context, List<GoodsAppDto> goods) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.goods = goods;
    }

    private void onItemClick(GoodsViewHolder holder, View view) {
        // getAdapterPosition returns -1 when the row is no longer bound to a position, so the
        // range check skips stale taps.
        int mPosition = holder.getAdapterPosition();
        if (mPosition >= 0 && mPosition < goods.size()) {
            Map<String, Object> keyMap = new HashMap<>();
            keyMap.put("ID_2","id:" +goods.get(mPosition).getId());
            MobclickAgent.onEventObject(context, "shop_goods_list",keyMap);
            ARouter.getInstance()
                    .build("/shop/goods/info/GoodsInfoActivity")
                    .withInt("id", goods.get(mPosition).getId())
                    .navigation();
        }
    }

    private void onCartClick(GoodsViewHolder holder, View view) {
        if (listener != null) {
            // The position is passed on unchecked and may be -1, so the receiver must check its
            // range.
            int mPosition = holder.getAdapterPosition();
            listener.onItemClick(view, mPosition);
        }
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        GoodsAppDto info = goods.get(position);
        GoodsViewHolder.getBinding(holder).firstText.setText(info.getDescription());
        GoodsViewHolder.getBinding(holder).thirdText.setText(info.getPrice());
        // original price is shown struck through
        GoodsViewHolder.getBinding(holder).secondText.getPaint().setFlags(GoodsViewHolder.getBinding(holder).secondText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        GoodsViewHolder.getBinding(holder).secondText.setText(
                String.format(context.getString(R.string.original_price_format), info.getOriginalPrice()));
        Glide.with(context).load(info.getListImage()).placeholder(R.drawable.goods_placeholder)
                .error(R.drawable.goods_placeholder)
                .into(GoodsViewHolder.getBinding(holder).firstImage);

        // The plain branch also replaces badge text left in a recycled view by an earlier bind.
        if (TextUtils.isEmpty(info.getHotTag())) {
            GoodsViewHolder.getBinding(holder).fifthText.setText(info.getName());
        } else {
            // hot tag is drawn as a badge in front of the name
            SpannableString spannableString = new SpannableString(info.getHotTag());
            TagSpan style = new TagSpan(context, info.getHotTag());
            style.setBackgroundColor(Color.parseColor("#FF0000"));
            style.setTextSize(12);
            style.setCornerRadius(5);
            style.setTextColor(Color.parseColor("#FFFFFF"));
            // The span covers only the tag characters, and EXCLUSIVE_EXCLUSIVE keeps it from
            // growing over text appended later. For tag "HOT" and name "Tea", the badge covers
            // indices 0 to 3 of "HOTTea" and the name stays plain.
            spannableString.setSpan(style, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(spannableString);
            stringBuilder.append(info.getName());
            GoodsViewHolder.getBinding(holder).fifthText.setText(stringBuilder);
        }

    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GoodsViewHolder holder = new GoodsViewHolder(CardItemBinding.inflate(inflater, parent, false));
        // Listeners are set once per holder and read the position at tap time, because a holder is
        // reused for other positions.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
        GoodsViewHolder.getBinding(holder).secondImage.setOnClickListener(v -> onCartClick(holder, v));
        return holder;
    }

    public void setListener(ViewItemCallback listener) {
        this.listener = listener;
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        private CardItemBinding binding;

        public GoodsViewHolder(@NonNull CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CardItemBinding getBinding(GoodsViewHolder holder) {
            return holder.binding;
        }
    }

    public interface OnSelectListener {
        void onSelect(String title);
    }
}
