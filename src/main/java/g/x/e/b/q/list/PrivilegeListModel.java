/*
 * Gives the privilege list presenter a stateless data source. It sends paged list requests and
 * statistics calls through the shared API client, and each one completes asynchronously through
 * ApiCallback.
 */
package g.x.e.b.q.list;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class PrivilegeListModel extends ViewProvider<PrivilegeListPresenter, PrivilegeListContract.PrivilegeDataSource> {
    public PrivilegeListModel(PrivilegeListPresenter p) {
        super(p);
    }

    @Override
    public PrivilegeListContract.PrivilegeDataSource getContract() {
        return new PrivilegeListContract.PrivilegeDataSource() {

            @Override
            public void fetchPage(int id, int topId, int page, int pageSize, SimpleCallback<Paginable<V1PrivilegeServiceAppDto>> callback) {
                // page and pageSize are passed through as given; the presenter starts counting at
                // 1.
                ApiClient.getInstance().getService().listPrivilegeServices(id, topId, page, pageSize)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void logEvent(String actionCode, String extraData, SimpleCallback<String> callback) {
                // With non-empty extra data, the event is recorded together with it. Null or empty
                // extra data falls back to recording the action code alone.
                if(extraData!=null && !extraData.isEmpty()){
                    ApiClient.getInstance().getService().recordStatisticEvent(actionCode, extraData)
                            .enqueue(new ApiCallback<>(callback));
                }else{
                    ApiClient.getInstance().getService().recordStatisticKey(actionCode)
                            .enqueue(new ApiCallback<>(callback));
                }

            }
        };
    }
}
