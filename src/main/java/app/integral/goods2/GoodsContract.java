/*
 * Declares the contract for the coupon goods screen: showing goods details and an exchange result,
 * the actions to load, exchange and report an event, and the three service calls those actions
 * use.
 */
package app.integral.goods2;

import com.xx.common.entity.PointsGoodsInfoAppDto;

import app.net.callback.SimpleCallback;

public interface GoodsContract {

    interface GoodsView{
        void showGoodsInfo(PointsGoodsInfoAppDto goodsInfo);
        void showExchangeResult(String result);
    }

    interface GoodsActions{
        void loadGoodsInfo(int goodsId);
        void exchangeGoods(int goodsId);
        void reportEvent(String goodsId,String addressId);
    }

    interface GoodsApi{
        void fetchGoodsInfo(int goodsId, SimpleCallback<PointsGoodsInfoAppDto> callback);
        void redeemGoods(int goodsId, SimpleCallback<String> callback);
        void submitRedeem(String couponId,String addressId,SimpleCallback<String> callback);
    }
}
