/*
 * Turns the return-info service contract into network calls. Each method takes the shared
 * ApiClient service, builds the matching request and enqueues it, wrapping the caller's
 * SimpleCallback in an ApiCallback. Both methods therefore return at once, and the result arrives
 * later through that callback.
 */
package app.order.returninfo;

import com.xx.common.entity.OrderReturnInfoAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

/**
 * 模块：退货单信息模块[模型]
 **/
public class ReturnModel extends ViewProvider<ReturnInfoPresenter, GoodsReturnApi.ReturnService> {

    public ReturnModel(ReturnInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public GoodsReturnApi.ReturnService getContract() {
        return new GoodsReturnApi.ReturnService() {

            /**
             * 退货申请 - 保存
             *
             * @param id              [id] 主键
             * @param reason      退货原因
             * @param content 退货说明
             * @param callback    请求回调
             */
            @Override
            public void submitReturn(int id, String reason, String content, SimpleCallback<String> callback) {
                // The reason and content strings go to setReturnDelivery as given; no check is
                // made here for null or empty text.
                ApiClient.getInstance().getService().setReturnDelivery(id, reason, content).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchReturnInfo(int id, SimpleCallback<OrderReturnInfoAppDto> callback) {
                ApiClient.getInstance().getService().getOrderReturnInfo(id).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
