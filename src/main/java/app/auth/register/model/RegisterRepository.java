/*
 * Model for registration. It sends the invite-code submission and the init-data request through
 * the shared ApiClient service and wraps each SimpleCallback in ApiCallback, so results reach the
 * presenter asynchronously.
 */
package app.auth.register.model;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.auth.register.contract.RegisterContract;
import app.auth.register.presenter.RegisterPresenter;

import com.xx.common.entity.V2InitDataAppDto;

public class RegisterRepository extends ViewProvider<RegisterPresenter, RegisterContract.RegisterModelOps> {
    public RegisterRepository(RegisterPresenter presenter) {
        super(presenter);
    }

    @Override
    public RegisterContract.RegisterModelOps getContract() {
        return new RegisterContract.RegisterModelOps() {
            @Override
            public void registerUser(String name, String code, String tags, SimpleCallback<String> callback) {
                // name, code and tags are passed on unchanged; tags is null when the user checked
                // no tag.
                ApiClient.getInstance().getService().submitInviteCode(name, code, tags).enqueue(new ApiCallback<>(callback));
            }
            @Override
            public void fetchInitData(String registerId, SimpleCallback<V2InitDataAppDto> callback) {
                // registerId is empty when the push registration id could not be read, and the
                // request is still sent.
                ApiClient.getInstance().getService().getInitData(registerId).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
