/*
 * Lists recommended goods with current price, struck-through original price, image and name, and
 * puts a red tag chip before the name when a hot tag is present. onCreateViewHolder inflates the
 * row and sets a click listener once. On a tap, onItemClick resolves the current position, checks
 * it against the list, sends an Umeng event carrying the goods id and opens the goods detail page.
 * onBindViewHolder fills the row from the entry at the bound position.
 */
package app.club.activity.list;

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

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.GoodsAppDto;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import app.widget.TagSpan;
import app.binding.AppResources;
import app.main.feature.club.databinding.GoodsItemBinding;
import app.home.HomePresenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared with the caller and may be null; getItemCount then reports zero.
     */
    private List<GoodsAppDto> goods;

    public HomePresenter callback;

    public GoodsAdapter(Context context, List<GoodsAppDto> goods, HomePresenter listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.goods = goods;
        this.callback = listener;
    }

    private void onItemClick(GoodsViewHolder vh, View view) {
        final int position = vh.getAdapterPosition();
        // Skips clicks with no adapter position, on a null list or at a position past its end.
        if (this.goods != null && position != RecyclerView.NO_POSITION && position < this.goods.size()) {

            Map<String, Object> params = new HashMap<>();
            // The id is sent as text with a prefix; for example, goods id 42 becomes "id:42" under
            // key "ID_2".
            params.put("ID_2", "id:" + this.goods.get(position).getId());
            MobclickAgent.onEventObject(this.context,"shop_recommend_popularity", params);

            // The same list entry gives both the analytics id and the int id passed to the detail
            // screen.
            ARouter.getInstance().build("/shop/goods/info/GoodsInfoActivity")
                    .withInt("id", this.goods.get(position).getId())
                    .navigation();
        }
    }

    @Override
    public int getItemCount() {
        return this.goods == null ? 0 : this.goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsAdapter.GoodsViewHolder vh, int i) {
        GoodsAppDto item = this.goods.get(i);
        // The current price is set as returned, with no prefix added.
        vh.getBinding().price.setText(item.getPrice());
        // ORs the strike-through flag into the existing paint flags so other flags such as
        // anti-aliasing are kept. Repeating this on a recycled row leaves the flags unchanged.
        vh.getBinding().originalPrice.getPaint().setFlags(
                vh.getBinding().originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Only the original price gets a fixed one-character prefix.
        vh.getBinding().originalPrice.setText("\u00A5" + item.getOriginalPrice());

        Glide.with(context)
                .load(item.getListImage())
                .placeholder(AppResources.DrawableRes.DEFAULT_IMAGE)
                .error(AppResources.DrawableRes.DEFAULT_IMAGE)
                .into(vh.getBinding().image);

        // A null or empty hot tag shows just the plain name, which also replaces any tagged text
        // left on a recycled row.
        if (TextUtils.isEmpty(item.getHotTag())) {
            vh.getBinding().nameText.setText(item.getName());
        } else {
            // The whole tag text is covered by one TagSpan and the name is appended after it
            // unstyled. For example, tag "HOT" and name "Tea" give the text "HOTTea", where only
            // the first three characters draw as the chip.
            SpannableString tagSpanned = new SpannableString(item.getHotTag());
            TagSpan tagSpan = new TagSpan(context, item.getHotTag());
            tagSpan.setBackgroundColor(Color.parseColor("#FF0000"));
            tagSpan.setTextSize(10);
            tagSpan.setCornerRadius(5);
            tagSpan.setTextColor(Color.parseColor("#FFFFFF"));
            // With EXCLUSIVE_EXCLUSIVE, the name appended right after the tag does not pick up the
            // span.
            tagSpanned.setSpan(tagSpan, 0, tagSpanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(tagSpanned);
            spannableStringBuilder.append(item.getName());
            vh.getBinding().nameText.setText(spannableStringBuilder);
        }
    }

    @NonNull
    @Override
    public GoodsAdapter.GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        GoodsViewHolder vh = new GoodsViewHolder(
                GoodsItemBinding.inflate(inflater, parent, false)
        );
        vh.itemView.setOnClickListener((view) -> onItemClick(vh, view));
        return vh;
    }

    /**
     * Holds the inflated row binding so binding and clicks reach child views without lookups.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        private GoodsItemBinding binding;

        public GoodsItemBinding getBinding() {
            return this.binding;
        }

        public GoodsViewHolder(@NonNull GoodsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
