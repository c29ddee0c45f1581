/*
 * Drives the order list screen: it pages through orders, runs the per-order actions, and loads the
 * key/value field list, each through the model's server calls. Paging state lives in the
 * presenter's fields, so every contract object that getContract returns shares it. Each action
 * shows loading, then either hides loading and passes the reply to the view's ListCallback or
 * toasts the error message. Every callback re-checks getView() because the reply arrives after the
 * call returns and the view may be gone.
 */
package app.order.adapter;

import android.text.TextUtils;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.order_all_list.OrderAllListActivity;

import app.net.callback.SimpleCallback;
import app.base.BasePresenter;
import app.util.ToastUtils;

import java.util.List;

public class OrderListPresenter extends BasePresenter<OrderAllListActivity, OrderListModel, OrderListContract.OrderListView> {
    /**
     * Number of the last page requested. 0 means none yet, so the first request asks for page 1.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Page count from the last successful load. It starts at 1 so that the first load is allowed.
     */
    private int totalPages = 1;

    @Override
    public OrderListModel createModel() {
        return new OrderListModel(this);
    }

    @Override
    public OrderListContract.OrderListView getContract() {
        return new OrderListContract.OrderListView() {
            @Override
            public void refresh(boolean isFirst) {
                if (model==null){
                    return;
                }
                if (isFirst) {
                    pageIndex = 0;
                    totalPages = 1;
                }
                if (pageIndex < totalPages) {
                    pageIndex++;
                    model.getContract().fetchOrders(pageIndex, pageSize, null, null, new SimpleCallback<Paginable<OrderAppDto>>() {


                        @Override
                        public void onSuccess(Paginable<OrderAppDto> data) {
                            // A null page leaves pageIndex advanced, so the next refresh moves on
                            // to the following page.
                            if (data == null || getView() == null) {
                                return;
                            }
                            // totalPages is taken from every loaded page, so the limit follows
                            // whatever count the server last reported.
                            totalPages = data.getTotalPage();
                            List<OrderAppDto> list = data.getList();
                            getView().createContract().showOrders(isFirst, list);
                        }

                        @Override
                        public void onError(int code, String message) {
                            // The page was not loaded, so the next refresh asks for it again.
                            pageIndex--;
                            if (getView() != null) {
                                ToastUtils.show(message);
                                // The view gets a null list, so this attempt is answered even
                                // though no orders arrived.
                                getView().createContract().showOrders(isFirst, null);
                            }
                        }
                    });
                } else {
                    // No more pages to load
                    if (getView() != null) {
                        getView().createContract().finished();
                    }
                }
            }

            @Override
            public void cancel(int orderId) {
                if (model==null){
                    return;
                }
                if (getView() != null) getView().showLoading();
                model.getContract().cancelOrder(orderId, new SimpleCallback<String>() {

                    @Override
                    public void onSuccess(String data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().onCancelResult(data);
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
            public void confirm(int id) {
                if (model==null){
                    return;
                }
                if (getView() != null) getView().showLoading();
                // confirm is sent through the model's deleteOrder call and reports through
                // onConfirmResult.
                model.getContract().deleteOrder(id, new SimpleCallback<String>() {

                    @Override
                    public void onSuccess(String data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().onConfirmResult(data);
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
            public void update(int orderId, int field_new, String remark) {
                if (model==null){
                    return;
                }
                if (getView() != null) getView().showLoading();
                // update is sent through updateOrder, and its success also reports through
                // onConfirmResult.
                model.getContract().updateOrder(orderId, field_new, remark, new SimpleCallback<String>() {

                    @Override
                    public void onSuccess(String data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().onConfirmResult(data);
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
            public void delete(int orderId, int field_new, String remark) {
                if (model==null){
                    return;
                }
                if (getView() != null) getView().showLoading();
                model.getContract().confirmOrder(orderId, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (getView() != null) {
                            if (TextUtils.isEmpty(data)){
                                // Loading is not hidden here; update calls showLoading again, and
                                // its own callbacks hide it.
                                update(orderId, field_new, remark);
                            }else {
                                getView().hideLoading();
                                getView().createContract().onUpdateResult(data,orderId,field_new,remark);
                            }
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
            public void loadFields() {
                if (model==null){
                    return;
                }
                // Failures are dropped: no loading state is shown and onError does nothing, so on
                // error the view simply gets no field list.
                model.getContract().fetchFields(new SimpleCallback<List<KeyValueAppDto<String, String>>>() {
                    @Override
                    public void onSuccess(List<KeyValueAppDto<String, String>> data) {
                        if (getView() != null) {
                            getView().createContract().showFields(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }
        };
    }
}
