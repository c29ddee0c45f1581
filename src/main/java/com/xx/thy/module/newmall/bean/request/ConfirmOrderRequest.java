/*
 * Builds an order-confirmation body in one of two modes through static factories, because the
 * constructor is private. Cart mode sets type 0 with cart item ids, and direct-buy mode sets type
 * 1 with product, SKU and quantity triples. Both stamp the current user id and the address id, and
 * each leaves the other mode's list null.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderRequest {

    public int userId;
    public int type; // 0->购物车下单；1->直接下单

    //购物车下单请求字段
    public List<Long> cartItemIds; // 该参数可为空
    public String remark; //买家留言
    public int userAddressId; // 地址

    //直接下单请求字段
    public List<ConfirmItemsInfo> confirmItems;

    /**
     * Neither factory sets this flag, so it stays false unless assigned afterwards.
     */
    public boolean isFromNewComerH5;//是否是新人专区生成的确认订单

    private ConfirmOrderRequest() {
    }

    // 创建购物车请求
    public static ConfirmOrderRequest createCartRequest(int addressId, List<Long> cartItemIds) {
        ConfirmOrderRequest request = new ConfirmOrderRequest();
        request.userId = UserUtil.getUserId();
        request.type = 0;
        request.userAddressId = addressId;
        // Copies the ids into a fresh list, so later changes to the caller's list don't change the
        // request; a null argument throws NullPointerException from addAll.
        request.cartItemIds = new ArrayList<>();
        request.cartItemIds.addAll(cartItemIds);
        return request;
    }

    public static ConfirmOrderRequest createBuyRequest(int addressId, List<ConfirmItemsInfo> confirmItems) {
        ConfirmOrderRequest request = new ConfirmOrderRequest();
        request.userId = UserUtil.getUserId();
        request.type = 1;
        request.userAddressId = addressId;
        request.confirmItems = new ArrayList<>();
        request.confirmItems.addAll(confirmItems);
        return request;
    }


    static public class ConfirmItemsInfo {

        /**
         * productId : 1
         * skuId : 49555
         * quantity : 1
         */

        public long productId;
        public int skuId;
        public int quantity;

        public ConfirmItemsInfo(long productId, int skuId, int quantity) {
            this.productId = productId;
            this.skuId = skuId;
            this.quantity = quantity;
        }
    }
}
