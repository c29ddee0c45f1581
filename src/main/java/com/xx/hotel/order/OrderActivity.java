/*
 * Order-entry screen for one hotel room. It reads the room JSON and the stay dates from launch
 * extras, shows the room, lets the user pick a room count and submits an order through the
 * presenter's model. onCreate must run ARouter injection before parsing roomJson, because the
 * parse reads the injected field. The submitted dates are the injected start/end strings until an
 * EventBus HotelEntity of type 0 replaces them. When the model reports a created order, the
 * callback opens the payment screen with the displayed price and closes this screen.
 */
package com.xx.hotel.order;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.xx.common.bean.HotelInfo;
import com.xx.common.bean.HotelRoom;
import com.xx.common.entity.HotelEntity;
import com.xx.common.entity.PaymentEntity;

import app.core.common.base.BaseActivity;
import app.core.common.util.DateFormatUtils;
import app.core.common.util.DateUtils;
import app.core.common.util.JsonLogUtils;
import app.util.ToastUtils;
import app.core.hotel.R;
import app.core.hotel.databinding.OrderActivityBinding;
import app.core.hotel.order.OrderContract;
import app.core.hotel.order.OrderPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/hotel/OrderActivity")
public class OrderActivity extends BaseActivity<OrderPresenter, OrderContract.Callback> {
    private OrderActivityBinding binding;

    /**
     * Number of rooms chosen, starting at 1. The remove handler never takes it below 1, and the
     * add handler raises it only while it is under room.getCount().
     */
    public int roomCount = 1;
    @Autowired(name = "start")
    public String startDate;
    @Autowired(name = "end")
    public String endDate;
    @Autowired(name = "fitTimeSpan")
    public String fitTimeSpan;
    @Autowired(name = "item")
    public String roomJson;
    /**
     * Latest type-0 date selection received in onEvent. Until then it is an empty entity, and
     * updateDateText reads its begin and end dates.
     */
    private HotelEntity hotelEntity;
    private HotelRoom room;

    private void onBackClick(View view) {
        this.finish();
    }

    private void onAddRoomClick(View view) {
        // Allows one more room only while fewer are chosen than the room offers. For example, with
        // getCount 3 the count goes 1→2→3 and the next tap shows the toast. The price text is unit
        // price times count, e.g. 200 × 3 gives 600.
        if (room.getCount() > roomCount) {
            roomCount++;
            binding.tvRoomCount.setText(roomCount + "间");
            binding.tvPrice.setText(String.valueOf(room.getPrice() * roomCount));
        } else {
            ToastUtils.show("抱歉,没有更多房间了");
        }
    }

    private void onRemoveRoomClick(View view) {
        // Keeps at least one room. After each decrement the price is recomputed from the unit
        // price rather than by subtracting.
        if (roomCount == 1) {
            ToastUtils.show("最少选择一间哦");
        } else {
            roomCount--;
            binding.tvRoomCount.setText(roomCount + "间");
            binding.tvPrice.setText(String.valueOf(room.getPrice() * roomCount));
        }
    }

    private void onSubmitClick(View view) {
        String username = binding.etName.getText().toString();
        String phone = binding.etPhone.getText().toString();
        String remark = binding.etRemark.getText().toString();
        // Name and phone must be non-empty, but the remark may be empty. If either check fails,
        // nothing is sent.
        if (username.length() < 1 || phone.length() < 1) {
            ToastUtils.show("请输入完整信息");
            return;
        }
        HotelInfo hotel = new HotelInfo(username, phone, remark);
        JsonLogUtils.log(new Gson().toJson(hotel));
        // Sends the room id, the current start/end strings (injected, or set by onEvent) and the
        // contact details serialized to JSON.
        presenter.getModel().createOrder(room.getId(), startDate, endDate, new Gson().toJson(hotel));
    }

    @Override
    public OrderContract.Callback createCallback() {
        return new OrderContract.Callback() {
            @Override
            public void onOrderCreated(String orderId) {
                // The amount handed to payment is the text currently shown in tvPrice, so it
                // follows the chosen room count. orderId must parse as an int, or Integer.valueOf
                // throws NumberFormatException.
                ARouter.getInstance().build("/base/payment/PaymentModeActivity").withParcelable("payment", new PaymentEntity(16, Integer.valueOf(orderId), binding.tvPrice.getText().toString())).navigation();
                OrderActivity.this.finish();
            }
        };
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    /**
     * Builds the date line from hotelEntity: start and end as MM-dd, plus the span from
     * DateUtils.getDaySpan. It is called only after onEvent stores a new entity.
     */
    private void updateDateText() {
        String start = DateUtils.format(hotelEntity.getBeginDate(), "MM-dd");
        String end = DateUtils.format(hotelEntity.getEndDate(), "MM-dd");
        String timeSpan = DateUtils.getDaySpan(hotelEntity.getBeginDate(), hotelEntity.getEndDate(), 1);
        binding.tvDate.setText(start + "至" + end + "  共" + timeSpan);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before the Gson parse below, which reads the injected roomJson.
        ARouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy, so date events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);
        hotelEntity = new HotelEntity();
        binding.titleBar.getBackView().setOnClickListener(this::onBackClick);
        binding.titleBar.setTitle("填写订单");
        // Everything after this line, and every click handler, reads room.
        room = new Gson().fromJson(roomJson, HotelRoom.class);
        binding.tvRoomName.setText(room.getName());
        binding.tvPrice.setText(String.valueOf(room.getPrice()));
        // The first date line uses the injected strings and the passed fitTimeSpan as given, while
        // updateDateText later recomputes the span.
        binding.tvDate.setText(DateFormatUtils.toShortDate(startDate) + "至" + DateFormatUtils.toShortDate(endDate) + "  共" + fitTimeSpan);
        Glide.with(this).load(room.getImage()).error(R.drawable.ic_default_placeholder_logo).placeholder(R.drawable.ic_default_placeholder_logo).into(binding.ivRoom);
        // Joins tags with " | " and then drops the last two characters. For example, A and B give
        // "A | B | " and then "A | B ". An empty list gives an empty string.
        String tagString = "";
        for (int i = 0; i < room.getTags().size(); i++) {
            tagString += room.getTags().get(i) + " | ";
        }
        binding.tvTags.setText(tagString.isEmpty() ? "" : tagString.substring(0, tagString.length() - 2));
        binding.btnAdd.setOnClickListener(this::onAddRoomClick);
        binding.btnMinus.setOnClickListener(this::onRemoveRoomClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HotelEntity eventModel) {
        if (eventModel != null) {
            // Only type-0 entities change the dates; null and other types are ignored.
            if (eventModel.getType() == 0) {
                hotelEntity = eventModel;
                // The order is submitted with the dates shown.
                startDate = DateUtils.format(hotelEntity.getBeginDate(), "yyyy-MM-dd");
                endDate = DateUtils.format(hotelEntity.getEndDate(), "yyyy-MM-dd");
                updateDateText();
            }
        }
    }
}
