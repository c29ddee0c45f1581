/*
 * Gives SearchPresenter its one network operation: it sends a statistics event through the shared
 * ApiClient service and reports the reply through the caller's SimpleCallback.
 */
package app.search;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class SearchApiProvider extends ViewProvider<SearchPresenter, SearchContract.SearchApi> {

    public SearchApiProvider(SearchPresenter presenter) {
        super(presenter);
    }

    @Override
    public SearchContract.SearchApi getContract() {
        return new SearchContract.SearchApi() {

            @Override
            public void sendTrack(String eventName, String trackId, SimpleCallback<String> simpleCallback) {
                // A non-empty trackId sends the event name plus the id. A null or empty trackId
                // sends only the event name, through recordStatisticKey.
                if (trackId != null && !trackId.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticEvent(eventName,trackId).enqueue(new ApiCallback<String>(simpleCallback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticKey(eventName).enqueue(new ApiCallback<String>(simpleCallback));
                }
            }
        };
    }
}
