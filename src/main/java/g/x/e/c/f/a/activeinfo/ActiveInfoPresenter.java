/*
 * Turns a position click into a single activity load. It shows loading on the view and asks the
 * model for the activity. It then hides loading and either passes the result to the view's
 * listener or shows the error message as a toast.
 */
package g.x.e.c.f.a.activeinfo;

import com.xx.common.entity.ClubActivityAppDto;
import com.xx.module.community.g9.active.info.ActiveInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class ActiveInfoPresenter extends BasePresenter<ActiveInfoActivity, ActiveInfoModel, ActiveInfoContract.OnPositionClickListener> {

    @Override
    public ActiveInfoContract.OnPositionClickListener getContract() {
        return new ActiveInfoContract.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                // With no model nothing happens, not even the loading indicator.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // The clicked position is sent unchanged as the activity id for the request.
                    model.getContract().load(position, new SimpleCallback<ClubActivityAppDto>() {

                        @Override
                        public void onSuccess(ClubActivityAppDto activity) {
                            // The view is checked again here because the callback arrives later
                            // and the view may be gone by then; if so the result is dropped.
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onActivityLoaded(activity);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public ActiveInfoModel createModel() {
        return new ActiveInfoModel(this);
    }
}
