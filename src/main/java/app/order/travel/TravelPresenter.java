/*
 * Presenter for the travel order screen. It builds its model, hands out a TravelActionHandler as
 * its contract, and exposes the model field through static accessors that the handler uses.
 */
package app.order.travel;

import com.xx.module.user_center.order_travel_info.OrderTravelInfoActivity;

import app.base.BasePresenter;
import app.base.ViewProvider;

public class TravelPresenter extends BasePresenter<OrderTravelInfoActivity, TravelModel, TravelContract.TravelActionListener> {

    @Override
    public TravelContract.TravelActionListener getContract() {
        // Each call returns a new handler, and all of them work on this same presenter.
        return new TravelActionHandler(this);
    }

    @Override
    public TravelModel createModel() {
        return new TravelModel(this);
    }

    // 供 TravelActionHandler 访问 model
    public static ViewProvider getLoadGate(TravelPresenter p) {
        // All six accessors return the same model field, so each gate check and the cast that
        // follows it read one object.
        return p.model;
    }

    public static ViewProvider getLoadModel(TravelPresenter p) {
        return p.model;
    }

    public static ViewProvider getSubmitGate(TravelPresenter p) {
        return p.model;
    }

    public static ViewProvider getSubmitModel(TravelPresenter p) {
        return p.model;
    }

    public static ViewProvider getConfirmGate(TravelPresenter p) {
        return p.model;
    }

    public static ViewProvider getConfirmModel(TravelPresenter p) {
        return p.model;
    }
}
