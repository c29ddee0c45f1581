/*
 * Drives the goods list and detail screens: each action asks GoodsModel's data source for data,
 * shows or hides the loading indicator, and forwards results to the view's contract. Paging state
 * lives in the presenter's fields, not in the object getContract returns, so every contract
 * instance shares it. Each callback checks getView for null because the view may be gone by the
 * time a response arrives.
 */
package app.integral.goods;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.club365.integral.goods.IntegralGoodsListActivity;

import java.util.List;

public class GoodsPresenter extends BasePresenter<IntegralGoodsListActivity, GoodsModel, GoodsContract.GoodsListActions> {

    /**
     * Holds the last page requested, counted from 1 once loading starts; 0 means nothing has been
     * requested since the last reset.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Holds the page count from the latest successful response; it starts at 1 so the first
     * request always runs.
     */
    private int totalPage = 1;

    @Override
    public GoodsContract.GoodsListActions getContract() {
        return new GoodsContract.GoodsListActions() {

            @Override
            public void loadGoodsInfo(int id) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().getGoodsInfo(id, new SimpleCallback<GoodsInfoAppDto>() {
                        @Override
                        public void onError(int c, String m) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // On failure the message only goes to a toast; the view gets no
                                // showGoodsInfo call.
                                ToastUtils.show(m);
                            }
                        }

                        @Override
                        public void onSuccess(GoodsInfoAppDto goodsInfoAppDto) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().showGoodsInfo(goodsInfoAppDto);
                            }
                        }
                    });
                }
            }

            @Override
            public void exchangeGoods(int id, long skuId, int qty) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // -1 is sent as an absent value
                    model.getContract().exchangeGoods(id, skuId == -1 ? null : skuId, qty, new SimpleCallback<Integer>() {
                        @Override
                        public void onError(int c, String m) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onExchangeResult(false, m, 0);
                            }
                        }

                        @Override
                        public void onSuccess(Integer aBoolean) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // A null result is passed on as requestID 0, the same value the
                                // error path uses.
                                getView().createContract().onExchangeResult(true, "", aBoolean == null ? 0 : aBoolean);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadGoodsList(boolean clearRefresh) {
                if (model != null) {
                    // A refresh restarts from the first page: resetting to 0 and 1 lets the check
                    // below pass, and the increment then requests page 1.
                    if (clearRefresh) {
                        page = 0;
                        totalPage = 1;
                    }
                    // For example, with totalPage 3, successive calls request pages 1, 2 and 3.
                    // The next call finds page 3 is not below 3 and calls finished instead of
                    // loading.
                    if (page < totalPage) {
                        page++;
                        // Captures the page this request asked for, so the error path can tell
                        // whether a later call has already moved page.
                        final int requestedPage = page;
                        model.getContract().getGoodsList(page, pageSize, new SimpleCallback<Paginable<GoodsAppDto>>() {
                            @Override
                            public void onError(int c, String m) {
                                // Page is rolled back only if no newer request changed it, so the
                                // next load retries the same page.
                                if (page == requestedPage) {
                                    page--;
                                }
                                ToastUtils.show(m);
                                if (getView() != null) {
                                    // Passing a null list still lets the view end its refresh or
                                    // load-more state.
                                    getView().createContract().showGoodsList(null, clearRefresh);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<GoodsAppDto> userInfoDtoPaginable) {
                                if (userInfoDtoPaginable == null || getView() == null) {
                                    return;
                                }
                                // totalPage is stored before the view is told, so the next
                                // loadGoodsList call checks against the new limit.
                                totalPage = userInfoDtoPaginable.getTotalPage();
                                List<GoodsAppDto> result = userInfoDtoPaginable.getList();
                                getView().createContract().showGoodsList(result, clearRefresh);
                            }
                        });
                    } else {
                        if (getView() != null) {
                            getView().createContract().finished();
                        }
                    }
                }
            }
        };
    }

    @Override
    public GoodsModel createModel() {
        return new GoodsModel(this);
    }
}
