/*
 * Drives the space detail screen. execute shows the view's loading dialog and requests the field
 * by id from the model. When the reply comes, it hides the dialog and then either toasts the error
 * text or passes the ClubFieldAppDto to onFieldLoaded.
 */
package club.elrerel.info;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import com.xx.common.entity.ClubFieldAppDto;
import com.xx.module.community.g9.space.info.SpaceInfoActivity;

public class SpaceInfoPresenter extends BasePresenter<SpaceInfoActivity, SpaceInfoModel, SpaceInfoContract.SpaceIdAction> {
    @Override
    public SpaceInfoContract.SpaceIdAction getContract() {
        return new SpaceInfoContract.SpaceIdAction() {
            @Override
            public void execute(int fieldId) {
                // With no model the call returns before the dialog is shown, so no loading state
                // is left behind.
                if (model == null) {
                    return;
                }
                //先展示加载进度框
                if (getView() != null) {
                    getView().showLoading();
                }
                //请求场地信息数据
                model.getContract().fetchField(fieldId, new SimpleCallback<ClubFieldAppDto>() {
                    @Override
                    public void onError(int i, String s) {
                        // Checked again because the view can be gone by the time the reply
                        // arrives. In that case the result is dropped.
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(s);
                        }
                    }

                    @Override
                    public void onSuccess(ClubFieldAppDto fieldInfoAppDto) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().onFieldLoaded(fieldInfoAppDto);
                        }
                    }
                });
            }
        };
    }

    @Override
    public SpaceInfoModel createModel() {
        return new SpaceInfoModel(this);
    }
}
