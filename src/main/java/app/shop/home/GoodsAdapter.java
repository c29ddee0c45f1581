/*
 * Shows goods as RecyclerView rows, each with a price, a struck-through original price, an image
 * loaded by Glide, and a name that may start with a hot-tag span. Tapping a row looks up the item
 * at the holder's current position, logs an analytics event carrying the goods id, and opens the
 * goods info route through ARouter with that id. The constructor keeps the list it is given by
 * reference, and every bind and click reads from that same list.
 */
package app.shop.home;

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

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.GoodsAppDto;

import app.shop.config.Resource;
import app.shop.databinding.GoodsItemBinding;
import app.widget.TagSpan;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * May be null: getItemCount then reports 0, so onBindViewHolder is never reached, and
     * openGoodsDetail returns early.
     */
    private List<GoodsAppDto> goods;
    public ShopHomePresenterImpl presenter;

    public GoodsAdapter(Context context, List<GoodsAppDto> goods, ShopHomePresenterImpl presenter) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.goods = goods;
        this.presenter = presenter;
    }

    /**
     * The position is read when the tap happens, not when the holder is built, because holders are
     * recycled. getAdapterPosition gives -1 while a layout change is pending, and the bounds check
     * below rejects that value.
     */
    private void openGoodsDetail(final GoodsViewHolder holder, View view) {
        final int position = holder.getAdapterPosition();
        if (goods == null || position < 0 || position >= goods.size()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The analytics value is the id with a prefix, so goods id 42 is logged as "id:42".
        map.put("ID_2", "id:" + goods.get(position).getId());
        MobclickAgent.onEventObject(context, "shop_recommend_popularity", map);
        ARouter.getInstance().build("/shop/goods/info/GoodsInfoActivity")
                .withInt("id", goods.get(position).getId())
                .navigation();
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        GoodsAppDto dto = goods.get(position);
        GoodsViewHolder.getBinding(holder).priceText.setText(dto.getPrice());
        // OR-ing in the strike-through flag keeps the paint's other flags. Setting it again when a
        // recycled holder is bound changes nothing.
        GoodsViewHolder.getBinding(holder).originalPriceText.getPaint().setFlags(GoodsViewHolder.getBinding(holder).originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        GoodsViewHolder.getBinding(holder).originalPriceText.setText("¥" + dto.getOriginalPrice());
        // The same placeholder drawable is shown while the image loads and stays if the load
        // fails.
        Glide.with(context).load(dto.getListImage())
                .placeholder(Resource.Drawable.goodsPlaceholder).error(Resource.Drawable.goodsPlaceholder).into(GoodsViewHolder.getBinding(holder).image);

        // TextUtils.isEmpty counts null and "" as empty, so both show only the plain name.
        if (TextUtils.isEmpty(dto.getHotTag())) {
            GoodsViewHolder.getBinding(holder).nameText.setText(dto.getName());
        } else {
            // The tag span covers the whole tag text, and the name is appended right after it with
            // no separator. For tag "HOT" and name "Tea", "HOT" is drawn as a red badge with white
            // text, followed by "Tea".
            SpannableString spannableString = new SpannableString(dto.getHotTag());
            TagSpan tagSpan = new TagSpan(context, dto.getHotTag());

            tagSpan.setBackgroundColor(Color.parseColor("#FF0000"));
            tagSpan.setTextSize(10);
            tagSpan.setCornerRadius(5);
            tagSpan.setTextColor(Color.parseColor("#FFFFFF"));


            // With SPAN_EXCLUSIVE_EXCLUSIVE, text appended at the span's end is not taken into the
            // span, so the name is drawn as normal text.
            spannableString.setSpan(tagSpan, 0, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(spannableString);
            builder.append(dto.getName());
            GoodsViewHolder.getBinding(holder).nameText.setText(builder
            );
        }
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        GoodsViewHolder holder = new GoodsViewHolder(GoodsItemBinding.inflate(inflater, viewGroup, false));
        // The click listener is attached once per holder, not on every bind, which is why
        // openGoodsDetail works out the position at tap time.
        holder.itemView.setOnClickListener(v -> {
            openGoodsDetail(holder, v);
        });
        return holder;
    }

    /**
     * Other code reaches the binding only through the static getBinding accessor.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        private GoodsItemBinding binding;

        public GoodsViewHolder(@NonNull GoodsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public static GoodsItemBinding getBinding(GoodsViewHolder goodsViewHolder) {
            return goodsViewHolder.binding;
        }
    }
}
