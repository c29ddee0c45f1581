/*
 * Shows goods as cards with an image loaded by Glide, the name, and a price built from styled
 * spans: a small currency sign, a large integer part and a medium fraction. The color and size
 * spans are created once in the constructor and shared by every bind. Tapping a card reads the
 * item at its current position and routes through ARouter to the goods info screen with that
 * item's id. The list is held as given, without copying.
 */
package app.goods.info;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.GoodsAppDto;

import com.bumptech.glide.Glide;
import app.shop.config.Resource;
import app.core.module.shop.databinding.GoodsItemBinding;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    private List<GoodsAppDto> goods;

    /**
     * darkColorSpan styles the currency sign and accentColorSpan the digits; both are reused
     * across all bound items.
     */
    private ForegroundColorSpan darkColorSpan;

    private ForegroundColorSpan accentColorSpan;

    private AbsoluteSizeSpan smallSizeSpan;

    private AbsoluteSizeSpan mediumSizeSpan;

    private AbsoluteSizeSpan largeSizeSpan;

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        public GoodsItemBinding binding;

        public GoodsViewHolder(@NonNull GoodsItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public GoodsListAdapter(Context context, List<GoodsAppDto> goods) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.goods = goods;

        this.darkColorSpan = new ForegroundColorSpan(Color.parseColor("#FF001A2C"));
        this.accentColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFD6011"));
        // The true argument makes the sizes dp: 10 for the sign, 16 for the integer part and 14
        // for the fraction.
        this.smallSizeSpan = new AbsoluteSizeSpan(10, true);
        this.mediumSizeSpan = new AbsoluteSizeSpan(14, true);
        this.largeSizeSpan = new AbsoluteSizeSpan(16, true);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return this.goods == null ? 0 : this.goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        // The placeholder image is shown both while loading and when loading fails.
        GoodsAppDto goodsItem = this.goods.get(position);

        // Image
        Glide.with(context).load(goodsItem.getListImage())
                .placeholder(Resource.Images.PLACEHOLDER)
                .error(Resource.Images.PLACEHOLDER)
                .into(holder.binding.image);

        // Name
        holder.binding.name.setText(goodsItem.getName());

        // Price
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        SpannableString s1 = new SpannableString("¥");
        s1.setSpan(this.darkColorSpan, 0, s1.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(this.smallSizeSpan, 0, s1.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(s1);

        // getPrice must not be null here. The price is split on literal dots: "12.50" gives ["12",
        // "50"] and shows as ¥, 12 and .50; "12" gives one part and no fraction.
        String[] prices = goodsItem.getPrice().split("\\.");

        SpannableString s2 = new SpannableString(prices[0]);
        s2.setSpan(this.accentColorSpan, 0, s2.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(this.largeSizeSpan, 0, s2.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(s2);

        if (prices.length > 1) {
            // Only the first and last parts are used, so with more than one dot the middle parts
            // are not shown.
            SpannableString s3 = new SpannableString("." + prices[prices.length - 1]);
            // A fresh span with the same color is needed because the builder keeps one range per
            // span object; appending accentColorSpan a second time would move it off the integer
            // part.
            s3.setSpan(new ForegroundColorSpan(this.accentColorSpan.getForegroundColor()), 0,
                    s3.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
            s3.setSpan(this.mediumSizeSpan, 0, s3.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(s3);
        }

        holder.binding.price.setText(ssb);
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GoodsViewHolder holder = new GoodsViewHolder(
                GoodsItemBinding.inflate(inflater, parent, false)
        );

        // The listener is set once per holder at creation, so the position is read at click time,
        // because the holder may have been rebound to another item since.
        holder.itemView.setOnClickListener((v) -> {
            openGoodsInfo(holder, v);
        });

        return holder;
    }

    private void openGoodsInfo(GoodsViewHolder holder, View itemView) {
        int position = holder.getAdapterPosition();
        // NO_POSITION occurs while the item is being removed or the layout is not yet updated; the
        // click is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        int goodsId = this.goods.get(position).getId();

        // The goods id travels as an int extra under the key id.
        ARouter.getInstance().build("/shop/goods/info/GoodsInfoActivity")
                .withInt("id", goodsId)
                .navigation();
    }

}
