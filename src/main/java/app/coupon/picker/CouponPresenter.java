/*
 * Presenter for CouponSheetFragment that creates a CouponInteractor bound to itself as its model
 * and returns no contract.
 */
package app.coupon.picker;

import app.base.BasePresenter;

public class CouponPresenter extends BasePresenter<CouponSheetFragment,CouponInteractor, PickerContracts.PresenterState> {
    @Override
    public CouponInteractor createModel() {
        return new CouponInteractor(this);
    }

    @Override
    public PickerContracts.PresenterState getContract() {
        return null;
    }
}
