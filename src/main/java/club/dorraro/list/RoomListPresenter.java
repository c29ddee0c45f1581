package club.dorraro.list;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import com.xx.common.entity.ClubRoomAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.g9.room.list.RoomListActivity;

public class RoomListPresenter extends BasePresenter<RoomListActivity, RoomListModel, RoomListContract.PageRequestAction>
{
    /**
     * Counts pages requested so far.
     */
    private int offset = 0;
    private int pageSize = 10;
    /**
     * A request is made only while offset is below maxPage. It is 1 here and after isFirst, so
     * offset 0 becomes 1 and fetches page 1 of size 10; each page then sets it to the server's
     * page count, and a call past that calls finished().
     */
    private int maxPage = 1;

    @Override
    public RoomListContract.PageRequestAction getContract() {
        return new RoomListContract.PageRequestAction() {
            @Override
            public void requestPage(int fieldId, boolean isFirst) {
                if (model == null) {
                    return;
                }
                //对刚开始加载进行初始化
                if (isFirst) {
                    offset = 0;
                    maxPage = 1;
                }
                if (offset < maxPage) {
                    // Incremented before the reply; a failed page is taken back, so the next call
                    // requests it again.
                    offset ++;
                    model.getContract().fetchPage(fieldId, offset, pageSize, new SimpleCallback<Paginable<ClubRoomAppDto>>() {
                        @Override
                        public void onError(int i, String s) {
                            offset--;
                            if (getView() != null) {
                                ToastUtils.show(s);
                                // On failure the view still gets isFirst with a null list and must
                                // handle null.
                                getView().createContract().showRooms(isFirst, null);
                            }
                        }

                        @Override
                        public void onSuccess(Paginable<ClubRoomAppDto> clubRoomAppDtoPaginable) {
                            if (getView() != null) {
                                if (clubRoomAppDtoPaginable != null) {
                                    maxPage = clubRoomAppDtoPaginable.getTotalPage();
                                    getView().createContract().showRooms(isFirst, clubRoomAppDtoPaginable.getList());
                                }
                                else {
                                    getView().createContract().showRooms(isFirst, null);
                                }
                            }
                        }
                    });
                }
                else if (getView() != null) {
                    getView().createContract().finished();
                }
            }
        };
    }

    @Override
    public RoomListModel createModel() {
        return new RoomListModel(this);
    }
}
