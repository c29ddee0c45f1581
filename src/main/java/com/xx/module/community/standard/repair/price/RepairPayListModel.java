/*
 * Model side of the repair price list. Its contract asks the server for a community's repair
 * items, grouped under their group name. The request is queued asynchronously, wrapped in an
 * ApiCallback built from the presenter's SimpleCallback.
 */
package com.xx.module.community.standard.repair.price;

import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.KeyValueAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

import java.util.List;

public class RepairPayListModel extends ViewProvider<RepairPayListPresenter, RepairPayListContract.RepairPayListRequest> {

    public RepairPayListModel(RepairPayListPresenter presenter) {
        super(presenter);
    }

    @Override
    public RepairPayListContract.RepairPayListRequest getContract() {
        // A new request object is made on each call and holds no state of its own.
        return new RepairPayListContract.RepairPayListRequest() {
            @Override
            public void fetchItems(int communityId, SimpleCallback<List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>>> callback) {
                ApiClient.getInstance().getService().listRepairItems(communityId).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
