/*
 * Drives the hotel detail screen. loadHotelInfo shows the view's loading state, asks the model for
 * the hotel by id and date range, then hides loading and either hands the result to the view's
 * contract or toasts the error message. trackEvent forwards an action to the model and only logs
 * the outcome. Both methods reach the model through static accessors that return the presenter's
 * model field, and each does nothing when that field is null.
 */
package app.hotel.info;

import com.xx.common.entity.HotelInfoAppDto;
import com.xx.module.user_privilege.hotel_info.HotelInfoActivity;

import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;
import app.util.ToastUtils;

public class HotelInfoPresenter extends BasePresenter<HotelInfoActivity, HotelInfoModel, HotelInfoContract.Presenter> {
    @Override
    public HotelInfoModel createModel() {
        return new HotelInfoModel(this);
    }

    @Override
    public HotelInfoContract.Presenter getContract() {
        return new HotelInfoContract.Presenter() {
            @Override
            public void loadHotelInfo(int hotelId, long checkInDate, long checkOutDate) {
                // With no model there is nothing to fetch, so the loading indicator is never shown
                // and no callback will arrive.
                if (getInfoModel(HotelInfoPresenter.this) == null) return;
                // The view may be detached, in which case loading is skipped but the request still
                // goes out.
                if (getView() != null) {
                    HotelInfoPresenter.this.getView().showLoading();
                }
                ((HotelInfoModel) getInfoModelForLoad(HotelInfoPresenter.this))
                    .getContract()
                    .fetchHotelInfo(hotelId, checkInDate, checkOutDate,
                        new SimpleCallback<HotelInfoAppDto>() {
                            @Override
                            public void onSuccess(HotelInfoAppDto data) {
                                // The reply is asynchronous, so the view is checked again; if it
                                // has gone, the result is dropped without touching UI.
                                if (getView() != null) {
                                    getView().hideLoading();
                                    getView().createContract().showHotelInfo(data);
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                // On failure the indicator is still hidden and the server's
                                // message is shown as a toast; the code is not used.
                                if (getView() != null) {
                                    getView().hideLoading();
                                    ToastUtils.show(message);
                                }
                            }
                        });
            }

            @Override
            public void trackEvent(String actionCode, String actionParam) {
                // The null check and the fetch use different accessors, but both return the same
                // model field, so the cast below sees the instance that was just checked.
                if (getInfoModelForSave(HotelInfoPresenter.this) == null) return;
                ((HotelInfoModel) getInfoModelForFetch(HotelInfoPresenter.this))
                    .getContract()
                    .trackEvent(actionCode, actionParam, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // Tracking outcome is only logged; neither success nor failure reaches
                            // the user.
                            LogUtils.debug("埋点成功");
                        }

                        @Override
                        public void onError(int code, String message) {
                            LogUtils.debug("埋点失败");
                        }
                    });
            }
        };
    }

    /**
     * Returns the presenter's model field as set up through createModel, which is a
     * HotelInfoModel; the sibling accessors below return that same field.
     */
    public static ViewProvider getInfoModel(HotelInfoPresenter hotelInfoPresenter) {
        return hotelInfoPresenter.model;
    }
    public static ViewProvider getInfoModelForLoad(HotelInfoPresenter hotelInfoPresenter) {
        return hotelInfoPresenter.model;
    }
    public static ViewProvider getInfoModelForSave(HotelInfoPresenter hotelInfoPresenter) {
        return hotelInfoPresenter.model;
    }
    public static ViewProvider getInfoModelForFetch(HotelInfoPresenter hotelInfoPresenter) {
        return hotelInfoPresenter.model;
    }

}
