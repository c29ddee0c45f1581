package app.home;

import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.entity.AlertAppDto;
import com.xx.common.entity.NewUserAppDto;
import com.xx.common.entity.V2IndexAppDto;

import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

import java.util.List;

/**
 * Drives the home fragment. Each HomeView action issues one HomeApi request and forwards the
 * result to the fragment's HomeViewUpdates.
 */
public class HomePresenter extends BasePresenter<HomeFragment, HomeApiProvider, HomeContracts.HomeView> {

    private int pageOffset = 0;

    private int pageSize = 10;

    private int pageNumber =  1;

    public static ViewProvider modelForIndex(HomePresenter presenter){
        return presenter.model;
    }

    public static ViewProvider apiForIndex(HomePresenter presenter){
        return presenter.model;
    }

    public static ViewProvider modelForCount(HomePresenter presenter){
        return presenter.model;
    }

    public static ViewProvider apiForCount(HomePresenter presenter){
        return presenter.model;
    }

    public static ViewProvider modelForGoodsCar(HomePresenter presenter){
        return presenter.model;
    }


    public static ViewProvider apiForGoodsCar(HomePresenter presenter){
        return presenter.model;
    }

    public static ViewProvider modelForTrack(HomePresenter presenter){
        return presenter.model;
    }

    public static ViewProvider apiForTrack(HomePresenter presenter){
        return presenter.model;
    }

    public static ViewProvider modelForNewUser(HomePresenter presenter){
        return presenter.model;
    }

    public static ViewProvider apiForNewUser(HomePresenter presenter){
        return presenter.model;
    }

    public static ViewProvider modelForSubmit(HomePresenter presenter){
        return presenter.model;
    }

    public static ViewProvider apiForSubmit(HomePresenter presenter){
        return presenter.model;
    }

    public static ViewProvider modelForChange(HomePresenter presenter){
        return presenter.model;
    }

    public static ViewProvider apiForChange(HomePresenter presenter){
        return presenter.model;
    }

    public static ViewProvider modelForAlerts(HomePresenter presenter){
        return presenter.model;
    }


    public static ViewProvider apiForAlerts(HomePresenter presenter){
        return presenter.model;
    }


    @Override
    public HomeContracts.HomeView getContract() {
        return new HomeContracts.HomeView() {

            @Override
            public void loadAlerts() {
                // Alerts are requested even when no view is attached. The result is only dropped
                // when the reply arrives.
                if(modelForAlerts(HomePresenter.this) != null) {
                    ((HomeApiProvider) apiForAlerts(HomePresenter.this)).getContract().fetchAlerts(new SimpleCallback<List<AlertAppDto>>() {
                        @Override
                        public void onSuccess(List<AlertAppDto> body) {
                            if (getView() != null) {
                                getView().createContract().showAlerts(body);
                            }
                        }

                        // Alert failures are not reported. showAlerts is called only on success.
                        @Override
                        public void onError(int code, String message) {

                        }
                    });
                }
            }

            @Override
            public void loadGoodsCar() {
                if(modelForGoodsCar(HomePresenter.this) != null) {
                    // Goods car and count skip the request entirely when no view is attached at
                    // call time. Alerts, index and new user do not skip it.
                    if(getView() != null) {
                        ((HomeApiProvider) apiForGoodsCar(HomePresenter.this)).getContract().fetchGoodsCar(new SimpleCallback<GoodsCarAppDto>() {
                            @Override
                            public void onSuccess(GoodsCarAppDto body) {
                                if (getView() != null) {
                                    getView().createContract().showGoodsCar(body);
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                // Toast only while the view still exists, because the reply can
                                // outlive the fragment.
                                if(getView() != null)
                                    ToastUtils.show(message);
                            }
                        });
                    }
                }
            }

            @Override
            public void loadCount(int type) {
                if(modelForCount(HomePresenter.this) != null) {
                    if(getView() != null) {
                        ((HomeApiProvider) apiForCount(HomePresenter.this)).getContract().fetchCount(type, new SimpleCallback<Integer>() {

                            @Override
                            public void onSuccess(Integer body) {
                                if (getView() != null) {
                                    getView().createContract().showCount(body);
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                if(getView() != null)
                                    ToastUtils.show(message);
                            }
                        });
                    }
                }
            }

            @Override
            public void loadIndex(boolean force) {
                if(modelForIndex(HomePresenter.this) != null) {
                    ((HomeApiProvider) apiForIndex(HomePresenter.this)).getContract().fetchIndex(new SimpleCallback<V2IndexAppDto>() {
                        // Even on failure the view receives showIndex with null data. Every
                        // loadIndex call is answered once, with the same force value.
                        @Override
                        public void onError(int code, String message) {
                            if(getView() != null) {
                                ToastUtils.show(message);
                                getView().createContract().showIndex(force, null);
                            }
                        }

                        @Override
                        public void onSuccess(V2IndexAppDto body) {
                            if (getView() != null) {
                                getView().createContract().showIndex(force, body);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadNewUser() {
                if(modelForNewUser(HomePresenter.this) != null) {
                    ((HomeApiProvider) apiForNewUser(HomePresenter.this)).getContract().fetchNewUser(new SimpleCallback<NewUserAppDto>() {
                        @Override
                        public void onSuccess(NewUserAppDto body) {
                            if (getView() != null) {
                                getView().createContract().showNewUser(body);
                            }
                        }

                        // New-user failures are swallowed, and showNewUser runs only on success.
                        @Override
                        public void onError(int code, String message) {

                        }
                    });
                }
            }

            @Override
            public void changeStatus(int status) {
                if(modelForChange(HomePresenter.this) != null) {
                    ((HomeApiProvider) apiForChange(HomePresenter.this)).getContract().fetchStatus(status, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                // Code -3 gets a toast and showStatus(null, null). Other errors
                                // skip the toast and pass false with the message. The view has to
                                // tell these three outcomes apart.
                                if (code == -3) {
                                    ToastUtils.show(message);
                                    getView().createContract().showStatus(null, null);
                                } else
                                    getView().createContract().showStatus(false, message);
                            }
                        }

                        @Override
                        public void onSuccess(String body) {
                            if (getView() != null) {
                                getView().createContract().showStatus(true, body);
                            }
                        }
                    });
                }
            }

            @Override
            public void submitStatus(int currentStatus, String changeValue) {
                // The request depends on this if alone; there is no block. Adding a statement here
                // needs braces.
                if(modelForSubmit(HomePresenter.this) != null)
                    ((HomeApiProvider) apiForSubmit(HomePresenter.this)).getContract().postStatus(currentStatus, changeValue, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            // Submit errors are only toasted. On success the server body goes to
                            // showNotice.
                            if (getView() != null)
                                ToastUtils.show(message);
                        }

                        @Override
                        public void onSuccess(String body) {
                            if (getView() != null) {
                                getView().createContract().showNotice(body);
                            }
                        }
                    });
            }

            @Override
            public void trackEvent(String name, String type) {
                if(modelForTrack(HomePresenter.this) != null){
                    ((HomeApiProvider) apiForTrack(HomePresenter.this)).getContract().postTrack(name, type, new SimpleCallback<String>() {
                        // Tracking results only reach the log and never touch the view, so no view
                        // check is made.
                        @Override
                        public void onError(int code, String message) {
                            LogUtils.debug("埋点失败");
                        }

                        @Override
                        public void onSuccess(String body) {
                            LogUtils.debug("埋点成功");
                        }
                    });
                }
            }

        };
    }

    @Override
    public HomeApiProvider createModel() {
        // Supplies the model that all the accessors above return.
        return new HomeApiProvider(this);
    }

}
