/*
 * Turns a tab selection into a city load. onTabSelected shows loading when a view is present, then
 * asks the CityModel for either the hotel list or the popular list. On reply it hides loading and
 * either passes the list to the view's CitiesCallback or shows the error message as a toast. Each
 * reply re-checks the view, so a response that arrives after the view is gone is dropped.
 * createModel builds the CityModel with this presenter as its owner.
 */
package app.hotel.location;

import com.xx.common.entity.CityAppDto;
import com.xx.module.base_server.hotel_location.HotelLocationActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

/**
 * Presenter 层
 */
public class HotelLocationPresenter extends BasePresenter<HotelLocationActivity,
        CityModel,
        HotelLocationContract.TabCallback> {

    @Override
    public HotelLocationContract.TabCallback getContract() {
        return new HotelLocationContract.TabCallback() {
            @Override
            public void onTabSelected(int tabIndex) {
                // Without a model nothing is requested and no loading indicator appears.
                if (model == null) return;

                if (getView() != null) {
                    getView().showLoading();
                }

                // Index 0 loads hotel cities; any other index, negative ones included, loads the
                // popular list.
                if (tabIndex == 0) {
                    model.getContract().loadCities(new SimpleCallback<List<CityAppDto>>() {
                        @Override
                        public void onSuccess(List<CityAppDto> result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // Loading is hidden before the list is handed over, on both
                                // branches.
                                getView().createContract().onCitiesLoaded(result);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The error code is ignored; only the message is shown.
                                ToastUtils.show(msg);
                            }
                        }
                    });
                } else {
                    model.getContract().loadPopularCities(new SimpleCallback<List<CityAppDto>>() {
                        @Override
                        public void onSuccess(List<CityAppDto> result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onCitiesLoaded(result);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public CityModel createModel() {
        return new CityModel(this);
    }
}
