/*
 * Connects ActiveInfoActivity to ActivityModel. getContract returns an ActivityView whose methods
 * send requests through the model's ActivityApi and route the results back. Loading and favourite
 * requests first show a loading indicator. On success they hide it and pass the result to the
 * ActivityResultHandler from getView().createContract(); on failure they hide it and show the
 * server message as a toast. When model is null, a method sends nothing, and a reply that arrives
 * while getView() returns null is dropped.
 */
package app.club.activity;

import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.module.club365.active_info.ActiveInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;
import app.util.ToastUtils;

public class ActivityPresenter extends BasePresenter<ActiveInfoActivity, ActivityModel, ActivityContract.ActivityView> {
    @Override
    public ActivityContract.ActivityView getContract() {
        return new ActivityContract.ActivityView() {
            @Override
            public void loadActiveInfo(int activityId) {
                if(model!=null){
                    if (getView() != null) {
                        // The indicator is shown only when a view exists, but the request is sent
                        // either way, and each callback checks the view again.
                        getView().showLoading();
                    }
                    ((ActivityModel)model).getContract().fetchActivityInfo(activityId, new SimpleCallback<ActivityCourseInfoAppDto>() {
                        @Override
                        public void onSuccess(ActivityCourseInfoAppDto data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The dto reaches onActivityLoaded unchanged.
                                getView().createContract().onActivityLoaded(data);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // On error only a toast is shown, so the handler hears about
                                // success alone.
                                ToastUtils.show(msg);
                            }
                        }
                    });
                }
            }

            // The same save-favourite request in ActivityModel is sent for either value of follow;
            // follow only decides what success reports.
            @Override
            public void toggleFavorite(boolean follow, String activityCode, int position) {
                if(model!=null){
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    ((ActivityModel)model).getContract()
                            .getActivityCourseByCode(activityCode,new SimpleCallback<String>(){

                                @Override
                                public void onSuccess(String data) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // Success reports the flipped flag: follow = false gives
                                        // onFollowChanged(true), and true gives false.
                                        getView().createContract().onFollowChanged(!follow);
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // A failed favourite request toasts msg and leaves
                                        // onFollowChanged uncalled.
                                        ToastUtils.show(msg);
                                    }
                                }
                            });
                }
            }

            // Reports the event through submitActivityOrder without a loading indicator. The outcome
            // is only logged, never shown to the user.
            @Override
            public void reportEvent(String activityCode, String couponCode) {
                // Without a model the event is skipped. Otherwise a null or empty couponCode makes
                // the model record the key alone.
                if(model!=null){
                    ((ActivityModel)model).getContract()
                            .submitActivityOrder(activityCode,couponCode,new SimpleCallback<String>(){

                                @Override
                                public void onSuccess(String data) {
                                    LogUtils.debug("埋点成功");
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    LogUtils.debug("埋点失败");
                                }
                            });
                }
            }
        };
    }

    @Override
    public ActivityModel createModel() {
        // Hands this presenter to the new ActivityModel.
        return new ActivityModel(ActivityPresenter.this);
    }
}
