/*
 * Declares the three roles behind the goods exchange flow: a view that shows an address and an
 * exchange result, the actions the presenter offers, and the network calls those actions rely on.
 */
package app.integral.goods.address;

import com.xx.common.entity.AddressAppDto;

import app.net.callback.SimpleCallback;

public interface AddressContract {

    interface AddressView{
        void showAddress(AddressAppDto addressInfo);
        void showExchangeResult(String result);
    }

    interface ExchangeActions{
        void loadAddress();
        void submitExchange(int goodsId, int quantity,String remark);
    }

    interface AddressApi{
        void fetchAddress(SimpleCallback<AddressAppDto> callback);
        void redeemWithAddress(int goodsId, int quantity,String remark, SimpleCallback<String> callback);
    }
}
