/*
 * Links the house-list screen to its model. requestHouses starts the fetch, a successful room list
 * is handed to the screen's contract, and failures are shown as a toast.
 */
package app.ui.house;

import com.xx.cleaning.ui.house.HouseListActivity;
import com.xx.common.bean.Room;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class HousePresenter extends BasePresenter<HouseListActivity,
        HouseModel, HouseContract.HouseRequestListener> {

    @Override
    public HouseModel createModel() {
        return new HouseModel(this);
    }

    @Override
    public HouseContract.HouseRequestListener getContract() {
        return new HouseContract.HouseRequestListener() {
            @Override
            public void requestHouses() {
                // With no model the request is skipped silently, and the screen receives no
                // callback at all.
                if (model != null) {
                    model.getContract().fetchHouses(new SimpleCallback<List<Room>>() {
                        @Override
                        public void onSuccess(List<Room> houses) {
                            // Guards against the screen having gone away before the asynchronous
                            // fetch finished.
                            if (getView() != null) {
                                getView().createContract().onHousesLoaded(houses);
                            }
                        }

                        @Override
                        public void onError(int httpCode, String message) {
                            // The message is toasted only while a view is attached. The HTTP code
                            // is ignored.
                            if (getView() != null) {
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }
        };
    }
}
