/*
 * Takes one membership product and shows its title, first picture and price, then collects the
 * booker through OrderPersonItemView, prefilled with the cached user's nickname and phone. commit
 * validates the form, signs the product id and calls productReserve; the answer decides between
 * the free-product result page and pay. pay signs the order id and makes one of three presenter
 * payment calls, chosen by the checked radio button. All three payment answers meet in payResult,
 * which opens OrderConfigResultActivity and closes this screen. The price field set in onCreate
 * steers both the pay section and this choice.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.college.ui.activity.OrderConfigResultActivity;
import com.xx.thy.module.privilege.bean.ProductOrder;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.privilege.injection.component.DaggerHotelComponent;
import com.xx.thy.module.privilege.injection.module.HotelModule;
import com.xx.thy.module.privilege.presenter.PrivilegeConfigPrestener;
import com.xx.thy.module.privilege.presenter.view.PrivilegeConfigView;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.weight.OrderPersonItemView;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Booking a membership product (extra "vipProduct"): the booker's name, sex, age and phone and a
 * note go to the server (productReserve); the order it makes is then paid the way that is picked,
 * or, for a free product, the booking's result shows.
 */
public class PrivilegeConfigActivity extends BaseMVPActivity<PrivilegeConfigPrestener> implements PrivilegeConfigView {

    TextView tv_title;
    ImageView iv_product;
    TextView tv_product_title;
    TextView tv_product_price;
    OrderPersonItemView order_person;
    EditText edit_note;
    LinearLayout ll_pay;
    RadioButton rb_wxpay;
    RadioButton rb_upay;

    /** Booker fields: 1 nickname, 2 sex, 3 age, 4 phone (see OrderPersonItemView); name and phone are required. */
    private static final List<Integer> FIELDS = Arrays.asList(1, 2, 3, 4);
    private static final List<Integer> REQUIRED = Arrays.asList(1, 4);

    private VipProduct product;
    private User user;
    /**
     * price is null for a free product and the formatted ￥ text otherwise; a null price hides
     * payment and skips pay.
     */
    private String price;

    @Override
    public void injectComponent() {
        DaggerHotelComponent.builder().activityComponent(activityComponent).hotelModule(new HotelModule()).build().inject(this);
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege_config);
        ButterKnife.bind(this);
        tv_title.setText("确认订单");
        // With no cached user the form stays empty, and commit refuses with a login warning.
        user = (User) ACache.get(this).getAsObject("user");
        // The "vipProduct" extra is required; without it the next line throws
        // NullPointerException.
        product = (VipProduct) getIntent().getSerializableExtra("vipProduct");
        tv_product_title.setText(product.getTitle());
        if (!StringUtils.isEmpty(product.getImages())) {
            // Only the first of the comma-separated images is shown.
            PicassoImageLoader.loadImage(product.getImages().split(",")[0], iv_product);
        }
        // Exactly 0 counts as free and shows 免费; 99.5 becomes ￥99.5 and 100.0 becomes ￥100.
        price = product.getPrice() == 0 ? null : "￥" + new DecimalFormat("#.##").format(product.getPrice());
        tv_product_price.setText(price == null ? "免费" : price);
        ll_pay.setVisibility(price == null ? View.GONE : View.VISIBLE);
        order_person.setInfo(false, FIELDS, REQUIRED);
        if (user != null) {
            // nickName and phone are the same keys that commit reads back from getInfo.
            JSONObject json = new JSONObject();
            try {
                json.put("nickName", user.getNickName());
                json.put("phone", user.getPhone());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            order_person.fillContent(json);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /**
     * Login is checked first, then the form, before any signing or loading starts.
     */
    private void commit() {
        if (user == null) {
            IToast.waring("请先登录");
            return;
        }
        JSONObject info = order_person.getInfo();
        // A null from getInfo is taken to mean the required name or phone is missing.
        if (info == null) {
            IToast.waring("请填写姓名和手机号");
            return;
        }
        // An age left out reads as -1 and is sent as an empty string; sex falls back to 0 through
        // optInt.
        int age = info.optInt("age", -1);
        String note = edit_note.getText() == null ? "" : edit_note.getText().toString().trim();
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // Only productId and timestamp go into the sign; the booker details are sent outside
            // it.
            sign = EncryptUtils.getSign("productId=" + product.getProductId() + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        // The presenter's parameters are named after another call; in order they are the version,
        // phone type, userId, productId, phone, name, age, sex, note, timestamp, sign and the
        // newcomer flag.
        mPresenter.productReserve(getVersion(), getPhoneType(), user.getUserId() + "", product.getProductId() + "",
                info.optString("phone"), info.optString("nickName"), age == -1 ? "" : age + "", info.optInt("sex") + "",
                note, timestamp, sign, false);
    }

    @Override
    public void productReserve(boolean code, String message, ProductOrder productOrder) {
        // This hideLoading pairs with the showLoading in commit; pay shows its own loading again.
        hideLoading();
        if (!code) {
            IToast.error(message);
            return;
        }
        // A free product needs no payment, so the result page opens with result true.
        if (price == null) {
            startActivity(new Intent(this, OrderConfigResultActivity.class).putExtra("result", true));
            finish();
            return;
        }
        // The order id from productReserve is the one paid; the channel is chosen in pay.
        pay(productOrder.getOrderId() + "");
    }

    /** Starts paying the order the way that is picked: WeChat, UnionPay or else Alipay. */
    private void pay(String orderId) {
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // The payment sign covers orderId and timestamp only.
            sign = EncryptUtils.getSign("orderId=" + orderId + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        // In order: version, phone type, userId, token, orderId, channel, timestamp, sign (and the
        // newcomer flag).
        if (rb_wxpay.isChecked()) {
            // WeChat is checked first, then UnionPay, and Alipay is used when neither is checked;
            // orderPayUnion takes no newcomer flag.
            mPresenter.orderWxPay(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId, "wx", timestamp, sign, false);
        } else if (rb_upay.isChecked()) {
            mPresenter.orderPayUnion(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId, "upacp", timestamp, sign);
        } else {
            mPresenter.orderPay(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId, "alipay", timestamp, sign, false);
        }
    }

    /** The server's payment order is handed to no payment service here, so the order stays unpaid. */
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

    private void payResult(boolean code, String message) {
        // A failure adds an error toast first. Either way the result page opens with result false
        // and the price text, and this screen closes.
        hideLoading();
        if (!code) IToast.error(message);
        startActivity(new Intent(this, OrderConfigResultActivity.class).putExtra("result", false).putExtra("price", price));
        finish();
    }
}
