package com.xx.thy.module.newmall.shopbiz.biz;

import com.xx.thy.module.newmall.bean.CartInfo;
import com.xx.thy.module.newmall.shopbiz.utils.DecimalUtil;

import java.util.List;

/**
 * Counting rules of the cart.
 */
public class ShoppingCartBiz {

    /**
     * The number of pieces and their price, [count, money]; lines from H5 are priced at newcomerPrice.
     */
    public static String[] getCartCount(List<CartInfo> cartInfos, boolean isFromH5) {
        int count = 0;
        String money = "0";
        for (CartInfo cartInfo : cartInfos) {
            count += cartInfo.quantity;
            String price = isFromH5 ? cartInfo.newcomerPrice : cartInfo.price;
            money = DecimalUtil.add(money, DecimalUtil.multiply(price, String.valueOf(cartInfo.quantity)));
        }
        return new String[]{String.valueOf(count), money};
    }

    /**
     * A line keeps at least one piece.
     */
    public static boolean isCanReduce(CartInfo cartInfo) {
        return isCanReduce(cartInfo.quantity);
    }

    public static boolean isCanReduce(int count) {
        return count > 1;
    }
}
