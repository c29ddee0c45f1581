package app.club.badge.clockin;

import com.xx.common.entity.BadgeInfoDto;
import com.xx.module.club365.clock_in.ClockInActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

/**
 * 打卡Presenter
 */
public class ClockInPresenter extends BasePresenter<ClockInActivity, ClockInModelImpl,
        ClockInContract.ClockInView> {


    @Override
    public ClockInModelImpl createModel() {
        return new ClockInModelImpl(this);
    }

    @Override
    public ClockInContract.ClockInView getPresenterContract() {
        return new ClockInContract.ClockInView() {
            @Override
            public void onLoadInfo() {
                // Nothing is sent while the model is null, and the loading indicator is shown only
                // when a request is actually made.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getModelContract().fetchInfo(new SimpleCallback<BadgeInfoDto>() {
                        @Override
                        public void onError(int code, String message) {
                            // Results may arrive after the view has gone, so every callback checks
                            // for the view first.
                            if (getView() != null) {
                                getView().hideLoading();
                                // Null is passed on failure so the view still hears that loading
                                // finished, even with no data.
                                getView().createContract().onInfoLoaded(null);
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(BadgeInfoDto info) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onInfoLoaded(info);
                            }
                        }
                    });
                }
            }

            @Override
            public void onSignLocation(int badgeId, double lat, double lng) {

                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getModelContract().signAt(badgeId, lat, lng,
                            new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(String s) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // After a successful sign the info is loaded again so the view
                                // shows the new state. This shows the loading indicator a second
                                // time.
                                onLoadInfo();
                                getView().createContract().onError("Success");
                            }
                        }
                    });
                }
            }

            @Override
            public void onPunchResult(String id, String code) {
                if (model != null) {
                    model.getModelContract().punch(id, code, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            LogUtils.debug("埋点失败");
                        }

                        @Override
                        public void onSuccess(String s) {
                            LogUtils.debug("埋点成功");
                        }
                    });
                }

            }
        };
    }
}
