/*
 * Turns each address request from the Presenter into one call on the ApiClient service, wrapping
 * the Presenter's SimpleCallback in an ApiCallback handed to enqueue, so results come back only
 * through that callback.
 */
package app.account.address;

import app.base.BaseModel;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

/**
 * 地址管理模块 Model 层
 * 负责收货地址添加/修改/删除的网络请求，数据通过 SimpleCallback 回调至 Presenter
 */
public class AddressModel extends BaseModel<AddressPresenter, AddressContract.AddressService> {

    public AddressModel(AddressPresenter presenter) {
        super(presenter);
    }

    @Override
    public AddressContract.AddressService getContract() {
        // Builds a new stateless service on every call, so the Presenter can fetch it per request.
        return new AddressContract.AddressService() {
            @Override
            public void deleteAddress(int id, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().deleteAddress(id).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void saveAddress(int id, String name, String tel, long regionCode, String address, boolean isDefault, SimpleCallback<String> callback) {
                // Editing maps to the service's updateAddress, with the address id first.
                ApiClient.getInstance().getService().updateAddress(id, name, tel, regionCode, address, isDefault).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void addAddress(String name, String tel, long regionCode, String address, boolean isDefault, SimpleCallback<String> callback) {
                // Adding maps to the service method named saveAddress, not to the contract's
                // saveAddress.
                ApiClient.getInstance().getService().saveAddress(name, tel, regionCode, address, isDefault).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
