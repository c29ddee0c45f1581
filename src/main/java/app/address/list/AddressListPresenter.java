/*
 * Drives the address list screen by turning view requests into model network calls and sending the
 * asynchronous results back to the view. Each action shows the loading indicator and calls the
 * model. On either outcome the callback hides the indicator and updates the view, and it skips all
 * UI work if getView() returns null by then. Errors appear as a toast, and a failed list load
 * still calls showAddresses with a null list so the view learns that the load ended.
 */
package app.address.list;

import com.xx.common.entity.AddressAppDto;
import com.xx.module.user_center.address_list.AddressListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressListActivity, AddressModel, AddressListContract.AddressPresenterActions> {

    @Override
    public AddressModel createModel() {
        return new AddressModel(this);
    }

    @Override
    public AddressListContract.AddressPresenterActions getContract() {
        // A new anonymous actions object is built on each call. It holds no state of its own and
        // reads the model and view from the presenter.
        return new AddressListContract.AddressPresenterActions() {
            @Override
            public void loadAddresses(boolean refresh) {
                // Without a model nothing is requested and the loading indicator is never shown,
                // so there is nothing to hide.
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().requestAddressList(new SimpleCallback<List<AddressAppDto>>() {
                    @Override
                    public void onError(int code, String err) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(err);
                            // refresh is passed through unchanged so the view can tell whether the
                            // null result belongs to a reload or a further load.
                            getView().createContract().showAddresses(refresh, null);
                        }
                    }

                    @Override
                    public void onSuccess(List<AddressAppDto> addressAppDtos) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().showAddresses(refresh, addressAppDtos);
                        }
                    }
                });
            }

            @Override
            public void setDefaultAddress(int type, int id) {
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().requestSetDefault(id, new SimpleCallback<String>() {
                    @Override
                    public void onError(int code, String err) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // On failure only the toast is shown; showResult is not called.
                            ToastUtils.show(err);
                        }
                    }

                    @Override
                    public void onSuccess(String content) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().showResult(type, content);
                        }
                    }
                });
            }
        };
    }
}
