/*
 * Data side of the room detail flow. Its fetcher sends getClubRoomInfo for the given id through
 * the service from ApiClient.getInstance() and queues the call, so the room reaches the presenter
 * only through the SimpleCallback, wrapped in ApiCallback.
 */
package club.dorraro.info;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import com.xx.common.entity.ClubRoomAppDto;

public class RoomInfoModel extends ViewProvider<RoomInfoPresenter, RoomInfoContract.RoomInfoFetcher> {
    public RoomInfoModel(RoomInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public RoomInfoContract.RoomInfoFetcher getContract() {
        // A new stateless fetcher is built on each call, so calling getContract repeatedly is
        // harmless.
        return new RoomInfoContract.RoomInfoFetcher() {
            @Override
            public void fetchRoom(int id, SimpleCallback<ClubRoomAppDto> callBack) {
                ApiClient.getInstance().getService()
                        .getClubRoomInfo(id)
                        .enqueue(new ApiCallback<>(callBack));
            }
        };
    }
}
