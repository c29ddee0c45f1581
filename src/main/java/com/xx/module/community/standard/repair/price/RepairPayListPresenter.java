/*
 * Presenter of the repair price list. It creates its model and exposes a loadItems action that
 * shows loading and asks the model for a community's items. It then hides loading and either gives
 * the groups to the view's showItems or toasts the error message.
 */
package com.xx.module.community.standard.repair.price;

import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.KeyValueAppDto;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class RepairPayListPresenter extends BasePresenter<RepairPayListActivity, RepairPayListModel, RepairPayListContract.RepairPayListActions> {

    @Override
    public RepairPayListModel createModel() {
        return new RepairPayListModel(this);
    }

    @Override
    public RepairPayListContract.RepairPayListActions getContract() {
        return new RepairPayListContract.RepairPayListActions() {
            @Override
            public void loadItems(int communityId) {
                // The view is checked before use here and in both callbacks. getView can be null
                // by the time the answer arrives, and then the result is dropped.
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchItems(communityId, new SimpleCallback<List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>>>() {
                    @Override
                    public void onSuccess(List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>> items) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The view's contract is fetched at delivery time through
                            // createContract.
                            getView().createContract().showItems(items);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The toast appears only while a view is still present.
                            ToastUtils.show(message);
                        }
                    }
                });
            }
        };
    }
}
