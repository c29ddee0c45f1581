/*
 * Loads one order for the restaurant screen. load requires a model, turns on the loading indicator
 * and fetches through the model's data source. The reply turns the indicator off and then either
 * toasts the message on error or hands the order to the view's detail listener on success. When
 * the view is already null, the reply is ignored.
 */
package app.order.restaurant;

import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_restaurant_info.OrderRestaurantInfoActivity;

import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class RestaurantPresenter extends BasePresenter<OrderRestaurantInfoActivity,
        RestaurantModel, RestaurantContract.Fetcher>{

    @Override
    public RestaurantContract.Fetcher getContract() {
        return new RestaurantContract.Fetcher() {
            @Override
            public void load(int id) {
                // If the model is null, nothing happens, not even the loading indicator.
                if (getModelForLoad(RestaurantPresenter.this) != null) {
                    // Show the loading indicator
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // Request the order from the model
                    ((RestaurantModel) getModelForCast(RestaurantPresenter.this)).getContract().fetch(id, new SimpleCallback<OrderAppDto>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // 用toast 报错信息
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(OrderAppDto response) {
                            // Checked again here because the view may have gone while the request
                            // was running.
                            if (getView() != null) {
                                getView().hideLoading();
                                // 用Contract去调用 View的实现类
                                getView().createContract().onDetail(response);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public RestaurantModel createModel() {
        return new RestaurantModel(this);
    }

    // Accessors used by the inner callbacks to reach the model
    public static ViewProvider getModelForLoad(RestaurantPresenter p) {
        // Both accessors read the same model field and return it untyped, so load casts the result
        // to RestaurantModel to reach its data source.
        return p.model;
    }

    public static ViewProvider getModelForCast(RestaurantPresenter p) {
        return p.model;
    }
}
