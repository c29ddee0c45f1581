/*
 * Contracts for the paged room list: the view asks for a page of a field, the model fetches one
 * page by offset and size, and the view receives either rooms or a finished signal.
 */
package club.dorraro.list;

import app.net.callback.SimpleCallback;
import com.xx.common.entity.ClubRoomAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

public interface RoomListContract {
    interface PageRequestAction {
        void requestPage(int fieldId, boolean isFirst);
    }

    interface RoomPageFetcher {
        void fetchPage(int fieldId, int offset, int pageSize, SimpleCallback<Paginable<ClubRoomAppDto>> callBack);
    }

    //P把结果传递给V
    interface RoomListView {
        void showRooms(boolean isFirst, List<ClubRoomAppDto> roomInfoAppDtos);
        void finished();
    }
}
