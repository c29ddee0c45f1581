/*
 * Declares the room list's request, action and view sides; updateRoomCount carries the row
 * position alongside the request so onCountChanged can update that same row with the server's
 * count.
 */
package app.room.booking;

import com.xx.common.bean.RoomAppDto;

import app.net.callback.SimpleCallback;

/**
 * MVP contract for room / seat related operations.
 */
public interface RoomContract {
    interface RoomApi {
        void fetchRoomInfo(SimpleCallback<RoomAppDto> cb);
        void fetchRoomCount(int roomId, int count, SimpleCallback<Integer> cb);
    }

    interface RoomView {
        void onRoomLoaded(RoomAppDto dto);
        void onCountChanged(int position, int count);
    }

    interface RoomActions {
        void loadRoomInfo();
        void updateRoomCount(int position, int roomId, int count);
    }
}
