/*
 * Turns each ReturnApi call into an asynchronous request on the shared ApiClient service. Results
 * go back through ApiCallback to the SimpleCallback the caller supplies. The presenter given to
 * the constructor is passed on to ViewProvider.
 */
package app.orderreturn;

import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.OrderReturnReasonAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

import java.util.List;

import okhttp3.MultipartBody;

public class OrderReturnApiProvider extends ViewProvider<OrderReturnPresenter, OrderReturnContract.ReturnApi> {

    public OrderReturnApiProvider(OrderReturnPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderReturnContract.ReturnApi getContract() {
        // A new stateless ReturnApi is built on each getContract() call, so callers may call
        // getContract() repeatedly without sharing anything between calls.
        return new OrderReturnContract.ReturnApi() {
            @Override
            public void fetchReasons(SimpleCallback<List<OrderReturnReasonAppDto>> callback) {
                // Each request is enqueued rather than run in place, so the method returns at once
                // and the callback fires later.
                ApiClient.getInstance().getService().listReturnReasons().enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void uploadImages(List<MultipartBody.Part> parts, SimpleCallback<List<KeyValueAppDto<String, ImageAppDto>>> callback) {
                ApiClient.getInstance().getService().uploadImages(parts).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void submitReturn(int reason_id, boolean is_signed, long sale_id, String remark, String picture, SimpleCallback<String> callback) {
                // The arguments go to saveOrderReturn unchanged and in the same order.
                ApiClient.getInstance().getService().saveOrderReturn(reason_id, is_signed, sale_id, remark, picture)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
