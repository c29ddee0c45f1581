package app.flight.home;

import com.xx.common.entity.FlightRecommendAppDto;
import com.xx.common.entity.FlyTicketAppDto;

import app.base.BasePresenter;
import app.net.callback.MessageCallback;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;

import app.util.ToastUtils;

import java.util.List;

/**
 * Bridges FlightSearchFragment and FlightHomeModel. Every action is skipped when no model is set,
 * and every result is dropped once the view is gone.
 */
public class FlightHomePresenter extends BasePresenter<FlightSearchFragment, FlightHomeModel, FlightHomeContract.FlightActions> {
    @Override
    public FlightHomeContract.FlightActions getContract() {
        return new FlightHomeContract.FlightActions() {
            @Override
            public void logEvent(String event, String id) {
                // The outcome of event logging is only written to the log and never reaches the
                // view.
                if(model != null){
                    model.getContract().reportEvent(event, id, new SimpleCallback<String>() {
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
            }
            @Override
            public void loadFlights() {
                if(model != null){
                    // This action loads recommendations and hands them to showRecommendations. On
                    // error the view is left unchanged.
                    model.getContract().fetchRecommendations(new SimpleCallback<List<FlightRecommendAppDto>>() {
                        @Override
                        public void onSuccess(List<FlightRecommendAppDto> data) {
                            // Responses arrive asynchronously and may outlive the view, so the
                            // view is checked again when the response arrives.
                            if(getView() != null){
                                getView().createContract().showRecommendations(data);
                            }
                        }
                        @Override
                        public void onError(int code, String message) {}
                    });
                }
            }
            @Override
            public void loadRecommendations() {
                if(model != null){
                    // This action loads tickets and hands them to showTickets. On error the view
                    // is left unchanged.
                    model.getContract().fetchTickets(new SimpleCallback<List<FlyTicketAppDto>>() {
                        @Override
                        public void onSuccess(List<FlyTicketAppDto> data) {
                            if(getView() != null){
                                getView().createContract().showTickets(data);
                            }
                        }
                        @Override
                        public void onError(int code, String message) {}
                    });
                }
            }
            @Override
            public void submitOrder(int adultCount, int childCount, int infantCount, String contactPerson, String contactPhone, boolean filledInsurance, int passengerType, String passengers, String remark, long itineraryId, Long couponId) {
                if(model != null){
                    model.getContract().submitOrder(adultCount, childCount, infantCount, contactPerson, contactPhone, filledInsurance, passengerType, passengers, remark, itineraryId, couponId, new MessageCallback<Long>() {
                        @Override
                        public void onData(String message, Long data) {
                            if(getView() != null){
                                // The server message and the returned id are passed through as
                                // received.
                                getView().createContract().onOrderSubmitted(message, data);
                            }
                        }
                        @Override
                        public void onError(int code, String message) {
                            // The toast appears only while a view is attached, so a failure that
                            // arrives after leaving the screen is not shown.
                            if(getView() != null){
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }
        };
    }
    @Override
    public FlightHomeModel createModel() {return new FlightHomeModel(this);}
}
