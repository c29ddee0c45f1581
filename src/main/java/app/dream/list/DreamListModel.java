/*
 * Implements the API contract by enqueuing one call on the ApiClient singleton's service for each
 * request. It wraps the caller's SimpleCallback in an ApiCallback, so results reach the presenter
 * asynchronously. It holds no state of its own.
 */
package app.dream.list;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class DreamListModel extends ViewProvider<DreamListPresenter, DreamListContract.DreamListApi> {

    /**
     * The presenter is passed on to the ViewProvider constructor.
     */
    public DreamListModel(DreamListPresenter presenter) {
        super(presenter);
    }

    @Override
    public DreamListContract.DreamListApi getContract() {
        // A new stateless anonymous implementation is built on each call. The presenter calls
        // getContract() for every request, so nothing is shared between calls.
        return new DreamListContract.DreamListApi() {

            @Override
            public void requestSupport(int dreamId, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().submitReport("WISH", dreamId, null).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestDetail(int dreamId, SimpleCallback<WishAppDto> callback) {
                ApiClient.getInstance().getService().supportWish(dreamId).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestCancelSupport(int dreamId, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().deleteWish(dreamId).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestPage(int startPage, int pageSize, SimpleCallback<Paginable<WishAppDto>> callback) {
                // Page numbers come from the presenter, which counts from 1.
                ApiClient.getInstance().getService().listWishes(true, startPage, pageSize).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
