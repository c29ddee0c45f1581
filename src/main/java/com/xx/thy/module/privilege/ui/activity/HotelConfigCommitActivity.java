/*
 * Fills and sends a hotel booking. onCreate prefills the hotel name, dates, room and people
 * counts, contact and welfare labels, either from an earlier order or from the hotel plus the
 * search parameter, and the user then edits them. Dates picked in SelectDateActivity come back
 * through EventBus into startDate and endDate, the shared state that showDates and commit both
 * read. commit checks login, name and phone, signs the core fields and hands everything to the
 * presenter, whose answer arrives in hotelReserveResult and opens the result page. Card types are
 * fetched on demand and offered in a dialog.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.utils.TimeUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.eventbus.UpdateSelectDateEvent;
import com.xx.thy.module.MainActivity;
import com.xx.thy.module.order.bean.Order;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.bean.HotelOrder;
import com.xx.thy.module.privilege.bean.HotelSearchParameter;
import com.xx.thy.module.privilege.injection.component.DaggerHotelComponent;
import com.xx.thy.module.privilege.injection.module.HotelModule;
import com.xx.thy.module.privilege.presenter.HotelReservePrestener;
import com.xx.thy.module.privilege.presenter.view.HotelReserveView;
import com.xx.thy.module.privilege.ui.adapter.HotelLabelAdapter;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.weight.ScrollTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Booking a hotel: from the hotel page (extras "hotelId", "hotel", "parameter") or again from a
 * hotel order (extras "hotelId", "order"). The guest, card and dates go to the server as a hotel
 * reservation; the result page follows.
 */
public class HotelConfigCommitActivity extends BaseMVPActivity<HotelReservePrestener> implements HotelReserveView {

    TextView tvHotelName;
    TextView tvStartEndTime;
    TextView tvDay;
    TextView tvHotelParams;
    TextView tvRoomNum;
    TextInputEditText editName;
    TextInputEditText editPhone;
    TextInputEditText editCreditCard;
    RelativeLayout rl_hotem_config;
    RecyclerView recycler_hotel_label;
    EditText edit_hotel_note;
    ScrollTextView tv_hotel_detail;
    LinearLayout ll_label;
    TextView tvCreditCardType;
    TextView tvCreditCardTime;
    TextInputEditText edit_email;
    TextInputEditText edit_num;
    LinearLayout ll_vip_list;

    /**
     * hotelId comes from the extra, is 0 when the extra is missing, and is sent as it is.
     */
    private int hotelId;
    private String hotelName;
    private Date startDate;
    private Date endDate;
    /**
     * roomCount stays 1 unless the order, the search parameter or the room dialog sets it; the
     * dialog allows only 1 to 5.
     */
    private int roomCount = 1;
    /**
     * user is null when no user is cached; commit and the card type lookup refuse then.
     */
    private User user;

