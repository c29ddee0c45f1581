/*
 * Builds an airport drop-off request from a pickup time, a pickup point and an airport, all
 * written into one TravelEvent created in onCreate. The city list and address screens are opened
 * with this class's canonical name, and replies arrive as EventBus events filtered by that name.
 * submitOrder checks the three choices and hands the coordinates to AirportRoutePresenter. On
 * success the presenter calls createContract, which opens CarActivity carrying the same
 * TravelEvent.
 */
package app.travel.airport;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Date;

import app.binding.AppResources;
import app.binding.vip.DetailInfoBinding;
import app.base.BaseFragment;
import app.util.DateUtils;
import app.util.ToastUtils;
import core.util.picker.DateTimePickerDialog;
import core.util.picker.config.PickerType;
import core.util.picker.listener.OnTimePickedListener;

public class AirportBookingFragment extends BaseFragment<AirportRoutePresenter, AirportContracts.ResultListener> implements View.OnClickListener {

    private DetailInfoBinding binding33;
    /**
     * One request object per fragment instance, with order type ARRIVE_AIRPORT; the event handlers
     * fill its start and end, and it is parcelled to CarActivity.
     */
    private TravelEvent tripEvent;



    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return binding33 =  DetailInfoBinding.inflate(inflater,parent,false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // onClick picks the action by the clicked view's id (timeView, endView, startView or
        // submitView), not by the view object.
        binding33.statusText.setOnClickListener(this);
        binding33.titleText.setOnClickListener(this);
        binding33.subtitleText.setOnClickListener(this);
        binding33.timeText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == AppResources.Id.timeView){
            // Picks start at now plus 90 × 60 × 1000 = 5,400,000 ms.
            new DateTimePickerDialog.Builder()
                    .setTitle("")
                    .setType(PickerType.ALL)
                    // 90 minutes from now
                    .setStartMillis(new Date().getTime() + 90 * 60 * 1000L)
                    .setThemeColor(Color.parseColor("#D39339"))
                    .setSecondaryColor(Color.parseColor("#7D868B"))
                    .setListener(new OnTimePickedListener() {
                        @Override
                        public void onTimePicked(DateTimePickerDialog dialogFragment, long endTimeMills) {
                            // Stores the picked millis as the use time and shows them as
                            // yyyy-MM-dd HH:mm; submitOrder treats non-empty statusText as a
                            // chosen time.
                            getTripEvent(AirportBookingFragment.this).setUseTime(endTimeMills);
                            getBinding(AirportBookingFragment.this).statusText.setText(DateUtils.formatMillis(endTimeMills,"yyyy-MM-dd HH:mm"));
                        }
                    }).build().show(getChildFragmentManager(), "date");
        }else if(v.getId() == AppResources.Id.endView){
            // The class name sent here is what onAirEvent compares against, so the city reply
            // lands in this fragment.
            ARouter.getInstance().build("/privilege/travel/city/list/CityListActivity")
                    .withString("className",
                            AirportBookingFragment.class.getCanonicalName())
                    .navigation();
        }else if(v.getId() == AppResources.Id.startView){
            ARouter.getInstance().build("/privilege/travel/address/AddressActivity")
                    .withString("title","请输入上车位置")
                    .withString("hint","请输入上车位置")
                    .withString("className",
                            AirportBookingFragment.class.getCanonicalName())
                    .navigation();
        }else if(v.getId() == AppResources.Id.submitView){
            submitOrder();
        }
    }

    /**
     * The checks run in the order time, pickup, airport, and the first missing one shows a toast
     * and stops. A coordinate equal to 0.0 counts as not chosen.
     */
    private void submitOrder() {


        if(binding33.statusText.getText().length() == 0){
            ToastUtils.show("请选择用车时间");
            return;
        }

        if(tripEvent.getStartLatitude() == 0.0){
            ToastUtils.show("请选择上车位置");
            return;
        }

        if(tripEvent.getEndLongitude() == 0.0){
            ToastUtils.show("请选择机场");
            return;
        }

        tripEvent.setFlightNo(binding33.statusText.getText().toString());

        // Without a presenter nothing is sent and no message appears.
        if(presenter != null){
            presenter.getContract().onRouteSelected(tripEvent.getStartLongitude(),tripEvent.getStartLatitude(),
                    tripEvent.getEndLongitude(),tripEvent.getEndLatitude());
        }
    }


    /**
     * 选择城市事件捕获.
     * @param event 事件对象.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAirEvent(AirPortEvent event){
        if(event == null) return;
        String className = event.getClassName();
        // City events tagged with any other class name are ignored.
        if(!AirportBookingFragment.class.getCanonicalName().equals(className)){
            return;
        }
        if(binding33 == null){
            return;
        }

        if(event.getCity() == null){
            return;
        }

        CityItemAppDto city = event.getCity();
        // The city name fills both the end name and the end address, and its coordinates become
        // the end point that submitOrder checks.
        binding33.titleText.setText(city.getName());

        tripEvent.setEndLongitude(city.getLongitude());
        tripEvent.setEndLatitude(city.getLatitude());
        tripEvent.setEndName(city.getName());
        tripEvent.setEndAddress(city.getName());
    }


    /**
     * 消息处理.
     * @param event 位置事件对象.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationEvent(LocationEvent event){
        if(event == null){
            return;
        }
        String className = event.getClassName();
        if(AirportBookingFragment.class.getCanonicalName().equals(className)){
            tripEvent.setStartName(event.getName());
            tripEvent.setStartAddress(event.getAddress());

            // The location must split into exactly two parts, longitude then latitude:
            // "121.5,31.2" gives 121.5 and 31.2. Otherwise the old coordinates stay while the
            // name, address and label still change. A non-numeric part makes parseDouble throw
            // NumberFormatException.
            String[] locs = event.getLocation().split(",");
            if(locs != null && locs.length == 2) {
                tripEvent.setStartLongitude(Double.parseDouble(locs[0]));
                tripEvent.setStartLatitude(Double.parseDouble(locs[1]));
            }

            binding33.subtitleText.setText(event.getName());
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscribers receiving replies
        // while another screen is on top or this tab is hidden.
        EventBus.getDefault().register(this);
        tripEvent = new TravelEvent();
        tripEvent.setOrderType("ARRIVE_AIRPORT");
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static TravelEvent getTripEvent(AirportBookingFragment fragment) {
        return fragment.tripEvent;
    }

    public static DetailInfoBinding getBinding(AirportBookingFragment fragment) {
        return fragment.binding33;
    }

    @Override
    public AirportContracts.ResultListener createContract() {
        // Returns a new listener on each call, which the presenter invokes after a successful
        // check. Its argument is not read, and CarActivity gets the TravelEvent under the key
        // "event".
        return new AirportContracts.ResultListener() {
            @Override
            public void onCarRequested(String success) {
                ARouter.getInstance().build("/privilege/travel/CarActivity")
                        .withParcelable("event",getTripEvent(AirportBookingFragment.this))
                        .navigation();
            }
        };
    }

    @Override
    public AirportRoutePresenter createPresenter() {
        return new AirportRoutePresenter();
    }

}
