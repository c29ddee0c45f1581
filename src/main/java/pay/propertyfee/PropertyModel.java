/*
 * Maps each remote operation of the property-fee list onto one service call, wrapping the caller's
 * SimpleCallback in an ApiCallback and queueing the call. getContract builds a fresh
 * implementation with no state each time, so the presenter can call it for every request.
 */
package pay.propertyfee;

import com.xx.common.bean.PropertyDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class PropertyModel extends ViewProvider<PropertyPresenter, PropertyContract.PropertyRemoteApi> {

    public PropertyModel(PropertyPresenter presenter) {
        super(presenter);
    }

    @Override
    public PropertyContract.PropertyRemoteApi getContract() {
        return new PropertyContract.PropertyRemoteApi() {
            @Override
            public void fetchPage(int pageNumber, int pageSize, int type, String nickName, SimpleCallback<Paginable<PropertyDto>> callback) {
                // This paged call also filters by nickName; fetchPageSimple below pages the same
                // way without that filter and hits the property-fee list instead.
                ApiClient.getInstance().getService().listOtherFeeBills(pageNumber, pageSize, type, nickName).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchCount(String communityCode, String housingCode, String payerCode, SimpleCallback<Integer> callback) {
                // Calls the save-for-room endpoint; its Integer reply is what the presenter hands
                // to showCount.
                ApiClient.getInstance().getService().saveOtherFeeForRoom(communityCode, housingCode, payerCode).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchPageSimple(int pageNumber, int pageSize, int type, SimpleCallback<Paginable<PropertyDto>> callback) {
                // The endpoint for the plain paged list that refresh uses.
                ApiClient.getInstance().getService().listPropertyFees(pageNumber, pageSize, type).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void trackEvent(String trackingPoint, String pageName, SimpleCallback<String> callback) {
                // The page is only sent along when one is given
                if (pageName == null || pageName.isEmpty()) {
                    // An empty pageName is treated the same as null, so only the key is recorded.
                    ApiClient.getInstance().getService().recordStatisticKey(trackingPoint).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticEvent(trackingPoint, pageName).enqueue(new ApiCallback<>(callback));
                }
            }
        };
    }
}
