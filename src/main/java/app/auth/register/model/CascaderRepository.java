/*
 * Model for the cascader screen. It issues both network requests through the shared ApiClient
 * service and wraps the caller's SimpleCallback in ApiCallback so each response reaches the
 * presenter.
 */
package app.auth.register.model;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.auth.register.contract.CascaderContract;
import app.auth.register.presenter.CascaderPresenter;

import com.xx.common.entity.CascaderAppDto;

import java.util.List;

public class CascaderRepository extends ViewProvider<CascaderPresenter, CascaderContract.CascaderModelOps> {
    public CascaderRepository(CascaderPresenter presenter) {
        super(presenter);
    }

    @Override
    public CascaderContract.CascaderModelOps getContract() {
        // Each call builds a new anonymous implementation that keeps no state, so repeated
        // getContract calls all behave the same.
        return new CascaderContract.CascaderModelOps() {
            @Override
            public void postLocation(String latitude, String longitude, boolean isIndoor, Integer floor, Integer deviation, String address, SimpleCallback<String> callback) {
                // enqueue makes the request asynchronous; the outcome arrives later through the
                // callback, not as a return value.
                ApiClient.getInstance().getService().applyCommunityOwner(latitude, longitude,
                        isIndoor, floor, deviation, address).enqueue(new ApiCallback<>(callback));
            }
            @Override
            public void fetchCascaders(SimpleCallback<List<CascaderAppDto<Integer>>> callback) {
                ApiClient.getInstance().getService().getCommunityCascader().enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
