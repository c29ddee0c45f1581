/*
 * Loads the airport city list for AirportLocationActivity. requestCities shows loading and fetches
 * through CityModel. It then shows the error message as a toast, or passes the list to the view's
 * contract through onCitiesLoaded.
 */
package base.server.city;

import com.xx.common.entity.CityAppDto;
import com.xx.module.base_server.airport_location.AirportLocationActivity;

import java.util.List;

import app.base.BasePresenter;
import app.util.ToastUtils;
import app.net.callback.SimpleCallback;

public class AirportLocationPresenter extends BasePresenter<AirportLocationActivity, CityModel,
        CityContract.CityActions> {
    @Override
    public CityModel createModel() {
        return new CityModel(this);
    }

    @Override
    public CityContract.CityActions getContract() {
        return new CityContract.CityActions() {
            @Override
            public void requestCities() {
                // Without a model the request is skipped entirely, including the loading
                // indicator.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchCities(new SimpleCallback<List<CityAppDto>>() {
                        @Override
                        public void onError(int code, String msg) {
                            // The view may be gone by the time the response arrives, so it is
                            // checked again, and the toast appears only when it is present.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(List<CityAppDto> result) {
                            // The list is passed on exactly as received, with no null or empty
                            // check here.
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onCitiesLoaded(result);
                            }
                        }
                    });
                }
            }
        };
    }
}
