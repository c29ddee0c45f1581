/*
 * Binds a list of GoodsAppBean entries to swipeable cart rows and forwards each row's check,
 * increase, decrease and delete clicks to a CartItemListener, together with the row position. The
 * adapter tracks at most one SlidingButtonView menu. onMenuOpened records it, onSlidingTouch
 * closes it when a different row starts sliding, and a delete click closes it. setData swaps in
 * the caller's list and rebinds every row, while setEditable only changes how rows are bound next.
 */
package app.shoppingcart.cart;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.bean.GoodsAppBean;
import com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart.SlidingButtonView;

import app.ui.binding3.ShoppingCartItemBinding;
import app.binding.AppResources;
import com.bumptech.glide.Glide;
import com.lc.lib.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder>  implements SlidingButtonView.SlidingButtonListener {

    private Context context;

    /**
     * Starts empty, so getItemCount returns 0 before setData. After that it holds the caller's
     * list itself, so checked flags set here are written into that list.
     */
    private List<GoodsAppBean> items=new ArrayList<>();

    private CartItemListener listener;

    /**
     * The swipe menu that is currently open, or null when none is; onMenuOpened sets it and
     * closeMenu clears it.
     */
    private SlidingButtonView openMenu=null;

    private boolean editable;

    public CartAdapter(Context context,CartItemListener listener){
        this.context=context;
        this.listener=listener;
    }

    public interface CartItemListener{
        void onCheckedChanged(List<GoodsAppBean> goods, int position);
        void onIncrease(GoodsAppBean item, int position);
        void onDecrease(GoodsAppBean item, int position);
        void onDelete(GoodsAppBean item, int position);
    }

    /**
     * Copies the box's new state into the bean first, then passes the whole list so the listener
     * sees every row's checked flag, not only this one.
     */
    private void onCheckClick(CartViewHolder holder, int position, View view){
        boolean checked = holder.binding.selectBox.isChecked();
        items.get(position).setChecked(checked);
        listener.onCheckedChanged(items, position);
    }

    private void onIncreaseClick(int position, View view){
        listener.onIncrease(items.get(position),position);
    }

    private void onDecreaseClick(int position, View view){
        listener.onDecrease(items.get(position), position);
    }
    private void onDeleteClick(int position, View view){
        // The listener hears about the delete before the open menu is closed.
        listener.onDelete(items.get(position), position);
        closeMenu();
    }

    @Override
    public void onMenuOpened(View v) {
        openMenu = (SlidingButtonView) v;
    }

    @Override
    public void onSlidingTouch(SlidingButtonView slidingButtonView) {
        // Touching the row whose menu is already open leaves it open; touching any other row
        // closes the recorded one, so only one menu stays open.
        if (hasOpenMenu() && openMenu != slidingButtonView) {
            closeMenu();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Requires an open menu, because openMenu is used directly; afterwards it is null, so
     * hasOpenMenu returns false.
     */
    public void closeMenu() {
        openMenu.closeMenu();
        openMenu = null;
    }

    public void setData(List<GoodsAppBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public Boolean hasOpenMenu() {
        if (openMenu != null) {
            return true;
        } else {
            return false;
        }
    }

    public class CartViewHolder extends RecyclerView.ViewHolder {

        public ShoppingCartItemBinding binding;

        public CartViewHolder(ShoppingCartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each holder registers the adapter once when it is created, so menu events from
            // recycled rows still reach onMenuOpened and onSlidingTouch.
            binding.swipeView.setSlidingButtonListener(CartAdapter.this);
        }
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {
        // The info row's layout params are set to the full screen width on every bind.
        holder.binding.infoRow.getLayoutParams().width= ScreenUtils.getScreenWidth(context);
        //商品名称
        holder.binding.priceText.setText(items.get(position).getName());
        //数量
        holder.binding.includedBar.secondText.setText(items.get(position).getCount()+"");
        //价格
        holder.binding.deleteText.setText("¥"+items.get(position).getPrice());
        //原价
        holder.binding.titleText.setText("原价:"+items.get(position).getOriginalPrice());
        // Strike-through is added to the paint's flags, keeping the others (anti-aliasing).
        holder.binding.titleText.getPaint().setFlags(holder.binding.titleText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //选中状态
        holder.binding.selectBox.setChecked(items.get(position).getChecked());
        //图标
        int placeholder = AppResources.DrawableRes.IMAGE_PLACEHOLDER;
        // The same placeholder drawable shows while the image loads and when it fails to load.
        Glide.with(context).load(items.get(position).getImage()).placeholder(placeholder).error(placeholder).into(holder.binding.imageView);
        //设置数量显示状态
        if(items.get(position).getCount()>0){
            holder.binding.includedBar.containerLayout.setVisibility(View.VISIBLE);
        }else {
            holder.binding.includedBar.containerLayout.setVisibility(View.GONE);
        }
        if(editable){ //在编辑状态时
            //选择按钮隐藏
            holder.binding.selectBox.setVisibility(View.GONE);
        }else { // 不在编辑状态时
            //选择按钮显示
            holder.binding.selectBox.setVisibility(View.VISIBLE);
        }
        //设置各个监听器
        holder.binding.selectBox.setOnClickListener(view -> onCheckClick(holder, position,view));
        // Each lambda captures the position passed to this bind; thirdText raises and firstText
        // lowers the count through the listener.
        holder.binding.includedBar.thirdText.setOnClickListener(view -> onIncreaseClick(position,view));
        holder.binding.includedBar.firstText.setOnClickListener(view -> onDecreaseClick(position, view));
        // This countText, outside includedBar, triggers delete. The quantity is shown by
        // includedBar.secondText.
        holder.binding.countText.setOnClickListener(view -> onDeleteClick(position, view));
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ShoppingCartItemBinding binding= ShoppingCartItemBinding.inflate(LayoutInflater.from(context),parent,false);
        return new CartViewHolder(binding);
    }

    /**
     * Only stores the flag; rows already on screen keep their select box visibility until they are
     * bound again.
     */
    public void setEditable(boolean editable) {
        this.editable=editable;
    }
}
