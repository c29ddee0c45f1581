/*
 * Shows one flight order fetched by id: its status, a payment countdown, one or two flight-leg
 * cards and a form per passenger. init reads the id, getOrderInfo loads the order, and bindData
 * redraws everything from mOrderInfo, which all later steps read. While the order waits for
 * payment (status 0), a one-second timer counts mCancelSeconds down and reloads the order at zero.
 * The forms stay editable, and the pay button runs commit, which validates every form and sends
 * the passengers. For other statuses the forms show the stored passengers read-only.
 */
package com.xx.thy.module.newmall.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lc.lib.utils.ConvertUtils;
import com.lc.lib.utils.TimeUtils;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.AirOrderInfo;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.bean.PassengerInfo;
import com.xx.thy.module.newmall.bean.request.FlyTicketPassengerRequest;
import com.xx.thy.module.newmall.bean.request.OrderDetailRequest;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class AirOrderDetailActivity extends BaseNewActivity {

    /**
     * Passes the order id under the "id" extra, the same key init reads back.
     */
    public static void toActivity(Context context, String orderId) {
        Intent intent = new Intent(context, AirOrderDetailActivity.class);
        intent.putExtra("id", orderId);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_pre_pay_title)
    TextView mTvPrePayTitle;
    @BindView(R.id.tv_order_descripe)
    TextView mTvOrderDescripe;
    @BindView(R.id.tv_go_pay)
    TextView mTvGoPay;
    @BindView(R.id.linear_order_wait_pay)
    LinearLayout mLinearOrderWaitPay;
    @BindView(R.id.linear_pay)
    LinearLayout mLinearPay;
    @BindView(R.id.rela_order_other_status)
    FrameLayout mRelaOrderOtherStatus;
    @BindView(R.id.linear_airtickets_views)
    LinearLayout mLinearAirTicketsViews;
    @BindView(R.id.linear_airpassenger_views)
    LinearLayout mLinearAirPassengerViews;
    @BindView(R.id.tv_total_money_end)
    TextView mTvTotalMoneyEnd;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_order_top_status)
    TextView mTvOrderTopStatus;

    /**
     * The loaded order, null until the first successful response; every bind step returns early
     * while it is null.
     */
    OrderInfo mOrderInfo;
    /**
     * One holder per passenger form currently on screen. It is rebuilt in initAirPassenger and
     * read by commit to build the request.
     */
    List<PassengerViewHolder> mPassengerViewHolders = new ArrayList<>();
    String                    mId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_air_order_detail;
    }

    @Override
    public void init() {
        setTitleText("订单详情");
        // The id has to be read before getOrderInfo, which wraps it into the detail request.
        mId = getIntent().getStringExtra("id");
        getOrderInfo();
    }

    void getOrderInfo() {
        showLoadingDialog();
        // The loading dialog is dismissed on both the success and error paths. A response that is
        // not successful keeps the old mOrderInfo and only shows the server message.
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .getOrderDetail(new OrderDetailRequest(mId))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<OrderInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                    }

                    @Override
                    public void onNext(DataInfo<OrderInfo> dataInfo) {
                        super.onNext(dataInfo);
                        dismiss();
                        if (dataInfo.success()) {
                            mOrderInfo = dataInfo.data();
                            bindData();
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                }));
    }

    void bindData() {
        if (mOrderInfo == null) {
            return;
        }
        // Status 0 switches to the pay layout; any other value shows the other-status block
        // instead. The status text is filled in either way.
        boolean isWaitPay = mOrderInfo.status == 0;
        //0=待支付
        mLinearPay.setVisibility(isWaitPay ? View.VISIBLE : View.GONE);
        mLinearOrderWaitPay.setVisibility(isWaitPay ? View.VISIBLE : View.GONE);
        mRelaOrderOtherStatus.setVisibility(isWaitPay ? View.GONE : View.VISIBLE);
        mTvOrderTopStatus.setText(mOrderInfo.getStatusText());
        // timeTick runs before the lists are rebuilt. It returns at once unless the order is
        // waiting for payment with time left.
        timeTick();
        mTvTotalMoneyEnd.setText("￥" + mOrderInfo.totalAmount);
        initAirTickets();
        initAirPassenger();
    }

    /**
     * Countdown timer and its remaining seconds, shared between timeTick, its per-second callback
     * and refreshText.
     */
    Subscription mSubscriptionTime;
    int          mCancelSeconds;

    /**
     * Converts the remaining seconds to milliseconds before formatting, e.g. 90 seconds become
     * 90000 ms; the amount shown is the order total.
     */
    void refreshText() {
        mTvOrderDescripe.setText(String
                .format("需付款：¥%s   剩余：%s", mOrderInfo.totalAmount, ConvertUtils.millis2FitTimeSpanNew(1000 *
                        mCancelSeconds, 3)));
    }

    void timeTick() {
        if (mOrderInfo.status != 0) {
            return;
        }
        if (mSubscriptionTime != null && mSubscriptionTime.isUnsubscribed()) {
            mSubscriptionTime.unsubscribe();
        }
        if (mOrderInfo == null) {
            return;
        }
        // The countdown starts from the server's remaining seconds; zero or less means no timer
        // and no countdown text.
        mCancelSeconds = mOrderInfo.remainCancelSeconds;
        if (mCancelSeconds <= 0) {
            return;
        }
        refreshText();
        // Ticks once per second, decrementing and redrawing each time. At zero the timer stops
        // itself and reloads the order, so the screen then reflects the status the server reports
        // after the deadline.
        mSubscriptionTime = Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mCancelSeconds--;
                        refreshText();
                        if (mCancelSeconds <= 0) {
                            mSubscriptionTime.unsubscribe();
                            getOrderInfo();
                        }
                    }
                });

        addSubscrebe(mSubscriptionTime);
    }

    void initAirTickets() {
        if (mOrderInfo == null) {
            return;
        }
        AirOrderInfo airOrderInfo = mOrderInfo.flyTicketData;
        if (airOrderInfo == null) {
            return;
        }
        // Old cards are removed first because bindData runs again after each reload and would
        // otherwise append duplicates.
        mLinearAirTicketsViews.removeAllViews();
        // Type 0 gives one card; any other type gives two, the second built with index 1 for the
        // return leg.
        int count = airOrderInfo.type == 0 ? 1 : 2;
        for (int i = 0; i < count; i++) {
            View                 itemView            = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_air_order_detail, mLinearAirTicketsViews, false);
            TicketViewHolder     ticketViewHolder    = new TicketViewHolder(itemView);
            ticketViewHolder.bind(mOrderInfo, i);
            mLinearAirTicketsViews.addView(itemView);
        }
    }

    void initAirPassenger() {
        if (mOrderInfo == null) {
            return;
        }
        AirOrderInfo airOrderInfo = mOrderInfo.flyTicketData;
        if (airOrderInfo == null) {
            return;
        }
        // Both the holder list and the views are reset so commit never reads forms left from an
        // earlier load.
        mPassengerViewHolders.clear();
        mLinearAirPassengerViews.removeAllViews();
        // A waiting order gets airOrderInfo.count empty editable forms. A later status gets one
        // locked form per stored passenger. A negative status or a missing list gets none.
        if (mOrderInfo.status == 0) {
            for (int i = 0; i < airOrderInfo.count; i++) {
                View                itemView = LayoutInflater.from(mActivity)
                        .inflate(R.layout.item_air_order_passenger, mLinearAirPassengerViews, false);
                PassengerViewHolder viewHolder = new PassengerViewHolder(itemView);
                viewHolder.bindData(null);
                mPassengerViewHolders.add(viewHolder);
                mLinearAirPassengerViews.addView(itemView);
            }
        } else if (mOrderInfo.status > 0 && airOrderInfo.passengersData != null) {
            for (int i = 0; i < airOrderInfo.passengersData.size(); i++) {
                View                itemView = LayoutInflater.from(mActivity)
                        .inflate(R.layout.item_air_order_passenger, mLinearAirPassengerViews, false);
                PassengerViewHolder viewHolder = new PassengerViewHolder(itemView);
                viewHolder.bindData(airOrderInfo.passengersData.get(i));
                mPassengerViewHolders.add(viewHolder);
                mLinearAirPassengerViews.addView(itemView);
            }
        }
    }

    void commit() {
        // With no forms there is nothing to send, so the tap does nothing.
        if (mPassengerViewHolders.isEmpty()) {
            return;
        }
        FlyTicketPassengerRequest request = new FlyTicketPassengerRequest();
        request.flyTicketReserveId = mOrderInfo.flyTicketId;
        request.flyTicketPassengerList = new ArrayList<>();
        // Fields are checked in a fixed order for each passenger. The first empty or invalid one
        // shows its message and aborts the whole submission, so nothing is sent until every form
        // passes. The English name is the only field not required.
        for (PassengerViewHolder passengerViewHolder : mPassengerViewHolders) {
            if (TextUtils.isEmpty(passengerViewHolder.mEditFullName.getText().toString())) {
                showToast("请输入乘机人全名");
                return;
            }
            if (TextUtils.isEmpty(passengerViewHolder.mTvBirthday.getText().toString())) {
                showToast("请选择出生年月日");
                return;
            }
            if (TextUtils.isEmpty(passengerViewHolder.mEditCountry.getText().toString())) {
                showToast("请输入国籍");
                return;
            }
            if (TextUtils.isEmpty(passengerViewHolder.mEditPhone.getText().toString())) {
                showToast("请输入联系电话");
                return;
            }
            if (TextUtils.isEmpty(passengerViewHolder.mEditPassportNum.getText().toString())) {
                showToast("请输入护照号码");
                return;
            }
            if (TextUtils.isEmpty(passengerViewHolder.mTvPassportValidTime.getText().toString())) {
                showToast("请输入选择护照有效期");
                return;
            }
            // Runs after the emptiness checks, so it only rejects non-empty numbers whose length
            // is not exactly 11, e.g. a 10-digit entry.
            if (passengerViewHolder.mEditPhone.getText().toString().length() != 11) {
                showToast("请输入正确的手机号码");
                return;
            }

            PassengerInfo passengerInfo = new PassengerInfo();
            passengerInfo.name = passengerViewHolder.mEditFullName.getText().toString();
            passengerInfo.enName = passengerViewHolder.mEditFullNameEn.getText().toString();
            passengerInfo.birthday = passengerViewHolder.mTvBirthday.getText().toString();
            passengerInfo.nationality = passengerViewHolder.mEditCountry.getText().toString();
            passengerInfo.tel = passengerViewHolder.mEditPhone.getText().toString();
            // Boy selected maps to 0 and anything else to 1, the same coding bindData uses when
            // showing a stored passenger.
            passengerInfo.sex = !passengerViewHolder.mTvBoy.isSelected() ? 1 : 0;
            passengerInfo.passportNumber = passengerViewHolder.mEditPassportNum.getText().toString();
            passengerInfo.passportExpireDate = passengerViewHolder.mTvPassportValidTime.getText().toString();
            request.flyTicketPassengerList.add(passengerInfo);
        }
        // Only a successful response leaves this screen, opening the payment-type choice with the
        // same order. Otherwise the server message is shown and the forms keep what was entered.
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .addPassengers(request)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo dataInfo) {
                        super.onNext(dataInfo);
                        if (dataInfo.success()) {
                            ChoicePayTypeActivity.toActivity(mActivity, mOrderInfo);
                            finish();
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                }));
    }

    @OnClick({R.id.iv_back, R.id.tv_go_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go_pay:
                commit();
                break;
        }
    }

    /**
     * Holds one passenger form. It is an inner class because its date pickers use the activity's
     * resources and fragment manager.
     */
    class PassengerViewHolder {
        @BindView(R.id.edit_full_name)
        EditText mEditFullName;
        @BindView(R.id.edit_full_name_en)
        EditText mEditFullNameEn;
        @BindView(R.id.tv_girl)
        TextView mTvGirl;
        @BindView(R.id.tv_boy)
        TextView mTvBoy;
        @BindView(R.id.tv_birthday)
        TextView mTvBirthday;
        @BindView(R.id.edit_phone)
        EditText mEditPhone;
        @BindView(R.id.edit_country)
        EditText mEditCountry;
        @BindView(R.id.edit_passport_num)
        EditText mEditPassportNum;
        @BindView(R.id.tv_passport_valid_time)
        TextView mTvPassportValidTime;

        PassengerViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Starts with boy selected and girl not. Each click on either label flips both, so
            // exactly one of them stays selected.
            mTvBoy.setSelected(true);
            mTvGirl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTvGirl.setSelected(!mTvGirl.isSelected());
                    mTvBoy.setSelected(!mTvBoy.isSelected());
                }
            });
            mTvBoy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTvBoy.setSelected(!mTvBoy.isSelected());
                    mTvGirl.setSelected(!mTvGirl.isSelected());
                }
            });

        }

        void bindData(PassengerInfo passengerInfo) {
            // A null passenger means a blank form, and only then do the two date fields get
            // pickers. Birthday is limited to the span ending now, passport expiry to the span
            // starting now.
            if (passengerInfo == null) {
                mTvBirthday.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTimeDialog(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                mTvBirthday.setText(TimeUtils.millis2String(millseconds, "yyyy-MM-dd"));
                            }
                        }, System.currentTimeMillis() - MAX_TIME_MILLSECONDS, System.currentTimeMillis(), "选择出生年月日");
                    }
                });
                mTvPassportValidTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTimeDialog(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                mTvPassportValidTime.setText(TimeUtils.millis2String(millseconds, "yyyy-MM-dd"));
                            }
                        }, System.currentTimeMillis(), System.currentTimeMillis() + MAX_TIME_MILLSECONDS, "选择护照有效期");
                    }
                });
                return;
            }
            // A stored passenger is shown as-is and every field is disabled, so the form is
            // read-only.
            mEditFullName.setText(passengerInfo.name);
            mEditFullNameEn.setText(passengerInfo.enName);
            mTvGirl.setSelected(passengerInfo.sex == 1);
            mTvBoy.setSelected(passengerInfo.sex == 0);
            mTvBirthday.setText(passengerInfo.birthday);
            mEditPhone.setText(passengerInfo.tel);
            mEditCountry.setText(passengerInfo.nationality);
            mEditPassportNum.setText(passengerInfo.passportNumber);
            mTvPassportValidTime.setText(passengerInfo.passportExpireDate);
            mEditFullName.setEnabled(false);
            mEditFullNameEn.setEnabled(false);
            mTvGirl.setEnabled(false);
            mTvBoy.setEnabled(false);
            mTvBirthday.setEnabled(false);
            mEditPhone.setEnabled(false);
            mEditCountry.setEnabled(false);
            mEditPassportNum.setEnabled(false);
            mTvPassportValidTime.setEnabled(false);
        }

        /**
         * Opens a year-month-day wheel limited to miniMills through maxMills and starting at the
         * current time; the chosen date arrives through listener.
         */
        void showTimeDialog(OnDateSetListener listener, long miniMills, long maxMills, String title) {
            new TimePickerDialog.Builder().setCallBack(listener)
                    .setTitleStringId(title)
                    .setCyclic(false)
                    .setMinMillseconds(miniMills)
                    .setMaxMillseconds(maxMills)
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                    .setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                    .setWheelItemTextSize(12)
                    .build()
                    .show(getSupportFragmentManager(), "time");
        }
    }

    public static final long MAX_TIME_MILLSECONDS = 118260000000000L; // 3750 年

    static class TicketViewHolder {
        @BindView(R.id.tv_depart_city)
        TextView mTvDepartCity;
        @BindView(R.id.tv_arrive_city)
        TextView mTvArriveCity;
        @BindView(R.id.tv_air_date)
        TextView mTvAirDate;
        @BindView(R.id.tv_air_people_count)
        TextView mTvAirPeopleCount;
        @BindView(R.id.tv_air_start_time)
        TextView mTvAirStartTime;
        @BindView(R.id.tv_air_consum_time)
        TextView mTvAirConsumTime;
        @BindView(R.id.tv_air_end_time)
        TextView mTvAirEndTime;
        @BindView(R.id.tv_depart_address)
        TextView mTvDepartAddress;
        @BindView(R.id.tv_arrive_address)
        TextView mTvArriveAddress;
        @BindView(R.id.tv_air_plane_name)
        TextView mTvAirPlaneName;

        TicketViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(OrderInfo orderInfo, int index) {
            // Index 0 reads the outbound fields. Any other index reads the return fields and swaps
            // the two cities, since the return leg flies the other way.
            AirOrderInfo airOrderInfo = orderInfo.flyTicketData;

            boolean isDepart = index == 0;
            mTvDepartCity.setText(isDepart ? airOrderInfo.departCity : airOrderInfo.arrivalCity);
            mTvArriveCity.setText(isDepart ? airOrderInfo.arrivalCity : airOrderInfo.departCity);

            String startTime = index == 0 ? airOrderInfo.departTime : airOrderInfo.backTime;
            String arriveTime = index == 0 ? airOrderInfo.departArriveTime : airOrderInfo.backArriveTime;
            // Both times are parsed to milliseconds once. The start is then formatted as the
            // header date and as hour-minute, and the arrival as hour-minute.
            long startMillis = TimeUtils.string2Millis(startTime);
            long arriveMillis = TimeUtils.string2Millis(arriveTime);
            String startDateStr = TimeUtils.millis2String(startMillis, "MM月dd日");
            mTvAirDate.setText(startDateStr);
            // The passenger count is the same on both legs.
            mTvAirPeopleCount.setText(airOrderInfo.count + "人");

            mTvAirStartTime.setText(TimeUtils.millis2String(startMillis, "HH:mm"));
            mTvAirEndTime.setText(TimeUtils.millis2String(arriveMillis, "HH:mm"));
            mTvAirConsumTime.setText(index == 0 ? airOrderInfo.timeLength : airOrderInfo.backTimeLength);
            mTvDepartAddress.setText(index == 0 ? airOrderInfo.departAirport : airOrderInfo.backDepartAirport);
            mTvArriveAddress.setText(index == 0 ? airOrderInfo.arrivalAirport : airOrderInfo.backArrivalAirport);
            mTvAirPlaneName.setText(index == 0 ? airOrderInfo.flightsNum : airOrderInfo.backFlightsNum);
        }
    }
}
