/*
 * Builds the order confirmation screen from the serialized course extra and an optional
 * unpaid-order extra, and prefills up to three attendee rows. On commit it either sends a new
 * enrolment through the presenter or goes straight to payment of the existing order. The presenter
 * answers through orderConfigResult: a free course opens the result page, a paid one continues
 * into pay with the new order id. Every payment callback ends in payResult, which opens the result
 * page and closes this screen. The price field, which is null when the course is free, is set in
 * onCreate and read by both callbacks.
 */
package com.xx.thy.module.college.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.utils.TimeUtils;
import com.lc.lib.widget.IToast;
import com.suke.widget.SwitchButton;
import com.xx.thy.R;
import com.xx.thy.module.college.bean.ActiveEnroll;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.bean.OrderPayAgain;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.college.injection.component.DaggerCollegeComponent;
import com.xx.thy.module.college.injection.module.CollegeModule;
import com.xx.thy.module.college.presenter.OrderConfigPrestener;
import com.xx.thy.module.college.presenter.view.OrderConfigView;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.weight.OrderPersonItemView;
import com.xx.thy.weight.RoundAngleImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Enrolment in a course or activity (extra "courseActivesBean"; "orderPay" when an unpaid
 * enrolment is paid again): the attendees, a note and, for a paid one, the way to pay. Free
 * enrolments end on the result page; paid ones ask the server to start the payment.
 */
public class OrderConfigActivity extends BaseMVPActivity<OrderConfigPrestener> implements OrderConfigView {

    CheckBox cbAlipay;
    CheckBox cbWxpay;
    CheckBox cb_upay;
    TextInputEditText editNote;
    RoundAngleImageView ivSeriesBgk;
    ImageView ivSeriesIcon;
    LinearLayout ll_pay;
    OrderPersonItemView mUserLayout1;
    OrderPersonItemView mUserLayout2;
    OrderPersonItemView mUserLayout3;
    SwitchButton swIntegral;
    TextView tvCardPrice;
    TextView tvCardStarttime;
    TextView tvInfoPrice;
    TextView tvInfoTime;
    TextView tvPayPrice;
    TextView tvSeriesTitle;
    TextView tvTitle;
    TextView tvTotalPrice;
    TextView tv_order_title;
    TextView tv_pay_left;
    TextView tv_price_title;
    TextView tv_use_integral;
    android.widget.Button btn_order_commit;

    /** Attendee fields: 1 nickname, 2 sex, 3 age, 4 phone (see OrderPersonItemView). */
    private static final List<Integer> REQUIRED = Arrays.asList(1, 2, 3, 4);

    /**
     * Set from the intent in onCreate and used without a null check, so the extra must be present.
     */
    private CourseActivesBean course;
    /**
     * Null for a new enrolment. When set, commit skips collecting attendees and pays this order's
     * id.
     */
    private OrderPayAgain payAgain;
    /**
     * Read from the ACache entry "user". Null means no logged-in user, and commit then stops with
     * a toast.
     */
    private User user;
    /**
     * Null when the course price is 0. Otherwise it is "￥" plus at most two decimals, for example
     * 30.0 gives "￥30" and 12.5 gives "￥12.5".
     */
    private String price;

