package app.restaurant.list;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.RestaurantAppDto;

/**
 * Presenter for the restaurant list fragment. Tracking calls only write a log entry, while loaded
 * restaurants go to the view.
 */
public class RestaurantPresenter extends BasePresenter<RestaurantListFragment,RestaurantModel,
        RestaurantContract.Presenter>{

    @Override
    public RestaurantContract.Presenter createActions() {
        return new RestaurantContract.Presenter() {

            @Override
            public void trackEvent(String log, String type) {
                if(model!=null){
                    // The tracking result never reaches the view; success and failure are only
                    // logged.
                    model.createModelContract().sendTrack(log,type, new SimpleCallback<String>() {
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

            @Override
            public void loadRestaurants() {
                if(model!=null){
                    model.createModelContract().fetchRestaurants(new SimpleCallback<Paginable<RestaurantAppDto>>() {
                        @Override
                        public void onSuccess(Paginable<RestaurantAppDto> paginable) {
                            // A detached view or a null page drops the result, and the list keeps
                            // its previous rows.
                            if(getView()!=null&&paginable!=null){
                                getView().createContract().showRestaurants(paginable.getList());
                            }
                        }

                        // Errors are ignored here, so a failed load shows no message and the list
                        // stays as it was.
                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                }
            }
        };
    }

    @Override
    public RestaurantModel createModel() {
        return new RestaurantModel(this);
    }
}
