/*
 * Data side of the room list. Its fetcher forwards the field id, offset and page size unchanged to
 * listClubRooms on the service from ApiClient.getInstance() and queues the call, so each Paginable
 * page reaches the presenter only through the wrapped callback.
 */
package club.dorraro.list;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import com.xx.common.entity.ClubRoomAppDto;
import com.xx.common.entity.Paginable;

public class RoomListModel extends ViewProvider<RoomListPresenter, RoomListContract.RoomPageFetcher> {
    public RoomListModel(RoomListPresenter presenter) {
        super(presenter);
    }

    @Override
    public RoomListContract.RoomPageFetcher getContract() {
        return new RoomListContract.RoomPageFetcher() {
            @Override
            public void fetchPage(int fieldId, int offset, int pageSize, SimpleCallback<Paginable<ClubRoomAppDto>> callBack) {
                ApiClient.getInstance().getService()
                        .listClubRooms(fieldId,offset,pageSize)
                        .enqueue(new ApiCallback<>(callBack));
            }
        };
    }
}
