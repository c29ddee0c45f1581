/*
 * Collects a ride request from an airport: the user picks an airport, enters a flight number,
 * picks a destination and a time, then submits. Airport and destination come back from other
 * screens as EventBus events, filtered by this class's canonical name, and are written into one
 * TravelEvent held for the fragment's life. Submit validates the fields and asks the presenter to
 * check the route; on success the presenter calls this fragment's CityListener, which opens the
 * car screen with the filled TravelEvent. The subscription runs from onCreate to onDestroy, so it
 * spans the whole fragment lifetime, not just its view.
 */
package app.travel.flight;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.CityItemAppDto;
import com.xx.common.event.AirPortEvent;
import com.xx.common.event.LocationEvent;
import com.xx.common.event.TravelEvent;

import app.base.BaseFragment;
import app.util.DateUtils;
import app.util.ToastUtils;
import core.util.picker.DateTimePickerDialog;
import core.util.picker.listener.OnTimePickedListener;
import core.util.picker.config.PickerType;
import app.binding.AppResources;
import app.module.privilege.databinding.FlightFragmentBinding;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlightFragment extends BaseFragment<FlightPresenter, FlightCallbacks.CityListener> implements View.OnClickListener {

    private FlightFragmentBinding binding;
    /**
     * Shared state: filled by the two event handlers, the time picker and submit, and forwarded to
     * the car screen on success.
     */
    private TravelEvent travelEvent;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FlightFragmentBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, this keeps exactly one subscription per
        // fragment instance.
        EventBus.getDefault().register(this);
        travelEvent = new TravelEvent();
        // The order type is set once at creation; later steps only fill the trip fields.
        travelEvent.setOrderType("FROM_AIRPORT");
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.airportText.setOnClickListener(this);
        binding.destinationText.setOnClickListener(this);
        binding.useTimeText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        // Returning false leaves the editor action unconsumed, so its default handling still runs.
        binding.flightNoInput.setOnEditorActionListener((v, actionId, event) -> {
            return false;
        });
    }

    @Override
    public FlightCallbacks.CityListener createContract() {
        return new FlightCallbacks.CityListener() {
            @Override
            public void onCitySelected(String result) {
                // The result string is ignored; navigation always carries the current travelEvent
                // as the "event" parcelable.
                ARouter.getInstance()
                        .build("/privilege/travel/CarActivity")
                        .withParcelable("event", travelEvent)
                        .navigation();
            }
        };
    }

    @Override
    public FlightPresenter createPresenter() {
        return new FlightPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAirEvent(AirPortEvent event) {
        if (event == null) {
            return;
        }
        String className = event.getClassName();
        // Airport events for other screens share this type, so only those tagged with this class's
        // canonical name, the same name sent as className in onClick, are applied.
        if (!FlightFragment.class.getCanonicalName().equals(className)) {
            return;
        }
        if (binding != null && event.getCity() != null) {
            final CityItemAppDto cityAirPort = event.getCity();
            binding.airportText.setText(cityAirPort.getName());
            // The airport's coordinates become the trip start, and its name fills both the start
            // name and the start address.
            travelEvent.setStartLongitude(cityAirPort.getLongitude());
            travelEvent.setStartLatitude(cityAirPort.getLatitude());
            travelEvent.setStartName(cityAirPort.getName());
            travelEvent.setStartAddress(cityAirPort.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationEvent(LocationEvent event) {
        if (event == null) {
            return;
        }
        String className = event.getClassName();
        if (!FlightFragment.class.getCanonicalName().equals(className)) {
            return;
        }
        travelEvent.setEndName((event.getName()));
        travelEvent.setEndAddress(event.getAddress());
        // The location is expected as "longitude,latitude"; e.g. "116.4,39.9" sets end longitude
        // 116.4 and end latitude 39.9. Any other number of parts leaves the end coordinates as
        // they were, though the name, address and label are still updated.
        String[] locations = event.getLocation().split(",");
        if (locations != null && locations.length == 2) {
            travelEvent.setEndLongitude(Double.parseDouble(locations[0]));
            travelEvent.setEndLatitude(Double.parseDouble(locations[1]));
        }
        binding.destinationText.setText(event.getName());
    }

    @Override
    public void onClick(View v) {
        // The className extra sent to the city and address screens matches the filter in the two
        // event handlers above.
        if (v.getId() == AppResources.Id.airportText) {
            // 用车城市
            ARouter.getInstance()
                    .build("/privilege/travel/city/list/CityListActivity")
                    .withString("className", FlightFragment.class.getCanonicalName())
                    .navigation();
        } else if (v.getId() == AppResources.Id.destinationText) {
            // 搜索目的地
            ARouter.getInstance()
                    .build("/privilege/travel/address/AddressActivity")
                    .withString("title", "请输入目的地")
                    .withString("hint", "请输入目的地")
                    .withString("className", FlightFragment.class.getCanonicalName())
                    .navigation();
        } else if (v.getId() == AppResources.Id.useTimeText) {
            // 预定时间
            DateTimePickerDialog datePickerDialog = new DateTimePickerDialog.Builder()
                    .setTitle("")
                    .setType(PickerType.ALL)
                    .setStartMillis(new Date().getTime() + 90 * 60 * 1000)
                    .setThemeColor(Color.parseColor("#D39339"))
                    .setSecondaryColor(Color.parseColor("#7D868B"))
                    .setListener(new OnTimePickedListener() {

                        @Override
                        public void onTimePicked(DateTimePickerDialog dialog, long date) {
                            // The picked millis are stored unformatted while the label shows them
                            // to the minute; the picker's earliest time is 90 minutes after it
                            // opens (90 * 60 * 1000 = 5,400,000 ms).
                            travelEvent.setUseTime(date);
                            binding.useTimeText.setText(DateUtils.formatMillis(date, "yyyy-MM-dd HH:mm"));
                        }
                    }).build();
            // Shown through the child fragment manager so the dialog belongs to this fragment.
            datePickerDialog.show(getChildFragmentManager(), "date");
        } else if (v.getId() == AppResources.Id.submitButton) {
            submit();
        }

    }

    private void submit() {
        // A zero coordinate counts as not chosen; the checks run in screen order and stop at the
        // first missing field with a toast.
        if (travelEvent.getStartLatitude() == 0) {
            ToastUtils.show("请选择机场");
            return;
        }
        if (binding.flightNoInput.getText().length() == 0) {
            ToastUtils.show("请输入航班号");
            return;
        }
        if (travelEvent.getEndLongitude() == 0) {
            ToastUtils.show("请选择目的地");
            return;
        }
        // The time is checked through its label text rather than through travelEvent's use time.
        if (binding.useTimeText.getText().length() == 0) {
            ToastUtils.show("请选择用车时间");
            return;
        }
        // The flight number is copied into travelEvent only after every check passes, right before
        // the route check.
        travelEvent.setFlightNo(binding.flightNoInput.getText().toString());
        // Without a presenter, submit validates but sends nothing.
        if (presenter != null) {
            presenter.getContract().onRouteSelected(travelEvent.getStartLongitude(),
                    travelEvent.getStartLatitude(),
                    travelEvent.getEndLongitude(),
                    travelEvent.getEndLatitude());
        }
    }
}
