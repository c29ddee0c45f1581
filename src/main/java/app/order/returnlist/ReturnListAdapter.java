/*
 * Binds a list of return orders to a RecyclerView with two row layouts. Rows whose image list has
 * more than one entry use the multi-image layout with a horizontal list of thumbnails; all other
 * rows use the single-image layout. getItemViewType picks the layout, onCreateViewHolder inflates
 * it and wires clicks, and onBindViewHolder fills in the status text, the image or images, the
 * name, the attributes and the item count. Tapping a row, or any thumbnail inside a multi-image
 * row, opens the return detail screen through ARouter with the order's id. The list is held by
 * reference, so its owner changes it and then notifies the adapter.
 */
package app.order.returnlist;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.OrderReturnAppDto;

import app.ui.binding5.CardImageBinding;
import app.ui.binding5.CardListItemBinding;
import app.ui.binding5.GoodsItemBinding;
import app.usercenter.config.AppResources;

import java.util.List;

public class ReturnListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * This is the caller's own list object; every size and position read goes to it directly, so
     * changes made by the owner show after a notify.
     */
    private List<OrderReturnAppDto> items; // 【退货单】列表

    public ReturnListAdapter(Context context, List<OrderReturnAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * 多图片商品条目 item 条目点击事件
     *
     * @param holder 单个item的控件组合
     * @param view   条目控件
     */
    private void openDetailFromMulti(MultiImageHolder holder, View view) {
        // The position is read at click time, not captured at bind time, so it follows later
        // inserts and removals. It is -1 (NO_POSITION) when the holder is no longer bound, and the
        // range check then skips navigation.
        int position = holder.getAdapterPosition();
        if (null != items && position >= 0 && position < items.size()) {
            // The detail screen receives only the order id, under the key "id".
            ARouter.getInstance().build("/user/order/goods/return/info/OrderGoodsReturnActivity")
                    .withInt("id", items.get(position).getId())
                    .navigation();
        }
    }

    /**
     * 单张图片商品条目 item 条目点击事件
     *
     * @param holder 单个item的控件组合
     * @param view   条目控件
     */
    private void openDetailFromSingle(SingleItemHolder holder, View view) {
        // Uses the same position check and route as the multi-image handler; only the holder type
        // differs.
        int position = holder.getAdapterPosition();
        if (null != items && position >= 0 && position < items.size()) {
            ARouter.getInstance().build("/user/order/goods/return/info/OrderGoodsReturnActivity")
                    .withInt("id", items.get(position).getId())
                    .navigation();
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty RecyclerView instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the single-image row and type 1 the multi-image row; onCreateViewHolder relies
        // on these same two values.
        int type = 0;
        if (null == items) {
            return type;
        }
        // Example: an order with 3 images gets type 1. With 1 image, 0 images or a null image list
        // it gets type 0, and the single row then shows its one image or clears the icon.
        if (null != items.get(position).getListImages() && items.get(position).getListImages().size() > 1) {
            type = 1; // 多图模式
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderReturnAppDto returnInfo = items.get(position);
        if (holder instanceof SingleItemHolder) {
            SingleItemHolder itemHolder = (SingleItemHolder) holder;
            SingleItemHolder.getBinding(itemHolder).priceText.setText("在线客服");
            // The constant is the receiver of equals, so a null status matches no branch and
            // throws nothing.
            if ("RETURN_GOODS".equals(returnInfo.getStatus())) {
                SingleItemHolder.getBinding(itemHolder).valueText.setText("退货中");
            } else if ("RETURN_MONEY".equals(returnInfo.getStatus())) {
                SingleItemHolder.getBinding(itemHolder).valueText.setText("退款中");
            } else if ("COMPLETE".equals(returnInfo.getStatus())) {
                SingleItemHolder.getBinding(itemHolder).valueText.setText("已退款");
            } else if ("VERIFY_WAIT".equals(returnInfo.getStatus())) {
                SingleItemHolder.getBinding(itemHolder).valueText.setText("审核中");
            } else if ("VERIFY_SUCCESS".equals(returnInfo.getStatus())) {
                SingleItemHolder.getBinding(itemHolder).valueText.setText("审核成功");
            } else if ("VERIFY_FAIL".equals(returnInfo.getStatus())) {
                SingleItemHolder.getBinding(itemHolder).valueText.setText("审核失败");
            }
            List<String> imageList = returnInfo.getListImages();
            // Only the first image is shown in this layout. With no images, the image view is
            // cleared.
            if (null != imageList && imageList.size() > 0) {
                Glide.with(context).load(imageList.get(0)).placeholder(AppResources.DrawableIds.image_placeholder).error(AppResources.DrawableIds.image_placeholder).into(SingleItemHolder.getBinding(itemHolder).iconView);
            } else {
                Glide.with(context).clear(SingleItemHolder.getBinding(itemHolder).iconView);
            }
            // The product name goes in hintText. The attribute line in titleText is hidden
            // entirely when the attribute is null or empty, rather than shown as a blank line.
            SingleItemHolder.getBinding(itemHolder).hintText.setText(returnInfo.getName());
            if (TextUtils.isEmpty(returnInfo.getAttr())) {
                SingleItemHolder.getBinding(itemHolder).titleText.setVisibility(View.GONE);
            } else {
                SingleItemHolder.getBinding(itemHolder).titleText.setVisibility(View.VISIBLE);
                SingleItemHolder.getBinding(itemHolder).titleText.setText(returnInfo.getAttr());
            }
            // For example, a count of 3 shows as 共3件.
            SingleItemHolder.getBinding(itemHolder).statusText.setText("共" + returnInfo.getCount() + "件");
            // noteText is reset to empty on every bind, so a recycled row keeps no text from an
            // earlier order.
            SingleItemHolder.getBinding(itemHolder).noteText.setText("");
        } else if (holder instanceof MultiImageHolder) {
            MultiImageHolder itemHolder = (MultiImageHolder) holder;
            MultiImageHolder.getBinding(itemHolder).serviceText.setText("在线客服");
            // The status color is reset to the normal color on every bind because only VERIFY_FAIL
            // switches it to the fail color. Without the reset, a recycled row that last showed a
            // failed order would keep the fail color.
            MultiImageHolder.getBinding(itemHolder).statusText.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.return_status_normal));
            if ("RETURN_GOODS".equals(returnInfo.getStatus())) {
                MultiImageHolder.getBinding(itemHolder).statusText.setText("退货中");
            } else if ("RETURN_MONEY".equals(returnInfo.getStatus())) {
                MultiImageHolder.getBinding(itemHolder).statusText.setText("退款中");
            } else if ("COMPLETE".equals(returnInfo.getStatus())) {
                MultiImageHolder.getBinding(itemHolder).statusText.setText("已退款");
            } else if ("VERIFY_WAIT".equals(returnInfo.getStatus())) {
                MultiImageHolder.getBinding(itemHolder).statusText.setText("审核中");
            } else if ("VERIFY_SUCCESS".equals(returnInfo.getStatus())) {
                MultiImageHolder.getBinding(itemHolder).statusText.setText("审核成功");
            } else if ("VERIFY_FAIL".equals(returnInfo.getStatus())) {
                MultiImageHolder.getBinding(itemHolder).statusText.setText("审核失败");
                MultiImageHolder.getBinding(itemHolder).statusText.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.return_status_fail));
            }
            MultiImageHolder.getBinding(itemHolder).countText.setText("共" + returnInfo.getCount() + "件");
            MultiImageHolder.getBinding(itemHolder).noteText.setText("");

            // A new horizontal layout manager and a new inner adapter are set on every bind. The
            // inner adapter captures this order's image list, so the thumbnails always match the
            // order now bound.
            MultiImageHolder.getBinding(itemHolder).imageList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            List<String> images = returnInfo.getListImages();
            MultiImageHolder.getBinding(itemHolder).imageList.setAdapter(new RecyclerView.Adapter<ImageItemHolder>() {
                @NonNull
                @Override
                public ImageItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    ImageItemHolder imageItemHolder = new ImageItemHolder(CardImageBinding.inflate(inflater, parent, false));
                    // Replays a click on the outer row, which runs openDetailFromMulti, so tapping
                    // a thumbnail opens the same detail screen as tapping the row.
                    imageItemHolder.itemView.setOnClickListener(v -> holder.itemView.performClick()); // 自定义点击
                    return imageItemHolder;
                }

                @Override
                public int getItemCount() {
                    return images == null ? 0 : images.size();
                }

                @Override
                public void onBindViewHolder(@NonNull ImageItemHolder imageHolder, int position) {
                    // Each thumbnail uses the same placeholder while loading and after a failed
                    // load.
                    String image = images.get(position);
                    Glide.with(context).load(image).placeholder(AppResources.DrawableIds.image_placeholder).error(AppResources.DrawableIds.image_placeholder).into(ImageItemHolder.getBinding(imageHolder).imageView);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // viewType comes from getItemViewType: 1 builds the multi-image holder, and any other
        // value builds the single-image holder.
        if (viewType == 1) {
            // 多图条目
            MultiImageHolder itemHolder = new MultiImageHolder(GoodsItemBinding.inflate(inflater, parent, false));
            MultiImageHolder.getBinding(itemHolder).serviceText.setOnClickListener(v -> {
            });
            // Click listeners are attached once, at creation, and find their order through the
            // holder's current position, so a recycled holder needs no new listener.
            itemHolder.itemView.setOnClickListener(v -> openDetailFromMulti(itemHolder, v));
            viewHolder = itemHolder;
        } else {
            // 单图条目
            SingleItemHolder itemHolder = new SingleItemHolder(CardListItemBinding.inflate(inflater, parent, false));
            SingleItemHolder.getBinding(itemHolder).priceText.setOnClickListener(v -> {
            });
            itemHolder.itemView.setOnClickListener(v -> openDetailFromSingle(itemHolder, v));
            viewHolder = itemHolder;
        }
        return viewHolder;
    }

    /**
     * Holds the binding of the multi-image row; the static getter is how the adapter reaches its
     * views.
     */
    public static class MultiImageHolder extends RecyclerView.ViewHolder {

        private GoodsItemBinding binding;

        public MultiImageHolder(@NonNull GoodsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static GoodsItemBinding getBinding(MultiImageHolder holder) {
            return holder.binding;
        }
    }

    public static class SingleItemHolder extends RecyclerView.ViewHolder {

        private CardListItemBinding binding;

        public SingleItemHolder(@NonNull CardListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CardListItemBinding getBinding(SingleItemHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Holder for one thumbnail in the inner horizontal list of a multi-image row.
     */
    public static class ImageItemHolder extends RecyclerView.ViewHolder {

        private CardImageBinding binding;

        public ImageItemHolder(@NonNull CardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CardImageBinding getBinding(ImageItemHolder holder) {
            return holder.binding;
        }
    }
}
