/*
 * Carries out the travel order actions for the presenter. Each action checks that a model exists,
 * shows the loading indicator and calls one data source method with its callback. The callbacks
 * chain the steps: confirm leads to submit when its reply is empty, and a successful submit
 * reloads the detail.
 */
package app.order.travel;

class TravelActionHandler implements TravelContract.TravelActionListener {

    final TravelPresenter presenter;

    TravelActionHandler(TravelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadDetail(int id) {
        // When the model is null the action is skipped entirely and no indicator appears.
        if (TravelPresenter.getLoadGate(presenter) != null) {
            if (presenter.getView() != null) {
                presenter.getView().showLoading();
            }
            ((TravelModel) TravelPresenter.getLoadModel(presenter)).getContract().fetchDetail(id, new DetailCallback(this));
        }
    }

    @Override
    public void onSubmitReason(int orderId, int reason, String remark) {
        if (TravelPresenter.getSubmitGate(presenter) != null) {
            if (presenter.getView() != null) {
                presenter.getView().showLoading();
            }
            ((TravelModel) TravelPresenter.getSubmitModel(presenter)).getContract().submitForm(orderId, reason, remark,
                    new SubmitCallback(this, orderId));
        }
    }

    @Override
    public void onConfirmReason(int orderId, int reason, String remark) {
        // orderId, reason and remark go into ConfirmCallback so that the submit which may follow
        // can reuse them.
        if (TravelPresenter.getConfirmGate(presenter) != null) {
            if (presenter.getView() != null) {
                presenter.getView().showLoading();
            }
            ((TravelModel) TravelPresenter.getConfirmModel(presenter)).getContract().confirmOrder(orderId,
                    new ConfirmCallback(this, orderId, reason, remark));
        }
    }

}
