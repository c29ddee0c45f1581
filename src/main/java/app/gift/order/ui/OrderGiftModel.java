/*
 * Supplies the gift-order service. Each getContract call returns a new anonymous service whose
 * request sends giftId, count and remark to saveGiftCardOrder and enqueues it, so the result
 * arrives later through the given callback wrapped in ApiCallback.
 */
package app.gift.order.ui;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

/**
 * MVP Model：通过Service层执行网络请求
 */
public class OrderGiftModel extends ViewProvider<OrderGiftPresenter, OrderGiftContract.OrderGiftService> {
    public OrderGiftModel(OrderGiftPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderGiftContract.OrderGiftService getContract() {
        return new OrderGiftContract.OrderGiftService() {
            @Override
            public void request(int giftId, int count, String remark, SimpleCallback<Integer> callback) {
                ApiClient.getInstance().getService().saveGiftCardOrder(giftId, count, remark).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
