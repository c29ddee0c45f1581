/*
 * Presenter for the order information screen. It pages the all-order, clean order and hotel order
 * lists through the model, and sends one-off actions: status change, buy again, remark and detail.
 * The three paged loaders share one page counter and total, and a refresh resets both. Page
 * numbers start at 1, and the counter moves forward before each request and back on failure.
 * Results reach the view's list contract. Errors show a toast, and a paged error also sends a null
 * list to the view.
 */
package restaurant.order;

import com.xx.common.bean.AllOrderDto;
import com.xx.common.bean.CleanOrderDto;
import com.xx.common.bean.HotelOrderDto;
import com.xx.common.bean.HotelOrderInfoDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.restaurant_supermarket.allorder.OrderInformationActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class OrderPresenter extends BasePresenter<OrderInformationActivity, OrderModel, OrderContract.OrderPresenterView> {
    // Paging state shared by the hotel, clean and all-order lists
    private int pageIndex = 0;
    /**
     * Page size is fixed at 10 for every paged request.
     */
    private int pageSize = 10;
    /**
     * Starts at 1 so the first load can pass the pageIndex < totalPages check; after each success
     * it becomes the server's total.
     */
    private int totalPages = 1;

    @Override
    public OrderContract.OrderPresenterView getContract() {
        return new OrderContract.OrderPresenterView() {

            @Override
            public void loadAllOrders(String type, Boolean refresh) {
                if(model == null) return ;
                // Since the counter is shared, a load of a different list type must refresh, or it
                // continues from the other list's page.
                if (refresh) {
                    pageIndex = 0;
                    totalPages = 1;
                }
                // Trace: refresh gives 0 and 1, so page 1 is requested; a total of 3 allows pages
                // 2 and 3; at 3 < 3 the load stops and finished() is called.
                if(pageIndex < totalPages){
                    // The counter is incremented before the request and decremented if it fails,
                    // so a failed page is requested again.
                    pageIndex++;
                    // Captures the page number so a late failure can tell whether the counter has
                    // moved on since the request.
                    final int requestedPage = pageIndex;
                    model.getContract().requestAllOrders(type, pageIndex, pageSize, new SimpleCallback<Paginable<AllOrderDto>>() {
                        @Override
                        public void onError(int code, String desc) {
                            // If a refresh has already reset and advanced the counter, for example
                            // to 1 while page 2 fails, the values differ and the counter is left
                            // alone.
                            if(pageIndex == requestedPage) {
                                pageIndex--;
                            }
                            if(getView() != null) {
                                // A null list with the refresh flag lets the view end its loading
                                // state without new rows.
                                getView().createContract().showAllOrders(null, refresh);
                                ToastUtils.show(desc);
                            }
                        }

                        @Override
                        public void onSuccess(Paginable<AllOrderDto> data) {
                            if(getView() != null && data != null ) {
                                // totalPages changes only when the view is attached and data is
                                // non-null; otherwise the old total stays.
                                totalPages = data.getTotalPage();
                                List<AllOrderDto> list = data.getList();
                                getView().createContract().showAllOrders(list, refresh);
                            }
                        }
                    });
                } else {
                    // Reached when no pages remain; no request is made.
                    if(getView() != null)
                        getView().createContract().finished();
                }

            }

            @Override
            public void loadCleanOrders(Boolean refresh) {
                if(model == null) return ;
                // Same reset and bound as loadAllOrders, on the shared counter.
                if (refresh) {
                    pageIndex = 0;
                    totalPages = 1;
                }
                if(pageIndex < totalPages) {
                    pageIndex++;
                    final int requestedPage = pageIndex;
                    model.getContract().requestCleanOrders(pageIndex, pageSize, new SimpleCallback<Paginable<CleanOrderDto>>() {
                        @Override
                        public void onError(int code, String desc) {
                            // The counter goes back only if no later load or refresh has changed
                            // it, so the failed clean page is requested again.
                            if(pageIndex == requestedPage) {
                                pageIndex--;
                            }
                            if(getView() != null) {
                                getView().createContract().showCleanOrders(null, refresh);
                                ToastUtils.show(desc);
                            }
                        }

                        @Override
                        public void onSuccess(Paginable<CleanOrderDto> data) {
                            if(getView() != null && data != null ) {
                                // The total from this response also bounds the next hotel or
                                // all-order load unless that load refreshes.
                                totalPages = data.getTotalPage();
                                List<CleanOrderDto> list = data.getList();
                                getView().createContract().showCleanOrders(list, refresh);
                            }
                        }
                    });
                } else {
                    // Reached when the clean list has no pages left; the view is told and no
                    // request is made.
                    if(getView() != null)
                        getView().createContract().finished();
                }

            }

            @Override
            public void changeStatus(int orderId, String type) {
                if(model == null) return ;
                // Not paged, so the shared counter is left untouched.
                model.getContract().requestChangeStatus(orderId, type, new SimpleCallback<String>() {
                    @Override
                    public void onError(int errorcode, String desc) {
                        // The toast is shown even if the view is already gone.
                        ToastUtils.show(desc);
                    }

                    @Override
                    public void onSuccess(String data) {
                        if(getView() != null) {

                            getView().createContract().showStatusResult(data);
                        }
                    }
                });
            }

            @Override
            public void buyAgain(int orderId) {
                // Unlike the other actions, this one does not check model for null first.
                model.getContract().requestBuyAgain(orderId, new SimpleCallback<String>() {
                    @Override
                    public void onError(int code, String desc) {
                        ToastUtils.show(desc);
                    }

                    @Override
                    public void onSuccess(String data) {
                        if(getView() != null) {
                            // The buy-again result goes to showCancelResult.
                            getView().createContract().showCancelResult(data);
                        }
                    }
                });
            }

            @Override
            public void loadHotelOrders(Boolean refresh) {
                if(model == null) return ;
                // This uses the same reset and bound as loadAllOrders.
                if (refresh) {
                    pageIndex = 0;
                    totalPages = 1;
                }
                if(pageIndex < totalPages){
                    pageIndex++;
                    final int requestedPage = pageIndex;
                    // Only the hotel fetch differs here; the page counter is handled as in the
                    // other two lists.
                    model.getContract().requestHotelOrders(pageIndex, pageSize, new SimpleCallback<Paginable<HotelOrderDto>>() {
                        @Override
                        public void onError(int code, String desc) {
                            if(pageIndex == requestedPage) {
                                pageIndex--;
                            }
                            if(getView() != null) {
                                getView().createContract().showHotelOrders(null, refresh);
                                ToastUtils.show(desc);
                            }
                        }

                        @Override
                        public void onSuccess(Paginable<HotelOrderDto> data) {
                            if(getView() != null && data != null ) {
                                // Replaces the total with the hotel response's page count, which
                                // the next non-refresh load of any list then checks against.
                                totalPages = data.getTotalPage();
                                List<HotelOrderDto> list = data.getList();
                                getView().createContract().showHotelOrders(list,refresh);
                            }
                        }
                    });
                } else  {
                    if(getView() != null)
                        getView().createContract().finished();
                }

            }

            @Override
            public void fetchRemark(int orderId, String remark) {
                if(model == null) return;
                // The remark goes through the model's requestRemark, which posts it to the clean
                // order cancel endpoint.
                model.getContract().requestRemark(orderId, remark, new SimpleCallback<String>() {
                    @Override
                    public void onError(int code, String desc) {
                       if(getView() !=null){
                           ToastUtils.show(desc);
                       }
                    }

                    @Override
                    public void onSuccess(String data) {
                        // A null success payload is not shown to the user.
                        if(getView() != null && data != null){
                            getView().createContract().showMessage(data);
                        }
                    }
                });

            }

            @Override
            public void fetchDetail(int orderId) {
                if(model == null) return;
                // Only errors produce a visible result here; the detail data reaches no view
                // method.
                model.getContract().requestDetail(orderId, new SimpleCallback<HotelOrderInfoDto>() {
                    @Override
                    public void onError(int code, String desc) {
                        if(getView() != null){
                            ToastUtils.show(desc);
                        }
                    }

                    @Override
                    public void onSuccess(HotelOrderInfoDto data) {

                    }
                });
            }
        };
    }

    @Override
    public OrderModel createModel() {
        // Each presenter builds its own model bound to itself, so model calls share no state
        // across screens.
        return new OrderModel(this);
    }

}
