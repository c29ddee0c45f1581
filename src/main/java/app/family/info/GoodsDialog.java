/*
 * Bottom-anchored dialog that lists goods and opens a goods detail route when a row is tapped.
 * onCreate builds the window layout, the close button and the RecyclerView, whose GoodsAdapter
 * holds the same list object as the dialog. showGoods shows the dialog first, which runs onCreate
 * on first show, then refills that shared list, notifies the adapter and writes a styled item
 * count. Rows show a two-size price, a struck-through original price, a rounded image and a name
 * prefixed by a TagSpan when a hot tag is present.
 */
package app.family.info;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xx.common.entity.GoodsAppDto;

import app.widget.TagSpan;
import app.util.DimenUtils;
import app.main.module.shop.R;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

public class GoodsDialog extends AppCompatDialog {

    private RecyclerView goodsList;

    /**
     * Created in onCreate and shared with the adapter by reference; showGoods changes it in place
     * instead of replacing it.
     */
    private List<GoodsAppDto> goods;

    private TextView countView;

    private GoodsAdapter adapter;

    public GoodsDialog(@NonNull Context context) {
        // Theme id 0 leaves the theme choice to AppCompatDialog.
        this(context, 0);
    }

    public GoodsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_family_goods);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the content view's drawing visible; the
            // width fills the screen and the height wraps the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = DimenUtils.getScreenWidth();
            }
        }
        countView = findViewById(R.id.tv_goods_count);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        goodsList = findViewById(R.id.rv_goods);
        goods = new ArrayList<>();
        goodsList.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_goods));
        goodsList.addItemDecoration(dividerItemDecoration);
        adapter = new GoodsAdapter(getContext(), goods);
        goodsList.setAdapter(adapter);
    }

    public void showGoods(List<GoodsAppDto> data) {
        // show() comes first because a dialog runs onCreate on its first show, and only then do
        // goods, adapter and countView exist; reordering would dereference null fields on the
        // first call. data must be non-null for addAll.
        super.show();
        goods.clear();
        goods.addAll(data);
        adapter.notifyDataSetChanged();
        // The formatted text must be at least four characters long, since the last two spans start
        // at index 4. Characters 0 to 2 get 15 sp in black, index 3 keeps the TextView's own
        // style, and index 4 to the end gets 12 sp in the other color.
        SpannableString spannableString = new SpannableString(String.format(getContext().getString(R.string.family_goods_count), goods.size()));
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4C4C4C")), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        countView.setText(spannableString);
    }

    public static class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

        private Context context;

        private LayoutInflater inflater;

        private List<GoodsAppDto> goods;

        /**
         * Built once with 5 dp rounded corners and reused for every image.
         */
        private RequestOptions options;

        public GoodsAdapter(Context context, List<GoodsAppDto> data) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.goods = data;
            options = RequestOptions.bitmapTransform(new RoundedCorners(DimenUtils.dpToPx(5)));
        }

        @Override
        public int getItemCount() {
            return null == goods ? 0 : goods.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
            GoodsAppDto item = goods.get(position);
            // Example: a price of 9.9 gives "¥9.9", whose first character is drawn at 13 sp and
            // "9.9" at 18 sp.
            SpannableString spannablePrice = new SpannableString("¥" + item.getPrice());
            spannablePrice.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablePrice.setSpan(new AbsoluteSizeSpan(18, true), 1, spannablePrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.price.setText(spannablePrice);
            // OR-ing keeps the view's other paint flags; a recycled holder already has the flag
            // set, which is harmless.
            holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.originalPrice.setText(String.format(context.getString(R.string.goods_original_price), item.getOriginalPrice()));
            Glide.with(context).load(item.getListImage()).apply(options).into(holder.image);
            // Both branches set the name, so a recycled row never keeps the previous item's tag.
            if (TextUtils.isEmpty(item.getHotTag())) {
                holder.name.setText(item.getName());
                return;
            }
            // The span covers exactly the tag's characters, and the name is appended after it
            // without a separator.
            SpannableString span = new SpannableString(item.getHotTag());
            TagSpan tagSpan = new TagSpan(context, item.getHotTag());
            tagSpan.setBackgroundColor(Color.parseColor("#FF0000"));
            tagSpan.setTextSize(12);
            tagSpan.setCornerRadius(5);
            tagSpan.setTextColor(Color.parseColor("#FFFFFF"));
            span.setSpan(tagSpan, 0, span.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(span);
            ssb.append(item.getName());
            holder.name.setText(ssb);
        }

        @NonNull
        @Override
        public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The listener is attached once per holder, so the row is looked up at click time; a
            // position of NO_POSITION or past the end of the list is ignored.
            GoodsViewHolder holder = new GoodsViewHolder(inflater.inflate(R.layout.item_family_goods, parent, false));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && position < goods.size()) {
                        ARouter.getInstance().build("/shop/goods/info/GoodsInfoActivity").withInt("id", goods.get(position).getId()).navigation();
                    }
                }
            });
            return holder;
        }

        /**
         * Looks up its views once on creation so binding avoids repeated findViewById calls.
         */
        public static class GoodsViewHolder extends RecyclerView.ViewHolder {

            private TextView price;
            private TextView originalPrice;
            private TextView name;
            private ImageView badge;
            private ImageView image;

            public GoodsViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.iv_goods_image);
                name = itemView.findViewById(R.id.tv_goods_name);
                price = itemView.findViewById(R.id.tv_goods_price);
                originalPrice = itemView.findViewById(R.id.tv_goods_original_price);
                badge = itemView.findViewById(R.id.iv_goods_tag);
            }
        }

    }

}
