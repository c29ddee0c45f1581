/*
 * Maps each takeout order request onto one call of the shared API service from ApiClient. The
 * caller's SimpleCallback is handed to an ApiCallback, so results reach the presenter only through
 * that callback. The model keeps no state, and every getContract call builds a new stateless
 * Model.
 */
package app.takeout.order;

import com.xx.common.bean.FoodCarDto;
import com.xx.common.entity.UserInfoAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class TakeoutOrderModel extends ViewProvider<TakeoutOrderPresenter, TakeoutOrderContract.Model> {
    public TakeoutOrderModel(TakeoutOrderPresenter p) {
        super(p);
    }

    @Override
    public TakeoutOrderContract.Model getContract() {
        return new TakeoutOrderContract.Model() {
            @Override
            public void requestCount(int count, int status, SimpleCallback<Integer> callback) {
                // count and status are passed through unchanged to addMealFoodCarCount.
                ApiClient.getInstance().getService().addMealFoodCarCount((count), status).enqueue(new ApiCallback<Integer>(callback));
            }

            @Override
            public void requestFoodCar(SimpleCallback<FoodCarDto> callback) {
                ApiClient.getInstance().getService().getMealFoodCar().enqueue(new ApiCallback<FoodCarDto>(callback));
            }

            @Override
            public void requestUserInfo(SimpleCallback<UserInfoAppDto> callback) {
                ApiClient.getInstance().getService().getUserCenter().enqueue(new ApiCallback<UserInfoAppDto>(callback));
            }

            @Override
            public void requestOrders(String orderType, String orderStatus, String startTime, String endTime, String keyword, SimpleCallback<Integer> callback) {
                // The five order filters are forwarded to saveMealFoodDeliveryOrder in the same
                // order.
                ApiClient.getInstance().getService().saveMealFoodDeliveryOrder(orderType, orderStatus, startTime, endTime, keyword).enqueue(new ApiCallback<Integer>(callback));
            }

            @Override
            public void requestRemark(String orderId,String orderRemark,SimpleCallback<Integer> callback) {
                // orderRemark is sent as the remark for orderId through saveMealFoodOrder.
                ApiClient.getInstance().getService().saveMealFoodOrder(orderId,orderRemark).enqueue(new ApiCallback<Integer>(callback));
            }
        };
    }
}
