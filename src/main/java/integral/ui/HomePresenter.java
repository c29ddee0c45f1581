/*
 * Loads the points summary, a status value and a paged list from HomeModel, and forwards each
 * result to the attached view. The paging counters are presenter fields, so every contract object
 * returned by getContract shares them. Each action returns early when the model is null. Each
 * callback checks the view again, because the view may have been detached while the request was in
 * flight.
 */
package integral.ui;

import com.xx.common.entity.Bean;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.PointsAppDto;
import com.xx.module.club365.integral.home.IntegralHomeActivity;

import app.base.BasePresenter;
import app.util.LogUtils;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

/**
 * 类描述：Presenter
 */
public class HomePresenter extends BasePresenter<IntegralHomeActivity, HomeModel, HomeContract.HomeActions> {

    /**
     * page is the last page requested (0 before any request). totalPages is the count from the
     * last successful list response. Starting it at 1 lets the first load through.
     */
    private int page = 0;
    private int pageSize = 10;
    private int totalPages = 1;

    @Override
    public HomeModel createModel() {
        return new HomeModel(this);
    }

    @Override
    public HomeContract.HomeActions getContract() {
        return new HomeContract.HomeActions() {
            @Override
            public void track(String event, String param) {
                if(model == null) {
                    return;
                }
                // Tracking results are only logged; neither outcome touches the view.
                model.getContract().requestTrack(event, param, new SimpleCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.error("埋点失败");
                    }

                    @Override
                    public void onSuccess(String data) {
                        LogUtils.error("埋点成功");
                    }
                });
            }

            @Override
            public void loadPoints() {
                if(model == null) {
                    return;
                }
                if (HomePresenter.this.getView() != null) {
                    // Loading is shown before the request and hidden on both success and error, so
                    // the indicator does not stay up after a failure.
                    HomePresenter.this.getView().showLoading();
                }
                model.getContract().requestPoints(new SimpleCallback<PointsAppDto>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (HomePresenter.this.getView() != null) {
                            HomePresenter.this.getView().hideLoading();
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onSuccess(PointsAppDto data) {
                        if (HomePresenter.this.getView() != null) {
                            HomePresenter.this.getView().hideLoading();
                            HomePresenter.this.getView().createContract()
                                    .showPoints(data);
                        }
                    }
                });
            }

            @Override
            public void loadList(boolean refresh) {
                if(model == null) {
                    return;
                }
                // A refresh restarts paging: after resetting to 0 and 1, the check below passes
                // and the increment requests page 1.
                if(refresh) {
                    page = 0;
                    totalPages = 1;
                }
                // Trace: page 0 with totalPages 1 requests page 1. If that response reports 3
                // pages, the next calls ask for pages 2 and 3. The call after that finds 3 < 3
                // false and reports finished instead of requesting.
                if(page < totalPages) {
                    // page advances before the response arrives. An error restores it, so the
                    // next call asks for the failed page again.
                    page++;
                    final int requestedPage = page;
                    model.getContract().requestList(page, pageSize, new SimpleCallback<Bean>() {
                        @Override
                        public void onError(int code, String msg) {
                            // This check stops a late failure from rolling page back after another
                            // request has already moved it on.
                            if(page == requestedPage) {
                                page--;
                            }
                            if (HomePresenter.this.getView() != null) {
                                // Failures still reach the view, through showList with a null
                                // list.
                                HomePresenter.this.getView().createContract().
                                        showList(null, refresh);
                            }
                        }

                        @Override
                        public void onSuccess(Bean data) {
                            // A null body leaves totalPages unchanged and sends nothing to the
                            // view. totalPages is also updated only while a view is attached.
                            if (HomePresenter.this.getView() != null && data != null) {
                                totalPages = data.getTotalPage();
                                List<Bean.ListBean> list = data.getList();
                                HomePresenter.this.getView().createContract()
                                        .showList(list, refresh);
                            }
                        }
                    });
                } else {
                    if (HomePresenter.this.getView() != null) {
                        HomePresenter.this.getView().createContract().finished();
                    }
                }
            }

            @Override
            public void loadStatus() {
                if(model == null) {
                    return;
                }
                model.getContract().requestStatus(new SimpleCallback<IdKVAppDto<String, Boolean, String>>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (HomePresenter.this.getView() != null) {
                            // An error reaches the view as a null status.
                            HomePresenter.this.getView().createContract().showStatus(null);
                        }
                    }

                    @Override
                    public void onSuccess(IdKVAppDto<String, Boolean, String> data) {
                        if (HomePresenter.this.getView() != null) {
                            HomePresenter.this.getView().createContract().showStatus(data);
                        }
                    }
                });
            }


        };
    }

}
