/*
 * Loads the user's orders page by page for the exchange result screen. Page position and page
 * count are kept on the presenter, so repeated load calls walk forward through the pages and a
 * refresh starts over from page one.
 */
package app.integral.goods.order;

import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.club365.integral.info.exchange_result.ExchangeResultActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;

import java.util.List;

public class OrderListPresenter extends BasePresenter<ExchangeResultActivity, OrderRemoteSource, OrderContract.OrderActions> {
    /**
     * The last page requested, counted from one once a request has been made; zero means no
     * request yet.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Page count from the last successful reply; it starts at 1 so the first load advances to page
     * 1.
     */
    private int totalPages = 1;

    @Override
    public OrderContract.OrderActions getContract() {
        return new OrderContract.OrderActions() {
            @Override
            public void loadOrders(boolean refresh) {
                if (model == null) {
                    return;
                }

                if (refresh) {
                    pageIndex = 0;
                    totalPages = 1;
                }

                // Once the last page is reached, that page is requested again
                final int previousIndex = pageIndex;
                if (pageIndex < totalPages) {
                    pageIndex++;
                }

                model.getContract().fetchOrders(pageIndex, pageSize, null, null, new SimpleCallback<Paginable<OrderAppDto>>() {
                    @Override
                    public void onSuccess(Paginable<OrderAppDto> data) {
                        if (data != null && getView() != null) {
                            // Example: with 3 total pages, successive loads request pages 1, 2 and
                            // 3, then page 3 again on every further call.
                            totalPages = data.getTotalPage();
                            List<OrderAppDto> orders = data.getList();
                            getView().createContract().showOrders(refresh, orders);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Rolls back only when pageIndex still equals the page this call moved to,
                        // so a repeat request of the last page, which did not advance, is left as
                        // it is. No error is shown to the view.
                        if (pageIndex == previousIndex + 1) {
                            pageIndex = previousIndex;
                        }
                    }
                });
            }
        };
    }

    @Override
    public OrderRemoteSource createModel() {
        return new OrderRemoteSource(this);
    }
}
