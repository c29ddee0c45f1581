/*
 * Drives the goods list's paging, detail loading and add-to-cart on behalf of GoodsListFragment.
 * Each request goes through GoodsModel, and results reach the view's contract only while getView()
 * is not null. pageIndex and pageCount are the only state and are shared by all loads; each
 * successful page updates pageCount from the server's total.
 */
package app.shop.goods;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class GoodsPresenter extends BasePresenter<GoodsListFragment, GoodsModel, GoodsContract.GoodsPresenterActions> {

    /**
     * Number of the last page requested but not yet confirmed; 0 means none has been requested.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Total pages from the last successful response; starting at 1 lets the first request through.
     */
    private int pageCount = 1;

    @Override
    public GoodsContract.GoodsPresenterActions getContract() {
        return new GoodsContract.GoodsPresenterActions() {
            @Override
            public void loadGoods(boolean init, long id1, long id2) {
                if (model != null) {
                    if (init) {
                        pageIndex = 0;
                        pageCount = 1;
                    }
                    // For example, after a refresh with 3 total pages, two load-mores request
                    // pages 2 and 3. The next call finds 3 < 3 false and reports finished()
                    // instead of sending a request.
                    if (pageIndex < pageCount) {
                        pageIndex++;
                        // Captured so the error handler can tell whether pageIndex has moved on
                        // since this request.
                        final int requestedPage = pageIndex;
                        model.getContract().requestGoods(pageIndex, pageSize, id1, id2, new SimpleCallback<Paginable<GoodsAppDto>>() {
                            @Override
                            public void onSuccess(Paginable<GoodsAppDto> data) {
                                // A null response leaves pageCount unchanged and sends nothing to
                                // the view.
                                if (data != null && getView() != null) {
                                    pageCount = data.getTotalPage();
                                    List<GoodsAppDto> list = data.getList();
                                    getView().createContract().onGoodsLoaded(init, list);
                                }
                            }

                            @Override
                            public void onError(int code, String error) {
                                // A refresh sent meanwhile has reset pageIndex; it is left alone.
                                if (pageIndex == requestedPage) {
                                    // Stepping back lets the next load request the failed page
                                    // again.
                                    pageIndex--;
                                }
                                if (getView() != null) {
                                    ToastUtils.show(error);
                                }
                            }
                        });
                    } else {
                        if (getView() != null) {
                            getView().createContract().finished();
                        }
                    }
                }
            }

            @Override
            public void loadDetail(int id) {
                if (model != null) {
                    model.getContract().requestDetail(id, new SimpleCallback<GoodsInfoAppDto>() {
                        @Override
                        public void onSuccess(GoodsInfoAppDto dto) {
                            if (getView() != null) {
                                getView().createContract().showDetail(dto);
                            }
                        }

                        @Override
                        public void onError(int code, String error) {
                            if (getView() != null) {
                                ToastUtils.show(error);
                            }
                        }
                    });
                }
            }

            @Override
            public void addToCart(int id, long skuId, int count) {
                if (model != null) {
                    // -1 is sent as no SKU
                    model.getContract().requestCart(id, skuId == -1L ? null : Long.valueOf(skuId), count, new SimpleCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            if (getView() != null) {
                                // A missing count from the server is reported as 0.
                                getView().createContract().onCartResult(true, "", integer == null ? 0 : integer);
                            }
                        }

                        @Override
                        public void onError(int code, String error) {
                            if (getView() != null) {
                                getView().createContract().onCartResult(false, error, 0);
                            }
                        }
                    });
                }

            }
        };
    }

    @Override
    public GoodsModel createModel() {
        return new GoodsModel(this);
    }
}
