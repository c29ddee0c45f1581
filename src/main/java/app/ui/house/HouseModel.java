/*
 * Fetches the community's rooms for the house presenter through the shared API client.
 */
package app.ui.house;

import com.xx.common.bean.Room;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

public class HouseModel extends ViewProvider<HousePresenter, HouseContract.HouseApi> {

    public HouseModel(HousePresenter presenter) {
        super(presenter);
    }

    @Override
    public HouseContract.HouseApi getContract() {
        return new HouseContract.HouseApi() {
            @Override
            public void fetchHouses(SimpleCallback<List<Room>> callback) {
                // The request takes no parameters and runs asynchronously. The room list or the
                // error reaches callback through the ApiCallback wrapper.
                ApiClient.getInstance().getService().getCommunityRooms().enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
