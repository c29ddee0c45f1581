/*
 * Drives the repair detail screen: when the view reports a selected id, it shows a loading
 * indicator and asks RepairInfoModel to fetch that record. On either outcome it hides the
 * indicator, then shows the error text as a toast or hands the record to the view's contract.
 */
package app.community.repair.info;

import com.xx.common.entity.CommunityReportRepairInfoAppDto;
import com.xx.module.community.standard.repair.info.RepairInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class RepairInfoPresenter extends BasePresenter<RepairInfoActivity, RepairInfoModel, RepairInfoContract.RepairIdCallback> {

    @Override
    public RepairInfoContract.RepairIdCallback getContract() {
        return new RepairInfoContract.RepairIdCallback() {
            @Override
            public void onRepairSelected(int id) {
                // Without a model nothing is requested and no loading indicator appears.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().loadRepairInfo(id, new SimpleCallback<CommunityReportRepairInfoAppDto>() {
                        @Override
                        public void onError(int i, String s) {
                            // The response may arrive after the view is gone, so every view call
                            // on both outcomes is guarded by this check.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(s);
                            }
                        }

                        @Override
                        public void onSuccess(CommunityReportRepairInfoAppDto data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The view's contract is fetched fresh from the view on each
                                // success rather than kept in a field.
                                RepairInfoContract.RepairInfoCallback view = getView().createContract();
                                view.onRepairLoaded(data);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public RepairInfoModel createModel() {
        return new RepairInfoModel(this);
    }
}
