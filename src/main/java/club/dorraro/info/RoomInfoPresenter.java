/*
 * Drives the room detail screen. execute shows the view's loading dialog and asks the model to
 * fetch the room by id. When the reply comes, it hides the dialog and then either toasts the error
 * text or passes the ClubRoomAppDto to the view's onRoomLoaded.
 */
package club.dorraro.info;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import com.xx.common.entity.ClubRoomAppDto;
import com.xx.module.community.g9.room.info.RoomInfoActivity;

public class RoomInfoPresenter extends BasePresenter<RoomInfoActivity, RoomInfoModel, RoomInfoContract.RoomIdAction> {
    @Override
    public RoomInfoContract.RoomIdAction getContract() {
        return new RoomInfoContract.RoomIdAction() {
            @Override
            public void execute(int roomId) {
                // Without a model the request is dropped silently, before any loading dialog is
                // shown.
                if (model == null) {
                    return;
                }
                //先展示加载进度框
                if (getView() != null) {
                    getView().showLoading();
                }
                //请求房间信息数据
                model.getContract().fetchRoom(roomId, new SimpleCallback<ClubRoomAppDto>() {
                    @Override
                    public void onError(int i, String s) {
                        // The view can be gone by the time the reply arrives. In that case nothing
                        // is shown and the result is dropped.
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(s);
                        }
                    }

                    @Override
                    public void onSuccess(ClubRoomAppDto roomDto) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().onRoomLoaded(roomDto);
                        }
                    }
                });
            }
        };
    }

    @Override
    public RoomInfoModel createModel() {
        return new RoomInfoModel(this);
    }
}
