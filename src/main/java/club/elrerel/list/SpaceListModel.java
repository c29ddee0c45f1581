/*
 * Model for the space list, giving the presenter a loader that fetches the club fields for one id.
 * The request is queued asynchronously, and the caller's SimpleCallback is wrapped in ApiCallback
 * so that success or error reaches it.
 */
package club.elrerel.list;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import com.xx.common.entity.ClubFieldListAppDto;

import java.util.List;

public class SpaceListModel extends ViewProvider<SpaceListPresenter, SpaceListContract.ChildListLoader> {
    public SpaceListModel(SpaceListPresenter p) {
        super(p);
    }

    @Override
    public SpaceListContract.ChildListLoader getContract() {
        // A new anonymous loader is built on each call and holds no state, so callers may fetch it
        // every time.
        return new SpaceListContract.ChildListLoader() {
            @Override
            public void loadChildList(int id, SimpleCallback<List<ClubFieldListAppDto>> callback) {
                ApiClient.getInstance().getService().listClubFields(id).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
