/*
 * Supplies the network side of the address list. Each method sends one asynchronous request
 * through the shared ApiClient service and wraps the presenter's SimpleCallback in an ApiCallback
 * to deliver the response.
 */
package app.address.list;

import com.xx.common.entity.AddressAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

public class AddressModel extends ViewProvider<AddressListPresenter, AddressListContract.AddressApi> {
    public AddressModel(AddressListPresenter presenter) {
        super(presenter);
    }

    @Override
    public AddressListContract.AddressApi getContract() {
        return new AddressListContract.AddressApi() {


            @Override
            public void requestSetDefault(int id, SimpleCallback<String> callback) {
                // enqueue returns at once and the callback runs later when the response or failure
                // arrives, so callers get no result when this method returns.
                ApiClient.getInstance()
                        .getService()
                        .deleteAddress(id)
                        .enqueue(new ApiCallback<String>(callback));
            }

            @Override
            public void requestAddressList(SimpleCallback<List<AddressAppDto>> callback) {
                ApiClient.getInstance()
                        .getService()
                        .listAddresses()
                        .enqueue(new ApiCallback<List<AddressAppDto>>(callback));

            }
        };
    }
}
