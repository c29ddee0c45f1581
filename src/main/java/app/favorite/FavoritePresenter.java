/*
 * Runs the favorites screen's logic: it turns FavoriteActions from the fragment into FavoriteModel
 * requests and reports each result back through the fragment's FavoriteView. It also owns the
 * list's paging state, counting pages from 1 and stopping once the server's total page count is
 * reached. Each callback checks that a view is still attached before touching it. Errors end up as
 * a toast, shown either here or by the view.
 */
package app.favorite;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class FavoritePresenter extends BasePresenter<FavoriteFragment, FavoriteModel, FavoriteContract.FavoriteActions> {

    /**
     * Last page requested; 0 means none yet.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Total pages reported by the server. It starts at 1 so the first load always runs.
     */
    private int pageCount = 1;

    @Override
    public FavoriteContract.FavoriteActions getContract() {
        return new FavoriteContract.FavoriteActions() {

            @Override
            public void loadList(boolean refresh) {

                if (model != null) {
                    if (refresh) {
                        FavoritePresenter.this.page = 0;
                        FavoritePresenter.this.pageCount = 1;
                    }
                    // Paging trace: a refresh sets page to 0 and pageCount to 1, so page 1 is
                    // fetched. If the server then reports 3 total pages, the next two loads fetch
                    // pages 2 and 3. A fourth load finds 3 < 3 false and calls finished().
                    if (FavoritePresenter.this.page < FavoritePresenter.this.pageCount) {
                        FavoritePresenter.this.page += 1;
                        // Captured so that a late error only rolls page back if no newer request
                        // has moved it since.
                        final int requested = FavoritePresenter.this.page;

                        ((FavoriteModel) model).getContract().fetchFavorites(FavoritePresenter.this.page, FavoritePresenter.this.pageSize,
                                new SimpleCallback<Paginable<FavoriteAppDto<GoodsAppDto>>>() {
                            @Override
                            public void onSuccess(Paginable<FavoriteAppDto<GoodsAppDto>> paginable) {
                                if (FavoritePresenter.this.getView() != null) {
                                    if (paginable != null) {
                                        // pageCount is taken from every response, so the total can
                                        // change between pages.
                                        FavoritePresenter.this.pageCount = paginable.getTotalPage();
                                        List<FavoriteAppDto<GoodsAppDto>> items = paginable.getList();
                                        // refresh tells the view whether to replace the list or
                                        // append to it.
                                        FavoritePresenter.this.getView().createContract().showFavorites(refresh, items);
                                    }
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // The failed page is requested again on the next load.
                                if (FavoritePresenter.this.page == requested) {
                                    FavoritePresenter.this.page = requested - 1;
                                }
                                if (FavoritePresenter.this.getView() != null) {
                                    // null ends the refresh or load-more as an empty page.
                                    FavoritePresenter.this.getView().createContract().showFavorites(refresh, null);
                                    ToastUtils.show(msg);
                                }
                            }
                        });
                    } else {
                        if (FavoritePresenter.this.getView() != null) {
                            FavoritePresenter.this.getView().createContract().finished();
                        }
                    }
                }
            }

            @Override
            public void loadGoodsInfo(int goodId) {
                // 请求商品详情
                if (model != null) {
                    ((FavoriteModel) model).getContract().fetchGoodsInfo(goodId, new SimpleCallback<GoodsInfoAppDto>() {
                        @Override
                        public void onSuccess(GoodsInfoAppDto goodsInfo) {
                            if (FavoritePresenter.this.getView() != null) {
                                FavoritePresenter.this.getView().createContract().showGoodsInfo(goodsInfo);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (FavoritePresenter.this.getView() != null) {
                                ToastUtils.show(msg);
                            }
                        }
                    });
                }
            }

            @Override
            public void addToCart(int goodId, long skuId, int count) {
                // 添加到购物车
                if (model != null) {
                    ((FavoriteModel) model).getContract().addToCart(goodId, skuId == -1 ? null : skuId, count, new SimpleCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer carNum) {
                            // 添加成功了
                            if (FavoritePresenter.this.getView() != null) {
                                FavoritePresenter.this.getView().createContract().onAddToCartResult(true, "", carNum == null ? 0 : carNum);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // 添加失败了
                            if (FavoritePresenter.this.getView() != null) {
                                FavoritePresenter.this.getView().createContract().onAddToCartResult(false, msg, 0);
                            }
                        }
                    });
                }
            }

            @Override
            public void deleteFavorites(int index, String ids) {
                if (model != null) {
                    ((FavoriteModel) model).getContract().removeFavorites(ids, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            if (FavoritePresenter.this.getView() != null) {
                                // index is passed through unchanged so the view can tell a single
                                // delete (a row index) from a batch delete (-1).
                                FavoritePresenter.this.getView().createContract().onDeleteResult(index, result);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (FavoritePresenter.this.getView() != null) {
                                // On failure only a toast is shown; the list and its checks stay
                                // as they were.
                                ToastUtils.show(msg);
                            }
                        }
                    });
                }
            }


        };
    }

    @Override
    public FavoriteModel createModel() {
        return new FavoriteModel(this);
    }
}
