/*
 * Keeps the paging state for the coupon activity list and turns each load request into a page
 * request to the model. currentPage is the last page asked for and totalPages comes from the
 * server. The first load asks for page 1 because totalPages starts at 1. Once the last page has
 * been asked for, further loads only tell the view that the list is finished.
 */
package app.club.coupon.activelist;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.module.club365.service_list.coupon.CouponActiveListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class CouponListPresenter extends BasePresenter<CouponActiveListActivity, CouponListModel, CouponListContract.PageLoadCallback> {
    private int currentPage = 0;
    private int pageSize = 10;
    private int totalPages = 1;


    @Override
    public CouponListContract.PageLoadCallback getContract() {
        return new CouponListContract.PageLoadCallback() {
            @Override
            public void onPageLoad(boolean refresh, int dimensionId) {
                // With no model there is nothing to request through, so the load is dropped and
                // the view gets no callback at all.
                if (model == null) return;

                // Resetting to page 0 with one assumed page makes the next branch request page 1,
                // whatever was loaded before.
                if (refresh) {
                    currentPage = 0;
                    totalPages = 1;
                }

                if (currentPage < totalPages) {
                    // The page advances before the response arrives and is rolled back on
                    // error, so a failed page is requested again on the next load.
                    currentPage++;
                    final int requestedPage = currentPage;
                    model.getContract().requestCouponPage(dimensionId, currentPage, pageSize, new SimpleCallback<Paginable<V1ActivityAppDto>>() {
                        @Override
                        public void onError(int code, String msg) {
                            // The rollback happens only if no later load has moved currentPage on
                            // since this request was sent, so a late error cannot rewind past a
                            // newer page.
                            if (currentPage == requestedPage) {
                                currentPage--;
                            }
                            if (getView() != null) {
                                ToastUtils.show(msg);
                                getView().createContract().onListLoaded(null);
                            }
                        }

                        @Override
                        public void onSuccess(Paginable<V1ActivityAppDto> data) {
                            if (getView() != null && data != null) {
                                // totalPages is updated only here, on a non-null response while a
                                // view is attached. For example, a response with 3 total pages
                                // lets loads request pages 2 and 3, and the load after that
                                // reaches finished().
                                totalPages = data.getTotalPage();
                                List<V1ActivityAppDto> page = data.getList();
                                getView().createContract().onListLoaded(page);
                            }
                        }
                    });

                } else {
                    // Reached when currentPage has caught up with totalPages, for example on the
                    // fourth load of a 3-page list.
                    if (getView() != null) {
                        getView().createContract().finished();
                    }
                }
            }
        };
    }

    @Override
    public CouponListModel createModel() {
        return new CouponListModel(this);
    }
}
