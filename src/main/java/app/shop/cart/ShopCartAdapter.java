/*
 * Feeds a two-level shopping cart into an ExpandableListView, where each group holds a list of
 * cart items shown as child rows with a check box, count buttons and a swipe menu. A single shared
 * click listener handles the group check, the child check and the count buttons, finding its
 * target through view tags that are reset on every bind. The swipe-menu actions get per-row
 * listeners instead. Check changes mutate the group and item objects in place and redraw. Count
 * changes are only requested through CartActionListener, so the listener's owner must update the
 * data and refresh.
 */
package app.shop.cart;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.xx.common.entity.GoodsCarAppDto;
import com.xx.common.entity.GoodsCarItemAppDto;

import app.shop.config.Resource;
import app.util.BigDecimalUtils;
import app.util.DimenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ShopCartAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Null is treated as an empty cart by the count and lookup methods, but getGroupView and
     * getChildView require it to be set.
     */
    private List<GoodsCarAppDto> groups;
    private CartActionListener listener;
    /**
     * When true, group toggles skip items removed from sale or out of stock, and removed items
     * cannot be checked one by one; out-of-stock items are blocked from single checks either way.
     */
    private boolean restrictToStock = true;
    /**
     * Built once in the constructor and applied to every goods image load to give it rounded
     * corners.
     */
    private RequestOptions requestManager;
    /**
     * Serves every row. Each branch finds its target from the clicked view's tag, whose type
     * depends on the view id: an Integer for the group check, a "group|child" string for the child
     * check, and the item object itself for minus and plus.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == Resource.IdResource.groupCheck) {
                int groupPosition = (int) v.getTag();
                // The new state is the inverse of the group's own flag, not something derived from
                // its children.
                boolean isChecked = !groups.get(groupPosition).isCheck();
                groups.get(groupPosition).setCheck(isChecked);
                List<GoodsCarItemAppDto> children = groups.get(groupPosition).getItems();
                for (int i = 0; children != null && i < children.size(); i++) {
                    GoodsCarItemAppDto goods = children.get(i);
                    // Example with the restriction on: in a group holding one in-stock item and
                    // one with stock 0, only the first item gets checked, while the group flag
                    // becomes true.
                    if (hasStockRestriction()) {
                        if (!goods.isDown() && goods.getStock() > 0) {
                            goods.setCheck(isChecked);
                        }
                    } else {
                        goods.setCheck(isChecked);
                    }
                }
                // Full redraw because the group row and all of its child rows may have changed.
                notifyDataSetChanged();
                if (getListener() != null) {
                    getListener().onCartChanged();
                }
            } else if (v.getId() == Resource.IdResource.childCheck) {
                try {
                    // split takes a regular expression, so the bar must be escaped; a tag of "1|3"
                    // yields group 1, child 3.
                    String[] tags = ((String) v.getTag()).split("\\|");
                    int groupPosition = Integer.parseInt(tags[0]);
                    int childPosition = Integer.parseInt(tags[1]);
                    List<GoodsCarItemAppDto> children = groups.get(groupPosition).getItems();
                    GoodsCarItemAppDto goods = children.get(childPosition);
                    // Removed items are blocked only under the stock restriction, but zero or
                    // negative stock blocks the toggle in every case, and the click then changes
                    // nothing.
                    if ((hasStockRestriction() && goods.isDown()) || goods.getStock() <= 0) {
                        return;
                    }
                    boolean isChildChecked = !goods.isCheck();
                    goods.setCheck(isChildChecked);
                    if (isChildChecked) {
                        // Counts checked children up to the first unchecked one, so count reaches
                        // the list size only when every child is checked; for [checked, unchecked,
                        // checked] it stops at 1 and the group is unchecked.
                        int count = 0;
                        for (GoodsCarItemAppDto data : children) {
                            if (data.isCheck()) {
                                count++;
                            } else {
                                break;
                            }
                        }
                        if (count == children.size()) {
                            groups.get(groupPosition).setCheck(true);
                        } else {
                            groups.get(groupPosition).setCheck(false);
                        }
                    } else {
                        // Unchecking any child always clears the group flag.
                        groups.get(groupPosition).setCheck(false);
                    }
                    notifyDataSetChanged();
                    if (getListener() != null) {
                        getListener().onCartChanged();
                    }
                } catch (Exception e) {
                    // An exception from a wrong tag type, a badly formatted tag or an out-of-range
                    // index lands here and is only printed.
                    e.printStackTrace();
                }
            } else if (v.getId() == Resource.IdResource.minus) {
                GoodsCarItemAppDto data = (GoodsCarItemAppDto) v.getTag();
                // Count buttons do nothing for items removed from sale or out of stock, whatever
                // restrictToStock says.
                if (data.isDown() || data.getStock() <= 0) {
                    return;
                }
                // A decrease is requested only above 1, so the adapter never asks to take an
                // item's count below 1; the count itself is not changed here.
                if (data.getCount() > 1) {
                    if (getListener() != null) {
                        // The group and child positions come from the fields getChildView writes
                        // onto the item on each bind.
                        getListener().onDecreaseCount(data.getCarId(), data.getGroupPosition(),
                                data.getChildPosition());
                    }
                }
            } else if (v.getId() == Resource.IdResource.plus) {
                GoodsCarItemAppDto data = (GoodsCarItemAppDto) v.getTag();
                if (data.isDown() || data.getStock() <= 0) {
                    return;
                }
                // An increase is requested while the count is 999 or less; actually changing the
                // count is left to the listener.
                if (data.getCount() <= 999) {
                    if (getListener() != null) {
                        getListener().onIncreaseCount(data.getCarId(), data.getGroupPosition(),
                                data.getChildPosition());
                    }
                }
            }
        }
    };

    public ShopCartAdapter(Context context, List<GoodsCarAppDto> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.groups = data;
        // The 5 dp radius is passed through DimenUtils.dpToPx before building the rounded-corner
        // transform.
        requestManager = RequestOptions.bitmapTransform(new RoundedCorners(DimenUtils.dpToPx(5)));
    }

    public boolean isRestrictToStock() {
        return restrictToStock;
    }

    public void setRestrictToStock(boolean restrictToStock) {
        this.restrictToStock = restrictToStock;
    }

    public void setListener(CartActionListener listener) {
        this.listener = listener;
    }

    /**
     * When groups is non-null the group at this position must exist; a group whose item list is
     * null has no children.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (groups == null) {
            return 0;
        }
        List<GoodsCarItemAppDto> data = groups.get(groupPosition).getItems();
        return data == null ? 0 : data.size();
    }

    /**
     * getChild below follows the same rule and returns null when either the groups or the group's
     * items are null.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groups == null ? null : groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    /**
     * Ids are plain positions, which is why hasStableIds reports false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (groups == null) {
            return null;
        }
        List<GoodsCarItemAppDto> data = groups.get(groupPosition).getItems();
        return data == null ? null : data.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Uses the usual convertView reuse, so the tag and check state are reset on every bind,
     * because a reused row may last have shown another group.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GoodsCarAppDto data = groups.get(groupPosition);
        CartGroupViewHolder holder;
        if (convertView == null) {
            holder = new CartGroupViewHolder();
            convertView = inflater.inflate(Resource.LayoutResource.cartGroupItem, parent, false);
            // Views are looked up and the shared listener attached only when a row is inflated;
            // the holder is then cached as the row's tag.
            CartGroupViewHolder.setCheckBox(holder, (ImageView) convertView.findViewById(Resource.IdResource.groupCheck));
            CartGroupViewHolder.setNameText(holder, (TextView) convertView.findViewById(Resource.IdResource.groupName));
            CartGroupViewHolder.getCheckBox(holder).setOnClickListener(itemClickListener);
            convertView.setTag(holder);
        } else {
            holder = (CartGroupViewHolder) convertView.getTag();
        }
        CartGroupViewHolder.getNameText(holder).setText(data.getName());
        // The tag must be an Integer because the group branch of itemClickListener casts it back
        // with (int).
        CartGroupViewHolder.getCheckBox(holder).setTag(groupPosition);
        CartGroupViewHolder.getCheckBox(holder).setSelected(data.isCheck());
        return convertView;
    }

    /**
     * Child rows are not selectable as list items; all interaction goes through their own buttons
     * and swipe menu.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // Unlike getChildrenCount, this requires the group's item list to be non-null.
        GoodsCarItemAppDto data = groups.get(groupPosition).getItems().get(childPosition);
        // Positions are written onto the item so the minus and plus handlers, which only receive
        // the item, can report where it sits.
        data.setGroupPosition(groupPosition);
        data.setChildPosition(childPosition);
        CartChildViewHolder holder;
        if (convertView == null) {
            holder = new CartChildViewHolder();
            convertView = inflater.inflate(Resource.LayoutResource.cartChildItem, parent, false);
            CartChildViewHolder.setCheckBox(holder, (ImageView) convertView.findViewById(Resource.IdResource.childCheck));
            CartChildViewHolder.setGoodsImage(holder, (ImageView) convertView.findViewById(Resource.IdResource.goodsImage));
            CartChildViewHolder.setCountText(holder, (TextView) convertView.findViewById(Resource.IdResource.goodsName));
            CartChildViewHolder.setAttrText(holder, (TextView) convertView.findViewById(Resource.IdResource.goodsAttr));
            CartChildViewHolder.setPriceText(holder, (TextView) convertView.findViewById(Resource.IdResource.goodsPrice));
            CartChildViewHolder.setOriginalPriceText(holder, (TextView) convertView.findViewById(Resource.IdResource.originalPrice));
            CartChildViewHolder.setMinusButton(holder, (ImageView) convertView.findViewById(Resource.IdResource.minus));
            CartChildViewHolder.getMinusButton(holder).setOnClickListener(itemClickListener);
            CartChildViewHolder.setFavoriteText(holder, (TextView) convertView.findViewById(Resource.IdResource.goodsCount));
            CartChildViewHolder.setPlusButton(holder, (ImageView) convertView.findViewById(Resource.IdResource.plus));
            CartChildViewHolder.getPlusButton(holder).setOnClickListener(itemClickListener);
            CartChildViewHolder.getCheckBox(holder).setOnClickListener(itemClickListener);
            CartChildViewHolder.setEditText(holder, (TextView) convertView.findViewById(Resource.IdResource.favorite));
            CartChildViewHolder.setSwipeLayout(holder,
                    (SwipeMenuLayout) convertView.findViewById(Resource.IdResource.swipeLayout));
            CartChildViewHolder.setSoldOutText(holder, (TextView) convertView.findViewById(Resource.IdResource.goodsStatus));
            // Created once per inflated row so it can capture this holder and close its swipe menu
            // before reporting.
            CartChildViewHolder.getEditText(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartChildViewHolder.getSwipeLayout(holder).smoothClose();
                    // the row view is reused, so the current item comes from the tag set on each bind
                    GoodsCarItemAppDto item = (GoodsCarItemAppDto) v.getTag();
                    if (getListener() != null) {
                        getListener().onFavoriteCar(String.valueOf(item.getCarId()));
                    }
                }
            });
            CartChildViewHolder.setDeleteText(holder, (TextView) convertView.findViewById(Resource.IdResource.delete));
            CartChildViewHolder.getDeleteText(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartChildViewHolder.getSwipeLayout(holder).smoothClose();
                    // Uses the same tag lookup as the favorite action, since the row may now be
                    // showing a different item.
                    GoodsCarItemAppDto item = (GoodsCarItemAppDto) v.getTag();
                    if (getListener() != null) {
                        getListener().onDeleteCar(String.valueOf(item.getCarId()));
                    }
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (CartChildViewHolder) convertView.getTag();
        }
        // Rebuilt on every bind in the format that the child-check branch splits and parses.
        CartChildViewHolder.getCheckBox(holder).setTag(groupPosition + "|" + childPosition);
        // Minus, plus and both swipe actions carry the item object itself, so their handlers need
        // no lookup.
        CartChildViewHolder.getMinusButton(holder).setTag(data);
        CartChildViewHolder.getPlusButton(holder).setTag(data);
        CartChildViewHolder.getEditText(holder).setTag(data);
        CartChildViewHolder.getDeleteText(holder).setTag(data);
        CartChildViewHolder.getFavoriteText(holder).setText(String.valueOf(data.getCount()));
        CartChildViewHolder.getCheckBox(holder).setSelected(data.isCheck());
        CartChildViewHolder.getCountText(holder).setText(data.getName());
        // The shown price is the unit price and count passed through
        // BigDecimalUtils.multiplyToBigDecimal, then formatted with the shared price format
        // string.
        CartChildViewHolder.getPriceText(holder)
                .setText(String.format(context.getString(Resource.StringResource.priceFormat),
                        BigDecimalUtils.multiplyToBigDecimal(data.getPrice(), data.getCount())));
        CartChildViewHolder.getOriginalPriceText(holder)
                .setText(String.format(context.getString(Resource.StringResource.priceFormat), data.getOriginalPrice()));
        // The OR keeps the paint's existing flags, and repeating it on a reused row has no further
        // effect.
        CartChildViewHolder.getOriginalPriceText(holder).getPaint().setFlags(
                CartChildViewHolder.getOriginalPriceText(holder).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        CartChildViewHolder.getAttrText(holder).setText(data.getAttr() + " x" + data.getCount());
        // The same placeholder drawable is shown while loading and when the load fails.
        Glide.with(context).load(data.getImage()).apply(requestManager)
                .placeholder(Resource.DrawableResource.placeholder).
                error(Resource.DrawableResource.placeholder).into(CartChildViewHolder.getGoodsImage(holder));
        // Removed items show the status label with its own text and all four texts disabled,
        // whatever their stock.
        if (data.isDown()) {
            CartChildViewHolder.getSoldOutText(holder).setVisibility(View.VISIBLE);
            CartChildViewHolder.getSoldOutText(holder).setText("已下架");
            CartChildViewHolder.getCountText(holder).setEnabled(false);
            CartChildViewHolder.getAttrText(holder).setEnabled(false);
            CartChildViewHolder.getPriceText(holder).setEnabled(false);
            CartChildViewHolder.getFavoriteText(holder).setEnabled(false);
        } else {
            // Otherwise an item is buyable when its stock is above zero; the label is hidden when
            // buyable, so stale text from an earlier bind is never seen.
            boolean canBuy = data.getStock() > 0;
            CartChildViewHolder.getCountText(holder).setEnabled(canBuy);
            CartChildViewHolder.getAttrText(holder).setEnabled(canBuy);
            CartChildViewHolder.getPriceText(holder).setEnabled(canBuy);
            CartChildViewHolder.getFavoriteText(holder).setEnabled(canBuy);
            CartChildViewHolder.getSoldOutText(holder).setVisibility(canBuy ? View.GONE : View.VISIBLE);
            if (!canBuy) {
                CartChildViewHolder.getSoldOutText(holder).setText("已售罄");
            }
        }
        return convertView;
    }

    private CartActionListener getListener() {
        return listener;
    }

    private boolean hasStockRestriction() {
        return restrictToStock;
    }

    /**
     * Count callbacks receive the cart id as an int together with the item's positions, while
     * favorite and delete receive it converted to a String.
     */
    public interface CartActionListener {
        void onIncreaseCount(int carId, int groupPosition, int childPosition);
        void onDecreaseCount(int carId, int groupPosition, int childPosition);
        void onFavoriteCar(String carId);
        void onDeleteCar(String carId);
        void onCartChanged();
    }

    /**
     * Holds the group row's views; accessors are static and take the holder, and each setter
     * returns the view it stores.
     */
    public static class CartGroupViewHolder {

        private ImageView checkBox;
        private TextView nameText;

        private CartGroupViewHolder() {}

        public static ImageView getCheckBox(CartGroupViewHolder holder) {
            return holder.checkBox;
        }

        public static ImageView setCheckBox(CartGroupViewHolder holder, ImageView checkBox) {
            holder.checkBox = checkBox;
            return checkBox;
        }

        public static TextView getNameText(CartGroupViewHolder holder) {
            return holder.nameText;
        }

        public static TextView setNameText(CartGroupViewHolder holder, TextView nameText) {
            holder.nameText = nameText;
            return nameText;
        }
    }

    /**
     * Holds every view of a child row, stored once when the row is inflated and read again on
     * every bind through the same static accessor pattern.
     */
    public static class CartChildViewHolder {

        private ImageView minusButton;
        private TextView favoriteText;
        private ImageView plusButton;
        private TextView editText;
        private SwipeMenuLayout swipeLayout;
        private TextView deleteText;
        private TextView soldOutText;
        private ImageView checkBox;
        private ImageView goodsImage;
        private TextView countText;
        private TextView attrText;
        private TextView priceText;
        private TextView originalPriceText;

        private CartChildViewHolder() {}

        public static ImageView getMinusButton(CartChildViewHolder holder) {
            return holder.minusButton;
        }

        public static ImageView setMinusButton(CartChildViewHolder holder, ImageView minusButton) {
            holder.minusButton = minusButton;
            return minusButton;
        }

        public static TextView getFavoriteText(CartChildViewHolder holder) {
            return holder.favoriteText;
        }

        public static TextView setFavoriteText(CartChildViewHolder holder, TextView favoriteText) {
            holder.favoriteText = favoriteText;
            return favoriteText;
        }

        public static ImageView getPlusButton(CartChildViewHolder holder) {
            return holder.plusButton;
        }

        public static ImageView setPlusButton(CartChildViewHolder holder, ImageView plusButton) {
            holder.plusButton = plusButton;
            return plusButton;
        }

        public static TextView getEditText(CartChildViewHolder holder) {
            return holder.editText;
        }

        public static TextView setEditText(CartChildViewHolder holder, TextView editText) {
            holder.editText = editText;
            return editText;
        }

        public static SwipeMenuLayout getSwipeLayout(CartChildViewHolder holder) {
            return holder.swipeLayout;
        }

        public static SwipeMenuLayout setSwipeLayout(CartChildViewHolder holder,
                                                     SwipeMenuLayout swipeLayout) {
            holder.swipeLayout = swipeLayout;
            return swipeLayout;
        }

        public static TextView getSoldOutText(CartChildViewHolder holder) {
            return holder.soldOutText;
        }

        public static TextView setSoldOutText(CartChildViewHolder holder, TextView soldOutText) {
            holder.soldOutText = soldOutText;
            return soldOutText;
        }

        public static TextView getDeleteText(CartChildViewHolder holder) {
            return holder.deleteText;
        }

        public static TextView setDeleteText(CartChildViewHolder holder, TextView deleteText) {
            holder.deleteText = deleteText;
            return deleteText;
        }

        public static ImageView getCheckBox(CartChildViewHolder holder) {
            return holder.checkBox;
        }

        public static ImageView setCheckBox(CartChildViewHolder holder, ImageView checkBox) {
            holder.checkBox = checkBox;
            return checkBox;
        }

        public static ImageView getGoodsImage(CartChildViewHolder holder) {
            return holder.goodsImage;
        }

        public static ImageView setGoodsImage(CartChildViewHolder holder, ImageView goodsImage) {
            holder.goodsImage = goodsImage;
            return goodsImage;
        }

        public static TextView getCountText(CartChildViewHolder holder) {
            return holder.countText;
        }

        public static TextView setCountText(CartChildViewHolder holder, TextView countText) {
            holder.countText = countText;
            return countText;
        }

        public static TextView getAttrText(CartChildViewHolder holder) {
            return holder.attrText;
        }

        public static TextView setAttrText(CartChildViewHolder holder, TextView attrText) {
            holder.attrText = attrText;
            return attrText;
        }

        public static TextView getPriceText(CartChildViewHolder holder) {
            return holder.priceText;
        }

        public static TextView setPriceText(CartChildViewHolder holder, TextView priceText) {
            holder.priceText = priceText;
            return priceText;
        }

        public static TextView getOriginalPriceText(CartChildViewHolder holder) {
            return holder.originalPriceText;
        }

        public static TextView setOriginalPriceText(CartChildViewHolder holder,
                                                    TextView originalPriceText) {
            holder.originalPriceText = originalPriceText;
            return originalPriceText;
        }
    }
}
