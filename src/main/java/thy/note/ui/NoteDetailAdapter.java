/*
 * Renders a mixed list of RecycleType entries in one RecyclerView. It picks an image row, a text
 * row or a product row from each entry's integer type (0, 1 or 2) and casts the entry's data to
 * match. getItemViewType passes the type to onCreateViewHolder, which inflates the matching
 * binding, and onBindViewHolder fills the row by checking the holder's class. Only product rows
 * respond to taps, which open the product through ProductNavigator.
 */
package thy.note.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ProductNavigator;

import com.xx.common.entity.RecycleType;
import com.xx.common.entity.ThyNoteProductAppDto;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.List;

import app.binding.AppResources;
import app.ui.binding2.CardGuidelineBinding;
import app.ui.binding2.ImageItemBinding;
import app.ui.binding2.TextDividerBinding;

public class NoteDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Each entry's type must be 0, 1 or 2, and its data must be a String URL, a String text or a
     * ThyNoteProductAppDto to match, or the casts in onBindViewHolder fail.
     */
    private List<RecycleType> items;

    public NoteDetailAdapter(Context context, List<RecycleType> images) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = images;
    }

    @Override
    public int getItemViewType(int position) {
        // The size check only covers the empty case; when there are items, RecyclerView asks only
        // for positions below getItemCount.
        if ((items != null) && (items.size() > 0)) {
            return items.get(position).getType();
        }

        // With no items this falls back to RecyclerView's default type 0.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 图片列表
        if (holder instanceof ImageViewHolder) {
            // A type-0 entry's data is the image URL; fitCenter scales the image to fit inside the
            // view while keeping its aspect ratio.
            String url = (String) items.get(position).getData();

            Glide.with(context)
                    .load(url)
                    .fitCenter()
                    .error(AppResources.DrawableRes.IMAGE_PLACEHOLDER)
                    .placeholder(AppResources.DrawableRes.IMAGE_PLACEHOLDER)
                    .into(((ImageViewHolder) holder).binding.imageView);
        }
        // 文本列表
        else if (holder instanceof TextViewHolder) {
            // A type-1 entry's data is the string shown as is.
            String text = (String) items.get(position).getData();
            ((TextViewHolder) holder).binding.nameText.setText(text);
        }
        // 产品列表
        else if (holder instanceof ProductViewHolder) {
            // Views are recycled, so every branch below sets visibility both ways. An empty
            // recommendation reason is hidden with GONE, which frees its space. An empty price
            // makes both price views INVISIBLE, which keeps their space in the card.
            ThyNoteProductAppDto product = (ThyNoteProductAppDto) items.get(position).getData();

            // The product placeholder is shown both while the image loads and when it fails.
            Glide.with(context)
                    .load(product.getImage())
                    .error(AppResources.DrawableRes.PRODUCT_PLACEHOLDER)
                    .placeholder(AppResources.DrawableRes.PRODUCT_PLACEHOLDER)
                    .into(((ProductViewHolder) holder).binding.coverImage);

            ((ProductViewHolder) holder).binding.fourthText.setText(product.getName());

            // 推荐理由
            if (!TextUtils.isEmpty(product.getRecommendReason())) {
                ((ProductViewHolder) holder).binding.thirdText.setVisibility(View.VISIBLE);
                ((ProductViewHolder) holder).binding.thirdText.setText(product.getRecommendReason());
            } else {
                ((ProductViewHolder) holder).binding.thirdText.setVisibility(View.GONE);
            }

            // 价格
            if (TextUtils.isEmpty(product.getPrice())) {
                ((ProductViewHolder) holder).binding.firstText.setVisibility(View.INVISIBLE);
                ((ProductViewHolder) holder).binding.secondText.setVisibility(View.INVISIBLE);
            } else {
                ((ProductViewHolder) holder).binding.firstText.setVisibility(View.VISIBLE);
                ((ProductViewHolder) holder).binding.secondText.setVisibility(View.VISIBLE);
                ((ProductViewHolder) holder).binding.secondText.setText(product.getPrice());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These case values are the same type numbers that getItemViewType returns from each
        // entry.
        switch (viewType) {
            case 0:
                ImageViewHolder imageViewHolder = new ImageViewHolder(ImageItemBinding.inflate(inflater, parent, false));
                return imageViewHolder;
            case 1:
                TextViewHolder textViewHolder = new TextViewHolder(TextDividerBinding.inflate(inflater, parent, false));
                return textViewHolder;
            case 2:
                ProductViewHolder productViewHolder = new ProductViewHolder(CardGuidelineBinding.inflate(inflater, parent, false));
                // The click handler is set once per holder here, not on every bind.
                productViewHolder.itemView.setOnClickListener(view -> openProduct(productViewHolder, view));
                return productViewHolder;
            default:
                // Any other type reaches this branch and returns null.
                return null;
        }
    }

    private void openProduct(ProductViewHolder productViewHolder, View _v) {
        // The position is resolved at tap time; it is -1 while the item is being removed, and the
        // range check drops that case.
        int position = productViewHolder.getAdapterPosition();
        if ((items != null) && (position >= 0) && (position < items.size())) {
            // Checks that the entry now at this position is a product before casting its data.
            if (items.get(position).getType() == 2) {
                ThyNoteProductAppDto product = (ThyNoteProductAppDto) items.get(position).getData();
                ProductNavigator.navigateToProduct(context, product);
            }
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageItemBinding binding;

        public ImageViewHolder(@NonNull ImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        private TextDividerBinding binding;

        public TextViewHolder(@NonNull TextDividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        private CardGuidelineBinding binding;

        public ProductViewHolder(@NonNull CardGuidelineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