    @Override
    public void injectComponent() {
        DaggerHotelComponent.builder().activityComponent(activityComponent).hotelModule(new HotelModule()).build().inject(this);
        // Results reach this screen only through mView, so it is set right after injection.
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_config_commit);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy so onEvent receives the dates picked in
        // SelectDateActivity.
        EventBus.getDefault().register(this);
        user = (User) ACache.get(this).getAsObject("user");
        hotelId = getIntent().getIntExtra("hotelId", 0);
        tv_hotel_detail.setText(MainActivity.hotelDesc);
        tv_hotel_detail.setMovementMethod(ScrollingMovementMethod.getInstance());
        String welfare;
        Order order = (Order) getIntent().getSerializableExtra("order");
        // A non-null order means booking again from an earlier order; its reservation fills every
        // field, including the contact details.
        if (order != null) {
            Order.HotelReserveBean reserve = order.getHotelReserve();
            hotelName = reserve.getHotelName();
            tvHotelParams.setText(reserve.getBedInfo());
            startDate = TimeUtils.string2Date(reserve.getReserveStartTime());
            endDate = TimeUtils.string2Date(reserve.getReserveEndTime());
            // Math.max keeps at least one room: a stored count of 0 shows as 1间.
            roomCount = Math.max(reserve.getRoomCount(), 1);
            editName.setText(reserve.getContactName());
            editPhone.setText(reserve.getContactPhone());
            edit_num.setText(reserve.getPersonCount() + "");
            welfare = reserve.getWelfare();
        } else {
            // Without an order, both the "hotel" and "parameter" extras are required; if either is
            // missing, the next lines throw NullPointerException.
            Hotel hotel = (Hotel) getIntent().getSerializableExtra("hotel");
            HotelSearchParameter parameter = (HotelSearchParameter) getIntent().getSerializableExtra("parameter");
            hotelName = hotel.getHotelName();
            tvHotelParams.setText(hotel.getAddress());
            startDate = parameter.getStartTime();
            endDate = parameter.getEndTime();
            // An empty room number keeps the default 1; "3" gives 3, and non-digits throw
            // NumberFormatException.
            if (!StringUtils.isEmpty(parameter.getRoomNum())) roomCount = Integer.parseInt(parameter.getRoomNum());
            edit_num.setText(parameter.getPeopleNum());
            if (user != null) {
                editName.setText(user.getNickName());
                editPhone.setText(user.getPhone());
            }
            welfare = hotel.getWelfare();
        }
        tvHotelName.setText(hotelName);
        showDates();
        tvRoomNum.setText(roomCount + "间");
        // Welfare is a list split on the full-width semicolon: "A；B" gives the labels A and B, and
        // an empty value hides the section.
        ll_label.setVisibility(StringUtils.isEmpty(welfare) ? View.GONE : View.VISIBLE);
        if (!StringUtils.isEmpty(welfare)) {
            recycler_hotel_label.setLayoutManager(new LinearLayoutManager(this));
            recycler_hotel_label.setAdapter(new HotelLabelAdapter(new ArrayList<>(Arrays.asList(welfare.split("；")))));
        }
    }

    private void showDates() {
        // Shows both dates as month and day, followed after 共 by the span that
        // TimeUtils.getFitTimeSpan gives at precision 1.
        tvStartEndTime.setText(TimeUtils.date2String(startDate, "MM月dd日") + " - " + TimeUtils.date2String(endDate, "MM月dd日"));
        tvDay.setText("共" + TimeUtils.getFitTimeSpan(startDate, endDate, 1));
    }

    @Subscribe
    public void onEvent(UpdateSelectDateEvent event) {
        // Any UpdateSelectDateEvent posted while this screen is registered replaces both dates,
        // and commit then sends the new ones.
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        showDates();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_select_date:
                startActivity(new Intent(this, SelectDateActivity.class));
                break;
            case R.id.rl_select_room:
                String[] rooms = {"1", "2", "3", "4", "5"};
                new AlertDialog.Builder(this).setItems(rooms, (dialog, which) -> {
                    // which is the 0-based index, so picking the third item "3" gives roomCount 3.
                    roomCount = which + 1;
                    tvRoomNum.setText(roomCount + "间");
                }).show();
                break;
            case R.id.rl_creditCard_type:
                if (user == null) {
                    IToast.waring("请先登录");
                    break;
                }
                String timestamp = getTimeStamp();
                String sign = null;
                try {
                    // The sign covers userId and timestamp; if getSign throws, sign stays null and
                    // the request is still sent.
                    sign = EncryptUtils.getSign("userId=" + user.getUserId() + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                mPresenter.creditCardType(getVersion(), getPhoneType(), user.getUserId() + "", timestamp, sign);
                break;
            case R.id.rl_creditCard_time:
                Calendar now = Calendar.getInstance();
                // month is 0-based, hence the +1, and the year keeps only two digits: year 2031
                // with month index 2 shows 03/31.
                new DatePickerDialog(this, (picker, year, month, day) ->
                        tvCreditCardTime.setText(String.format("%02d/%02d", month + 1, year % 100)),
                        now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    private void commit() {
        if (user == null) {
            IToast.waring("请先登录");
            return;
        }
        // text trims, so a name or phone made only of spaces counts as empty.
        String name = text(editName);
        String phone = text(editPhone);
        if (StringUtils.isEmpty(name)) {
            IToast.waring("请填写入住人姓名");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            IToast.waring("请填写联系电话");
            return;
        }
        // Only the day is sent: any time on a day becomes that day's 00:00:00.
        String start = TimeUtils.date2String(startDate, "yyyy-MM-dd") + " 00:00:00";
        String end = TimeUtils.date2String(endDate, "yyyy-MM-dd") + " 00:00:00";
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // The sign string joins hotelId, the two dates, roomCount and timestamp in this order;
            // the contact, card and note fields are sent outside it.
            sign = EncryptUtils.getSign("hotelId=" + hotelId + "&reserveStartTime=" + start + "&reserveEndTime=" + end
                    + "&roomCount=" + roomCount + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        // The card type and expiry are read from their TextViews, so they go as whatever those
        // views currently show.
        mPresenter.hotelReserve(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), hotelId + "", start, end,
                roomCount + "", name, phone, text(editCreditCard), text(edit_hotel_note), text(edit_email),
                tvCreditCardType.getText().toString(), tvCreditCardTime.getText().toString(), text(edit_num), timestamp, sign);
    }

    private static String text(EditText edit) {
        return edit.getText() == null ? "" : edit.getText().toString().trim();
    }

    @Override
    public void hotelReserveResult(boolean code, String message, HotelOrder hotelOrder) {
        // The result page opens on success and failure alike, with the outcome under "result".
        // Only success closes this screen, so a failed booking can be edited and sent again.
        hideLoading();
        if (!code) IToast.error(message);
        startActivity(new Intent(this, HotelConfigCommitResultActivity.class).putExtra("result", code).putExtra("name", hotelName));
        if (code) finish();
    }

    @Override
    public void creditCardType(boolean code, String message, List<String> types) {
        if (!code) {
            IToast.error(message);
            return;
        }
        // Each returned type becomes a dialog row; the picked one is written to tvCreditCardType,
        // which commit sends.
        String[] items = types.toArray(new String[0]);
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> tvCreditCardType.setText(items[which])).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so that no further events reach a finished screen.
        EventBus.getDefault().unregister(this);
    }
}