    @Override
    public void injectComponent() {
        DaggerCollegeComponent.builder().activityComponent(activityComponent).collegeModule(new CollegeModule()).build().inject(this);
        // The presenter reports results through mView, so this must follow inject(this), which is
        // what sets mPresenter.
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_config);
        ButterKnife.bind(this);
        tvTitle.setText("确认订单");
        // May be null; the attendee prefill below and commit both handle that case.
        user = (User) ACache.get(this).getAsObject("user");
        course = (CourseActivesBean) getIntent().getSerializableExtra("courseActivesBean");
        payAgain = (OrderPayAgain) getIntent().getSerializableExtra("orderPay");
        // Dereferences course immediately, so a missing "courseActivesBean" extra fails here.
        tvSeriesTitle.setText(course.getTitle());
        if (!StringUtils.isEmpty(course.getStartTime())) {
            // Parses the start time and shows only month and day.
            tvCardStarttime.setText(TimeUtils.date2String(TimeUtils.string2Date(course.getStartTime()), "MM月dd日"));
        }
        if (!StringUtils.isEmpty(course.getImages())) {
            // Images is a comma-separated list; only the first entry is loaded into the header.
            PicassoImageLoader.loadImage(course.getImages().split(",")[0], ivSeriesBgk);
        }
        price = course.getPrice() == 0 ? null : "￥" + new DecimalFormat("#.##").format(course.getPrice());
        tvCardPrice.setText(price == null ? "免费" : price);
        tvTotalPrice.setText(price == null ? "免费" : price);
        // Free courses hide the payment choice, so pay is never reached for them.
        ll_pay.setVisibility(price == null ? View.GONE : View.VISIBLE);
        mUserLayout1.setInfo(false, REQUIRED, REQUIRED);
        // Rows 2 and 3 start hidden and are shown only by showPerson when a repaid order has names
        // for them.
        mUserLayout2.setVisibility(View.GONE);
        mUserLayout3.setVisibility(View.GONE);
        // A repaid order prefills all its attendees. Otherwise row 1 gets the user's nickname and
        // phone, with null age and -1 sex so that person leaves both keys out.
        if (payAgain != null) {
            mUserLayout1.fillContent(person(payAgain.getName(), payAgain.getPhone(), payAgain.getAge(), payAgain.getSex()));
            showPerson(mUserLayout2, payAgain.name2, payAgain.phone2, payAgain.age2, payAgain.sex2);
            showPerson(mUserLayout3, payAgain.name3, payAgain.phone3, payAgain.age3, payAgain.sex3);
        } else if (user != null) {
            mUserLayout1.fillContent(person(user.getNickName(), user.getPhone(), null, -1));
        }
    }

    private void showPerson(OrderPersonItemView layout, String name, String phone, String age, int sex) {
        // An empty name leaves the row hidden.
        if (StringUtils.isEmpty(name)) return;
        layout.setVisibility(View.VISIBLE);
        layout.setInfo(false, REQUIRED, REQUIRED);
        layout.fillContent(person(name, phone, age, sex));
    }

    /**
     * Builds the attendee JSON with keys nickName, phone, age and sex. Age is added only when
     * non-empty and sex only when not -1. If age is not a number, parseInt throws after nickName
     * and phone are put, so the object keeps just those two. For example ("a", "1", "x", 1) gives
     * no age and no sex.
     */
    private static JSONObject person(String name, String phone, String age, int sex) {
        JSONObject json = new JSONObject();
        try {
            json.put("nickName", name);
            json.put("phone", phone);
            if (!StringUtils.isEmpty(age)) json.put("age", Integer.parseInt(age));
            if (sex != -1) json.put("sex", sex);
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Dispatches by view id; ids other than back and commit are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_order_commit:
                commit();
                break;
        }
    }

    /**
     * Checks run in order: login first, then the repay shortcut, then attendee collection. A
     * not-logged-in user therefore never reaches payment.
     */
    private void commit() {
        if (user == null) {
            IToast.waring("请先登录");
            return;
        }
        if (payAgain != null) {
            pay(payAgain.getOrderId() + "");
            return;
        }
        JSONArray bookInfos = new JSONArray();
        // Only visible rows are sent. The first row whose getInfo returns null stops the whole
        // commit with a toast before any loading dialog or request.
        for (OrderPersonItemView layout : new OrderPersonItemView[]{mUserLayout1, mUserLayout2, mUserLayout3}) {
            if (layout.getVisibility() != View.VISIBLE) continue;
            JSONObject info = layout.getInfo();
            if (info == null) {
                IToast.waring("请填写姓名和手机号");
                return;
            }
            bookInfos.put(info);
        }
        // An absent editor text becomes an empty note rather than null.
        String note = editNote.getText() == null ? "" : editNote.getText().toString();
        showLoading("请稍后...");
        // The points switch is sent as "1" or "0", and the user id is passed both as the caller
        // and as the last argument.
        mPresenter.activeEnrollNew(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(),
                course.getCourseId() + "", swIntegral.isChecked() ? "1" : "0", note, bookInfos, user.getUserId() + "");
    }

    /** Starts paying the order the way that is ticked: WeChat, UnionPay or else Alipay. */
    private void pay(String orderId) {
        // The signed string is "orderId=<id>&timestamp=<ts>", using the same timestamp that is
        // sent with the request.
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("orderId=" + orderId + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        // WeChat is tested first, so if it is ticked together with UnionPay, WeChat wins. With
        // neither ticked the order goes to Alipay.
        if (cbWxpay.isChecked()) {
            mPresenter.orderWxPay(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId, "wx", timestamp, sign);
        } else if (cb_upay.isChecked()) {
            mPresenter.orderPayUnion(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId, "upacp", timestamp, sign);
        } else {
            mPresenter.orderPay(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId, "alipay", timestamp, sign);
        }
    }

    @Override
    public void orderConfigResult(boolean success, String msg, ActiveEnroll enroll) {
        // Hides the dialog shown by commit before either branch. On failure the screen stays open
        // so the user can retry.
        hideLoading();
        if (!success) {
            IToast.error(msg);
            return;
        }
        if (price == null) {
            startActivity(new Intent(this, OrderConfigResultActivity.class).putExtra("result", true));
            finish();
        } else {
            // A paid enrolment goes on to payment with the order id the server returned, so a
            // second dialog is shown by pay.
            pay(enroll.getOrderId() + "");
        }
    }

    /** The server's payment order is handed to no payment service here, so the order stays unpaid. */
    @Override
    public void orderPayResult(boolean success, String msg, String orderInfo) {
        payResult(success, msg);
    }

    @Override
    public void orderPayUnionResult(boolean success, String msg, String source) {
        payResult(success, msg);
    }

    @Override
    public void orderWxPayResult(boolean success, String msg, WxPay wxPay) {
        payResult(success, msg);
    }

    /**
     * Whether or not the request succeeded, this opens the result page with result false and the
     * price string, then finishes. Only a failure also shows the error toast.
     */
    private void payResult(boolean success, String msg) {
        hideLoading();
        if (!success) IToast.error(msg);
        startActivity(new Intent(this, OrderConfigResultActivity.class).putExtra("result", false).putExtra("price", price));
        finish();
    }
}
