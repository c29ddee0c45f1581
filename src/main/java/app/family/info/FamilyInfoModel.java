/*
 * Carries out the detail model contract by enqueuing one ApiClient service call per method, with
 * the caller's callback wrapped in an ApiCallback.
 */
package app.family.info;

import com.xx.common.entity.FamilyHeadlinesInfoAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class FamilyInfoModel extends ViewProvider<FamilyInfoPresenter, FamilyInfoContract.Model> {

    public FamilyInfoModel(FamilyInfoPresenter p) {
        super(p);
    }

    @Override
    public FamilyInfoContract.Model getContract() {
        return new FamilyInfoContract.Model() {

            @Override
            public void fetchInfo(int id, SimpleCallback<FamilyHeadlinesInfoAppDto> callback) {
                ApiClient.getInstance().getService().getFamilyHeadlinesInfo(id).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchCount(int id, SimpleCallback<Integer> callback) {
                // The Integer for fetchCount comes from the likeFamilyHeadline service call for
                // the same id.
                ApiClient.getInstance().getService().likeFamilyHeadline(id).enqueue(new ApiCallback<>(callback));
            }
        };
    }

}
