/*
 * The page first binds its views and then either fills them from the intent or sends a signed
 * detail request. The presenter later answers through productDetail, which stores the product and
 * reveals 预订. Both paths fill the page through show, and onViewClicked only moves on once a
 * product has arrived.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.privilege.injection.component.DaggerHotelComponent;
import com.xx.thy.module.privilege.injection.module.HotelModule;
import com.xx.thy.module.privilege.presenter.VipProductPrestener;
import com.xx.thy.module.privilege.presenter.view.VipProductView;
import com.xx.thy.module.start.bean.User;

import java.text.DecimalFormat;

/**
 * The membership product page (extra "productId"): the product's picture, title, description,
 * price, points, content and note from the server, and 预订, which goes on to
 * PrivilegeConfigActivity. With "type" 1 it shows the "title", "content" and "img" it is given
 * (a banner's privilege) and loads nothing.
 */
public class PrivilegeInfoActivity extends BaseMVPActivity<VipProductPrestener> implements VipProductView {

    TextView tv_title;
    ImageView iv_product;
    TextView tv_product_title;
    TextView tv_product_description;
    LinearLayout ll_product_price;
    TextView tv_product_price;
    TextView tv_product_points;
    TextView tv_product_content;
    TextView tv_product_note;
    Button btn_reserve;

    private VipProduct product;

    @Override
    public void injectComponent() {
        // mPresenter exists only after inject, and its mView must be set before any request so
        // that the answer can reach productDetail.
        DaggerHotelComponent.builder().activityComponent(activityComponent).hotelModule(new HotelModule()).build().inject(this);
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege_info);
        ButterKnife.bind(this);
        // Type 1 passes a null description and note, so show hides those views; product stays
        // null, so 预订 would do nothing even if it were shown.
        if (getIntent().getIntExtra("type", 0) == 1) {
            String title = getIntent().getStringExtra("title");
            tv_title.setText(title);
            show(getIntent().getStringExtra("img"), title, null, getIntent().getStringExtra("content"), null);
            ll_product_price.setVisibility(View.GONE);
            btn_reserve.setVisibility(View.GONE);
            return;
        }
        // A missing productId reads as 0, and without a cached user the request carries "0" as
        // both userId and token.
        int productId = getIntent().getIntExtra("productId", 0);
        User user = (User) ACache.get(this).getAsObject("user");
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // The signed text joins productId and timestamp, and the same timestamp value is sent
            // with the request, so the signed text and the sent fields agree.
            sign = EncryptUtils.getSign("productId=" + productId + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // 预订 stays hidden until productDetail succeeds, since a click on it needs a loaded
        // product.
        btn_reserve.setVisibility(View.GONE);
        showLoading("请稍后...");
        // The presenter's parameters are named after another call; in order they are the
        // version, phone type, userId, token, productId, timestamp and sign.
        mPresenter.productDetail(getVersion(), getPhoneType(), user == null ? "0" : user.getUserId() + "",
                user == null ? "0" : user.getToken(), productId + "", timestamp, sign);
    }

    @Override
    public void productDetail(boolean code, String message, VipProduct vipProduct) {
        hideLoading();
        if (!code) {
            IToast.error(message);
            return;
        }
        product = vipProduct;
        tv_title.setText(vipProduct.getTitle());
        String images = vipProduct.getImages();
        // images holds comma-separated URLs and only the first is shown, so "a.jpg,b.jpg" gives
        // "a.jpg"; an empty value gives null, which hides the picture.
        show(StringUtils.isEmpty(images) ? null : images.split(",")[0], vipProduct.getTitle(), vipProduct.getDescription(),
                vipProduct.getContent(), vipProduct.getNote());
        // A zero price shows 免费. Otherwise "#.##" keeps at most two decimals and drops trailing
        // zeros, so 99.9 shows ￥99.9 and 100.0 shows ￥100.
        tv_product_price.setText(vipProduct.getPrice() == 0 ? "免费" : "￥" + new DecimalFormat("#.##").format(vipProduct.getPrice()));
        // The points line shows only when giveIntegral is positive, and its text is set even when
        // the line is hidden.
        tv_product_points.setVisibility(vipProduct.getGiveIntegral() > 0 ? View.VISIBLE : View.GONE);
        tv_product_points.setText("赠送" + vipProduct.getGiveIntegral() + "积分");
        btn_reserve.setVisibility(View.VISIBLE);
    }

    /** Shows the picture, title, description, content (HTML) and note; an empty one hides its view. */
    private void show(String image, String title, String description, String content, String note) {
        iv_product.setVisibility(StringUtils.isEmpty(image) ? View.GONE : View.VISIBLE);
        if (!StringUtils.isEmpty(image)) PicassoImageLoader.loadImage(image, iv_product);
        tv_product_title.setText(title);
        tv_product_description.setVisibility(StringUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        tv_product_description.setText(description);
        // Content is parsed as HTML and shown as plain text, with the tags removed and the outer
        // whitespace trimmed.
        tv_product_content.setText(StringUtils.isEmpty(content) ? "" : Html.fromHtml(content).toString().trim());
        tv_product_note.setVisibility(StringUtils.isEmpty(note) ? View.GONE : View.VISIBLE);
        tv_product_note.setText(note);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_reserve:
                // product is null until a successful productDetail, so a tap before that, or on a
                // type 1 page, does nothing.
                if (product != null) {
                    startActivity(new Intent(this, PrivilegeConfigActivity.class).putExtra("vipProduct", product));
                }
                break;
        }
    }
}
