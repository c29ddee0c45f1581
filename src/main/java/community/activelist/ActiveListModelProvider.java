/*
 * Provides the activity-list model as a stateless anonymous implementation, created anew on each
 * getContract call. Each method forwards to the shared API client's service and wraps the caller's
 * callback in ApiCallback, so results arrive asynchronously through the presenter's callbacks.
 */
package community.activelist;

import com.xx.common.entity.CommunityActivityAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class ActiveListModelProvider extends ViewProvider<ActiveListPresenter, ActiveListContract.ActiveListModel> {


    public ActiveListModelProvider(ActiveListPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActiveListContract.ActiveListModel getContract() {
        return new ActiveListContract.ActiveListModel() {

            @Override
            public void postTrack(String position,String id,SimpleCallback<String> cb) {
                // A null or empty id records only the position key; otherwise the position and id
                // are sent together.
                if(id == null || id.isEmpty()){
                    ApiClient.getInstance().getService().recordStatisticKey(position).enqueue(new ApiCallback<>(cb));
                }else{
                    ApiClient.getInstance().getService().recordStatisticEvent(position,id).enqueue(new ApiCallback<>(cb));
                }
            }

            @Override
            public void fetchActivities(int range,int page,int size, SimpleCallback<Paginable<CommunityActivityAppDto>> cb) {
                // range, page and size go through unchanged; the presenter numbers pages from 1.
                ApiClient.getInstance().getService().listCommunityActivities(range,page,size).enqueue(new ApiCallback<>(cb));
            }

        };
    }



}
