/*
 * Carries out the headline model contract by enqueuing ApiClient service calls, passing each
 * caller's callback wrapped in an ApiCallback; getContract builds a new stateless object per call.
 */
package app.family.headlines;

import com.xx.common.entity.FamilyHeadlinesAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class HeadlinesModelImpl extends ViewProvider<HeadlinesListPresenter, HeadlinesContract.HeadlinesModel> {

    public HeadlinesModelImpl(HeadlinesListPresenter p) {
        super(p);
    }

    @Override
    public HeadlinesContract.HeadlinesModel getContract() {
        return new HeadlinesContract.HeadlinesModel() {
            @Override
            public void sendTrack(String key, String value, SimpleCallback<String> callback) {
                // A null or empty value takes the key-only call. Example: sendTrack("k", "") calls
                // recordStatisticKey("k"), while the value "id:42" goes with the key to
                // recordStatisticEvent.
                if( value!=null && !value.isEmpty()){
                    ApiClient.getInstance().getService().recordStatisticEvent(key,value).enqueue(new ApiCallback<>(callback));

                } else{
                    ApiClient.getInstance().getService().recordStatisticKey(key).enqueue(new ApiCallback<>(callback));
                }

            }

            @Override
            public void fetchPage(int pageNo, int pageSize, SimpleCallback<Paginable<FamilyHeadlinesAppDto>> callback) {
                // Page numbers pass through unchanged; the presenter sends 1-based numbers.
                ApiClient.getInstance().getService().listFamilyHeadlines(pageNo, pageSize).enqueue(new ApiCallback<>(callback));
            }

        };
    }

}
