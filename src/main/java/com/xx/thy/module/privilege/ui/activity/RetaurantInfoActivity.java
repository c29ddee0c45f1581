/*
 * The page runs two server steps in order. First, onCreate sends a signed detail request, and
 * restaurantDetail fills the header, banner and stars and keeps the restaurant. Then the commit
 * click checks the form and sends a signed reservation, and restaurantReserve either ends at a
 * success page or starts a signed payment, whose every answer ends at the result page through
 * payResult. The fields id, user, retaurant, reserveTime and price carry state between these
 * callbacks, so commit does nothing before the detail has loaded.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.utils.TimeUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.college.ui.activity.OrderConfigResultActivity;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.privilege.bean.RetaurantResult;
import com.xx.thy.module.privilege.injection.component.DaggerHotelComponent;
import com.xx.thy.module.privilege.injection.module.HotelModule;
import com.xx.thy.module.privilege.presenter.RetaurantInfoPrestener;
import com.xx.thy.module.privilege.presenter.view.RetaurantInfoView;
import com.xx.thy.module.privilege.ui.adapter.RetaurantInfoStarAdapter;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.R;
import com.youth.banner.Banner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The restaurant page (extra "id", the restaurant's id as text): its pictures, name, Michelin stars,
 * address, average spend and prepayment from the server, and a reservation (date and time, party
 * size, contact, passport name and mail) whose prepayment is then paid the way that is picked.
 */
public class RetaurantInfoActivity extends BaseMVPActivity<RetaurantInfoPrestener> implements RetaurantInfoView {

    TextView tv_title;
    Banner banner_title;
    TextView tv_retaurant_name;
    RecyclerView recycler_star;
    TextView tv_level;
    TextView tv_retaurant_address;
    TextView tv_avg_consume;
    TextView tv_reserve_amount;
    TextView tv_reserve_time;
    EditText edit_person_count;
    EditText edit_contact_name;
    EditText edit_contact_phone;
    EditText edit_passport_name;
    EditText edit_email;
    RadioButton rb_wxpay;
    RadioButton rb_upay;

    /**
     * Shared by every amount on the page: it keeps at most two decimals and drops trailing zeros,
     * so 88.5 shows 88.5 and 200.0 shows 200.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * The restaurant id from the intent; it is used in the detail and reservation requests and in
     * their signatures.
     */
    private String id;
    /**
     * Set only by a successful restaurantDetail; commit returns quietly while it is null.
     */
    private Retaurant retaurant;
    /**
     * The cached login, read once in onCreate; when it is null, commit asks the user to log in
     * first.
     */
    private User user;
    /** The picked date and time of the meal; null until one is picked. */
    private Calendar reserveTime;
    /**
     * The formatted prepayment, set just before pay and passed to the result page by payResult.
     */
    private String price;

    @Override
    public void injectComponent() {
        DaggerHotelComponent.builder().activityComponent(activityComponent).hotelModule(new HotelModule()).build().inject(this);
        // The presenter sends its answers to this view, so this must be set before the first
        // request.
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retaurant_info);
        ButterKnife.bind(this);
        user = (User) ACache.get(this).getAsObject("user");
        id = getIntent().getStringExtra("id");
        // A logged-in user's nickname and phone prefill the contact fields, which can still be
        // edited.
        if (user != null) {
            edit_contact_name.setText(user.getNickName());
            edit_contact_phone.setText(user.getPhone());
        }
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("restauId=" + id + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        // This request carries no userId or token, unlike the reservation and payment calls.
        mPresenter.restaurantDetail(getVersion(), getPhoneType(), id, timestamp, sign);
    }

