/*
 * Connects the inspection screen to its model. requestInspections forwards the type and item id to
 * the model, a loaded list is handed to the screen's onInspectionsLoaded, and a failure message is
 * shown as a toast.
 */
package app.ui.inspection;

import com.xx.cleaning.ui.inspection.InspectionActivity;
import com.xx.common.bean.InspectionDto;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class InspectionPresenter extends BasePresenter<InspectionActivity, InspectionModel,
        InspectionContract.InspectionRequestListener> {

    @Override
    public InspectionModel createModel() {
        return new InspectionModel(this);
    }

    @Override
    public InspectionContract.InspectionRequestListener getContract() {
        return new InspectionContract.InspectionRequestListener() {
            @Override
            public void requestInspections(int type, long itemId) {
                // With no model the request is skipped silently, so the screen gets neither a list
                // nor an error.
                if (model != null) {
                    model.getContract().fetchInspections(type, itemId, new SimpleCallback<List<InspectionDto>>() {
                        @Override
                        public void onSuccess(List<InspectionDto> inspections) {
                            // The list may arrive after the screen is gone, and this check avoids
                            // calling into a missing view.
                            if (getView() != null) {
                                getView().createContract().onInspectionsLoaded(inspections);
                            }
                        }

                        @Override
                        public void onError(int httpCode, String message) {
                            // Errors are toasted only while a view is attached. httpCode is not
                            // used.
                            if (getView() != null) {
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }
        };
    }
}
