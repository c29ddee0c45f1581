/*
 * Supplies the return-list service. fetchPage enqueues an asynchronous listOrderReturns request on
 * the shared ApiClient service, using the given page number and page size, and wraps the caller's
 * SimpleCallback in an ApiCallback to receive the Paginable result. The call returns at once, and
 * results arrive only through the callback.
 */
package app.order.returnlist;

import com.xx.common.entity.OrderReturnAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class ReturnListModel extends ViewProvider<ReturnListPresenter, ReturnListContract.ListService> {

    public ReturnListModel(ReturnListPresenter presenter) {
        super(presenter);
    }

    @Override
    public ReturnListContract.ListService getContract() {
        return new ReturnListContract.ListService() {

            /**
             * 获取【退货单】列表数据
             *
             * @param page     页码
             * @param pageSize 每页条数
             * @param callback 网络请求回调
             */
            @Override
            public void fetchPage(int page, int pageSize, SimpleCallback<Paginable<OrderReturnAppDto>> callback) {
                ApiClient.getInstance().getService().listOrderReturns(page, pageSize).enqueue(new ApiCallback<>(callback));
            }

        };
    }
}
