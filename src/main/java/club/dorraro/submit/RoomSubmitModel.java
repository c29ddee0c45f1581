/*
 * Data side of room order submission. Its submitter passes all six form values, in the same order,
 * to saveClubRoomOrder on the service from ApiClient.getInstance() and queues the call. The
 * Integer result reaches the presenter only through the wrapped callback.
 */
package club.dorraro.submit;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class RoomSubmitModel extends ViewProvider<RoomSubmitPresenter, RoomSubmitContract.RoomSubmitFetcher>
{
    public RoomSubmitModel(RoomSubmitPresenter presenter) {
        super(presenter);
    }

    @Override
    public RoomSubmitContract.RoomSubmitFetcher getContract() {
        return new RoomSubmitContract.RoomSubmitFetcher() {
            @Override
            public void requestSubmit(String title,String content,int orderType,long timeStart,long timeEnd,String goProve, SimpleCallback<Integer> callBack) {
                ApiClient.getInstance().getService()
                        .saveClubRoomOrder(title,content,orderType,timeStart,timeEnd,goProve)
                        .enqueue(new ApiCallback<>(callBack));
            }
        };
    }
}
