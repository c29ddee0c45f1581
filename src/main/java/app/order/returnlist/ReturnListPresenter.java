/*
 * Keeps the paging state for the return list and turns each loadPage call into at most one page
 * request. A refresh resets the counters, and each request advances currentPage before it is sent.
 * A success stores the total page count reported by the server, and a failure steps the counter
 * back. Once the last page has been loaded, loadPage sends no request and calls the view's
 * finished() instead.
 */
package app.order.returnlist;

import com.xx.common.entity.OrderReturnAppDto;
import com.xx.common.entity.Paginable;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class ReturnListPresenter extends BasePresenter<ReturnListFragment, ReturnListModel, ReturnListContract.ListActions> {

    /**
     * Pages are numbered from 1 in requests. currentPage holds the last page requested, so 0 means
     * none has been requested yet.
     */
    private int currentPage = 0; // 当前页
    private int pageSize = 10; // 分页大小
    /**
     * Starts at 1 so that the first request is always allowed before the server has reported a
     * real total.
     */
    private int totalPage = 1; // 总页数

    @Override
    public ReturnListContract.ListActions getContract() {
        return new ReturnListContract.ListActions() {

            /**
             * 分页/分组加载【退货单】列表
             *
             * @param refresh 是否清空列表
             */
            @Override
            public void loadPage(boolean refresh) {
                if (null != model) {
                    if (refresh) {
                        currentPage = 0;
                        totalPage = 1;
                    }
                    // Example with a total of 3 pages: successive calls request pages 1, 2 and 3.
                    // The fourth call finds 3 < 3 false and calls finished() without sending a
                    // request.
                    if (currentPage < totalPage) {
                        currentPage++;
                        model.getContract().fetchPage(currentPage, pageSize, new SimpleCallback<Paginable<OrderReturnAppDto>>() {

                            /**
                             * 获取【退货单】列表
                             *
                             * @param info【退货单】列表
                             */
                            @Override
                            public void onSuccess(Paginable<OrderReturnAppDto> info) {
                                if (null != info && getView() != null) {
                                    // Stored for the next loadPage check; if the server reports 0,
                                    // the next load-more ends the list at once.
                                    totalPage = info.getTotalPage();
                                    List<OrderReturnAppDto> items = info.getList(); // 【退货单】
                                    getView().createContract().onListLoaded(refresh, items);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // Step back so the failed page is requested again on the next load.
                                currentPage--;
                                if (getView() != null) {
                                    ToastUtils.show(msg);
                                    getView().createContract().onListLoaded(refresh, null);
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
        };
    }

    @Override
    public ReturnListModel createModel() {
        return new ReturnListModel(this);
    }
}
