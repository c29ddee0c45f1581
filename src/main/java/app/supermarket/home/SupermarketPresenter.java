/*
 * Drives the supermarket home screen. Each load method first checks for a model, may show the
 * loading indicator, and asks the model for data. In the callback it hides the indicator and
 * passes either the result or a toast of the error message to the view. Goods are paged with
 * pageIndex, pageSize and pageTotal, which are fields of the presenter rather than of the contract
 * object. They therefore survive the fresh contract that each getContract call builds, and they
 * are shared by every goods query whatever its keyword or category. getView() is looked up again
 * in every callback, and nothing reaches the screen when it is null.
 */
package app.supermarket.home;

import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.restaurant_supermarket.supermarket.home_supermarket.SupermarketActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class SupermarketPresenter extends BasePresenter<SupermarketActivity, SupermarketModel, SupermarketContract.Presenter> {
    /**
     * This is the number of the last page requested. 0 means none has been requested yet, so the
     * first request asks for page 1.
     */
    private int pageIndex = 0;
    /**
     * This fixed page size is sent with every goods request.
     */
    private int pageSize = 10;
    /**
     * Page count from the last successful reply. Starting at 1 lets the first request through
     * before any reply has set it.
     */
    private int pageTotal = 1;

    @Override
    public SupermarketModel createModel() {
        return new SupermarketModel(this);
    }

    @Override
    public SupermarketContract.Presenter getContract() {
        return new SupermarketContract.Presenter() {

            @Override
            public void loadBanners(String type, int position) {
                // Without a model, nothing is requested and no callback runs.
                if (model != null) {
                    // No loading indicator is shown before this request, but the callback still
                    // hides it on either outcome.
                    model.getContract().requestBanners(type, position, new SimpleCallback<List<BannerAppDto>>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(List<BannerAppDto> list) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().showBanners(list);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadCount(int count, int status) {
                if (model != null) {
                    // The indicator is shown only when a view exists, but the request is sent
                    // either way.
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // The Integer from the add-count request is displayed as stock through
                    // showStock.
                    model.getContract().requestCount(count, status, new SimpleCallback<Integer>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(Integer v) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().showStock(v);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadGoodsCar() {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().requestGoodsCar(new SimpleCallback<GoodsCarAppDto>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(GoodsCarAppDto dto) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().showGoodsCar(dto);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadStock(int idOrCode) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // The Integer reply from adding the item to the cart is displayed through
                    // showCount, the reverse of loadCount's pairing.
                    model.getContract().requestStock(idOrCode, new SimpleCallback<Integer>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(Integer v) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().showCount(v);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadKeyValues() {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().requestKeyValues(new SimpleCallback<List<KeyValueDto>>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(List<KeyValueDto> keyValueDtos) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().showKeyValues(keyValueDtos);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadGoods(String keyword, int categoryId, Boolean refresh) {
                if (model != null) {
                    // a refresh restarts paging from the first page
                    if (refresh) {
                        pageIndex = 0;
                        pageTotal = 1;
                    }
                    // Example: after a reply reporting 3 pages, calls ask for pages 1, 2 and 3. A
                    // fourth call finds pageIndex 3 not below pageTotal 3, so it calls finished()
                    // instead of requesting.
                    if (pageIndex < pageTotal) {
                        pageIndex++;
                        // pageIndex is a shared field that a later call may change before this
                        // reply arrives, so the page asked for is captured here for the error
                        // check.
                        final int requestedPage = pageIndex;
                        // Because pageIndex has already advanced, a second call made while this
                        // one is pending asks for the next page rather than repeating this one.
                        model.getContract().requestGoods(keyword, categoryId, pageIndex, pageSize, new SimpleCallback<Paginable<GoodsAppBean>>() {
                            @Override
                            public void onError(int code, String msg) {
                                // The failed page is asked for again, unless a later
                                // refresh has already reset the index.
                                if (pageIndex == requestedPage) {
                                    // Example: page 2 fails while pageIndex is still 2, so
                                    // pageIndex drops to 1 and the next call asks for page 2
                                    // again.
                                    pageIndex--;
                                }
                                if (getView() != null) {
                                    // The view receives a null list together with the refresh flag
                                    // the load was started with.
                                    getView().createContract().showGoods(null, refresh);
                                    ToastUtils.show(msg);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<GoodsAppBean> paginable) {
                                // A null page shows nothing and leaves pageTotal unchanged,
                                // although pageIndex has already moved forward.
                                if (getView() != null && paginable != null) {
                                    // pageTotal is taken from every successful reply, so a change
                                    // in the reported page count takes effect on the next call.
                                    pageTotal = paginable.getTotalPage();
                                    List<GoodsAppBean> list = paginable.getList();
                                    getView().createContract().showGoods(list, refresh);
                                }
                            }
                        });
                    }else{
                        // Once the last page is reached, nothing is requested and showGoods is not
                        // called. Only a refresh resets the index.
                        if (getView() != null) {
                            getView().createContract().finished();
                        }
                    }
                }
            }
        };
    }
}
