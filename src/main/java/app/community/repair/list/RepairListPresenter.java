/*
 * Runs the repair list screen: it pages through repair orders, submits ratings and sends payments
 * through RepairListModel, then reports results to the view's contract. Paging state lives in
 * three fields shared across loadList calls: a refresh resets them, each request advances the page
 * before it is sent, a failure steps it back, and a success records the server's total page count.
 * Errors show as toasts, and a loading indicator is shown only around payments.
 */
package app.community.repair.list;

import com.xx.common.entity.CommunityReportRepairAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.standard.repair.list.RepairListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

/**
 * @description 维修列表
 */
public class RepairListPresenter extends BasePresenter<RepairListActivity, RepairListModel, RepairListContract.RepairListPresenterActions> {

    /**
     * Number of the last page requested and not failed; 0 means nothing has been loaded since the
     * last reset.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first load is allowed before the server has reported a total.
     */
    private int totalPages = 1;

    @Override
    public RepairListModel createModel() {
        return new RepairListModel(this);
    }

    @Override
    public RepairListContract.RepairListPresenterActions getContract() {
        return new RepairListContract.RepairListPresenterActions() {
            @Override
            public void loadList(boolean isRefresh) {
                if (model != null) {
                    if (isRefresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // 当前页小于总页数的时候 请求下一页
                    if (pageIndex < totalPages) {
                        // Example: after a refresh requests page 1 and the server reports 3 pages,
                        // later calls fetch pages 2 and 3, and the call after that finds 3 < 3
                        // false and calls finished instead. Because the page advances before the
                        // response arrives, a second call made while one is pending asks for the
                        // following page.
                        pageIndex++;
                        model.getContract().fetchRepairList(pageIndex, pageSize, new SimpleCallback<Paginable<CommunityReportRepairAppDto>>() {
                            @Override
                            public void onError(int code, String msg) {
                                // The failed page is not counted, so the next load requests it again.
                                pageIndex--;
                                if (getView() != null) {
                                    ToastUtils.show(msg);
                                    // The view still receives a null list after the toast, with
                                    // the original isRefresh flag.
                                    getView().createContract().showRepairs(isRefresh, null);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<CommunityReportRepairAppDto> data) {
                                if (getView() != null) {
                                    if (data != null) {
                                        // totalPages is updated only while a view is attached and
                                        // the body is non-null; a total of 0 makes the next
                                        // non-refresh call finish at once.
                                        totalPages = data.getTotalPage();
                                        List<CommunityReportRepairAppDto> dataList = data.getList();
                                        getView().createContract().showRepairs(isRefresh, dataList);
                                    } else {
                                        getView().createContract().showRepairs(isRefresh, null);
                                    }
                                }
                            }
                        });
                    } else {
                        if (getView() != null) {
                            // Reached when the last known page has already been fetched; no
                            // request is made.
                            getView().createContract().finished();
                        }
                    }
                }
            }

            @Override
            public void submitRepair(int id, String evaluate) {
                if (model != null) {
                    // No loading indicator is shown here; on success the server's text goes to
                    // showMessage.
                    model.getContract().submitRating(id, evaluate, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if (getView() != null) {
                                getView().createContract().showMessage(data);
                            }
                        }
                    });
                }
            }

            @Override
            public void payRepair(int repairId, int orderId, String payType, int money) {
                if (model != null) {
                    if (getView() != null) {
                        // The indicator is hidden on both outcomes below, but only while a view is
                        // still attached.
                        getView().showLoading();
                    }
                    // The remote call receives orderId, while the view's result reports repairId;
                    // payType and money pass through both unchanged.
                    model.getContract().payRepairRequest(orderId, payType, money, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().showPaymentResult(repairId, payType, money, data);
                            }
                        }
                    });
                }
            }
        };
    }
}
