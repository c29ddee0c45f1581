/*
 * Implements the privilege API over the shared API client. Each method enqueues an asynchronous
 * call and wraps the caller's SimpleCallback in an ApiCallback.
 */
package app.privilege.list;

import com.xx.common.entity.KeyValueAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

import java.util.List;

public class PrivilegeRepository extends ViewProvider<PrivilegePresenter, PrivilegeContract.PrivilegeApi> {

    public PrivilegeRepository(PrivilegePresenter p) {
        super(p);
    }

    @Override
    public PrivilegeContract.PrivilegeApi getContract() {
        return new PrivilegeContract.PrivilegeApi() {

            @Override
            public void fetchPrivileges(SimpleCallback<List<KeyValueAppDto<Integer, String>>> callback) {
                // Privileges are read from the product type list, using the "PRIVILEGE_SERVICE"
                // key.
                ApiClient.getInstance()
                        .getService()
                        .listProductTypes("PRIVILEGE_SERVICE")
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void postReport(String type, String entityId, SimpleCallback<String> callback) {
                // A null or empty id records only the type, and any other id records an event with
                // both values. For example, ("X", "") calls recordStatisticKey("X"), while ("X",
                // "42") calls recordStatisticEvent("X", "42").
                if (entityId == null || entityId.isEmpty()) {
                    // 不涉及子ID
                    ApiClient.getInstance()
                            .getService()
                            .recordStatisticKey(type)
                            .enqueue(new ApiCallback<>(callback));
                } else {
                    // 带子ID
                    ApiClient.getInstance()
                            .getService()
                            .recordStatisticEvent(type, entityId)
                            .enqueue(new ApiCallback<>(callback));
                }
            }

        };
    }
}
