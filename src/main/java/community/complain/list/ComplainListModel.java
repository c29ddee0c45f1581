/*
 * Maps each complaint list request onto one call of the shared ApiClient service and enqueues it.
 * Each call wraps the presenter's SimpleCallback in an ApiCallback so results come back
 * asynchronously. The class keeps no state, and getContract returns a fresh anonymous Model every
 * time.
 */
package community.complain.list;

import com.xx.common.entity.CommunityComplainAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class ComplainListModel extends ViewProvider<ComplainListPresenter, ComplainListContract.Model> {

    public ComplainListModel(ComplainListPresenter comComplainListPresenter) {
        super(comComplainListPresenter);
    }

    @Override
    public ComplainListContract.Model getContract() {
        return new ComplainListContract.Model() {
            @Override
            public void queryComplains(int page, int pageSize, SimpleCallback<Paginable<CommunityComplainAppDto>> callback) {
                // page and pageSize are forwarded unchanged; the presenter numbers pages from 1.
                ApiClient.getInstance().getService().listComplaints(page,pageSize)
                        .enqueue(new ApiCallback<Paginable<CommunityComplainAppDto>>(callback));
            }

            @Override
            public void approve(int itemId, boolean agree, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().solveComplaint(itemId,agree)
                        .enqueue(new ApiCallback<String>(callback));
            }

            @Override
            public void reply(int  complainId,String content, SimpleCallback<String> callback) {
                // reply is served by the cancelComplaint call, with content passed as its second
                // argument. This contract has no separate reply request.
                ApiClient.getInstance().getService().cancelComplaint(complainId,content)
                        .enqueue(new ApiCallback<String>(callback));
            }
        };
    }
}
