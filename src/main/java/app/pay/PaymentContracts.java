/*
 * Declares the three roles of the payment flow. PaymentApi sends one request for each payment
 * kind. PaymentModeView holds the screen-facing actions. PaymentResultHandler receives the
 * outcomes. For each kind (card, order, Alipay, WeChat and VIP card), one payWith method pairs
 * with one request method and one result method.
 */
package app.pay;

import com.xx.common.entity.AlipayPayAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.WeiXinPayAppDto;

import app.net.callback.SimpleCallback;

public interface PaymentContracts {
    interface PaymentApi {
        void requestCardPay(SimpleCallback<CardMoneyAppDto> callback);
        void requestWechatPay(Integer orderId, SimpleCallback<WeiXinPayAppDto> callback);
        void requestVipCardPay(Integer orderId, String cardNo, SimpleCallback<String> callback);
        void requestAlipayPay(Integer orderId, SimpleCallback<AlipayPayAppDto> callback);
        void requestOrderPay(String orderNum, SimpleCallback<String> callback);
    }

    interface PaymentModeView {
        void payWithCard();
        void payWithOrder(String orderNum);
        void payWithAlipay(Integer orderId);
        void payWithWechat(Integer orderId);
        void payWithVipCard(Integer orderId, String cardNo);
    }

    interface PaymentResultHandler {
        void onCardPaySuccess(CardMoneyAppDto result);
        void onOrderResult(String result);
        void onAlipayResult(AlipayPayAppDto result);
        void onWechatResult(WeiXinPayAppDto result);
        void onVipCardResult(String result);
    }
}
