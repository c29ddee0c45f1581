/*
 * Drives room order submission. submitRoom shows the view's loading dialog and forwards the form
 * values to the model. When the reply comes, it hides the dialog and then either toasts the error
 * text or hands the returned id to the view's onSubmitted.
 */
package club.dorraro.submit;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import com.xx.module.community.g9.room.submit.RoomSubmitActivity;

public class RoomSubmitPresenter extends BasePresenter<RoomSubmitActivity, RoomSubmitModel,RoomSubmitContract.RoomSubmitAction> {
    @Override
    public RoomSubmitContract.RoomSubmitAction getContract() {
        return new RoomSubmitContract.RoomSubmitAction() {
            @Override
            public void submitRoom(String title, String content, int orderType, long timeStart, long timeEnd, String goProve) {
                // Without a model the submission is dropped silently, with no dialog and no toast.
                if (model == null) {
                    return;
                }
                //先展示加载进度框
                if (getView() != null) {
                    getView().showLoading();
                }
                //提交数据
                model.getContract().requestSubmit(title,content,orderType,timeStart,timeEnd,goProve,new SimpleCallback<Integer>() {
                    @Override
                    public void onError(int i, String s) {
                        // getView() is checked again in each callback because the view can be gone
                        // before the reply arrives. In that case the result is dropped.
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(s);
                        }
                    }

                    @Override
                    public void onSuccess(Integer id) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().onSubmitted(id);
                        }
                    }
                });
            }
        };
    }

    @Override
    public RoomSubmitModel createModel() {
        return new RoomSubmitModel(this);
    }
}
