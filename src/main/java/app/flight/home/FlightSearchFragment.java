/*
 * Runs the flight search form of the home screen. Cities, dates, passenger count, cabin and
 * transfer choices are kept in fields, the ticket and recommendation lists are shown, and the
 * filled form is sent to the presenter. Lists and adapters are built in initData. initView asks
 * the presenter to load both lists, and the results come back through the FlightView built in
 * createContract. City picks, travel dates, a chosen special ticket and privilege changes arrive
 * as EventBus events, received from onCreate until onDestroy. The submit handler reads the shared
 * fields, checks them and makes one submitOrder call.
 */
package app.flight.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.CityAppDto;
import com.xx.common.entity.FlightRecommendAppDto;
import com.xx.common.entity.FlyTicketAppDto;
import com.xx.common.entity.HotelEntity;
import com.xx.common.entity.PickerInfo;
import com.xx.common.event.PrivilegeEvent;

import app.base.BaseFragment;
import app.binding.vip.FlightSearchFragmentBinding;
import app.flight.home.FlightContract.FlightView;
import app.ui.InfoDialog;
import app.widget.MessageDialog;
import app.core.common.ui.PickerDialog;
import app.util.ToastUtils;
import app.binding.AppResources;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlightSearchFragment extends BaseFragment<FlightHomePresenter, FlightView> implements View.OnClickListener {

    private FlightSearchFragmentBinding binding;
    private FlightRecommendAdapter recommendAdapter;
    private TicketAdapter ticketAdapter;
    private List<FlightRecommendAppDto> recommendations;
    private List<FlyTicketAppDto> tickets;

    /**
     * Form defaults. If the user never opens the pickers, one passenger, cabin ALL and transfer
     * DIRECT are sent unchanged.
     */
    private int passengerCount = 1;
    private String cabinType = "ALL";
    private String transferType = "DIRECT";
    private boolean oneWay = true;
    /**
     * City IDs start at -1, which the submit check treats as not yet chosen. They are set by a
     * CityAppDto event or by a prefilled special ticket.
     */
    private int departCityId = -1;
    private int arrivalCityId = -1;
    /**
     * Country of each chosen city. Each one is passed to the airport picker when it is opened for
     * the opposite end.
     */
    private String departCountry = "";
    private String arrivalCountry = "";
    /**
     * Set just before the airport picker opens, so the CityAppDto event that comes back knows
     * whether to fill the departure side or the arrival side.
     */
    private boolean pickingDeparture;
    /**
     * Begin and end dates shared with the date picker. Holders created here get type 1, and only
     * HotelEntity events of type 1 may replace this one.
     */
    private HotelEntity travelDates;

    /**
     * Static setter that writes the form field on the given fragment and returns the value it
     * wrote.
     */
    public static int setPassengerCount(FlightSearchFragment fragment, int passengerCount) {
        fragment.passengerCount = passengerCount;
        return passengerCount;
    }

    public static String setCabinType(FlightSearchFragment fragment, String cabinType) {
        fragment.cabinType = cabinType;
        return cabinType;
    }

    public static String setTransferType(FlightSearchFragment fragment, String transferType) {
        fragment.transferType = transferType;
        return transferType;
    }

    @Override
    public FlightView createContract() {
        // Builds the callbacks the presenter uses to push results into the screen. Each one
        // reaches the fragment's fields through the static accessors at the end of the class.
        return new FlightView() {

            @Override
            public void showRecommendations(List<FlightRecommendAppDto> recommendations) {
                // Clears and refills the list in place instead of replacing the field, because
                // this list instance was handed to the adapter in initData. It relies on initData
                // having run first.
                getRecommendations(FlightSearchFragment.this).clear();
                getRecommendations(FlightSearchFragment.this).addAll(recommendations);
                getRecommendAdapter(FlightSearchFragment.this).notifyDataSetChanged();
            }

            @Override
            public void showTickets(List<FlyTicketAppDto> tickets) {
                // A null or empty result hides the whole ticket section and leaves the previous
                // list contents untouched.
                if (tickets != null && tickets.size() > 0) {
                    getBinding(FlightSearchFragment.this).flightHome.ticketSection.setVisibility(View.VISIBLE);
                    getTickets(FlightSearchFragment.this).clear();
                    getTickets(FlightSearchFragment.this).addAll(tickets);
                    getTicketAdapter(FlightSearchFragment.this).notifyDataSetChanged();

                    // The more link appears only above five tickets: 6 tickets show it, 5 hide it.
                    if (getTickets(FlightSearchFragment.this).size() > 5) {
                        getBinding(FlightSearchFragment.this).flightHome.moreTickets.setVisibility(View.VISIBLE);
                    } else {
                        getBinding(FlightSearchFragment.this).flightHome.moreTickets.setVisibility(View.GONE);
                    }
                } else {
                    getBinding(FlightSearchFragment.this).flightHome.ticketSection.setVisibility(View.GONE);
                }
            }

            @Override
            public void showMessage(String message, Long tripId) {
                new MessageDialog(getContext()).setMessage(message).show();
            }
        };
    }

    @Override
    public FlightHomePresenter createPresenter() {
        return new FlightHomePresenter();
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FlightSearchFragmentBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.Id.moreTickets) {
            return;
        }

        if (v.getId() == AppResources.Id.oneWayTab) {
            updateTripType(true);
            return;
        }

        if (v.getId() == AppResources.Id.roundTripTab) {
            updateTripType(false);
            return;
        }

        if (v.getId() == AppResources.Id.departCity) {
            pickingDeparture = true;
            // The picker receives the other end's country under the key check. The chosen city
            // comes back as a CityAppDto event, handled by onEvent(CityAppDto).
            ARouter.getInstance().build("/base/airport/location/AirportLocationActivity").withString("check", arrivalCountry).navigation();
            return;
        }

        if (v.getId() == AppResources.Id.arrivalCity) {
            pickingDeparture = false;
            ARouter.getInstance().build("/base/airport/location/AirportLocationActivity").withString("check", departCountry).navigation();
            return;
        }

        if (v.getId() == AppResources.Id.departDate) {
            // Opens the date picker with the shared travelDates, in single mode for one-way trips
            // and range mode for round trips. The result returns as a HotelEntity event.
            travelDates.setSingle(oneWay);
            ARouter.getInstance().build("/base/hotel/date/select/HotelDateSelectActivity").withSerializable("date", travelDates).navigation();
            return;
        }

        if (v.getId() == AppResources.Id.returnDate) {
            // The return date is visible only on round trips, so this always asks the picker for a
            // range.
            travelDates.setSingle(false);
            ARouter.getInstance().build("/base/hotel/date/select/HotelDateSelectActivity").withSerializable("date", travelDates).navigation();
            return;
        }

        if (v.getId() == AppResources.Id.passengerCount) {
            new PickerDialog(getContext()).setTitle("出行人数选择")
                    .setData(PickerInfo.createCount())
                    .setCallback(new PickerDialog.OnPickListener() {

                        @Override
                        public void onConfirm(PickerInfo result) {
                            // The stored count is the picked item's index, while the label shows
                            // its value. Both come from the same PickerInfo result.
                            passengerCount = result.getIndex();
                            getBinding(FlightSearchFragment.this).flightHome.searchForm.passengerCount.setText(result.getValue());
                        }

                        @Override
                        public void onCancel(PickerInfo result) {
                        }
                    }).show();
            return;
        }

        if (v.getId() == AppResources.Id.cabin) {
            new PickerDialog(getContext()).setTitle("仓位选择")
                    .setData(PickerInfo.createCabin()).setCallback(new PickerDialog.OnPickListener() {

                        @Override
                        public void onConfirm(PickerInfo result) {
                            getBinding(FlightSearchFragment.this).flightHome.searchForm.cabin.setText(result.getText());
                            // The label shows the picker's text, while cabinType keeps its value,
                            // and that value is what submitOrder sends.
                            cabinType = result.getValue();
                        }

                        @Override
                        public void onCancel(PickerInfo result) {
                        }
                    }).show();
            return;
        }

        if (v.getId() == AppResources.Id.transfer) {
            new PickerDialog(getContext()).setTitle("转机选择")
                    .setData(PickerInfo.createTransfer()).setCallback(new PickerDialog.OnPickListener() {

                        @Override
                        public void onConfirm(PickerInfo result) {
                            getBinding(FlightSearchFragment.this).flightHome.searchForm.transfer.setText(result.getText());
                            transferType = result.getValue();
                        }

                        @Override
                        public void onCancel(PickerInfo result) {
                        }
                    }).show();
            return;
        }

        if (v.getId() == AppResources.Id.submitButton) {
            // The analytics event and the presenter's logEvent both fire before the form is
            // checked, so rejected taps are counted as well.
            MobclickAgent.onEvent(getContext(), "flight_submit_btn");
            presenter.getContract().logEvent("flight_submit_btn", null);
            // Requires a customer name, a mobile number and both cities. A city ID below zero
            // means that end has not been picked yet.
            if (TextUtils.isEmpty(binding.flightHome.searchForm.customerName.getText()) || TextUtils.isEmpty(binding.flightHome.searchForm.mobile.getText())
                    || departCityId < 0 || arrivalCityId < 0) {
                ToastUtils.show("请填写完整信息");
                return;
            }
            if (presenter != null) {
                // tripChoice encodes the two checkboxes: first only gives 1, second only gives 2,
                // both give 3, and neither leaves 0.
                int tripChoice = 0;
                if (binding.flightHome.searchForm.firstTripChoice.isChecked() && binding.flightHome.searchForm.secondTripChoice.isChecked()) {
                    tripChoice = 3;
                } else if (binding.flightHome.searchForm.firstTripChoice.isChecked() && !binding.flightHome.searchForm.secondTripChoice.isChecked()) {
                    tripChoice = 1;
                } else if (!binding.flightHome.searchForm.firstTripChoice.isChecked() && binding.flightHome.searchForm.secondTripChoice.isChecked()) {
                    tripChoice = 2;
                }
                // If no date holder exists, a fresh type-1 holder is created so the date reads
                // below have an object to call.
                if (travelDates == null) {
                    travelDates = new HotelEntity();
                    travelDates.setType(1);
                }
                // The start time is sent as epoch milliseconds from the begin date. The return
                // time is null for one-way trips and otherwise comes from the end date.
                presenter.getContract().submitOrder(
                        departCityId,
                        arrivalCityId,
                        passengerCount,
                        cabinType,
                        transferType,
                        binding.flightHome.searchForm.differentNature.isChecked(),
                        tripChoice,
                        binding.flightHome.searchForm.customerName.getText().toString(),
                        binding.flightHome.searchForm.mobile.getText().toString(),
                        travelDates.getBeginDate().getTime(),
                        oneWay ? null : travelDates.getEndDate().getTime()
                );
            }
            return;
        }

        if (v.getId() == AppResources.Id.infoButton) {
            new InfoDialog(getContext()).show();
            return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so events posted while the airport or date picker is
        // in front still reach this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CityAppDto cityAppDto) {
        if (cityAppDto == null) {
            return;
        }
        if (pickingDeparture) {
            departCountry = cityAppDto.getCountry();
            departCityId = cityAppDto.getId();
            binding.flightHome.searchForm.departCity.setText(cityAppDto.getName());
        } else {
            arrivalCountry = cityAppDto.getCountry();
            arrivalCityId = cityAppDto.getId();
            binding.flightHome.searchForm.arrivalCity.setText(cityAppDto.getName());
        }
    }

    @Override
    public void initView() {
        if (presenter != null) {
            // Loads both lists. onEvent(PrivilegeEvent) calls this again to refresh them.
            presenter.getContract().loadRecommendations();
            presenter.getContract().loadFlights();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Every tappable form view is routed to onClick, which dispatches on the view ID.
        setClickListeners(this,
                binding.flightHome.moreTickets,
                binding.flightHome.searchForm.oneWayTab,
                binding.flightHome.searchForm.roundTripTab,
                binding.flightHome.searchForm.departCity,
                binding.flightHome.searchForm.arrivalCity,
                binding.flightHome.searchForm.departDate,
                binding.flightHome.searchForm.returnDate,
                binding.flightHome.searchForm.passengerCount,
                binding.flightHome.searchForm.cabin,
                binding.flightHome.searchForm.transfer,
                binding.flightHome.searchForm.submitButton,
                binding.flightHome.searchForm.infoButton);

        // These list instances are shared with the adapters. Afterwards they must be changed in
        // place, as the FlightView callbacks do.
        tickets = new ArrayList<>();
        recommendations = new ArrayList<>();
        ticketAdapter = new TicketAdapter(getContext(), tickets);
        recommendAdapter = new FlightRecommendAdapter(getContext(), recommendations, this.presenter);
        // Tickets scroll horizontally and recommendations vertically. Nested scrolling and focus
        // are turned off on both lists.
        binding.flightHome.ticketList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recommendList.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.flightHome.ticketList.setNestedScrollingEnabled(false);
        binding.recommendList.setNestedScrollingEnabled(false);
        binding.flightHome.ticketList.setHasFixedSize(true);
        binding.recommendList.setHasFixedSize(true);
        binding.flightHome.ticketList.setFocusable(false);
        binding.recommendList.setFocusable(false);

        binding.flightHome.ticketList.setAdapter(ticketAdapter);
        binding.recommendList.setAdapter(recommendAdapter);

        binding.flightHome.searchForm.departCity.setSelected(true);
        binding.flightHome.searchForm.arrivalCity.setSelected(false);

        // Starts with a fresh type-1 date holder, shows its dates, and selects one-way, which also
        // hides the return date views.
        travelDates = new HotelEntity();
        travelDates.setType(1);
        updateDateViews();
        updateTripType(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HotelEntity hotelEntity) {
        // Ignores date results whose type is not 1, the type this fragment stamps on its own
        // holders. An accepted event's object itself becomes travelDates.
        if (hotelEntity == null || hotelEntity.getType() != 1) {
            return;
        }
        travelDates = hotelEntity;
        updateDateViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlyTicketAppDto flyTicketAppDto) {
        // A selected special ticket prefills a one-way search: both cities, the departure date,
        // the cabin and a direct transfer. The country fields are not changed.
        if (flyTicketAppDto == null || binding.flightHome.searchForm.departCity == null || binding.flightHome.searchForm.arrivalCity == null) {
            return;
        }
        updateTripType(true);
        departCityId = flyTicketAppDto.getDepartCityId();
        binding.flightHome.searchForm.departCity.setText(flyTicketAppDto.getDepartCity());
        arrivalCityId = flyTicketAppDto.getArrivalCityId();
        binding.flightHome.searchForm.arrivalCity.setText(flyTicketAppDto.getArrivalCity());
        if (travelDates == null) {
            travelDates = new HotelEntity();
            travelDates.setType(1);
        }
        // The ticket's departure time is read as epoch milliseconds and becomes the begin date.
        // The end date stays as it was.
        travelDates.setBeginDate(new Date(flyTicketAppDto.getDepartTime()));

        // Only ECONOMY, BUSINESS and FIRST change the cabin. Any other value keeps the previous
        // label and cabinType.
        switch (flyTicketAppDto.getCabinSeat()) {
            case "ECONOMY":
                binding.flightHome.searchForm.cabin.setText("经济舱");
                cabinType = "ECONOMY";
                break;
            case "BUSINESS":
                binding.flightHome.searchForm.cabin.setText("商务舱");
                cabinType = "BUSINESS";
                break;
            case "FIRST":
                binding.flightHome.searchForm.cabin.setText("头等舱");
                cabinType = "FIRST";
                break;
        }
        binding.flightHome.searchForm.transfer.setText("直飞");
        transferType = "DIRECT";
        updateDateViews();
        // Moves focus to the name field, puts the cursor after any existing text, and then asks
        // the user to complete the form.
        binding.flightHome.searchForm.customerName.requestFocus();
        binding.flightHome.searchForm.customerName.setSelection(binding.flightHome.searchForm.customerName.getText().length());
        new MessageDialog(getContext())
                .setMessage("请完善特价航线信息，您的专属管家会第一时间联系您！")
                .show();
    }

    /**
     * Stores the trip type, which submit and the depart-date picker read, then restyles the tabs.
     * The selected tab gets its background and 15sp bold text, and the other gets 14sp plain text.
     * For one-way, the return date and its weekday are hidden.
     */
    private void updateTripType(boolean oneWay) {
        this.oneWay = oneWay;
        binding.flightHome.searchForm.oneWayTab.setBackgroundResource(oneWay ? AppResources.Drawable.oneWayTabSelected : 0);
        binding.flightHome.searchForm.roundTripTab.setBackgroundResource(oneWay ? 0 : AppResources.Drawable.roundTripTabSelected);
        binding.flightHome.searchForm.oneWayTab.setTextSize(oneWay ? 15F : 14F);
        binding.flightHome.searchForm.roundTripTab.setTextSize(oneWay ? 14F : 15F);
        binding.flightHome.searchForm.oneWayTab.setTypeface(oneWay ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.flightHome.searchForm.roundTripTab.setTypeface(oneWay ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        binding.flightHome.searchForm.returnDate.setVisibility(oneWay ? View.GONE : View.VISIBLE);
        binding.flightHome.searchForm.returnWeekday.setVisibility(oneWay ? View.GONE : View.VISIBLE);
    }

    private void updateDateViews() {
        // Creates a type-1 holder first if none exists, then rewrites both dates and weekdays. The
        // return views are updated even while hidden.
        if (travelDates == null) {
            travelDates = new HotelEntity();
            travelDates.setType(1);
        }
        binding.flightHome.searchForm.departDate.setText(DateUtils.formatDate(travelDates.getBeginDate(), "MM月dd号"));
        binding.flightHome.searchForm.departWeekday.setText(DateUtils.getWeekday(travelDates.getBeginDate()));
        binding.flightHome.searchForm.returnDate.setText(DateUtils.formatDate(travelDates.getEndDate(), "MM月dd号"));
        binding.flightHome.searchForm.returnWeekday.setText(DateUtils.getWeekday(travelDates.getEndDate()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PrivilegeEvent event) {
        if (event == null) {
            return;
        }
        // Reloads both lists only while getUserVisibleHint reports the fragment as visible to the
        // user.
        if (getUserVisibleHint()) {
            this.initView();
        }
    }

    /**
     * Static accessors the anonymous FlightView callbacks use to reach this fragment's fields.
     */
    public static FlightRecommendAdapter getRecommendAdapter(FlightSearchFragment fragment) {
        return fragment.recommendAdapter;
    }

    public static List<FlightRecommendAppDto> getRecommendations(FlightSearchFragment fragment) {
        return fragment.recommendations;
    }

    public static TicketAdapter getTicketAdapter(FlightSearchFragment fragment) {
        return fragment.ticketAdapter;
    }

    public static List<FlyTicketAppDto> getTickets(FlightSearchFragment fragment) {
        return fragment.tickets;
    }

    public static FlightSearchFragmentBinding getBinding(FlightSearchFragment fragment) {
        return fragment.binding;
    }
}
