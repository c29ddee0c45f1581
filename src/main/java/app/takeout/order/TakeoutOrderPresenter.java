/*
 * Connects the takeout orders screen to TakeoutOrderModel. Every method asks the model through a
 * fresh contract. In the callback it either toasts the error message or passes the result to the
 * matching View2 method. The presenter keeps no fields and shows no loading indicator. getView()
 * is fetched again inside every callback, so a result arriving after the view is gone is dropped
 * without a toast.
 */
package app.takeout.order;

import com.xx.common.bean.FoodCarDto;
import com.xx.common.entity.UserInfoAppDto;
import com.xx.module.community.restaurant_supermarket.restaurant.takeout_orders.TakeoutOrdersActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

/**
 * 创建我们自己的presenter
 * 这里相当于C控制器
 * 去架接实现V接口，M的链接
 *
 */

public class TakeoutOrderPresenter extends BasePresenter<TakeoutOrdersActivity, TakeoutOrderModel, TakeoutOrderContract.Presenter> {


    @Override
    public TakeoutOrderModel createModel() {
        return new TakeoutOrderModel(this);
    }

    @Override
    public TakeoutOrderContract.Presenter getContract() {
        return new TakeoutOrderContract.Presenter() {
            @Override
            public void loadCount(int count, int status) {
                // The request is sent only when both a model and a view exist. loadUserInfo,
                // loadOrders and updateRemark check the model alone.
                if (model != null && getView() != null) {
                    model.getContract().requestCount(count, status, new SimpleCallback<Integer>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(Integer v) {
                            if (getView() != null) {
                                getView().createContract().showCount(v);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadFoodCar() {
                // This uses the same guard as loadCount: both model and view must be present
                // before the cart is fetched.
                if (model != null && getView() != null) {
                    model.getContract().requestFoodCar(new SimpleCallback<FoodCarDto>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(FoodCarDto foodCar) {
                            if (getView() != null) {
                                getView().createContract().showFoodCar(foodCar);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadUserInfo() {
                if (model != null) {
                    // The request is sent even when no view is attached. The callback then drops
                    // the result if the view is still null.
                    model.getContract().requestUserInfo(new SimpleCallback<UserInfoAppDto>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(UserInfoAppDto dto) {
                            if (getView() != null) {
                                getView().createContract().showUserInfo(dto);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadOrders(String orderType, String orderStatus, String startTime, String endTime, String keyword) {
                if (model != null) {
                    // The Integer reply of the order save is shown through showRemark, the same
                    // view method updateRemark uses, so the view gets both replies through one
                    // method.
                    model.getContract().requestOrders(orderType, orderStatus, startTime, endTime, keyword, new SimpleCallback<Integer>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(Integer v) {
                            if (getView() != null) {
                                getView().createContract().showRemark(v);
                            }
                        }
                    });
                }
            }

            @Override
            public void updateRemark(String orderId, String remark) {
                if (model != null) {
                    // remark is forwarded unchanged. If the view is gone when the reply arrives, a
                    // failure produces no toast.
                    model.getContract().requestRemark(orderId, remark, new SimpleCallback<Integer>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(Integer v) {
                            if (getView() != null) {
                                getView().createContract().showRemark(v);
                            }
                        }
                    });
                }
            }

        };
    }


}
