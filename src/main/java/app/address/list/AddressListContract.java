/*
 * Declares the three roles of the address list screen: the view that receives results, the
 * presenter actions it can call, and the network calls the model makes, each reporting back
 * through a SimpleCallback.
 */
package app.address.list;

import com.xx.common.entity.AddressAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface AddressListContract {

    interface AddressListView {
        void showResult(int type, String msg);

        void showAddresses(boolean refresh, List<AddressAppDto> addresses);
    }

    interface AddressPresenterActions {
        void loadAddresses(boolean refresh);

        void setDefaultAddress(int type, int id);
    }

    interface AddressApi {
        void requestSetDefault(int id, SimpleCallback<String> callback);

        void requestAddressList(SimpleCallback<List<AddressAppDto>> callback);
    }

}
