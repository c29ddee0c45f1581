/*
 * Presenter for AuthAreaFragment that forwards cascader loading and location submission to
 * CascaderRepository and reports each outcome to the view contract. On an error it shows the
 * server message as a toast and passes null to the view. On success it passes the list, or the
 * literal "success" after a submitted location. Each callback checks getView() first, so a
 * response that arrives after the view is gone is dropped.
 */
package app.auth.register.presenter;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.auth.register.AuthAreaFragment;
import app.auth.register.contract.CascaderContract;
import app.auth.register.model.CascaderRepository;

import com.xx.common.entity.CascaderAppDto;

import java.util.List;

public class CascaderPresenter extends BasePresenter<AuthAreaFragment, CascaderRepository,
        CascaderContract.CascaderPresenterOps> {
    @Override
    public CascaderContract.CascaderPresenterOps getContract() {
        return new CascaderContract.CascaderPresenterOps() {
            @Override
            public void loadCascaders() {
                // With no model, nothing is requested and the view gets no callback.
                if (model != null) {
                    model.getContract().fetchCascaders(new SimpleCallback<List<CascaderAppDto<Integer>>>() {
                        @Override
                        public void onError(int code, String errorMessage) {
                            if (getView() != null) {
                                ToastUtils.show(errorMessage);
                                // null tells the view that the load failed.
                                getView().createContract().showCascaders(null);
                            }
                        }
                        @Override
                        public void onSuccess(List<CascaderAppDto<Integer>> entities) {
                            if (getView() != null) {
                                getView().createContract().showCascaders(entities);
                            }
                        }
                    });
                }
            }
            @Override
            public void submitLocation(String latitude, String longitude, boolean isIndoor, Integer floor, Integer deviation, String address) {
                if (model != null) {
                    model.getContract().postLocation(latitude, longitude, isIndoor, floor, deviation, address, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String errorMessage) {
                            if (getView() != null) {
                                ToastUtils.show(errorMessage);
                                // showFailure carries the result: null here for failure and
                                // "success" below for success, the same scheme RegisterPresenter
                                // uses.
                                getView().createContract().showFailure(null);
                            }
                        }
                        @Override
                        public void onSuccess(String s) {
                            if (getView() != null) {
                                getView().createContract().showFailure("success");
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public CascaderRepository createModel() {
        return new CascaderRepository(this);
    }
}
