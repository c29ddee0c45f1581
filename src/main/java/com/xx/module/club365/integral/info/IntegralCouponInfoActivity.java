/*
 * Shows one points-mall item and starts its exchange. onCreate binds the layout and injects
 * couponId and pointsValue, then sets up an empty image list, the banner and the scroll-driven
 * toolbar fade before asking the presenter's model to load the item. The contract's showGoodsInfo
 * stores the result in goodsInfo, and fillGoodsInfo renders it. The exchange button opens a
 * confirmation dialog only once goodsInfo exists. Confirming sends a "COUPON" item to
 * exchangeGoods, and it routes a "GOODS" item, parcelled, to ExchangeGoodsActivity. goodsInfo is
 * the state shared by the load callback, the click handler and the dialog.
 */
package com.xx.module.club365.integral.info;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.PointsGoodsInfoAppDto;
import com.youth.banner.indicator.CircleIndicator;

import app.binding.PageNames;
import app.adapter.BannerUrlAdapter;
import app.adapter.StringListAdapter;
import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import app.binding.AppResources;
import app.ui.binding2.HomeBinding;
import app.integral.goods2.GoodsContract;
import app.integral.goods2.GoodsPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/club/integral/coupon/info/IntegralCouponInfoActivity")
public class IntegralCouponInfoActivity extends BaseMvpActivity<GoodsPresenter, GoodsContract.GoodsView> implements View.OnClickListener {

    private HomeBinding binding;

    @Autowired(name = "id")
    public int couponId;

    private List<String> images;
    private StringListAdapter imageAdapter;

    @Autowired(name = "value")
    public int pointsValue;
    private PointsGoodsInfoAppDto goodsInfo;

    /**
     * Loads the item for couponId through the presenter's model and logs an exchange-click event
     * for the same id. Loaded data is applied in the contract's showGoodsInfo.
     */
    private void requestCouponInfo() {
        if (presenter != null) {
            presenter.getModel().loadGoodsInfo(couponId);
        }
        presenter.getModel().reportEvent("credit mall_exchange_click",new PageNames().buildPageParams("credit mall_exchange_page", couponId));
    }

    private void fillGoodsInfo() {
        if (goodsInfo == null) {
            return;
        }
        // The local list shadows the field. The field is the same list object handed to
        // imageAdapter in onCreate, so it is cleared and refilled in place and then notified. If
        // getImages returns null, the previous images stay shown.
        List<String> images=goodsInfo.getImages();
        if(images!=null){
            this.images.clear();
            this.images.addAll(images);
            imageAdapter.notifyDataSetChanged();
        }
        binding.banner.setDatas(goodsInfo.getTopImages());
        binding.titleText.setText(goodsInfo.getName());
        // Builds the price line from two spans: the item value at 26dp, followed by "积分 价值¥" and
        // the money amount at 13dp. For example, value 500 and money 50 give "500积分 价值¥50" with
        // the number drawn larger.
        SpannableStringBuilder sb=new SpannableStringBuilder();
        SpannableString s1=new SpannableString(String.valueOf(goodsInfo.getValue()));
        s1.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD6011")), 0,s1.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new AbsoluteSizeSpan(26, true), 0, s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(s1);
        s1=new SpannableString("积分 "+"价值¥"+goodsInfo.getMoney());
        s1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF424242")), 0,s1.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new AbsoluteSizeSpan(13, true), 0, s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(s1);
        binding.actionText.setText(sb);
    }

    /**
     * Needs goodsInfo to be non-null, which onClick ensures. The message embeds
     * goodsInfo.getValue() in a coloured font tag through Html.fromHtml.
     */
    public void showExchangeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AppResources.StyleResources.DialogTheme);
        View v = View.inflate(this, AppResources.LayoutResources.dialogExchange, null);
        builder.setView(v);
        // A non-cancelable dialog ignores back presses and outside taps, so only the two buttons
        // below close it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        TextView messageView = v.findViewById(AppResources.IdResources.dialogMessage);
        messageView.setText(Html.fromHtml("是否花费" + "<font color='#F3B25D'>" + goodsInfo.getValue() + "</font>" + "积分兑换"));
        v.findViewById(AppResources.IdResources.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        v.findViewById(AppResources.IdResources.confirmButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before branching, and a type other than "COUPON" or
                // "GOODS" does nothing further.
                if ("COUPON".equals(goodsInfo.getType())) {
                    if (presenter != null) {
                        presenter.getModel().exchangeGoods(couponId);
                    }
                } else if ("GOODS".equals(goodsInfo.getType())) {
                    // Navigation happens only when pointsValue is strictly greater than the item
                    // value. With 500 points and a 500-point item, the toast is shown instead.
                    if (pointsValue <= goodsInfo.getValue()) {
                        ToastUtils.show("积分不足");
                    } else {
                        ARouter.getInstance().build("/club/integral/exchange/goods/ExchangeGoodsActivity")
                                .withParcelable("info", goodsInfo).navigation();
                    }
                }
            }
        });
    }

    @Override
    public GoodsContract.GoodsView createContract() {
        return new GoodsContract.GoodsView() {
            @Override
            public void showGoodsInfo(PointsGoodsInfoAppDto data) {
                // Stores the item before rendering, so a later exchange click sees it and opens
                // the dialog.
                goodsInfo = data;
                fillGoodsInfo();
            }

            @Override
            public void showExchangeResult(String s) {
                // The server string s is ignored, and the same fixed toast is always shown.
                ToastUtils.show("兑换成功!");
            }
        };
    }

    @Override
    public GoodsPresenter createPresenter() {
        return new GoodsPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The exchange branch does nothing until goodsInfo has been loaded.
        if (id == AppResources.IdResources.backButton) {
            finish();
        } else if (id == AppResources.IdResources.exchangeButton) {
            if (goodsInfo == null) {
                return;
            }
            showExchangeDialog();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutResources.integralCouponInfo);
        // Injection must run before requestCouponInfo at the end of onCreate, because that call
        // reads couponId.
        ARouter.getInstance().inject(this);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        // Fade the toolbar from transparent to white over the first 400px of scrolling
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 0) {
                    binding.toolbar.setToolbarColor(Color.TRANSPARENT);
                } else if (scrollY <= 400) {
                    // For example, scrollY 200 gives f = 0.5 and an alpha of (int)(127.5) = 127, a
                    // half-opaque white.
                    float f = scrollY / 400f;
                    binding.toolbar.setToolbarColor(Color.argb((int) (f * 255), 255, 255, 255));
                } else {
                    binding.toolbar.setToolbarColor(Color.WHITE);
                }
            }
        });
        // The list must exist before the adapter and before the load request, because
        // fillGoodsInfo mutates this same instance.
        images = new ArrayList<>();
        imageAdapter = new StringListAdapter(this, images);
        binding.recyclerView.setAdapter(imageAdapter);

        // The banner starts empty, and fillGoodsInfo later replaces its data through setDatas with
        // the item's top images.
        binding.banner.setAdapter(new BannerUrlAdapter(Collections.<String>emptyList()))
                .setIndicator(new CircleIndicator(this))
                .addBannerLifecycleObserver(this);
        // Requested last so that the binding, list and adapter are ready when showGoodsInfo writes
        // into them.
        requestCouponInfo();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }
}