    @Override
    public void restaurantDetail(boolean code, String message, Retaurant retaurant) {
        hideLoading();
        if (!code) {
            IToast.error(message);
            return;
        }
        this.retaurant = retaurant;
        tv_title.setText(retaurant.getName());
        tv_retaurant_name.setText(retaurant.getName());
        // With a cuisine the line reads level, then " · ", then cuisine; without one it shows the
        // level alone.
        tv_level.setText(StringUtils.isEmpty(retaurant.getCuisine()) ? retaurant.getLevel() : retaurant.getLevel() + " · " + retaurant.getCuisine());
        tv_retaurant_address.setText("地址：" + retaurant.getAddress());
        tv_avg_consume.setText("人均：￥" + decimalFormat.format(retaurant.getAvgConsume()));
        tv_reserve_amount.setText("预付金：￥" + decimalFormat.format(retaurant.getPrepaymentAmount()));
        // Pictures come from images, or from the thumbnail when images is empty; either may be a
        // comma-separated list, with one banner page per entry.
        String images = StringUtils.isEmpty(retaurant.getImages()) ? retaurant.getThumbnail() : retaurant.getImages();
        if (!StringUtils.isEmpty(images)) {
            // The banner is only set up when there is at least one URL, and then it loops every
            // 3000 ms.
            banner_title.isAutoLoop(true);
            banner_title.setLoopTime(3000);
            banner_title.setAdapter(new PicassoImageLoader().adapter(Arrays.asList(images.split(","))));
            banner_title.start();
        }
        // One star per Michelin star, as the restaurant list shows them.
        int stars = StringUtils.equals(retaurant.getLevel(), "米其林一星") ? 1 : StringUtils.equals(retaurant.getLevel(), "米其林二星") ? 2
                : StringUtils.equals(retaurant.getLevel(), "米其林三星") ? 3 : 0;
        // Any level other than the three Michelin texts gives 0 stars and hides the row.
        recycler_star.setVisibility(stars == 0 ? View.GONE : View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_star.setLayoutManager(manager);
        // The adapter gets one empty string per star, so 米其林二星 gives a list of two items and two
        // stars.
        recycler_star.setAdapter(new RetaurantInfoStarAdapter(new ArrayList<>(Collections.nCopies(stars, ""))));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_reserve_time:
                pickTime();
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /** The meal's date, then its time. */
    private void pickTime() {
        // A fresh Calendar starts from the last pick, or from now. Its time is copied, so changing
        // it leaves reserveTime untouched until a time is chosen.
        Calendar picked = Calendar.getInstance();
        if (reserveTime != null) picked.setTime(reserveTime.getTime());
        new DatePickerDialog(this, (datePicker, year, month, day) -> {
            // The date dialog's month is zero-based like Calendar's, so it can be set directly.
            picked.set(year, month, day);
            new TimePickerDialog(this, (timePicker, hour, minute) -> {
                picked.set(Calendar.HOUR_OF_DAY, hour);
                picked.set(Calendar.MINUTE, minute);
                picked.set(Calendar.SECOND, 0);
                // reserveTime is replaced only here, after both dialogs; cancelling the time
                // dialog keeps the earlier choice.
                reserveTime = picked;
                tv_reserve_time.setText(TimeUtils.date2String(picked.getTime(), "yyyy-MM-dd HH:mm"));
            }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show();
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void commit() {
        // Before the detail loads there is no restaurant to book, so the click is ignored.
        if (retaurant == null) return;
        if (user == null) {
            IToast.waring("请先登录");
            return;
        }
        String personCount = text(edit_person_count);
        String name = text(edit_contact_name);
        String phone = text(edit_contact_phone);
        if (reserveTime == null) {
            IToast.waring("请选择用餐时间");
            return;
        }
        // The checks run in the page's order and stop at the first failure. A party size of "0" or
        // "000" counts as empty, while any other text is passed on as typed.
        if (StringUtils.isEmpty(personCount) || personCount.matches("0+")) {
            IToast.waring("请填写用餐人数");
            return;
        }
        if (StringUtils.isEmpty(name)) {
            IToast.waring("请填写联系人");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            IToast.waring("请填写联系电话");
            return;
        }
        // The time is sent with seconds, so a pick of 19:30 goes as 19:30:00 on the picked day.
        String time = TimeUtils.date2String(reserveTime.getTime(), "yyyy-MM-dd HH:mm:ss");
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // The signature covers the restaurant id, time, party size and timestamp; the names,
            // phone, passport name and mail are sent but not signed.
            sign = EncryptUtils.getSign("restauId=" + id + "&reserveTime=" + time + "&personCount=" + personCount + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        // The end time and meal type are not asked for: the page books a table from the picked time.
        mPresenter.restaurantReserve(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), id, time, null,
                personCount, name, phone, text(edit_passport_name), null, text(edit_email), timestamp, sign);
    }

    /**
     * Trims the field's text and turns a null Editable into an empty string.
     */
    private static String text(EditText edit) {
        return edit.getText() == null ? "" : edit.getText().toString().trim();
    }

    @Override
    public void restaurantReserve(boolean code, String message, RetaurantResult retaurantResult) {
        hideLoading();
        if (!code) {
            IToast.error(message);
            return;
        }
        // With no prepayment there is nothing to pay, so the success page opens and this page
        // closes.
        if (retaurantResult.getPrepaymentAmount() <= 0) {
            startActivity(new Intent(this, OrderConfigResultActivity.class).putExtra("result", true));
            finish();
            return;
        }
        // Kept for the result page; a prepayment of 150.0 becomes ￥150.
        price = "￥" + decimalFormat.format(retaurantResult.getPrepaymentAmount());
        pay(retaurantResult.getOrderId() + "");
    }

    /** Starts paying the prepayment the way that is picked: WeChat, UnionPay or else Alipay. */
    private void pay(String orderId) {
        // The order id and timestamp are signed once, and that signature is used for whichever
        // payment call is made.
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("orderId=" + orderId + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        if (rb_wxpay.isChecked()) {
            mPresenter.orderWxPay(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId, "wx", timestamp, sign);
        } else if (rb_upay.isChecked()) {
            mPresenter.orderPayUnion(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId, "upacp", timestamp, sign);
        } else {
            // When neither WeChat nor UnionPay is checked, including when no button is checked at
            // all, the payment falls back to Alipay.
            mPresenter.orderPay(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId, "alipay", timestamp, sign);
        }
    }

    /** The server's payment order is handed to no payment service here, so the prepayment stays unpaid. */
    @Override
    public void orderPayResult(boolean code, String message, String couponPaySuccessType) {
        payResult(code, message);
    }

    @Override
    public void orderPayUnionResult(boolean code, String message, String couponPaySuccessType) {
        payResult(code, message);
    }

    @Override
    public void orderWxPayResult(boolean code, String message, WxPay wxPay) {
        payResult(code, message);
    }

    /**
     * Each payment answer lands here. A failure also shows its message, and either way the result
     * page opens with result false and the stored price, and this page closes.
     */
    private void payResult(boolean code, String message) {
        hideLoading();
        if (!code) IToast.error(message);
        startActivity(new Intent(this, OrderConfigResultActivity.class).putExtra("result", false).putExtra("price", price));
        finish();
    }

    @Override
    public void indexSetList(boolean code, String message, List<IndexSetList> indexSetLists) {
    }
}
