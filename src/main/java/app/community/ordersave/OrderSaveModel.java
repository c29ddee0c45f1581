/*
 * Maps each order-save request onto one call of the shared ApiClient service and enqueues it. An
 * ApiCallback wraps the caller's callback, so results arrive asynchronously. The model keeps no
 * state, and trackEvent is the only method that chooses between two endpoints.
 */
package app.community.ordersave;

import com.xx.common.entity.UserInfoAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class OrderSaveModel extends ViewProvider<OrderSavePresenter, OrderSaveContract.OrderSaveApi>  {
    public OrderSaveModel(OrderSavePresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderSaveContract.OrderSaveApi getContract() {
        // A fresh implementation with no fields is built on every call.
        return new OrderSaveContract.OrderSaveApi() {
            @Override
            public void loadUserInfo(SimpleCallback<UserInfoAppDto> callback) {
                ApiClient.getInstance()
                        .getService()
                        .getUserCenter()
                        .enqueue(  new ApiCallback<>(callback));
            }

            @Override
            public void submitOrder(String openid_,String goodsId,String count,String orderAdress ,String mark, SimpleCallback<Integer> callback) {

                // The five strings go to saveSupermarketOrder unchanged and in this order, so
                // callers must keep that order. The Integer result is what the presenter passes to
                // onOrderSubmitted.
                ApiClient.getInstance()
                        .getService()
                        .saveSupermarketOrder(openid_, goodsId, count, orderAdress,mark)
                        .enqueue(  new ApiCallback<>(callback));

            }

            @Override
            public void createOrder( int object, int goodsListDto, SimpleCallback<Integer> callback) {
                // Both ints go straight to addSupermarketCarCount in argument order. The Integer
                // result is what the presenter reports to the view as the count.
                ApiClient.getInstance()
                        .getService()
                        .addSupermarketCarCount(object, goodsListDto)
                        .enqueue(  new ApiCallback<>(callback));

            }

            @Override
            public void trackEvent(  String eventId,String eventParam,SimpleCallback<String> callback) {
              // Without a parameter the event is reported by its id alone
              if(eventParam==null||eventParam.isEmpty()){
                  ApiClient.getInstance()
                          .getService()
                          .recordStatisticKey(eventId )
                          .enqueue(  new ApiCallback<>(callback));
              }else{
                  // For example, trackEvent("view", "42", cb) reaches this branch and sends both
                  // values, while a null param takes the branch above and sends only "view".
                  ApiClient.getInstance()
                          .getService()
                          .recordStatisticEvent(eventId,eventParam )
                          .enqueue(  new ApiCallback<>(callback));
              }
            }
        };
    }
}
