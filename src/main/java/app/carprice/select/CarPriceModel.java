/*
 * Turns presenter requests into network calls through the service from the ApiClient singleton.
 * Each method starts its request with enqueue and returns at once. It wraps the presenter's
 * SimpleCallback in an ApiCallback, which delivers the result or error later. getContract builds a
 * new anonymous Model on every call, and that Model holds no state of its own.
 */
package app.carprice.select;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import com.xx.common.entity.CarPriceAppDto;
import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.event.TravelEvent;

import java.util.List;

public class CarPriceModel extends ViewProvider<CarPricePresenter, CarPriceContract.Model> {

    public CarPriceModel(CarPricePresenter presenter) {
        super(presenter);
    }

    @Override
    public CarPriceContract.Model getContract() {
        return new CarPriceContract.Model() {

            @Override
            public void fetchToken(SimpleCallback<String> callback) {
                // Sends the ignoreCarDifference request, which takes no arguments, and passes its
                // String result through.
                ApiClient.getInstance().getService().ignoreCarDifference()
                    .enqueue(new ApiCallback<String>(callback));
            }

            @Override
            public void fetchPriceList(double slng, double slat, double elng, double elat, String orderType, long useTime, SimpleCallback<List<CarPriceAppDto>> callback) {
                ApiClient.getInstance().getService().estimateCarPrice(slng, slat, elng, elat, orderType, useTime)
                    .enqueue(new ApiCallback<List<CarPriceAppDto>>(callback));
            }

            @Override
            public void fetchDifference(TravelEvent travel, SimpleCallback<DifferenceAppDto> callback) {
                // Unpacks the TravelEvent into eighteen positional arguments: route coordinates,
                // order type, use time, car id, place names and addresses, price key, caller and
                // passenger contacts, flight number and remark. The order must match
                // createCarOrder's parameters; a swap between arguments of the same type would
                // still compile.
                ApiClient.getInstance().getService().createCarOrder(
                    travel.getStartLongitude(),
                    travel.getStartLatitude(),
                    travel.getEndLongitude(),
                    travel.getEndLatitude(),
                    travel.getOrderType(),
                    travel.getUseTime(),
                    travel.getCarId(),
                    travel.getStartName(),
                    travel.getStartAddress(),
                    travel.getEndName(),
                    travel.getEndAddress(),
                    travel.getPriceKey(),
                    travel.getCallerPhone(),
                    travel.getCallerName(),
                    travel.getPassengerPhone(),
                    travel.getPassengerName(),
                    travel.getFlightNo(),
                    travel.getRemark()
                ).enqueue(new ApiCallback<DifferenceAppDto>(callback));
            }

        };
    }
}
