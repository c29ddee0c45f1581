/*
 * Attaches ProductDetailActivity's views to their fields and routes taps on eight of them to the
 * activity's onViewClicked. The constructor looks up every view in the given root and fails at
 * once when one is missing or has the wrong type. Four clickable views are both fields and
 * listener targets, and four others are only listener targets. The private view fields keep their
 * own references, so unbind() can detach each listener after the activity's fields are nulled.
 */
package com.xx.thy.module.newmall.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.youth.banner.Banner;

/**
 * Binds the banner, the product's texts and lists, and the back, share, cart, buy, favourite,
 * add-to-cart, parameters and customer-service buttons to onViewClicked.
 */
public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> implements Unbinder {
    /**
     * The bound activity; it is null once unbind() has run, which is how a second unbind is
     * detected.
     */
    protected T target;

    /**
     * Each view that got a click listener, kept so unbind can remove that listener.
     */
    private View view_iv_back;
    private View view_iv_share;
    private View view_iv_shop;
    private View view_tv_buy;
    private View view_tv_fav;
    private View view_tv_shoping;
    private View view_linear_params;
    private View view_tv_customer;

    public ProductDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused holder for a clickable view between its lookup and its cast.
        View view;
        // The string names the field, so a missing view or a wrong type gives an error that says
        // which one.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mTvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'mTvShopCount'", TextView.class);
        target.mTvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'mTvProductTitle'", TextView.class);
        target.mTvProductContent = Utils.findRequiredViewAsType(source, R.id.tv_product_content, "field 'mTvProductContent'", TextView.class);
        target.mTvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'mTvRealPrice'", TextView.class);
        target.mTvInvalidPrice = Utils.findRequiredViewAsType(source, R.id.tv_invalid_price, "field 'mTvInvalidPrice'", TextView.class);
        target.mTvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'mTvMoneyUnit'", TextView.class);
        target.mTvProductSoldedNum = Utils.findRequiredViewAsType(source, R.id.tv_product_solded_num, "field 'mTvProductSoldedNum'", TextView.class);
        target.mTvProductRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_product_remain_num, "field 'mTvProductRemainNum'", TextView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
        target.mTvTagParams = Utils.findRequiredViewAsType(source, R.id.tv_tag_params, "field 'mTvTagParams'", TextView.class);
        target.mRecyclerTag2 = Utils.findRequiredViewAsType(source, R.id.recycler_tag2, "field 'mRecyclerTag2'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // Clickable fields are found first and cast second, so the error text can name both the
        // field and onViewClicked while the same view object is kept for the listener.
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
        target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
        view_tv_buy = view;
        view = Utils.findRequiredView(source, R.id.tv_fav, "field 'mTvFav' and method 'onViewClicked'");
        target.mTvFav = Utils.castView(view, R.id.tv_fav, "field 'mTvFav'", TextView.class);
        view_tv_fav = view;
        view = Utils.findRequiredView(source, R.id.tv_customer, "field 'mTvCustomer' and method 'onViewClicked'");
        target.mTvCustomer = Utils.castView(view, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
        view_tv_customer = view;
        view = Utils.findRequiredView(source, R.id.tv_shoping, "field 'mTvShoping' and method 'onViewClicked'");
        target.mTvShoping = Utils.castView(view, R.id.tv_shoping, "field 'mTvShoping'", TextView.class);
        view_tv_shoping = view;
        // These four are only click targets; the activity gets no field for them.
        view_iv_back = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_share = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        view_iv_shop = Utils.findRequiredView(source, R.id.iv_shop, "method 'onViewClicked'");
        view_linear_params = Utils.findRequiredView(source, R.id.linear_params, "method 'onViewClicked'");
        // Every listener forwards the tapped view to the same onViewClicked, which must tell the
        // views apart by its id. The debouncing listener drops a tap that arrives before the
        // previous one has been dispatched.
        view_iv_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view_iv_share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view_iv_shop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view_tv_buy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view_tv_fav.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view_tv_shoping.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view_linear_params.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view_tv_customer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the bindings exactly once: the activity's view fields are nulled first, then each
     * listener is removed through the kept view references, and target is cleared last.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind() twice throws instead of failing silently on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBanner = null;
        target.mTvShopCount = null;
        target.mTvProductTitle = null;
        target.mTvProductContent = null;
        target.mTvRealPrice = null;
        target.mTvInvalidPrice = null;
        target.mTvMoneyUnit = null;
        target.mTvProductSoldedNum = null;
        target.mTvProductRemainNum = null;
        target.mTvTag = null;
        target.mTvTagParams = null;
        target.mRecyclerTag2 = null;
        target.mRecyclerView = null;
        target.mTvBuy = null;
        target.mTvFav = null;
        target.mTvCustomer = null;
        target.mTvShoping = null;

        // Each anonymous listener holds the activity, so removing it stops a view that outlives
        // the binding from keeping the activity reachable.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_iv_share.setOnClickListener(null);
        view_iv_share = null;
        view_iv_shop.setOnClickListener(null);
        view_iv_shop = null;
        view_tv_buy.setOnClickListener(null);
        view_tv_buy = null;
        view_tv_fav.setOnClickListener(null);
        view_tv_fav = null;
        view_tv_shoping.setOnClickListener(null);
        view_tv_shoping = null;
        view_linear_params.setOnClickListener(null);
        view_linear_params = null;
        view_tv_customer.setOnClickListener(null);
        view_tv_customer = null;

        // Cleared last so the null check above catches every later call.
        this.target = null;
    }
}
