/*
 * Books a car trip from a TravelEvent passed in by the caller: it shows the route on a map,
 * fetches price options, collects trip preferences and submits the order. onCreate injects the
 * event, then initViews fills defaults, draws the route and requests prices. Each price response
 * preselects the first option through onItem, which writes car id and price key into the shared
 * travelEvent; the time picker, passenger screen and radio groups also update that object or the
 * remarks map. Submitting serialises remarks into the event and requests the price difference,
 * whose answer opens payment or a difference dialog.
 */
package com.xx.module.user_privilege.travel.car;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.xx.common.entity.CarPriceAppDto;
import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.TravelEvent;
import app.util.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.xx.common.widget.dialog.DifferenceDialog;
import com.xx.common.widget.dialog.TipDialog;
import com.xx.module.user_privilege.R;
import com.xx.module.user_privilege.databinding.ActivityCarBinding;

import app.base.BaseMvpActivity;
import app.callback2.ItemCallback;
import app.carprice.select.CarPriceAdapter;
import app.carprice.select.CarPriceContract;
import app.carprice.select.CarPricePresenter;
import app.net.client.ApiClient;
import app.util.AppSettings;
import app.util.DateUtils;
import app.util.route.DrivingRouteOverlay;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/privilege/travel/CarActivity")
public class CarActivity extends BaseMvpActivity<CarPricePresenter, CarPriceContract.View2>
        implements View.OnClickListener,
        ItemCallback<CarPriceAppDto>,
        RadioGroup.OnCheckedChangeListener {

    private ActivityCarBinding binding;

    @Autowired(name = "event")
    public TravelEvent travelEvent;

    /**
     * Trip preferences keyed by contact, music, water, childseat and other, turned into JSON on
     * the event at submit time.
     */
    private Map<String, String> remarks = new HashMap<>();

    private List<CarPriceAppDto> priceList;
    private CarPriceAdapter adapter;

    /**
     * Price of the selected option as text, set in onItem and passed to the payment screen; it
     * stays "0" until a price list arrives.
     */
    private String price = "0";

    @Override
    public CarPricePresenter createPresenter() {
        return new CarPricePresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public CarPriceContract.View2 createContract() {
        return new CarPriceContract.View2() {
            @Override
            public void showPriceList(List<CarPriceAppDto> list) {
                // A non-null list replaces the options and preselects the first, calling onItem
                // directly so the event and summary match the highlighted row; an empty list
                // leaves the previous selection's car id and price key in the event.
                if (list != null) {

                    priceList.clear();
                    priceList.addAll(list);

                    if (priceList.size() > 0) {
                        CarPriceAppDto car = priceList.get(0);
                        car.setSelect(true);
                        onItem(0, car);
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    // A null list means the fetch failed: a non-cancelable dialog makes the user
                    // either retry requestPrices or leave the screen.
                    TipDialog dialog = new TipDialog(CarActivity.this);
                    dialog.setTitle("温馨提示：")
                            .setMessage("数据获取失败，请重新获取！")
                            .setConfirmText("重新获取")
                            .setCancelText("返回")
                            .setCancelable(false)
                            .setListener(new TipDialog.OnDialogListener() {
                                @Override
                                public void onConfirm() {
                                    requestPrices();
                                }

                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            })
                            .show();
                }
            }

            @Override
            public void showError(String msg) {

            }

            @Override
            public void showDifference(DifferenceAppDto differenceAppDto) {
                // Three outcomes: no response shows a booking-failed toast; no difference opens
                // the payment screen with the order id and the price chosen in onItem, then
                // closes; otherwise the DifferenceDialog lets the user confirm and resubmit.
                if (differenceAppDto == null) {
                    ToastUtils.show("预约失败");
                } else if (differenceAppDto.getDifference() == null) {

                    // 跳转到支付页面
                    ARouter.getInstance()
                            .build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(
                                    11,
                                    differenceAppDto.getId(),
                                    price))
                            .navigation();

                    finish();
                } else {  // 差价
                    new DifferenceDialog(CarActivity.this, differenceAppDto, (position, text) -> {
                        retryDifference(position, text);
                    }).show();
                }
            }

            // Resubmits the same travelEvent, so the answer arrives in showDifference again.
            private void retryDifference(int position, String type) {
                if (presenter != null) {
                    presenter.getModel().requestDifference(travelEvent);
                }
            }
        };
    }

    /**
     * item点击
     */
    @Override
    public void onItem(int position, CarPriceAppDto car) {
        // Writes the choice into travelEvent, which submit later sends. The discount is
        // originalPrice minus price: an original of 200 and a price of 180 show "优惠 ¥20".
        travelEvent.setCarId(car.getId());
        travelEvent.setPriceKey(car.getPriceKey());
        binding.priceText.setText("¥" + car.getPrice());
        price = car.getPrice().toString();
        binding
                .durationText
                .setText("全程：" + car.getDuration() + "公里 ｜优惠 ¥" +
                        car.getOriginalPrice().subtract(car.getPrice()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 matches the navigation to UserActivity in onClick; a null data leaves
        // the passenger fields unchanged.
        if (requestCode == 101 && data != null) {
            travelEvent.setPassengerName(data.getStringExtra("user_name"));
            travelEvent.setPassengerPhone(data.getStringExtra("user_phone"));
            travelEvent.setCallerPhone(data.getStringExtra("phone"));
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Each radio group writes a single key, so a later choice in the same group replaces the
        // earlier one; the stored values are the texts that end up in the remarks JSON.
        if (checkedId == R.id.trip_contact_way_phone_rb) {  // 电话
            remarks.put("contact", "电话");
        } else if (checkedId == R.id.trip_contact_way_wx_rb) {  // 推送
            remarks.put("contact", "推送");
        } else if (checkedId == R.id.trip_music_way_fine_rb) {  // 精选音乐
            remarks.put("music", "精选音乐");
        } else if (checkedId == R.id.trip_music_way_bluetooth_rb) {  // 蓝牙
            remarks.put("music", "蓝牙自连");
        } else if (checkedId == R.id.trip_music_way_mute_rb) {  // 静音
            remarks.put("music", "车内静音");
        } else if (checkedId == R.id.trip_water_way_mineral_rb) {  // 矿泉水
            remarks.put("water", "芙丝矿泉水");
        } else if (checkedId == R.id.trip_water_way_bubble_rb) {  // 气泡水
            remarks.put("water", "巴黎气泡水");
        } else if (checkedId == R.id.trip_baby_way_no_rb) {  // 不需要
            remarks.put("childseat", "不需要");
        } else if (checkedId == R.id.trip_baby_way_need_rb) {  // 需要
            remarks.put("childseat", "需要");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.caller_row) {
            ARouter
                    .getInstance()
                    .build("/privilege/travel/UserActivity")
                    .navigation(this, 101);
        } else if (v.getId() == R.id.time_row || v == binding.timeText) {
            // Only times at least 90 minutes ahead are offered: 90 × 60 × 1000 = 5,400,000 ms
            // added to now. A picked time updates the event and the text and fetches prices again,
            // since the price request includes the use time.
            new TimePickerDialog.Builder()
                    .setTitleStringId("")
                    .setType(Type.ALL)
                    .setMinMillseconds(new Date().getTime() + 90 * 60 * 1000)
                    .setWheelItemTextSelectorColor(Color.parseColor("#D39339"))
                    .setWheelItemTextNormalColor(Color.parseColor("#7D868B"))
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog dialog, long millseconds) {
                            travelEvent.setUseTime(millseconds);
                            binding.timeText.setText(DateUtils.formatMillis(millseconds, "yyyy-MM-dd HH:mm"));

                            requestPrices();
                        }
                    })
                    .build()
                    .show(getSupportFragmentManager(), "date");
        } else if (v.getId() == R.id.submit_button) {
            // The free-text remark is added last, and the whole map, defaults included, becomes a
            // JSON string on the event before the difference request, whose result reaches
            // showDifference.
            remarks.put("other", binding.formView.remarksInput.getText().toString());
            Gson gson = ApiClient.getInstance().getGson();
            String remarkJson = gson.toJson(remarks);
            travelEvent.setRemark(remarkJson);

            // 请求数据
            if (presenter != null) {
                presenter.getModel().requestDifference(travelEvent);
            }
        } else if (v.getId() == R.id.compensation_details) {
            new CompensationDialog(this).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection fills travelEvent and must come before initViews, which reads it.
        ARouter.getInstance().inject(this);

        // The map view needs the activity lifecycle passed on to it; this call and the overrides
        // below forward create, resume, pause, save and destroy.
        binding.header.mapView.onCreate(savedInstanceState);

        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.header.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.header.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.header.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        binding.header.mapView.onDestroy();
        super.onDestroy();
    }

    private void initViews() {

        // Without an event nothing can be shown or priced, so the screen closes before any view is
        // set up.
        if (travelEvent == null) {
            ToastUtils.show("信息发生错误，请重写填写!");
            finish();
            return;
        }

        // 默认选项
        remarks.put("contact", "电话");
        // Defaults give each remark key a value, one option per radio group, so the submitted JSON
        // has every key even if the user never touches a group.
        remarks.put("music", "精选音乐");
        remarks.put("water", "芙丝矿泉水");
        remarks.put("childseat", "不需要");

        // 设置标题
        binding.header.toolbar.setTitle("预约用车");
        binding.header.toolbar.getBackView().setOnClickListener(this);

        // 点击事件
        binding.timeRow.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        // 时间设置
        binding
                .timeText
                .setText(DateUtils.formatMillis(travelEvent.getUseTime(), "yyyy-MM-dd HH:mm"));

        // The list must exist before the adapter is built and before any response reaches
        // showPriceList.
        priceList = new ArrayList<>();

        // 设置车类型列表
        travelEvent.setCallerPhone(AppSettings.getInstance().getPhone());
        // Caller phone and nickname come from AppSettings; the passenger screen result may later
        // overwrite the caller phone.
        travelEvent.setCallerName(AppSettings.getInstance().getNickname());
        adapter = new CarPriceAdapter(this, priceList, this);
        binding.formView.optionList.setAdapter(adapter);

        // 设置事件结果
        binding.formView.contactGroup.setOnCheckedChangeListener(this);
        binding.formView.musicGroup.setOnCheckedChangeListener(this);
        binding.formView.waterGroup.setOnCheckedChangeListener(this);
        binding.formView.childSeatGroup.setOnCheckedChangeListener(this);

        // 赔偿协议
        binding.formView.priceButton.setOnClickListener(this);

        // 隐藏缩放栏
        binding.header.mapView.getMap().getUiSettings().setZoomControlsEnabled(false);

        drawRoute();

        // 请求价格
        requestPrices();
    }

    private void drawRoute() {

        // Clears earlier overlays, then places start and end markers so something shows before the
        // asynchronous drive search returns.
        binding.header.mapView.getMap().clear();

        // 添加起点marker
        LatLng startLatLng = new LatLng(travelEvent.getStartLatitude(), travelEvent.getStartLongitude());
        MarkerOptions startMarkerOptions = new MarkerOptions()
                .position(startLatLng) // 设置位置
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.start_ic))); // 设置图标
        binding.header.mapView.getMap().addMarker(startMarkerOptions);

        // 添加终点marker
        LatLng endLatLng = new LatLng(travelEvent.getEndLatitude(), travelEvent.getEndLongitude());
        MarkerOptions endMarkerOptions = new MarkerOptions()
                .position(endLatLng) // 设置位置
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.status_processing))); // 设置图标
        binding.header.mapView.getMap().addMarker(endMarkerOptions);

        RouteSearch routeSearch = new RouteSearch(CarActivity.this);
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
                // The overlay is drawn only when rCode is 1000 and at least one path came back;
                // otherwise the two markers stay. Clearing first removes those markers, and only
                // the first path is drawn, zoomed to fit.
                if (rCode == 1000) {
                    if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                        if (driveRouteResult.getPaths().size() > 0) {

                            binding.header.mapView.getMap().clear();

                            final DrivePath drivePath = driveRouteResult.getPaths()
                                    .get(0);
                            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                    CarActivity.this,
                                    binding.header.mapView.getMap(), drivePath,
                                    driveRouteResult.getStartPos(),
                                    driveRouteResult.getTargetPos(), null);
                            drivingRouteOverlay.setNodeVisible(false);
                            drivingRouteOverlay.addToMap();
                            drivingRouteOverlay.zoomToSpan();
                            drivingRouteOverlay.refresh();
                        }
                    }
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(travelEvent.getStartLatitude(), travelEvent.getStartLongitude()), new LatLonPoint(travelEvent.getEndLatitude(), travelEvent.getEndLongitude()));
        // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                null, "");
        // Runs asynchronously; the result reaches onDriveRouteSearched on the listener set above.
        routeSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * 请求价格
     */
    private void requestPrices() {

        // 请求数据
        if (presenter != null) {
            // Each end is passed longitude before latitude, the reverse of the LatLng order used
            // in drawRoute; the response arrives in showPriceList.
            presenter.getModel().requestPriceList(
                    travelEvent.getStartLongitude(),
                    travelEvent.getStartLatitude(),
                    travelEvent.getEndLongitude(),
                    travelEvent.getEndLatitude(),
                    travelEvent.getOrderType(),
                    travelEvent.getUseTime()
            );
        }
    }
}
