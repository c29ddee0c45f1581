/*
 * Shows one ride order: it loads the order through the presenter's model, fills the page from the
 * result and draws the driving route on a map. Data goes from requestDetail to the model, comes
 * back through showDetail in the view built by createContract, then into bindOrderData and
 * drawRoute. The order, orderId and driverPhone fields are shared state set along that path and
 * read by the click handlers that call the driver, cancel and pay. The map view gets each
 * lifecycle call, EventBus is registered in onCreate and unregistered in onDestroy, and a
 * PaymentEvent or a new intent reloads the order.
 */
package com.xx.module.user_center.order_travel_info;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.UiSettings;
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
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.xx.common.entity.DriverInfoAppDto;
import com.xx.common.entity.OrderInfoAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.BaseMvpActivity;
import app.net.client.ApiClient;
import app.usercenter.R;
import app.ui.binding5.DetailPageBinding;
import app.order.travel.ReasonDialog;
import app.order.travel.TravelContract;
import app.order.travel.TravelPresenter;
import app.util.PhoneUtils;
import app.util.route.DrivingRouteOverlay;
import app.util.ToastUtils;
import com.xx.common.widget.dialog.CommunityAuthDialog;

import java.util.HashMap;

@Route(path = "/user/order/travel/info/OrderTravelInfoActivity")
public class OrderTravelInfoActivity extends BaseMvpActivity<TravelPresenter, TravelContract.TravelResultView> implements View.OnClickListener{
    /**
     * Set by ARouter injection from the "id" extra and kept at -1 if none is given; bindOrderData
     * later overwrites it with the loaded order's id.
     */
    @Autowired(name = "id")
    public int                  orderId                      = -1;
    private DetailPageBinding binding;
    /**
     * Last order received in showDetail; it is null until the first load returns, which is why the
     * pay click and bindOrderData check it.
     */
    private OrderInfoAppDto order;
    /**
     * Phone of the loaded order's driver; the call dialog is skipped while it is empty or null.
     */
    private String driverPhone;
    @Override
    public void onClick(View v) {
        // titleText acts as the call-driver button: a dialog shows the number and dials it only on
        // confirm.
        if (v == binding.titleText) {
            if (TextUtils.isEmpty(driverPhone)) {
                return;
            }
            new CommunityAuthDialog(OrderTravelInfoActivity.this)
                    .setTitleText("联系司机")
                    .setMessageText(driverPhone)
                    .setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
                        @Override
                        public void onConfirm() {
                            PhoneUtils.dialPhone(OrderTravelInfoActivity.this, driverPhone);
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .show();
        }else if( v == binding.subtitleText) {
            // Cancelling takes two steps. submitAction checks the cancel fee first, and the cancel
            // is sent at once only when there is none, else from the dialog in showSubmitted.
            ReasonDialog dialog = new ReasonDialog(OrderTravelInfoActivity.this, (type, reason) -> {
                    submitAction(type, reason);
            });
            dialog.show();
        }else if( v == binding.taxText) {
            // There is nothing to pay until an order has loaded.
            if (order == null) {
                return;
            }
            String value;
            // The price difference is paid when present, else the estimate; e.g. a difference of
            // 12.5 sends "12.5" even when the estimate is 30.
            if (order.getDifference() != null) {
                value = order.getDifference().toString();
            }else {
                value = order.getEstimatePrice().toString();
            }
            // The payment screen gets kind 11, this order's id and the amount string; a
            // PaymentEvent received later reloads this page through onEvent.
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(11, orderId, value))
                    .navigation();
        }else if( v == binding.leftIcon) {
            // leftIcon works as the back button and closes the page.
            finish();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any listener or map call below uses it.
        setContentView((binding = DetailPageBinding.inflate(getLayoutInflater())).getRoot());
        // Injection runs before requestDetail so that the first load uses the "id" extra instead
        // of -1.
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy; onEvent then runs on the main thread.
        EventBus.getDefault().register(this);
        binding.titleText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.taxText.setOnClickListener(this);
        binding.leftIcon.setOnClickListener(this);
        // The map view needs the saved state and its own lifecycle calls (here and in onResume,
        // onPause and onDestroy) before getMap is used.
        binding.mapView.onCreate(savedInstanceState);
        UiSettings settings = binding.mapView.getMap().getUiSettings();
        // The map is display-only: the zoom controls and the pan and zoom gestures are off, and
        // zoomToSpan in drawRoute frames the route instead.
        settings.setZoomControlsEnabled(false);
        settings.setScrollGesturesEnabled(false);
        settings.setZoomGesturesEnabled(false);

        requestDetail();
    }

    @Override
    public void onDestroy() {
        // The map is released before unregistering and before the superclass teardown.
        binding.mapView.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent evt) {
        // Any non-null payment event reloads the order, so the paid state shows without leaving
        // the page.
        if (evt == null) {
            return;
        }
        requestDetail();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is not injected, so the reload uses the orderId already held, not any new
        // "id" extra.
        requestDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }
    private void requestDetail() {
        // No request is made without a presenter; the result arrives later through showDetail.
        if (presenter != null) {
            presenter.getModel().onLoadDetail(orderId);
        }
    }
    private void submitAction(int type, String content) {
        // Sends the first cancel step with the reason type and text for the current order.
        if (presenter != null) {
            presenter.getModel().onConfirmReason(orderId, type, content);
        }
    }
    private void bindOrderData() {
        if (order == null) {
            return;
        }
        binding.periodText.setText(order.getStatusText());
        // orderId follows the loaded order, so later reloads, payments and cancels use the id the
        // server returned.
        this.orderId = order.getId();
        // headerMode 1 shows the trip header (charge start time and real addresses); only
        // COMPLETE, and PAY_WAIT with a difference, keep it at 1.
        int headerMode = 1;
        switch (order.getStatus()) {
            case "PAY_WAIT":
                // With no difference only the prepaid estimate is due, e.g. an estimate of 30
                // shows ¥30 and emptyGroup is hidden; with a difference of 5 the price shows ¥5,
                // beside the real and prepaid fares.
                if (order.getDifference() == null) {
                    binding.emptyGroup.setVisibility(View.GONE);
                    binding.priceText.setText("¥"+ order.getEstimatePrice().toString());
                    binding.countText.setText("预付车费¥"+ order.getEstimatePrice().toString());
                    headerMode = 0;
                }else {
                    binding.emptyGroup.setVisibility(View.VISIBLE);
                    binding.priceText.setText("¥"+ order.getDifference().toString());
                    binding.countText.setText("实际车费¥"+ order.getMoney()+" " + "预付车费¥"+ order.getEstimatePrice().toString());
                    binding.totalText.setText(order.getMoney());
                }
                // Orders waiting for payment show the payment details but never the cancel action.
                binding.detailGroup.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.GONE);
                break;
            case "VERIFY_SUCCESS":
                // Verified orders hide the trip header and the payment details.
                headerMode = 0;
                // order states 9 and 12 keep the subtitle action hidden
                if (order.getOrderStatus() == 9 || order.getOrderStatus() == 12) {
                    binding.detailGroup.setVisibility(View.GONE);
                    binding.subtitleText.setVisibility(View.GONE);
                }else {
                    binding.detailGroup.setVisibility(View.GONE);
                    binding.subtitleText.setVisibility(View.VISIBLE);
                }
                break;
            case "COMPLETE":
                binding.detailGroup.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                break;
            // Any other status hides the header, the details and the cancel action.
            default:
                headerMode = 0;
                binding.detailGroup.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                break;
        }

        DriverInfoAppDto driver = order.getDriver();
        // Without a driver the whole driver footer is hidden and driverPhone is not reset.
        if (driver != null) {
            binding.footerGroup.setVisibility(View.VISIBLE);
            binding.addressText.setText(driver.getCard());
            // Colour and car type are joined by a full-width bar, e.g. White｜Sedan.
            binding.emailText.setText(driver.getColor()+ "｜" + driver.getCardType());
            binding.statusText.setText(driver.getDriverName());
            Glide.with(this).load(driver.getAvatar()).into(binding.avatarImage);
            Glide.with(this).load(driver.getCarImage()).into(binding.rightIcon);
            driverPhone = driver.getDriverPhone();
        }else {
            binding.footerGroup.setVisibility(View.GONE);
        }
        binding.remarkText.setText("用车时间："+order.getTime());
        // The cancel-fee row appears only when the fee text is non-empty.
        if (TextUtils.isEmpty(order.getCancelMoney())) {
            binding.contentGroup.setVisibility(View.GONE);
        }else {
            binding.contentGroup.setVisibility(View.VISIBLE);
            binding.nameText.setText(order.getCancelMoney());
        }
        binding.balanceText.setText(order.getEstimatePrice().toString());
        if (headerMode != 0) {
            binding.headerGroup.setVisibility(View.VISIBLE);
            binding.rateText.setText(order.getBeginChargeTime());
            binding.amountText.setText(order.getRealStartAddress());
            binding.noteText.setText(order.getRealEndAddress());
        }else {
            binding.headerGroup.setVisibility(View.GONE);
        }
        // remark holds a JSON object of string pairs; the five keys fill the five option rows, a
        // missing key passes null to setValue, and a null parse result changes no row.
        String remark = order.getRemark();
        if (! TextUtils.isEmpty(remark)) {
            HashMap<String, String> map = ApiClient.getInstance().getGson().fromJson(remark, new TypeToken<HashMap<String, String>>(){}.getType());
            if (map != null) {
                binding.itemOne.setValue(map.get("contact"));
                binding.itemTwo.setValue(map.get("music"));
                binding.itemThree.setValue(map.get("water"));
                binding.itemFour.setValue(map.get("childseat"));
                binding.itemFive.setValue(map.get("other"));
            }
        }
        // The route is redrawn on every bind, so each reload replaces what the map showed.
        drawRoute();
    }
    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public TravelPresenter createPresenter() {
        return new TravelPresenter();
    }
    private void drawRoute() {
        // Clears earlier drawings, then places the start and end markers at once, so the endpoints
        // show while the async route search runs.
        binding.mapView.getMap().clear();
        LatLng startLPoint = new LatLng(order.getStartLatitude(), order.getStartLongitude());
        binding.mapView.getMap().addMarker(new MarkerOptions()
                .position(startLPoint)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_start_marker))));

        LatLng endLPoint = new LatLng(order.getEndLatitude(), order.getEndLongitude());
        binding.mapView.getMap().addMarker(new MarkerOptions()
                .position(endLPoint)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_end_marker))));

        // Results come back through this listener; only the driving callback acts, and the other
        // three ignore their results.
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult result, int errorCode) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                // 1000 is the success code of the route search
                if (errorCode == 1000) {
                    // On any other code, or with no paths, the two markers stay as the only
                    // drawing.
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            // The first path replaces the markers; it is drawn with traffic
                            // colouring and without step nodes, and zoomToSpan fits the camera to
                            // it.
                            binding.mapView.getMap().clear();
                            DrivePath path = result.getPaths().get(0);
                            DrivingRouteOverlay overlay = new DrivingRouteOverlay(OrderTravelInfoActivity.this, binding.mapView.getMap(), path, result.getStartPos(), result.getTargetPos(), null);
                            overlay.setNodeVisible(false);
                            overlay.setTrafficVisible(true);
                            overlay.addToMap();
                            overlay.zoomToSpan();
                            overlay.refresh();
                        }
                    }
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {}

            @Override
            public void onRideRouteSearched(RideRouteResult result, int errorCode) {}
        });
        LatLonPoint p1 = new LatLonPoint(order.getStartLatitude(), order.getStartLongitude());
        LatLonPoint p2 = new LatLonPoint(order.getEndLatitude(), order.getEndLongitude());
        RouteSearch.FromAndTo  fromAndTo = new RouteSearch.FromAndTo(p1, p2);
        // Queries mode 0 without pass-through points or avoid areas; the answer arrives in
        // onDriveRouteSearched.
        routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, ""));
    }

    @Override
    public TravelContract.TravelResultView createContract() {
        // Callbacks the presenter invokes; each one updates this activity's UI through the same
        // fields the click handlers use.
        return new TravelContract.TravelResultView() {
            @Override
            public void showDetail(OrderInfoAppDto data) {
                // The order is stored before binding because the click handlers and drawRoute read
                // the field.
                order = data;
                bindOrderData();
            }

            @Override
            public void showSubmitted(String message, int id, int action, String reason) {
                // Second cancel step: confirm means keep waiting and does nothing, and only the
                // cancel button sends onSubmitReason with the id, action and reason passed in.
                new CommunityAuthDialog(OrderTravelInfoActivity.this)
                        .setTitleText("温馨提示")
                        .setConfirmText("继续等待")
                        .setCancelText("取消行程")
                        .setMessageText(message)
                        .setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void onCancel() {
                                if (presenter != null) {
                                    presenter.getModel().onSubmitReason(id, action, reason);
                                }
                            }
                        })
                        .show();
            }

            @Override
            public void showMessage(String message) {
                // The toast shows a fixed cancel-success text and ignores the message argument.
                ToastUtils.show("订单取消成功");
            }
        };
    }
}
