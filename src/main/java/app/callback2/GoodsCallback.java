package app.callback2;

import com.xx.common.entity.GoodsSKUAppDto;

/**
 * Told which specification, with its count, was chosen for a goods.
 */
public interface GoodsCallback {
    void onGoodsSelected(int goodsId, GoodsSKUAppDto sku);
}
