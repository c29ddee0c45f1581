/*
 * Attaches VirtualProductDetailActivity's views to their fields and sends taps on six views to its
 * onViewClicked. All fields are looked up and cast first. Four of them, customer, favourite, buy
 * and the right icon, are then reused as listener targets, while back and the shop-detail row are
 * looked up only as click targets. unbind() nulls the activity's fields, then removes every
 * listener through the private view references.
 */
package com.xx.thy.module.newmall.activity.virtual;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.youth.banner.Banner;

/**
 * Binds the banner, the product and shop views, and the back, shop, customer, favourite, buy and
 * share buttons to onViewClicked.
 */
public class VirtualProductDetailActivity_ViewBinding<T extends VirtualProductDetailActivity> implements Unbinder {
    /**
     * The bound activity; a null here means unbind() already ran.
     */
    protected T target;

    /**
     * Own references to every clicked view, independent of the activity's fields, which unbind()
     * nulls before it removes listeners.
     */
    private View view_iv_back;
    private View view_rela_shop_detail;
    private View view_tv_customer;
    private View view_tv_fav;
    private View view_tv_buy;
    private View view_iv_right;

    public VirtualProductDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup names its field, so a missing view or a view of another type fails with a
        // message naming that field.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mTvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'mTvProductTitle'", TextView.class);
        target.mTvProductContent = Utils.findRequiredViewAsType(source, R.id.tv_product_content, "field 'mTvProductContent'", TextView.class);
        target.mTvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'mTvRealPrice'", TextView.class);
        target.mTvInvalidPrice = Utils.findRequiredViewAsType(source, R.id.tv_invalid_price, "field 'mTvInvalidPrice'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvProductSoldedNum = Utils.findRequiredViewAsType(source, R.id.tv_product_solded_num, "field 'mTvProductSoldedNum'", TextView.class);
        target.mTvProductRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_product_remain_num, "field 'mTvProductRemainNum'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mIvShopDetail = Utils.findRequiredViewAsType(source, R.id.iv_shop_detail, "field 'mIvShopDetail'", ImageView.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mTvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'mTvShopAddress'", TextView.class);
        target.mTvShopAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_shop_address_detail, "field 'mTvShopAddressDetail'", TextView.class);
        target.mTvAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_average_price, "field 'mTvAveragePrice'", TextView.class);
        // Looked up and cast in two steps so the error text can mention both the field and
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_customer, "field 'mTvCustomer' and method 'onViewClicked'");
        target.mTvCustomer = Utils.castView(view, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fav, "field 'mTvFav' and method 'onViewClicked'");
        target.mTvFav = Utils.castView(view, R.id.tv_fav, "field 'mTvFav'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
        target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        // Back has no field; the local view is the only reference until it is stored for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        // Debouncing drops a tap that arrives before the previous one has been dispatched, and
        // every listener forwards the view itself so onViewClicked can branch on its id.
        view_iv_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The shop-detail row is clickable as a whole and, like the buttons, reports to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.rela_shop_detail, "method 'onViewClicked'");
        view_rela_shop_detail = view;
        view_rela_shop_detail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Takes the view already cast into mTvCustomer, the same object found above, rather than
        // looking it up again.
        view_tv_customer = target.mTvCustomer;
        view_tv_customer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view_tv_fav = target.mTvFav;
        view_tv_fav.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view_tv_buy = target.mTvBuy;
        view_tv_buy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mIvRight, an image, goes through the same path as the text buttons; onViewClicked tells
        // them apart by id.
        view_iv_right = target.mIvRight;
        view_iv_right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind() may run only once; a non-null target marks that it has not run yet.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields go first; the listeners stay reachable through the view_ references below.
        target.mBanner = null;
        target.mTvProductTitle = null;
        target.mTvProductContent = null;
        target.mTvRealPrice = null;
        target.mTvInvalidPrice = null;
        target.mTvEndTime = null;
        target.mTvProductSoldedNum = null;
        target.mTvProductRemainNum = null;
        target.mRecyclerView = null;
        target.mIvShopDetail = null;
        target.mTvShopName = null;
        target.mTvShopAddress = null;
        target.mTvShopAddressDetail = null;
        target.mTvAveragePrice = null;
        target.mTvCustomer = null;
        target.mTvFav = null;
        target.mTvBuy = null;
        target.mIvRight = null;

        // Each listener holds the activity, so detaching it stops a longer-lived view from keeping
        // the activity reachable.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_rela_shop_detail.setOnClickListener(null);
        view_rela_shop_detail = null;
        view_tv_customer.setOnClickListener(null);
        view_tv_customer = null;
        view_tv_fav.setOnClickListener(null);
        view_tv_fav = null;
        view_tv_buy.setOnClickListener(null);
        view_tv_buy = null;
        view_iv_right.setOnClickListener(null);
        view_iv_right = null;

        // Cleared last so a second call is caught by the check at the top.
        this.target = null;
    }
}
