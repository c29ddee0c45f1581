/*
 * Maps the address contract onto the shared API service. Each method starts one asynchronous
 * request and wraps the caller's callback in an ApiCallback that receives the reply.
 */
package app.integral.goods.address;

import com.xx.common.entity.AddressAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class AddressRemoteSource extends ViewProvider<AddressPresenter,AddressContract.AddressApi> {

    public AddressRemoteSource(AddressPresenter presenter) {
        super(presenter);
    }

    @Override
    public AddressContract.AddressApi getContract() {
        return new AddressContract.AddressApi() {
            @Override
            public void fetchAddress(SimpleCallback<AddressAppDto> callback) {
                ApiClient.getInstance().getService().getDefaultAddress().enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void redeemWithAddress(int goodsId, int quantity,String remark, SimpleCallback<String> callback) {
                // Goods id, quantity and remark go to the service unchanged. No checks are made
                // here, so a zero or negative quantity reaches the server as given.
                ApiClient.getInstance().getService().exchangePointsForGoods(goodsId, quantity,remark).enqueue(new ApiCallback<>(callback));
            }

        };
    }
}
