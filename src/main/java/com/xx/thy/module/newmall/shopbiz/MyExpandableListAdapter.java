/*
 * Keeps the selection on the CartInfo objects themselves, so group and select-all states are
 * always recomputed from the lines and never stored. Every click that changes a check box,
 * including the group and select-all ones, ends in notifyChanged(). That call redraws the list
 * and, when a listener is set, reports the selected pieces, their money and whether everything is
 * selected. Delete and fav are shown only for lines in editing mode, and both go out through the
 * RxBus instead of being handled here.
 */
package com.xx.thy.module.newmall.shopbiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xx.thy.R;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.bean.CartInfo;
import com.xx.thy.module.newmall.bean.ShoppingCartBean;
import com.xx.thy.module.newmall.bean.event.DelCartEvent;
import com.xx.thy.module.newmall.shopbiz.biz.ShoppingCartBiz;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart by category: a group row with its check box, then one row per line with its check box,
 * picture, name, spec, price and count. Each change of the selection reports the selected count and
 * money; a line's delete posts a DelCartEvent, and its 移入收藏 the line itself.
 */
public class MyExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context mContext;
    /**
     * setList keeps the caller's own list, so selection changes made here are visible to the
     * caller.
     */
    private List<ShoppingCartBean> mList = new ArrayList<>();
    private OnShoppingCartChangeListener mListener;
    private final View.OnClickListener mSelectAllListener = v -> {
        // If everything is already selected, the click clears every line; otherwise it selects
        // them all.
        boolean select = !isSelectedAll();
        for (ShoppingCartBean group : mList) {
            for (CartInfo info : group.getGoods()) {
                info.isChildSelected = select;
            }
        }
        notifyChanged();
    };

    public MyExpandableListAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<ShoppingCartBean> list) {
        mList = list;
        notifyChanged();
    }

    public void setOnShoppingCartChangeListener(OnShoppingCartChangeListener listener) {
        mListener = listener;
    }

    /** Selects all lines, or none when all are selected. */
    public View.OnClickListener getAdapterListener() {
        return mSelectAllListener;
    }

    private boolean isSelectedAll() {
        for (ShoppingCartBean group : mList) {
            if (!group.isGroupSelected()) {
                return false;
            }
        }
        // An empty cart never counts as all selected, but groups that all have no lines do, since
        // isGroupSelected is true for an empty group.
        return !mList.isEmpty();
    }

    private void notifyChanged() {
        notifyDataSetChanged();
        // notifyDataSetChanged still runs without a listener; only the totals are skipped.
        if (mListener == null) {
            return;
        }
        List<CartInfo> selected = new ArrayList<>();
        for (ShoppingCartBean group : mList) {
            for (CartInfo info : group.getGoods()) {
                if (info.isChildSelected) {
                    selected.add(info);
                }
            }
        }
        // Two selected lines, priced "12.5" × 2 and "3" × 1, give ["3", "28"]; the plain price is
        // used here, not newcomerPrice.
        String[] counts = ShoppingCartBiz.getCartCount(selected, false);
        mListener.onDataChange(counts[0], counts[1]);
        mListener.onSelectItem(isSelectedAll());
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mList.get(groupPosition).getGoods().size();
    }

    @Override
    public ShoppingCartBean getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public CartInfo getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getGoods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are only positions and hasStableIds is false, so rows are not told apart by id
        // across changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled views are rebound in full, listeners included, so no earlier row's listener
        // survives.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_shopcart_group, parent, false);
        final ShoppingCartBean group = getGroup(groupPosition);
        ((TextView) view.findViewById(R.id.tv_shop_name)).setText(group.getMerchantName());
        View check = view.findViewById(R.id.iv_check_group);
        check.setSelected(group.isGroupSelected());
        check.setOnClickListener(v -> {
            // A fully selected group becomes fully cleared, and a partly selected one becomes
            // fully selected.
            boolean select = !group.isGroupSelected();
            for (CartInfo info : group.getGoods()) {
                info.isChildSelected = select;
            }
            notifyChanged();
        });
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_shopcart_product, parent, false);
        final CartInfo info = getChild(groupPosition, childPosition);
        info.loadRoundPic(mContext, (ImageView) view.findViewById(R.id.iv_product));
        ((TextView) view.findViewById(R.id.tv_product_name)).setText(info.productName);
        ((TextView) view.findViewById(R.id.tv_product_content)).setText(info.getCartInfoContent());
        ((TextView) view.findViewById(R.id.tv_single_price)).setText(String.format("￥%s", info.price));
        ((TextView) view.findViewById(R.id.tv_product_count)).setText(String.format("X%d", info.quantity));
        View check = view.findViewById(R.id.iv_check_product);
        check.setSelected(info.isChildSelected);
        check.setOnClickListener(v -> {
            info.isChildSelected = !info.isChildSelected;
            notifyChanged();
        });
        View delete = view.findViewById(R.id.tv_delete_product);
        // The same isEditing flag drives both buttons, so they are shown and hidden together.
        delete.setVisibility(info.isEditing ? View.VISIBLE : View.GONE);
        // Only positions are posted, so the receiver must look the line up before the list
        // changes.
        delete.setOnClickListener(v -> RxBus.getDefault().post(new DelCartEvent(groupPosition, childPosition)));
        View fav = view.findViewById(R.id.tv_fav_product);
        fav.setVisibility(info.isEditing ? View.VISIBLE : View.GONE);
        // The CartInfo itself is the event, and subscribers receive it by subscribing to CartInfo.
        fav.setOnClickListener(v -> RxBus.getDefault().post(info));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
