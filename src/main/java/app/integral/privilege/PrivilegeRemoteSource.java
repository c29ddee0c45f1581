/*
 * Requests one page of privilege services through the shared API service's
 * listRandomPrivilegeServices call, passing page and size through. The request is enqueued
 * asynchronously, with the caller's callback wrapped in an ApiCallback.
 */
package app.integral.privilege;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class PrivilegeRemoteSource extends ViewProvider<PrivilegeListPresenter, PrivilegeContract.PrivilegeApi> {

    public PrivilegeRemoteSource(PrivilegeListPresenter presenter) {
        super(presenter);
    }

    @Override
    public PrivilegeContract.PrivilegeApi getContract() {
        return new PrivilegeContract.PrivilegeApi() {
            @Override
            public void fetchPrivileges(int page, int size, SimpleCallback<Paginable<V1PrivilegeServiceAppDto>> callback) {
                ApiClient.getInstance().getService().listRandomPrivilegeServices(page, size).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
