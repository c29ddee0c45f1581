/*
 * Data side of the space detail flow. Its fetcher sends getClubFieldInfo for the field id through
 * the service from ApiClient.getInstance() and queues the call, so the ClubFieldAppDto reaches the
 * presenter only through the wrapped callback.
 */
package club.elrerel.info;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import com.xx.common.entity.ClubFieldAppDto;

public class SpaceInfoModel extends ViewProvider<SpaceInfoPresenter, SpaceInfoContract.SpaceInfoFetcher> {
    public SpaceInfoModel(SpaceInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public SpaceInfoContract.SpaceInfoFetcher getContract() {
        return new SpaceInfoContract.SpaceInfoFetcher() {
            @Override
            public void fetchField(int fieldId, SimpleCallback<ClubFieldAppDto> callBack) {
                ApiClient.getInstance().getService()
                        .getClubFieldInfo(fieldId)
                        .enqueue(new ApiCallback<>(callBack));
            }
        };
    }
}
