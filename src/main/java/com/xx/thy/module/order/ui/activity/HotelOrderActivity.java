/*
 * Detail screen for a hotel reservation order that loads the order from the server rather than
 * from the intent. onCreate binds the views and calls initData, which reads the order id from the
 * intent and the cached user, signs the id with a timestamp and asks the injected presenter for
 * the detail. The answer comes back through orderDetailResult, which fills the views and stores
 * the order, hotel id and reservation dates. The click handler reuses those stored values to
 * reopen the booking form or the hotel page, so they keep their defaults until a successful result
 * has arrived.
 */
package com.xx.thy.module.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.ActivityCollector;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.utils.TimeUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.module.MainActivity;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.order.bean.Order;
import com.xx.thy.module.order.injection.component.DaggerOrderComponent;
import com.xx.thy.module.order.injection.module.OrderModule;
import com.xx.thy.module.order.presenter.OrderDetailPrestener;
import com.xx.thy.module.order.presenter.view.OrderDetailView;
import com.xx.thy.module.privilege.bean.HotelSearchParameter;
import com.xx.thy.module.privilege.ui.activity.HotelConfigCommitActivity;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;
import com.xx.thy.module.privilege.ui.adapter.HotelLabelAdapter;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.weight.ScrollTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class HotelOrderActivity extends BaseMVPActivity<OrderDetailPrestener> implements OrderDetailView {


    @BindView(R.id.tv_hotel_type)
    TextView tvHotelType;
    @BindView(R.id.ll_order_enroll_msg)
    LinearLayout llOrderEnrollMsg;
    @BindView(R.id.tv_order_enroll_msg)
    TextView tvOrderEnrollMsg;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_hotel_user_phone)
    TextView tvHotelUserPhone;
    @BindView(R.id.tv_hotel_time)
    TextView tvHotelTime;
    @BindView(R.id.tv_hotel_info)
    TextView tvHotelInfo;
    @BindView(R.id.tv_hotel_room_num)
    TextView tvHotelRoomNum;
    @BindView(R.id.tv_hotel_user_name)
    TextView tvHotelUserName;
    @BindView(R.id.tv_hotel_user_card)
    TextView tvHotelUserCard;
    @BindView(R.id.tv_hotel_note)
    EditText tvHotelNote;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hotel_num)
    TextView tv_hotel_num;
    @BindView(R.id.ll_label)
    LinearLayout ll_label;
    @BindView(R.id.recycler_hotel_label)
    RecyclerView recycler_hotel_label;
    @BindView(R.id.tv_hotel_detail)
    ScrollTextView tv_hotel_detail;
    /**
     * order, startTime, endTime and hotelId are written only by a successful orderDetailResult and
     * read by onViewClicked; before that they are null or 0.
     */
    Order order;
    User user;
    String startTime;
    String endTime;
    int hotelId;
    /**
     * Taken from the intent's orderId extra, 0 when absent, and sent as text in both the signature
     * and the request.
     */
    private int orderId;
    HotelSearchParameter hotelSearchParameter;
    LinearLayoutManager layoutManager;
    /**
     * Replaced with a new adapter on every successful detail result.
     */
    HotelLabelAdapter adapter;

    @Override
    public void injectComponent() {
        // Builds the order component on top of the activity component and injects this activity,
        // which sets mPresenter.
        DaggerOrderComponent.builder().activityComponent(activityComponent).orderModule(new OrderModule()).build().inject(this);
        // Injection fills only mPresenter, so the presenter's view field is assigned here by hand.
        mPresenter.mView = this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_order_info);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        initData();
    }

    private void initData() {
        ACache aCache = ACache.get(this);

        // The hotel description comes from a static field on MainActivity rather than from this
        // order, and it scrolls inside its own view.
        tv_hotel_detail.setText(MainActivity.hotelDesc);
        tv_hotel_detail.setMovementMethod(ScrollingMovementMethod.getInstance());

        orderId = getIntent().getIntExtra("orderId", 0);
        // Read from ACache under the key user; its id and token go into the request.
        user = (User) aCache.getAsObject("user");

        String timestamp = getTimeStamp();
        String sign = null;
        // Sign the request parameters with the shared secret
        try {
            // For orderId 42 the signed text is "orderId=42&timestamp=" followed by the timestamp.
            // If getSign throws, sign stays null.
            sign = EncryptUtils.getSign("orderId=" + orderId + "&timestamp=" + timestamp, "YOUR_SIGN_SECRET");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Numeric ids are turned into strings by concatenation, and the same timestamp that was
        // signed is sent with the signature.
        mPresenter.orderDetail(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId + "", timestamp, sign);
    }


    /**
     * One handler serves three views, told apart by id.
     */
    @OnClick({R.id.btn_commit_again, R.id.iv_back, R.id.ll_hotel_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit_again:
                // Registered with ActivityCollector before the booking form opens; onDestroy
                // removes it again.
                ActivityCollector.addActivity(this);
                // Reopens the booking form with the stored hotel id and the whole order as extras.
                startActivity(new Intent(this, HotelConfigCommitActivity.class).putExtra("hotelId", hotelId).putExtra("order", order));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_hotel_info:
                // A fresh search parameter is built on each tap with fixed defaults: one night,
                // one room, one person, an empty key and a fixed city with id 1. The reserved
                // dates are parsed back from the stored strings.
                hotelSearchParameter = new HotelSearchParameter();
                hotelSearchParameter.setKey("");
                hotelSearchParameter.setCity("北京");
                hotelSearchParameter.setCityId("1");
                hotelSearchParameter.setStartTime(TimeUtils.string2Date(startTime));
                hotelSearchParameter.setEndTime(TimeUtils.string2Date(endTime));
                hotelSearchParameter.setDay("1晚");
                hotelSearchParameter.setRoomNum("1");
                hotelSearchParameter.setPeopleNum("1");
                startActivity(new Intent(this, HotelInfoActivity.class).putExtra("hotelId", hotelId).putExtra("parameter", hotelSearchParameter));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    @Override
    public void orderDetailResult(boolean success, String error, Order order) {
        if (success) {
            this.order = order;
            startTime = order.getHotelReserve().getReserveStartTime();
            endTime = order.getHotelReserve().getReserveEndTime();
            hotelId = order.getHotelReserve().getHotelId();
            tvHotelName.setText(order.getHotelReserve().getHotelName());

            // Reservation status codes 0 to 4 map to a label and color; any other code leaves the
            // label unchanged.
            if (order.getHotelReserve().getStatus() == 0) {
                tvHotelType.setText("待确认");
                tvHotelType.setTextColor(getResources().getColor(R.color.appOrderNotConfig));
            } else if (order.getHotelReserve().getStatus() == 1) {
                tvHotelType.setText("预定成功");
                tvHotelType.setTextColor(getResources().getColor(R.color.appOrderSuccess));

                // Only status 1 shows the enrolment message row.
                llOrderEnrollMsg.setVisibility(View.VISIBLE);
                tvOrderEnrollMsg.setText(order.getOrderEnrollMsg());

            } else if (order.getHotelReserve().getStatus() == 2) {
                tvHotelType.setText("已完成");
                tvHotelType.setTextColor(getResources().getColor(R.color.appOrderSuccess));
            } else if (order.getHotelReserve().getStatus() == 3) {
                tvHotelType.setText("预定失败");
                tvHotelType.setTextColor(getResources().getColor(R.color.appOrderNotDealWith));
            } else if (order.getHotelReserve().getStatus() == 4) {
                tvHotelType.setText("已取消");
                tvHotelType.setTextColor(getResources().getColor(R.color.appOrderNotDealWith));
            }

            // Only the first comma-separated image is loaded; text without a comma is used whole.
            PicassoImageLoader.loadOrderImage(order.getHotelReserve().getImages().split(",")[0], ivOrder);
            Date startDate = TimeUtils.string2Date(order.getHotelReserve().getReserveStartTime());
            Date endDate = TimeUtils.string2Date(order.getHotelReserve().getReserveEndTime());
            // Both reservation strings are parsed to dates, shown as month and day, and followed
            // by the span between them from getFitTimeSpan with precision 1.
            tvHotelTime.setText(TimeUtils.date2String(startDate, "MM月dd日") + "  -  " + TimeUtils.date2String(endDate, "MM月dd日") + "  共" + TimeUtils.getFitTimeSpan(startDate, endDate, 1));
            tvHotelInfo.setText(order.getHotelReserve().getBedInfo());
            tvHotelRoomNum.setText(order.getHotelReserve().getRoomCount() + "");
            tvHotelUserName.setText(order.getHotelReserve().getContactName());
            tvHotelUserPhone.setText(order.getHotelReserve().getContactPhone());
            tvHotelUserCard.setText(order.getHotelReserve().getCreditCard());
            tvHotelNote.setText(order.getHotelReserve().getNoteX());

            tv_hotel_num.setText(order.getHotelReserve().getPersonCount() + "");
            // The label row is hidden when welfare is empty or null.
            ll_label.setVisibility(StringUtils.isEmpty(order.getHotelReserve().getWelfare()) ? View.GONE : View.VISIBLE);
            // Welfare entries are split on the full-width semicolon, so A；B gives [A, B]; null
            // gives an empty array.
            String[] strings = order.getHotelReserve().getWelfare() == null ? new String[0] : order.getHotelReserve().getWelfare().split("；");
            // Copied into a resizable ArrayList, since Arrays.asList alone would be fixed-size.
            List<String> asList = new ArrayList<>(Arrays.asList(strings));

            // A new layout manager and adapter are attached on every result, replacing any earlier
            // ones.
            recycler_hotel_label.setLayoutManager(new LinearLayoutManager(this));
            adapter = new HotelLabelAdapter(asList);
            recycler_hotel_label.setAdapter(adapter);

        } else {
            IToast.error(error);
        }
        hideLoading();
    }

    /**
     * The cancel and payment callbacks do nothing here because this screen issues only the detail
     * request.
     */
    @Override
    public void orderCancelResult(boolean success, String error) {

    }

    @Override
    public void orderPayResult(boolean success, String error, String payinfo) {

    }

    @Override
    public void orderWxPayResult(boolean success, String error, WxPay wxPay) {

    }
}
