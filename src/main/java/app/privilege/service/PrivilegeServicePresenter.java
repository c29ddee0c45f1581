/*
 * Supplies the network side of the service info feature. Each ServiceApi method starts one
 * asynchronous request on the shared ApiClient service and wraps the caller's SimpleCallback in an
 * ApiCallback. Method names differ from the requests they send: querySubscribe saves a favorite,
 * and queryCollect likes a service.
 */
package app.privilege.service;

import com.xx.common.entity.PrivilegeServiceAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class PrivilegeServicePresenter extends ViewProvider<PrivilegeInfoPresenter, PrivilegeServiceContract.ServiceApi> {
    public PrivilegeServicePresenter(PrivilegeInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public PrivilegeServiceContract.ServiceApi getContract() {
        return new PrivilegeServiceContract.ServiceApi() {
            @Override
            public void fetchServiceInfo(int type, SimpleCallback<PrivilegeServiceAppDto> simpleCallback) {
                ApiClient.getInstance().getService().getPrivilegeServiceInfo(type).enqueue(new ApiCallback<>(simpleCallback));
            }

            @Override
            public void querySubscribe(String privilege, SimpleCallback<String> simpleCallback) {
                // The category string is fixed, so every subscribe is saved under the same
                // favorite type.
                ApiClient.getInstance().getService().saveFavorite("PRIVILEGE_SERVICE", privilege).enqueue(new ApiCallback<>(simpleCallback));
            }

            @Override
            public void queryCollect(int sId, SimpleCallback<Integer> simpleCallback) {
                ApiClient.getInstance().getService().likePrivilegeService(sId).enqueue(new ApiCallback<>(simpleCallback));
            }

            @Override
            public void submitTrack(String type, String pusType, SimpleCallback<String> simpleCallback) {
                // A non-empty pusType sends an event with both values, while a null or empty one
                // sends the key alone. Example: type "open" with pusType "" records only the key
                // "open".
                if (pusType != null && !pusType.isEmpty())
                    ApiClient.getInstance().getService().recordStatisticEvent(type, pusType).enqueue(new ApiCallback<>(simpleCallback));
                else
                    ApiClient.getInstance().getService().recordStatisticKey(type).enqueue(new ApiCallback<>(simpleCallback));
            }
        };
    }
}
