/*
 * Sends the room list request and a room's count change to the shared ApiClient service, wrapping
 * each caller's SimpleCallback in an ApiCallback; getContract returns a new field-less RoomApi on
 * every call.
 */
package app.room.booking;

import com.xx.common.bean.RoomAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class RoomModel extends ViewProvider<RoomPresenter, RoomContract.RoomApi> {

    public RoomModel(RoomPresenter presenter) {
        super(presenter);
    }

    @Override
    public RoomContract.RoomApi getContract() {
        return new RoomContract.RoomApi() {
            @Override
            public void fetchRoomInfo(SimpleCallback<RoomAppDto> cb) {
                ApiClient.getInstance().getService()
                        .getMealRoom()
                        .enqueue(new ApiCallback<>(cb));
            }

            @Override
            public void fetchRoomCount(int roomId, int count, SimpleCallback<Integer> cb) {
                // The room id and count go to addMealRoomCar, and the Integer reply is handed to
                // cb unchanged.
                ApiClient.getInstance().getService()
                        .addMealRoomCar(roomId, count)
                        .enqueue(new ApiCallback<>(cb));
            }
        };
    }
}
