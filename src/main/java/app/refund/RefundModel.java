/*
 * Supplies the refund model role: getContract builds a fieldless implementation that turns each
 * request into one ApiClient service call queued with an ApiCallback around the caller's callback.
 */
package app.refund;

import com.xx.common.bean.AllOrderDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class RefundModel extends ViewProvider<RefundPresenter, RefundContract.RefundModelApi> {

    public RefundModel(RefundPresenter basePresenter) {
        super(basePresenter);
    }

    @Override
    public RefundContract.RefundModelApi getContract() {
        return new RefundContract.RefundModelApi() {

            @Override
            public void refund(int orderNo, String reason, String description, SimpleCallback<String> message) {
                // A refund goes out as cancelCommunityOrder with the order number, reason and
                // description; the reply String goes to the callback.
                ApiClient
                        .getInstance()
                        .getService()
                        .cancelCommunityOrder(orderNo,reason,description)
                        .enqueue(new ApiCallback<String>(message));
            }

            @Override
            public void getOrder(int orderNo, SimpleCallback<AllOrderDto> orderCallback) {
                // Loads a single order by number through getCommunityOrderItem.
                ApiClient
                        .getInstance()
                        .getService()
                        .getCommunityOrderItem(orderNo)
                        .enqueue(new ApiCallback<AllOrderDto>(orderCallback));
            }
        };
    }
}
