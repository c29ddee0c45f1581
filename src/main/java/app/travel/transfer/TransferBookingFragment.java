/*
 * Collects a car booking made of a pickup time, a pickup point and a destination, stored in one
 * TravelEvent of order type BOOK. Both points come from the same address screen and are told apart
 * by two tags that its LocationEvent carries back. submitOrder checks all three choices and sends
 * the coordinates to TransferRoutePresenter. A successful check opens CarActivity with the
 * TravelEvent.
 */
package app.travel.transfer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.event.LocationEvent;
import com.xx.common.event.TravelEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Date;

import app.binding.AppResources;
import app.binding.vip.DetailSummaryBinding;
import app.base.BaseFragment;
import app.util.DateUtils;
import app.util.ToastUtils;
import core.util.picker.DateTimePickerDialog;
import core.util.picker.config.PickerType;
import core.util.picker.listener.OnTimePickedListener;

public class TransferBookingFragment extends BaseFragment<TransferRoutePresenter, TransferContracts.ResultListener> implements View.OnClickListener {

    private DetailSummaryBinding binding34;
    private TravelEvent tripEvent;
    /**
     * The class name plus "-start" or "-end" lets one subscriber send address replies to either
     * the pickup or the destination.
     */
    private final String startTag = TransferBookingFragment.class.getCanonicalName()+"-start";
    private final String endTag = TransferBookingFragment.class.getCanonicalName()+"-end";



    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return binding34 =  DetailSummaryBinding.inflate(inflater,parent,false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding34.statusText.setOnClickListener(this);
        binding34.subtitleText.setOnClickListener(this);
        binding34.titleText.setOnClickListener(this);
        binding34.timeText.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        // The clicked view's id picks the action; all four listeners set in initData lead here.
        if(v.getId() == AppResources.Id.timeView){
            // Picks start at now plus 90 × 60 × 1000 = 5,400,000 ms.
            new DateTimePickerDialog.Builder()
                    .setTitle("")
                    .setType(PickerType.ALL)
                    // 90 minutes from now
                    .setStartMillis(new Date().getTime() + 90 * 60 * 1000L)
                    .setThemeColor(Color.parseColor("#D39339"))
                    .setSecondaryColor(Color.parseColor("#f9f9fa"))
                    .setTextColor(Color.parseColor("#000000"))
                    .setListener(new OnTimePickedListener() {
                        @Override
                        public void onTimePicked(DateTimePickerDialog dialogFragment, long endTimeMills) {
                            // The picked time is stored in the request and shown as yyyy-MM-dd
                            // HH:mm; submitOrder treats non-empty statusText as a chosen time.
                            getTripEvent(TransferBookingFragment.this).setUseTime(endTimeMills);
                            getBinding(TransferBookingFragment.this).statusText.setText(DateUtils.formatMillis(endTimeMills,"yyyy-MM-dd HH:mm"));
                        }
                    }).build().show(getChildFragmentManager(), "date");
        }else if(v.getId() == AppResources.Id.startView){
            // Each address request carries its own tag, so locationEvent knows which end to fill.
            ARouter.getInstance().build("/privilege/travel/address/AddressActivity")
                    .withString("title","请输入上车位置")
                    .withString("hint","请输入上车位置")
                    .withString("className",startTag)
                    .navigation();
        }else if(v.getId() == AppResources.Id.endView){
            ARouter.getInstance().build("/privilege/travel/address/AddressActivity")
                    .withString("title","请输入目的地")
                    .withString("hint","请输入上目的地")
                    .withString("className",endTag)
                    .navigation();
        }else if(v.getId() == AppResources.Id.submitView){
            submitOrder();
        }
    }

    /**
     * The first missing choice among time, pickup and destination shows a toast and stops. A
     * coordinate equal to 0.0 counts as not chosen.
     */
    private void submitOrder() {


        if(binding34.statusText.getText().length() == 0){
            ToastUtils.show("请选择用车时间");
            return;
        }

        if(tripEvent.getStartLatitude() == 0.0){
            ToastUtils.show("请选择上车位置");
            return;
        }

        if(tripEvent.getEndLongitude() == 0.0){
            ToastUtils.show("想选择目的地");
            return;
        }

        tripEvent.setFlightNo(binding34.statusText.getText().toString());

        // Without a presenter nothing is sent. Otherwise the route check runs and success comes
        // back through createContract.
        if(presenter != null){
            presenter.getContract().onRouteSelected(tripEvent.getStartLongitude(),tripEvent.getStartLatitude(),
                    tripEvent.getEndLongitude(),tripEvent.getEndLatitude());
        }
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
        // Events with any other class name are ignored, including those tagged for the airport
        // fragment.
        if(startTag.equals(className)){
            tripEvent.setStartName(event.getName());
            tripEvent.setStartAddress(event.getAddress());

            // The location must split into exactly two parts, longitude then latitude:
            // "121.5,31.2" gives 121.5 and 31.2. Otherwise the coordinates keep their old values
            // while the name, address and label still change. A non-numeric part makes parseDouble
            // throw NumberFormatException.
            String[] locs = event.getLocation().split(",");
            if(locs != null && locs.length == 2) {
                tripEvent.setStartLongitude(Double.parseDouble(locs[0]));
                tripEvent.setStartLatitude(Double.parseDouble(locs[1]));
            }
            binding34.subtitleText.setText(event.getName());
        }else if(endTag.equals(className)){
            tripEvent.setEndName(event.getName());
            tripEvent.setEndAddress(event.getAddress());

            // Same parsing as the pickup branch, but it writes the end point that submitOrder
            // checks.
            String[] locs = event.getLocation().split(",");
            if(locs != null && locs.length == 2) {
                tripEvent.setEndLongitude(Double.parseDouble(locs[0]));
                tripEvent.setEndLatitude(Double.parseDouble(locs[1]));
            }
            binding34.titleText.setText(event.getName());
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps replies arriving while the
        // address screen is on top or this tab is hidden.
        EventBus.getDefault().register(this);
        tripEvent = new TravelEvent();
        tripEvent.setOrderType("BOOK");
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Static accessors that the anonymous picker listener and result contract use to reach this
     * fragment's request and binding.
     */
    public static TravelEvent getTripEvent(TransferBookingFragment fragment) {
        return fragment.tripEvent;
    }

    public static DetailSummaryBinding getBinding(TransferBookingFragment fragment) {
        return fragment.binding34;
    }

    @Override
    public TransferContracts.ResultListener createContract() {
        // A new listener is made on each call, and the presenter invokes it after a successful
        // check. Its argument is unused, and CarActivity gets the TravelEvent under the key
        // "event".
        return new TransferContracts.ResultListener() {
            @Override
            public void onCarRequested(String success) {
                ARouter.getInstance().build("/privilege/travel/CarActivity")
                        .withParcelable("event",getTripEvent(TransferBookingFragment.this))
                        .navigation();
            }
        };
    }

    @Override
    public TransferRoutePresenter createPresenter() {
        return new TransferRoutePresenter();
    }

}
