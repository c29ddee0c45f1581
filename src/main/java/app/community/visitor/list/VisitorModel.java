/*
 * Supplies the visitor list's data source by forwarding page loads and deletions to the service
 * obtained from the ApiClient singleton.
 */
package app.community.visitor.list;

import com.xx.common.entity.CommunityVisitorAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class VisitorModel extends ViewProvider<VisitorPresenter, VisitorContract.DataSourceContract> {

    public VisitorModel(VisitorPresenter presenter) {
        super(presenter);
    }

    /**
     * Returns a new anonymous instance on each call; both methods enqueue the request
     * asynchronously, with the caller's SimpleCallback wrapped in an ApiCallback.
     */
    @Override
    public VisitorContract.DataSourceContract getContract() {
        return new VisitorContract.DataSourceContract() {

            @Override
            public void loadPage(int pageNum, int pageSize, SimpleCallback<Paginable<CommunityVisitorAppDto>> callback) {
                ApiClient.getInstance().getService()
                        .listCommunityVisitors(pageNum, pageSize)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void deleteVisitor(int visitorId, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService()
                        .cancelVisitor(visitorId)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
