/*
 * Shows goods rows in a RecyclerView, each inflated from DreamItemBinding and filled with
 * description, price, struck-through original price, list image, and name, with an optional
 * hot-tag prefix. Click listeners are attached once per holder in onCreateViewHolder, and the row
 * position is resolved only when a click happens. A tap on the row logs an analytics event and
 * routes to the goods info screen with the item id. A tap on decorIcon goes to the listener given
 * through setListener. The adapter keeps the caller's list by reference, so the caller changes it
 * and then notifies the adapter.
 */
package app.integral.goods;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ViewItemCallback;
import app.binding.AppResources;
import app.ui.binding2.DreamItemBinding;
import app.widget.TagSpan;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.GoodsAppDto;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    /**
     * This is the same list object the constructor received. getItemCount treats null as empty,
     * but binding and click handling read it directly.
     */
    private List<GoodsAppDto> goods;
    /**
     * Receives decorIcon taps; until setListener is called it is null, and those taps do nothing.
     */
    private ViewItemCallback listener;
    private Context context;
    private LayoutInflater inflater;

    public GoodsAdapter(Context context, List<GoodsAppDto> goods) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.goods = goods;
    }

    private void onItemClick(GoodsViewHolder holder, View v) {
        // The position is read at click time, so a row that moved after binding still maps to the
        // right item. NO_POSITION means the holder is being removed, and the size check covers a
        // list that shrank without a notify.
        int p = holder.getAdapterPosition();
        if (p != RecyclerView.NO_POSITION && p < this.goods.size()) {
            Map<String, Object> map = new HashMap<>();
            // The event value is the id with an id: prefix; for example, id 42 is logged as id:42.
            map.put("ID_2", "id:" + this.goods.get(p).getId());
            MobclickAgent.onEventObject(context, "shop_goods_list", map);
            ARouter.getInstance().build("/shop/goods/info/GoodsInfoActivity").withInt("id", this.goods.get(p).getId())
                .navigation();
        }
    }

    private void onExchangeClick(GoodsViewHolder holder, View v) {
        if (this.listener != null) {
            int p = holder.getAdapterPosition();
            // Unlike a row tap, there is no size check here; the raw adapter position is passed on
            // with the clicked view.
            if (p == RecyclerView.NO_POSITION) return;
            this.listener.onItemClick(v, p);
        }
    }

    @Override
    public int getItemCount() {
        return this.goods == null ? 0 : this.goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        GoodsAppDto good = this.goods.get(position);
        GoodsViewHolder.getBinding(holder).supportToggle.setText(good.getDescription());
        GoodsViewHolder.getBinding(holder).avatar.setText(good.getPrice());
        // 原价加删除线
        GoodsViewHolder.getBinding(holder).supportAvatars.getPaint().setFlags(GoodsViewHolder.getBinding(holder).supportAvatars.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        GoodsViewHolder.getBinding(holder).supportAvatars.setText(String
            .format(this.context.getString(AppResources.StringResources.originalPriceFormat), good.getOriginalPrice
                ()));
        // listImage
        Glide.with(this.context).load(good.getListImage())
            .error(AppResources.DrawableRes.placeholder)
            .placeholder(AppResources.DrawableRes.placeholder).into(GoodsViewHolder.getBinding(holder).badgeIcon);
        // getHotTag
        if (TextUtils.isEmpty(good.getHotTag())) {
            // Without a hot tag, the name is shown on its own.
            GoodsViewHolder.getBinding(holder).supportCount.setText(good.getName());
        } else {
            SpannableString tagSpan = new SpannableString(good.getHotTag());
            TagSpan span = new TagSpan(this.context, good.getHotTag());
            span.setTextColor(Color.parseColor("#FF0000"));
            span.setTextSize(12);
            span.setPadding(5);
            span.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // The span covers the whole tag text, for example 0 to 3 for the tag HOT.
            // EXCLUSIVE_EXCLUSIVE keeps the styling from spreading onto the name appended after
            // it.
            tagSpan.setSpan(span, 0, tagSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 拼接
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(tagSpan);
            // The name follows the tag with no separator, so tag HOT and name Tea render as the
            // styled HOT directly before Tea.
            builder.append(good.getName());
            GoodsViewHolder.getBinding(holder).supportCount.setText(builder);
        }
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GoodsViewHolder holder = new GoodsViewHolder(DreamItemBinding.inflate(this.inflater, parent, false));
        // Listeners are set here, not in onBindViewHolder, so each holder gets exactly one pair
        // for its lifetime. The lambdas capture the holder rather than a fixed position.
        holder.itemView.setOnClickListener((v) -> {
            this.onItemClick(holder, v);
        });
        GoodsViewHolder.getBinding(holder).decorIcon.setOnClickListener((v) -> {
            this.onExchangeClick(holder, v);
        });
        return holder;
    }

    public void setListener(ViewItemCallback listener) {
        this.listener = listener;
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        private DreamItemBinding binding;

        public GoodsViewHolder(@NonNull DreamItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static DreamItemBinding getBinding(GoodsViewHolder holder) {
            return holder.binding;
        }
    }
}
