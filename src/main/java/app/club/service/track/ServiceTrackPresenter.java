package app.club.service.track;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.module.club365.service_list.activity.ServiceListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

import java.util.List;

/**
 * Sends tracking events and loads the course list for the service list activity.
 */
public class ServiceTrackPresenter extends BasePresenter<ServiceListActivity, ServiceTrackModel, ServiceTrackContract.ServiceTrackView> {
    @Override
    public ServiceTrackModel getModel() {
        return new ServiceTrackModel(this);
    }

    @Override
    public ServiceTrackContract.ServiceTrackView getContract() {
        return new ServiceTrackContract.ServiceTrackView() {
            @Override
            public void trackEvent(String code, String trackCode) {
                if (model == null) {
                    return;
                }
                // Tracking shows no loading indicator or toast. Both outcomes are only logged, so
                // a failure never interrupts the user.
                model.getContract().saveTrack(code, trackCode, new SimpleCallback<String>() {
                    @Override
                    public void onError(int errorCode, String message) {
                        LogUtils.debug("埋点失败");
                    }

                    @Override
                    public void onSuccess(String result) {
                        LogUtils.debug("埋点成功");
                    }
                });
            }

            @Override
            public void loadCourses() {
                if(model == null){
                    return;
                }
                // Unlike tracking, the course load shows a loading state and reports errors to the
                // user.
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchCourseList(new SimpleCallback<List<KeyValueAppDto<Integer, String>>>() {
                    @Override
                    public void onError(int errorCode, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(List<KeyValueAppDto<Integer, String>> result) {
                        // A result that arrives after the view is gone is discarded, and the
                        // loading state is left as it is.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().showCourses(result);
                        }
                    }
                });
            }
        };
    }

}
