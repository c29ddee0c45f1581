package app.hotel.list;

import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.Paginable;

import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;

/**
 * Loads hotels for the fragment and sends tracking events. All four static accessors return the
 * same model.
 */
public class HotelListPresenter extends BasePresenter<HotelListFragment, HotelListModel, HotelListContract.Presenter> {
    @Override
    public HotelListModel createModel() {
        return new HotelListModel(this);
    }

    @Override
    public HotelListContract.Presenter getContract() {
        return new HotelListContract.Presenter() {
            @Override
            public void loadHotels() {
                // When the model does not exist, no request is sent and the cast below is never
                // reached.
                if (getSearchModel(HotelListPresenter.this) == null) return;
                ((HotelListModel) getPaginationModel(HotelListPresenter.this)).getModelContract().fetchHotels(new SimpleCallback<Paginable<HotelAppDto>>() {
                    @Override
                    public void onSuccess(Paginable<HotelAppDto> data) {
                        // The result is dropped if data is null or the view is gone. Errors are
                        // ignored, so the list keeps its previous content.
                        if (data != null && getView() != null) {
                            // Each createContract call builds a new wrapper, but it always writes
                            // into the fragment's shared list.
                            HotelListPresenter.this.getView().createContract().showHotels(data.getList());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }

            @Override
            public void trackEvent(String actionCode, String actionParam) {
                // The tracking outcome is only logged and never reaches the view.
                if (getLocationModel(HotelListPresenter.this) == null) return;
                ((HotelListModel) getDetailModel(HotelListPresenter.this)).getModelContract().trackEvent(actionCode, actionParam, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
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

    
    public static ViewProvider getSearchModel(HotelListPresenter hotelListPresenter) {
        return hotelListPresenter.model;
    }
    public static ViewProvider getPaginationModel(HotelListPresenter hotelListPresenter) {
        return hotelListPresenter.model;
    }
    public static ViewProvider getLocationModel(HotelListPresenter hotelListPresenter) {
        return hotelListPresenter.model;
    }
    public static ViewProvider getDetailModel(HotelListPresenter hotelListPresenter) {
        return hotelListPresenter.model;
    }
}
