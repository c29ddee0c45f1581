/*
 * Supplies the network request that fetches club activity home data for a given type, for
 * ActiveListPresenter to call.
 */
package g.x.e.c.f.a.activelist;

import com.xx.common.entity.ClubActivityHomeAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class ActiveListModel extends ViewProvider<ActiveListPresenter, ActiveListContract.ActiveListRequest> {
    public ActiveListModel(ActiveListPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActiveListContract.ActiveListRequest getContract() {
        return new ActiveListContract.ActiveListRequest() {
            @Override
            public void load(int type, SimpleCallback<ClubActivityHomeAppDto> callback) {
                // Queues the request and hands its outcome to the caller's callback through an
                // ApiCallback wrapper; each getContract call builds a new request object.
                ApiClient.getInstance().getService().getClubActivityHome(type).enqueue(new ApiCallback<ClubActivityHomeAppDto>(callback));
            }
        };
    }
}
