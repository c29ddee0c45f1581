/*
 * Loads the city list for CityListActivity. loadCities shows loading and asks CityListModel for
 * the grouped cities. It then hides loading and either hands the data to the view's showCities or
 * toasts the error message.
 */
package app.cityselect;

import app.base.BasePresenter;
import app.util.ToastUtils;
import app.net.callback.SimpleCallback;

import com.xx.common.entity.CityItemAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.module.user_privilege.travel.city.CityListActivity;

import java.util.List;

public class CityListPresenter extends BasePresenter<CityListActivity, CityListModel, CityListContract.Presenter> {

    @Override
    public CityListContract.Presenter getContract() {
        return new CityListContract.Presenter() {
            @Override
            public void loadCities() {
                // Without a model the call does nothing. The request still goes out when no view
                // is attached; only the loading indicator is skipped.
                if (CityListPresenter.this.model == null) return;
                if (CityListPresenter.this.getView() != null) {
                    CityListPresenter.this.getView().showLoading();
                }
                CityListPresenter.this.model.getContract().fetchCities(new SimpleCallback<List<KeyValueAppDto<String, List<CityItemAppDto>>>>() {
                    @Override
                    public void onError(int code, String message) {
                        // The view is checked again when the answer arrives; if it has gone, the
                        // result is dropped and loading is not hidden.
                        if (CityListPresenter.this.getView() != null) {
                            CityListPresenter.this.getView().hideLoading();
                            ToastUtils.show(message);
                        }
                    }
                    @Override
                    public void onSuccess(List<KeyValueAppDto<String, List<CityItemAppDto>>> data) {
                        if (CityListPresenter.this.getView() != null) {
                            CityListPresenter.this.getView().hideLoading();
                            CityListPresenter.this.getView().createContract().showCities(data);
                        }
                    }
                });
            }
        };
    }

    @Override
    public CityListModel createModel() {
        return new CityListModel(this);
    }

}
