/*
 * Defines the order-info flow: the view asks for an order's details or for an update by room and
 * house id, the model runs both asynchronously, and results return as details or a message.
 */
package app.ui.orderinfo;

import com.xx.common.bean.HouseInfoDto;

import app.net.callback.SimpleCallback;

public interface OrderInfoContract {

    public interface OrderInfoApi {
        void fetchHouseInfo(int orderId, SimpleCallback<HouseInfoDto> callback);

        void updateHouse(int roomId, String houseId, SimpleCallback<String> callback);
    }

    interface OrderInfoCallback {
        void onInfoLoaded(HouseInfoDto dto);
        void onError(String message);
    }

    interface OrderInfoRequestListener {
        void requestInfo(int orderId);

        void requestUpdate(int roomId, String houseId);
    }

}
