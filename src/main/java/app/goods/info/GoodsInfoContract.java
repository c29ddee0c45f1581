/*
 * Declares the three roles of the goods info screen: a view interface that renders goods, favorite
 * state, coupon results and the cart count; an actions interface that the screen calls; and a
 * requests interface that issues server calls and reports back through SimpleCallback. Actions
 * take plain arguments and return nothing, and the presenter turns each request result into a call
 * on the view.
 */
package app.goods.info;

import com.xx.common.entity.GoodsInfoAppDto;

import app.net.callback.SimpleCallback;

public interface GoodsInfoContract {

    public interface GoodsInfoView {

        public void showGoods(GoodsInfoAppDto goodsInfo);

        public void showFavorite(boolean favorite);

        public void showCoupons(boolean success, String errorMessage, int couponCount);

        public void showCartCount(int cartGoodsCount);

    }

    public interface GoodsInfoActions {

        public void trackEvent(String event, String eventParamJson);

        public void loadGoodsInfo(int goodsId);

        /**
         * wasFavorite is the state before the toggle; after a successful request the view is shown
         * its opposite.
         */
        public void changeFavorite(boolean wasFavorite, String goodsId);

        public void loadCartCount();

        public void trackExposure(String exposureParamJson);

        public void loadCoupons(long goodsId, int couponPageNum, int couponPageSize);

    }

    public interface GoodsInfoRequests {

        public void submitEvent(String event, String eventParamJson, SimpleCallback<String> callback);

        public void requestGoods(int goodsId, SimpleCallback<GoodsInfoAppDto> callback);

        public void requestFavorite(String goodsId, SimpleCallback<String> callback);

        public void requestCartCount(SimpleCallback<Integer> callback);

        public void requestExposure(String exposureParamJson, SimpleCallback<String> callback);

        /**
         * goodsId is a boxed Long here, unlike the primitive long in loadCoupons, so that a
         * missing id can be passed on as null.
         */
        public void requestCoupons(Long goodsId, int couponPageNum, int couponPageSize, SimpleCallback<Integer> callback);
    }

}
