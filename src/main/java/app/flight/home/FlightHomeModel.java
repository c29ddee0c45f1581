/*
 * Issues the flight feature's network requests. getContract returns an API object whose methods
 * each enqueue one asynchronous call on the ApiClient service and wrap the caller's callback in an
 * adapter that receives the response. The object keeps no state, and a fresh one is created on
 * every getContract call.
 */
package app.flight.home;

import com.xx.common.entity.FlightRecommendAppDto;
import com.xx.common.entity.FlyTicketAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.MessageCallback;
import app.net.callback.MessageResultCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

public class FlightHomeModel extends ViewProvider<FlightHomePresenter, FlightContract.FlightApi> {
    public FlightHomeModel(FlightHomePresenter presenter) {super(presenter);}
    @Override
    public FlightContract.FlightApi getContract() {
        return new FlightContract.FlightApi() {
            @Override
            public void reportEvent(String event, String id, SimpleCallback<String> callback) {
                // Events with a non-empty id go to the endpoint that takes both values. A null or
                // empty id falls back to the key-only endpoint, so an id of "" is never sent.
                if(id != null && !id.isEmpty()){
                    ApiClient.getInstance().getService().recordStatisticEvent(event,id).enqueue(new ApiCallback<>(callback));
                }else {
                    ApiClient.getInstance().getService().recordStatisticKey(event).enqueue(new ApiCallback<>(callback));
                }
            }

            @Override
            public void submitOrder(int adultCount, int childCount, int infantCount, String contactPerson, String contactPhone, boolean filledInsurance, int passengerType, String passengers, String remark, long itineraryId, Long couponId, MessageCallback<Long> callback) {
                // Unlike the list calls, this response is wrapped in MessageResultCallback, which
                // feeds a MessageCallback that gets a message along with a Long value.
                ApiClient.getInstance().getService().saveFlyTicketOrder(adultCount, childCount, infantCount, contactPerson, contactPhone, filledInsurance, passengerType, passengers, remark, itineraryId, couponId).enqueue(new MessageResultCallback<>(callback));
            }

            @Override
            public void fetchTickets(SimpleCallback<List<FlyTicketAppDto>> callback) {
                // enqueue returns at once; the list arrives later through the callback.
                ApiClient.getInstance().getService().listFlyTickets().enqueue(new ApiCallback<>(callback));
            }
            @Override
            public void fetchRecommendations(SimpleCallback<List<FlightRecommendAppDto>> callback) {//获取推荐流程
                ApiClient.getInstance().getService().listFlightRecommendations().enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
