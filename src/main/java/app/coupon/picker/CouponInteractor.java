/*
 * Model for the coupon picker's presenter; it is created by CouponPresenter, holds it, and returns
 * no contract.
 */
package app.coupon.picker;

import app.base.ViewProvider;

public class CouponInteractor extends  ViewProvider<CouponPresenter, PickerContracts.InteractorState> {

    public CouponInteractor(CouponPresenter presenter) {
        super(presenter);
    }

    @Override
    public PickerContracts.InteractorState getContract() {
         return null;
    }
}
