package com.xx.thy.module.newmall.bean;

import java.util.List;

/**
 * One group of the cart: the lines of one product category.
 */
public class ShoppingCartBean {

    private String merchantName;
    private String merID;
    private List<CartInfo> goods;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerID() {
        return merID;
    }

    public void setMerID(String merID) {
        this.merID = merID;
    }

    public List<CartInfo> getGoods() {
        return goods;
    }

    public void setGoods(List<CartInfo> goods) {
        this.goods = goods;
    }

    /** A group is selected when all its lines are. */
    public boolean isGroupSelected() {
        for (CartInfo info : goods) {
            if (!info.isChildSelected) {
                return false;
            }
        }
        return true;
    }
}
