package com.xx.thy.module.newmall.shopbiz;

/**
 * What the cart's list tells its screen: the selected count and money, and whether all are selected.
 */
public interface OnShoppingCartChangeListener {
    void onDataChange(String countCartNum, String countCartMoney);

    void onSelectItem(boolean isSelectedAll);
}
