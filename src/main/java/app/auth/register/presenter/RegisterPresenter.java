/*
 * Drives registration for RegisterFragment in two steps. submitRegister sends the form through
 * RegisterRepository. loadInitData then requests init data keyed by the JPush registration id.
 * Outcomes go back through the fragment's view contract: showFailure(null) for a failed submission
 * and showFailure("success") for a successful one, which the fragment answers by calling
 * loadInitData. The init data, or null on error, goes to showInitData.
 */
package app.auth.register.presenter;

import cn.jpush.android.api.JPushInterface;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.auth.register.RegisterFragment;
import app.auth.register.contract.RegisterContract;
import app.auth.register.model.RegisterRepository;

import com.xx.common.entity.V2InitDataAppDto;

public class RegisterPresenter extends BasePresenter<RegisterFragment, RegisterRepository,
        RegisterContract.RegisterPresenterOps> {
    @Override
    public RegisterContract.RegisterPresenterOps getContract() {
        return new RegisterContract.RegisterPresenterOps() {
            @Override
            public void submitRegister(String name, String code, String tags) {
                if (model != null) {
                    model.getContract().registerUser(name, code, tags,
                            new SimpleCallback<String>() {
                                @Override
                                public void onError(int code, String errorMessage) {
                                    if (getView() != null) {
                                        // The error text is shown as a toast here; the view only
                                        // learns that the call failed.
                                        ToastUtils.show(errorMessage);
                                        getView().createContract().showFailure(null);
                                    }
                                }

                                @Override
                                public void onSuccess(String s) {
                                    if (getView() != null) {
                                        // The response body s is not used; only the fact of
                                        // success is passed on.
                                        getView().createContract().showFailure("success");
                                    }
                                }
                            });
                }
            }

            @Override
            public void loadInitData() {
                if (model != null) {
                    // Starts as empty, so a missing view or a failed lookup still leaves a
                    // non-null id for the request.
                    String id = "";
                    try {
                        if (getView() != null) {
                            // Needs the view's Context; when getView() is null, the empty id is
                            // kept.
                            id = JPushInterface.getRegistrationID(getView().getContext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // the request is sent even when the push registration id could not be read
                        model.getContract().fetchInitData(id, new SimpleCallback<V2InitDataAppDto>() {
                            @Override
                            public void onError(int code, String errorMessage) {
                                if (getView() != null) {
                                    // null makes the fragment show an error toast and stay on the
                                    // form.
                                    getView().createContract().showInitData(null);
                                }
                            }

                            @Override
                            public void onSuccess(V2InitDataAppDto dto) {
                                if (getView() != null) {
                                    getView().createContract().showInitData(dto);
                                }
                            }
                        });
                    }
                }
            }
        };
    }

    @Override
    public RegisterRepository createModel() {
        return new RegisterRepository(this);
    }
}
