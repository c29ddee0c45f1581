/*
 * Defines the house-list flow: the view asks the presenter for houses, the model fetches the room
 * list asynchronously, and the loaded rooms come back to the view.
 */
package app.ui.house;

import com.xx.common.bean.Room;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface HouseContract {

    // 契约：Presenter回调给View的接口
    public interface HouseListCallback {
        void onHousesLoaded(List<Room> houses);
    }

    // 契约：Model接口（数据获取的实现者）
    public interface HouseApi {
        void fetchHouses(SimpleCallback<List<Room>> callback);
    }


    interface HouseRequestListener {
        void requestHouses();
    }

}
