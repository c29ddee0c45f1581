/*
 * Turns the category screen's requests into asynchronous service calls, each enqueued with the
 * caller's callback wrapped in ApiCallback.
 */
package app.shop.category;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class CategoryModel extends ViewProvider<CategoryPresenter, CategoryContract.RequestActions> {

    public CategoryModel(CategoryPresenter presenter) {
        super(presenter);
    }

    @Override
    public CategoryContract.RequestActions getContract() {
        // A new request object is built on every call; it holds no state.
        return new CategoryContract.RequestActions() {
            @Override
            public void sendTrackEvent(String eventName, String pageParams, SimpleCallback<String> callback) {
                // Non-empty page parameters go to recordStatisticEvent; null or empty ones send
                // only the event name through recordStatisticKey.
                if (pageParams != null && !pageParams.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticEvent(eventName, pageParams).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticKey(eventName).enqueue(new ApiCallback<>(callback));
                }
            }

            @Override
            public void fetchCartCount(SimpleCallback<Integer> callback) {
                ApiClient.getInstance().getService().getGoodsCarCount().enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
