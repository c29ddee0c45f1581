/*
 * Drives the coupon goods list screen by asking the model's repository for data and forwarding
 * results to the list activity's view contract. Paging state lives in three fields shared by every
 * loadPage call, so refreshes and load-more requests both go through loadPage and move the same
 * counters. Each action returns at once when the model is absent, and each callback checks that
 * the view still exists before touching it, so a response arriving after the view is gone is
 * dropped.
 */
package app.shop.coupon.goods;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.shop.goods.coupon.CouponGoodsListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class CouponGoodsPresenter extends BasePresenter<CouponGoodsListActivity, CouponGoodsModel, CouponGoodsContract.CouponGoodsActions> {
    /**
     * Paging state: pageIndex is the last page requested (pages sent to the server start at 1),
     * and totalPages is the page count from the latest successful response; starting totalPages at
     * 1 lets the first request through.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private int totalPages = 1;

    @Override
    public CouponGoodsContract.CouponGoodsActions getContract() {
        return new CouponGoodsContract.CouponGoodsActions() {
            @Override
            public void loadPage(boolean isRefresh, int couponId) {
                if (model == null) return;

                if (isRefresh) {
                    pageIndex = 0;
                    totalPages = 1;
                }

                // Stops once the last known page has been requested. Example: after a response
                // with totalPage 3 and pages 1 to 3 loaded, pageIndex is 3, so the next call only
                // tells the view it has finished.
                if (pageIndex >= totalPages) {
                    if (getView() != null) getView().createContract().finished();
                    return;
                }

                // Incremented before the request; a failed request steps it back so the same
                // page is asked for again.
                pageIndex++;
                // Captured so the error handler can tell whether a later call has already moved
                // pageIndex on.
                final int requestedPage = pageIndex;

                model.getContract().fetchPage(couponId,
                        pageIndex,
                        pageSize,
                        new SimpleCallback<Paginable<GoodsAppDto>>() {
                            @Override
                            public void onSuccess(Paginable<GoodsAppDto> page) {
                                if (page == null || getView() == null) return;
                                // totalPages is updated from each response, so the stop check uses
                                // the newest count.
                                totalPages = page.getTotalPage();
                                List<GoodsAppDto> goods = page.getList();
                                getView().createContract().showGoods(goods);
                            }

                            @Override
                            public void onError(int code, String message) {
                                // Steps back only if pageIndex still points at this request's
                                // page, so a failure does not undo a newer request's increment;
                                // the view is then handed null in place of a page.
                                if (pageIndex == requestedPage) pageIndex--;
                                if (getView() != null) {
                                    ToastUtils.show(message);
                                    getView().createContract().showGoods(null);
                                }
                            }
                        });
            }

            @Override
            public void loadDetail(int spuId) {
                if (model == null) return;
                // Loading is shown before the request and hidden in both callbacks, but only while
                // the view still exists.
                if (getView() != null) getView().showLoading();
                model.getContract().fetchDetail(spuId, new SimpleCallback<GoodsInfoAppDto>() {
                    @Override
                    public void onSuccess(GoodsInfoAppDto data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().showDetail(data);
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

            @Override
            public void countGoods(int spuId, long skuId, int count) {
                if (model == null) return;
                if (getView() != null) getView().showLoading();
                // A sku id of -1 stands for no sku and is sent as null.
                model.getContract().fetchCount(
                        spuId,
                        skuId == -1 ? null : skuId,
                        count,
                        new SimpleCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer totalCount) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    // A null count from the server is shown as 0.
                                    getView().createContract().showCountResult(true, "", totalCount == null ? 0 : totalCount);
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    getView().createContract().showCountResult(false, message, 0);
                                }
                            }
                        });
            }

            @Override
            public void countAll() {
                if (model == null) return;
                model.getContract().fetchTotal(new SimpleCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        if (getView() != null) {
                            getView().createContract().showCount(count == null ? 0 : count);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }
        };
    }

    @Override
    public CouponGoodsModel createModel() {
        return new CouponGoodsModel(this);
    }
}
