/*
 * Connects RoomFragment to RoomModel: loadRoomInfo fetches the room data and hands it to
 * onRoomLoaded, and updateRoomCount sends a room's new count and returns the server's count to
 * onCountChanged with the row position. Errors become toasts of the server message, and every
 * reply checks getView() first.
 */
package app.room.booking;

import com.xx.common.bean.RoomAppDto;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class RoomPresenter extends BasePresenter<RoomFragment, RoomModel, RoomContract.RoomActions> {

    @Override
    public RoomContract.RoomActions getContract() {
        return new RoomContract.RoomActions() {
            @Override
            public void loadRoomInfo() {
                // Without a model nothing is requested and the view gets no callback.
                if (model == null) return;
                model.getContract().fetchRoomInfo(new SimpleCallback<RoomAppDto>() {
                    @Override
                    public void onSuccess(RoomAppDto data) {
                        if (getView() != null) {
                            getView().createContract().onRoomLoaded(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            ToastUtils.show(message);
                        }
                    }
                });
            }

            @Override
            public void updateRoomCount(int position, int roomId, int count) {
                if (model == null) return;
                model.getContract().fetchRoomCount(roomId, count, new SimpleCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (getView() != null) {
                            getView().createContract().onCountChanged(position, data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            ToastUtils.show(message);
                        }
                    }
                });
            }
        };
    }

    @Override
    public RoomModel createModel() {
        return new RoomModel(this);
    }
}
