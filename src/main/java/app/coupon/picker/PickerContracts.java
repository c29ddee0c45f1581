package app.coupon.picker;

/**
 * Marker types for the picker's view, presenter and interactor state. They declare no members.
 */
public interface PickerContracts {

    interface ViewState {

    }
    interface PresenterState {

    }
    interface InteractorState {

    }
}
