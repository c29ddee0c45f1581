/*
 * Pages through the goods list for GoodsFragment. pageIndex is the last page requested, and
 * totalPages is the count from the last success. A refresh resets both, and each load asks for the
 * next page. Once pageIndex reaches totalPages, the view's finished is called and no request is
 * sent. Errors roll pageIndex back so the same page is retried.
 */
package user.points.goods;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsGoodsUserAppDto;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class GoodsPresenter extends BasePresenter<GoodsFragment, GoodsModel, GoodsContract.GoodsControl> {
    /**
     * Pages start at 1, because the first load raises this from 0 before the request.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private int totalPages = 1;

    @Override public GoodsModel createModel() { return new GoodsModel(this); }

    @Override public GoodsContract.GoodsControl getContract() {
        return new GoodsContract.GoodsControl() {
            @Override public void loadPage(boolean refresh) {
                if (model != null) {
                    if (refresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // Example: the first refresh gives 0 < 1, so page 1 is fetched. If the
                    // response says there are 2 pages, the next load fetches page 2 and the one
                    // after that calls finished.
                    if (pageIndex < totalPages) {
                        pageIndex++;
                    } else {
                        if (getView() != null) {
                            getView().createContract().finished();
                        }
                        return;
                    }
                    // Kept so the error handler rolls pageIndex back only when no newer load has
                    // changed it.
                    final int requestedPage = pageIndex;
                    model.getContract().fetchGoods(pageIndex, pageSize,
                            new SimpleCallback<Paginable<PointsGoodsUserAppDto>>() {
                                @Override public void onError(int code, String message) {
                                    if (pageIndex == requestedPage) {
                                        pageIndex--;
                                    }
                                    if (getView() != null) {
                                        // Called with null so the refresh or load-more animation
                                        // stops and the empty text reflects the list.
                                        getView().createContract().showItems(null, refresh);
                                        ToastUtils.show(message);
                                    }
                                }

                                @Override public void onSuccess(Paginable<PointsGoodsUserAppDto> response) {
                                    if (getView() != null && response != null) {
                                        // The server's page count replaces totalPages on each
                                        // success. A null response goes to showItems as null.
                                        totalPages = response.getTotalPage();
                                        List<PointsGoodsUserAppDto> items = response.getList();
                                        getView().createContract().showItems(items, refresh);
                                    } else if (getView() != null) {
                                        getView().createContract().showItems(null, refresh);
                                    }
                                }
                            }
                    );
                }
            }
        };
    }
}
