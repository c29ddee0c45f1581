/*
 * Drives the car price screen for CarActivity. Each of the three requests checks that a model
 * exists, shows the loading indicator and hands the call to CarPriceModel. On completion it hides
 * the indicator and forwards the result to the view's contract. The view is looked up again inside
 * each callback because the answer arrives later; if no view is attached by then, the result is
 * dropped and hideLoading is not called. createModel supplies the model read through the model
 * field.
 */
package app.carprice.select;

import app.base.BasePresenter;
import app.util.ToastUtils;
import app.net.callback.SimpleCallback;

import com.xx.common.entity.CarPriceAppDto;
import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.event.TravelEvent;
import com.xx.module.user_privilege.travel.car.CarActivity;

import java.util.List;

public class CarPricePresenter extends BasePresenter<CarActivity, CarPriceModel, CarPriceContract.Presenter> {

    @Override
    public CarPriceContract.Presenter getContract() {
        return new CarPriceContract.Presenter() {

            @Override
            public void loadInitialData() {
                // With no model, nothing is sent and no loading indicator appears.
                if (CarPricePresenter.this.model == null) return;
                if (CarPricePresenter.this.getView() != null) {
                    CarPricePresenter.this.getView().showLoading();
                }
                // On failure only the numeric code is shown in a toast. On success the view
                // receives the fixed text "Success" through showError instead of the returned
                // String.
                CarPricePresenter.this.model.getContract().fetchToken(new SimpleCallback<String>() {
                    @Override
                    public void onError(int code, String message) {
                        if (CarPricePresenter.this.getView() != null) {
                            CarPricePresenter.this.getView().hideLoading();
                            ToastUtils.show(String.valueOf(code));
                        }
                    }
                    @Override
                    public void onSuccess(String data) {
                        if (CarPricePresenter.this.getView() != null) {
                            CarPricePresenter.this.getView().hideLoading();
                            CarPricePresenter.this.getView().createContract().showError("Success");
                        }
                    }
                });
            }

            @Override
            public void requestPriceList(double slng, double slat, double elng, double elat, String orderType, long useTime) {
                if (CarPricePresenter.this.model == null) return;
                // The request is still sent when no view is attached; only the indicator is
                // skipped.
                if (CarPricePresenter.this.getView() != null) {
                    CarPricePresenter.this.getView().showLoading();
                }
                CarPricePresenter.this.model.getContract().fetchPriceList(slng, slat, elng, elat, orderType, useTime, new SimpleCallback<List<CarPriceAppDto>>() {
                    @Override
                    public void onError(int code, String message) {
                        if (CarPricePresenter.this.getView() != null) {
                            CarPricePresenter.this.getView().hideLoading();
                            // A failure reaches the view as showPriceList(null), so the view must
                            // treat null as the failed case. The error code and message are not
                            // shown.
                            CarPricePresenter.this.getView().createContract().showPriceList(null);
                        }
                    }
                    @Override
                    public void onSuccess(List<CarPriceAppDto> data) {
                        if (CarPricePresenter.this.getView() != null) {
                            CarPricePresenter.this.getView().hideLoading();
                            CarPricePresenter.this.getView().createContract().showPriceList(data);
                        }
                    }
                });
            }

            @Override
            public void requestDifference(TravelEvent travel) {
                if (CarPricePresenter.this.model == null) return;
                if (CarPricePresenter.this.getView() != null) {
                    CarPricePresenter.this.getView().showLoading();
                }
                CarPricePresenter.this.model.getContract().fetchDifference(travel, new SimpleCallback<DifferenceAppDto>() {
                    @Override
                    public void onError(int code, String message) {
                        if (CarPricePresenter.this.getView() != null) {
                            CarPricePresenter.this.getView().hideLoading();
                            // Unlike the price list, a failure here toasts the server message and
                            // showDifference is not called.
                            ToastUtils.show(message);
                        }
                    }
                    @Override
                    public void onSuccess(DifferenceAppDto data) {
                        if (CarPricePresenter.this.getView() != null) {
                            CarPricePresenter.this.getView().hideLoading();
                            CarPricePresenter.this.getView().createContract().showDifference(data);
                        }
                    }
                });
            }

        };
    }

    @Override
    public CarPriceModel createModel() {
        return new CarPriceModel(this);
    }

}
