/*
 * Callbacks for the room detail flow: a request by room id, a callback-based fetch of a
 * ClubRoomAppDto, and its delivery to the view.
 */
package club.dorraro.info;

import app.net.callback.SimpleCallback;
import com.xx.common.entity.ClubRoomAppDto;

public interface RoomInfoContract {
    interface RoomIdAction {
        void execute(int roomId);
    }

    interface RoomInfoFetcher {
        void fetchRoom(int id, SimpleCallback<ClubRoomAppDto> callBack);
    }

    interface RoomInfoCallback {
        void onRoomLoaded(ClubRoomAppDto roomInfoAppDto);
    }
}
