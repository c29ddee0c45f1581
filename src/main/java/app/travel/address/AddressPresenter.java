/*
 * Runs a place search for the address screen: onSearch shows a loading state, asks the model for
 * matching points of interest, then hides loading and either passes the POI list to the view's
 * PoisCallback or shows a toast. Each response step rechecks getView() because the answer arrives
 * asynchronously and the view may be gone by then; if it is, the result, including any error
 * message, is dropped without a toast.
 */
package app.travel.address;

import com.xx.common.entity.AddressDto;
import com.xx.common.entity.PoisBean;
import com.xx.module.user_privilege.travel.address.AddressActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class AddressPresenter extends BasePresenter<AddressActivity, AddressModel, AddressContract.SearchAction> {

    @Override
    public AddressContract.SearchAction getContract() {
        return new AddressContract.SearchAction() {
            @Override
            public void onSearch(String cityName, String keyword) {
                // With no model the search does nothing at all, not even the loading indicator.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().searchPois(cityName, keyword, new SimpleCallback<AddressDto>() {

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(AddressDto addressDto) {
                            if (getView() != null) {
                                getView().hideLoading();
                                if(addressDto != null){
                                    // Only a status equal to the string "1" counts as success; any
                                    // other status, including null, goes to the failure toast,
                                    // because equals is called on the constant.
                                    if("1".equals(addressDto.getStatus())){
                                        List<PoisBean> list = addressDto.getPois();
                                        // The list is passed on as received and may be null or
                                        // empty; the view's contract must cope with that.
                                        getView().createContract().onPoisLoaded(list);
                                    }else{
                                        ToastUtils.show("请求失败");
                                    }
                                }else{
                                    ToastUtils.show("请求失败");
                                }
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public AddressModel createModel() {
        return new AddressModel(this);
    }
}
