/*
 * Binds favorited goods to swipeable rows in a RecyclerView and turns taps on a row into actions.
 * The adapter keeps the list object it is given, so its owner changes that list and then calls a
 * notify method; the only change the adapter makes itself is flipping a row's checked flag. A tap
 * on the row opens goods details through ARouter. Delete, add-to-cart and selection changes go to
 * the registered ItemActionListener, along with the row's position at tap time.
 */
package app.favorite;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.GoodsAppDto;

import app.util.DimenUtils;
import app.usercenter.config.AppResources;
import app.ui.binding5.SwipeItemBinding;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private RoundedCorners imageTransform;
    private CenterCrop imageTransition;

    /**
     * This is the same list object the caller passed in, not a copy. FavoriteFragment adds,
     * removes and clears rows on it, and each change must be followed by a notify call or
     * RecyclerView shows stale rows.
     */
    private List<FavoriteAppDto<GoodsAppDto>> items;

    /**
     * Null until setItemActionListener is called. While it is null, delete and add-to-cart taps
     * are dropped, but selection taps still flip the row's flag.
     */
    private ItemActionListener listener;

    public FavoriteAdapter(Context context, List<FavoriteAppDto<GoodsAppDto>> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        // The 7dp corner radius is converted to pixels once and shared by every bound image. Glide
        // applies CenterCrop first, so the corners are rounded on the cropped image.
        this.imageTransform = new RoundedCorners(DimenUtils.dpToPx(7));
        this.imageTransition = new CenterCrop();
    }

    private void onGoodsClick(ViewHolder holder, View view) {
        // Position is read at tap time because rows shift after deletes and refreshes.
        // getAdapterPosition returns -1 (NO_POSITION) while a change is pending, and the range
        // check ignores that value.
        int index = holder.getAdapterPosition();
        if (this.items != null && index >= 0 && index < this.items.size()) {
            // 跳转到商品详情
            ARouter.getInstance()
                    .build("/shop/goods/info/GoodsInfoActivity")
                    .withInt("id", this.items.get(index).getData().getId())
                    .navigation();
        }
    }

    private void onDeleteClick(ViewHolder holder, View view) {
        int index = holder.getAdapterPosition();
        if (this.listener != null && this.items != null && index >= 0 && index < this.items.size()) {
            this.listener.onDeleteItem(index);
        }
    }

    private void onCartClick(ViewHolder holder, View view) {
        int index = holder.getAdapterPosition();
        if (this.listener != null && this.items != null && index >= 0 && index < this.items.size()) {
            // Passes the goods id, not the favorite record id; the listener uses it to load goods
            // details so a SKU can be picked.
            this.listener.onAddToCart(index, this.items.get(index).getData().getId());
        }
    }

    private void onSelectClick(ViewHolder holder, View view) {
        int index = holder.getAdapterPosition();
        if (this.items != null && index >= 0 && index < this.items.size()) {
            // The flag is flipped on the shared item, so FavoriteFragment reads the new state
            // straight from its own list. The row is rebound to update iconCenter before the
            // listener recomputes select-all.
            this.items.get(index).setChecked(!this.items.get(index).isChecked());
            notifyItemChanged(index);

            if (this.listener != null) {
                this.listener.onSelectionChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 绑定数据到ViewHolder
        FavoriteAppDto<GoodsAppDto> item = this.items.get(position);
        // Each bind starts a new Glide request into the same ImageView, which replaces any request
        // still pending from the row this holder showed before.
        RequestBuilder<Drawable> request = Glide.with(context).load(item.getData().getListImage()).transform(imageTransition, imageTransform);
        request.into(ViewHolder.getBinding(holder).iconLeft);

        ViewHolder.getBinding(holder).titleView.setText(item.getData().getName());
        // The price is passed through a format string from resources, so its text form comes from
        // that resource.
        ViewHolder.getBinding(holder).subtitleView.setText(String.format(context.getString(AppResources.StringIds.price_format), item.getData().getPrice()));


        // In edit mode the selection icon shows and swipe-to-delete is off, so a row is either
        // selectable or swipeable, never both.
        if (item.isEdit()) {
            ViewHolder.getBinding(holder).iconCenter.setVisibility(View.VISIBLE);
        } else {
            ViewHolder.getBinding(holder).iconCenter.setVisibility(View.GONE);
        }
        // Set on every bind so a recycled holder does not keep the previous row's selected look.
        ViewHolder.getBinding(holder).iconCenter.setSelected(item.isChecked());


        ViewHolder.getBinding(holder).swipeMenu.setSwipeEnable(!item.isEdit());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建ViewHolder
        ViewHolder holder = new ViewHolder(SwipeItemBinding.inflate(inflater, parent, false));
        // 需要的事件，进行点击事件连接
        ViewHolder.getBinding(holder).rootLayout.setOnClickListener((v) -> onGoodsClick(holder, v));
        // These listeners, like the row click just above, are attached once per holder rather than
        // on each bind. They capture the holder and look up its position per tap, so a recycled
        // holder acts on whichever row it currently shows.
        ViewHolder.getBinding(holder).actionView.setOnClickListener((v) -> onDeleteClick(holder, v));
        ViewHolder.getBinding(holder).iconCenter.setOnClickListener((v) -> onSelectClick(holder, v));
        ViewHolder.getBinding(holder).iconRight.setOnClickListener((v) -> onCartClick(holder, v));
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private SwipeItemBinding binding;

        public ViewHolder(@NonNull SwipeItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }

        public static SwipeItemBinding getBinding(ViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }

    /**
     * Indexes are adapter positions that were valid at tap time. onSelectionChanged fires after
     * the item's checked flag has already been flipped.
     */
    public interface ItemActionListener {
        void onDeleteItem(int index);
        void onAddToCart(int index, int id);

        void onSelectionChanged();
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }
}
