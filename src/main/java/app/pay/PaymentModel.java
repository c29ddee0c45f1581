/*
 * Maps each payment request onto one call on the shared ApiClient service. Each call is enqueued,
 * so the response comes back asynchronously through an ApiCallback wrapping the caller's
 * SimpleCallback. WeChat, Alipay and VIP card requests name the order by numeric id and pass a
 * fixed pay-type string for their channel. Card and order payment requests pass no pay type.
 */
package app.pay;

import com.xx.common.entity.AlipayPayAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.WeiXinPayAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class PaymentModel extends ViewProvider<PaymentModePresenter, PaymentContracts.PaymentApi> {
    public PaymentModel(PaymentModePresenter presenter) {
        super(presenter);
    }

    @Override
    public PaymentContracts.PaymentApi getContract() {
        // A fresh stateless Api is built on every call, so asking for getContract() once per request
        // costs only an object.
        return new PaymentContracts.PaymentApi() {
            @Override
            public void requestCardPay(SimpleCallback<CardMoneyAppDto> callback) {
                // The card money request takes no arguments at all.
                ApiClient.getInstance().getService().getCardMoney().enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestWechatPay(Integer orderId, SimpleCallback<WeiXinPayAppDto> callback) {
                ApiClient.getInstance().getService().getWeixinPayOrderNum(orderId,"WEIXIN")
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestVipCardPay(Integer orderId, String cardNo, SimpleCallback<String> callback) {
                // VIP card payment adds the card number as a third argument, after the fixed pay
                // type.
                ApiClient.getInstance().getService().getPayOrderNumWithTpassword(orderId,"VIP_CARD",cardNo)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestAlipayPay(Integer orderId, SimpleCallback<AlipayPayAppDto> callback) {
                ApiClient.getInstance().getService().getAlipayOrderNum(orderId,"ZHIFUBAO")
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestOrderPay(String orderNum, SimpleCallback<String> callback) {
                // Order payment is keyed by the order number string, not by the numeric order id
                // used above.
                ApiClient.getInstance().getService().confirmPayment(orderNum)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
