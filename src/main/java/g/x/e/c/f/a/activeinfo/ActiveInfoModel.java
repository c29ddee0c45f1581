/*
 * Supplies the network request that fetches a single club activity by id, for ActiveInfoPresenter
 * to call.
 */
package g.x.e.c.f.a.activeinfo;

import com.xx.common.entity.ClubActivityAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class ActiveInfoModel extends ViewProvider<ActiveInfoPresenter, ActiveInfoContract.ActiveInfoRequest> {

    public ActiveInfoModel(ActiveInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActiveInfoContract.ActiveInfoRequest getContract() {
        return new ActiveInfoContract.ActiveInfoRequest() {
            @Override
            public void load(int id, SimpleCallback<ClubActivityAppDto> callback) {
                // Queues the request and hands its outcome to the given callback through an
                // ApiCallback wrapper; every getContract call builds a new request object.
                ApiClient.getInstance().getService().getClubActivityInfo(id).enqueue(new ApiCallback<ClubActivityAppDto>(callback));
            }
        };
    }
}
