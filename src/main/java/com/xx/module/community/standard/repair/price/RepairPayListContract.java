package com.xx.module.community.standard.repair.price;

import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.KeyValueAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * The price list's view, presenter and model sides: repair items grouped under their group name.
 */
public interface RepairPayListContract {

    interface RepairPayListView {
        void showItems(List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>> items);
    }

    interface RepairPayListActions {
        void loadItems(int communityId);
    }

    interface RepairPayListRequest {
        void fetchItems(int communityId, SimpleCallback<List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>>> callback);
    }
}
