/*
 * Shows one shop item's detail page and lets the user favorite it, add it to the cart or buy it.
 * onCreate settles goodsId: first the "id" extra through ARouter injection, then any productId
 * deep-link parameter. It then builds adapters over lists that are refilled in place and asks the
 * presenter's model to load the goods, and onNewIntent repeats the load for a new id. The
 * anonymous view from createContract receives results, and showGoods passes non-null info to
 * showGoodsInfo, which copies it into the shared lists, labels, buttons and the goodsInfo,
 * favorite and shareEntity fields. Clicks go through onClick, and the SKU dialog reports the
 * chosen SKU to onGoodsSelected, which acts on the buyNow flag set when the dialog opened.
 */
package com.xx.module.shop.goods_info;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.ShareEntity;
import com.xx.common.event.CarEvent;
import com.xx.common.event.FavoriteGoodEvent;
import com.youth.banner.indicator.CircleIndicator;

import app.adapter.BannerUrlAdapter;
import app.adapter.StringListAdapter;
import app.base.BaseMvpActivity;
import app.callback2.GoodsCallback;
import app.util.ActivityStack;
import app.util.AppSettings;
import app.util.DimenUtils;
import app.util.KfChatManager;
import app.util.PhoneUtils;
import app.util.ShareHelper;
import app.core.common.widget.ParamsDialog;
import app.widget.TagSpan;
import app.util.ToastUtils;
import app.coupon.receive.ReceiveSheet;
import com.xx.common.widget.SkuDialog;
import com.xx.common.widget.dialog.CommunityAuthDialog;
import app.shop.config.Resource;
import app.ui.binding4.BannerHomeBinding;
import app.goods.info.GoodsInfoContract;
import app.goods.info.GoodsInfoPresenter;
import app.goods.info.GoodsListAdapter;
import app.goods.info.ServiceTagAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/shop/goods/info/GoodsInfoActivity")
public class GoodsInfoActivity extends BaseMvpActivity<GoodsInfoPresenter, GoodsInfoContract.GoodsInfoView>
        implements GoodsCallback, View.OnClickListener {

    private BannerHomeBinding binding;
    /**
     * Holds the "id" extra, unchanged if that extra is absent, and is overwritten by a numeric
     * productId deep-link parameter; loadGoods and every analytics payload read it.
     */
    @Autowired(name = "id")
    public int goodsId;
    private List<String> bannerImages;
    /**
     * This is the very list the detail adapter holds, so it is refilled in place and never
     * reassigned.
     */
    private List<String> detailImages;
    private StringListAdapter detailImageAdapter;
    private List<String> tags;
    private ServiceTagAdapter tagAdapter;
    /**
     * Last known favorite state, stored by showGoodsInfo or showFavorite and sent by the favorite
     * click.
     */
    private boolean favorite;
    private ParamsDialog paramsDialog;
    private List<KeyValueAppDto<String, String>> params;
    /**
     * Built lazily by showBuyDialog and reset to null by each showGoodsInfo, so the next dialog is
     * built from the newest goods info.
     */
    private SkuDialog buyDialog;
    private GoodsInfoAppDto goodsInfo;
    /**
     * Set by showBuyDialog: true from the add-to-cart click, false from the buy click;
     * onGoodsSelected reads it.
     */
    private boolean buyNow;
    /**
     * Null until goods info arrives; while it is null the share click only logs.
     */
    private ShareEntity shareEntity;
    private List<GoodsAppDto> recommends;
    private GoodsListAdapter recommendAdapter;
    /**
     * Holds every coupon of the last info that had any, while the page shows at most two of them
     * as tags.
     */
    private List<ListAppDto> coupons;
    /**
     * Takes a label, an integer count and a unit; for example label L, count 120 and unit U give
     * L<font color="#D4943A">120</font>U, which Html.fromHtml renders with the count in that
     * color.
     */
    private String priceFormat = "%s<font color=\"#D4943A\">%d</font>%s";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, Resource.LayoutResource.activity_goods_info);
        // bindListeners runs before initViews because it creates the coupons list that
        // showGoodsInfo later clears and refills.
        bindListeners();
        // Injection must come before readProductId, so a deep-link productId overwrites the
        // injected "id" extra and not the other way round.
        ARouter.getInstance().inject(this);
        readProductId(getIntent());
        initViews();
        // loadGoods comes last because it reads the final goodsId, and showGoodsInfo needs the
        // lists and adapters built by initViews.
        loadGoods();
    }

    /** Deep links carry the goods id in the productId query parameter, which overrides the "id" extra. */
    private void readProductId(Intent intent) {
        try {
            Uri uri = intent.getData();
            if (uri != null) {
                final String idStr = uri.getQueryParameter("productId");
                if (!TextUtils.isEmpty(idStr)) {
                    // A non-numeric productId throws here and leaves the id in place.
                    goodsId = Integer.parseInt(idStr);
                }
            }
        } catch (Exception e) {
            // Any exception, not only a bad number, is just logged, and goodsId keeps its earlier
            // value.
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike the injector, a missing "id" extra here sets goodsId to 0 instead of keeping the
        // old value.
        if (intent != null) {
            // A re-delivered intent reads the "id" extra, and a productId query parameter
            // overrides it, as in onCreate.
            goodsId = intent.getIntExtra("id", 0);
            readProductId(intent);
            // Returns to the top so the newly loaded goods are seen from their header.
            binding.scrollView.scrollTo(0, 0);
            loadGoods();
        }
    }

    private void exitPage() {
        // When ActivityStack counts fewer than two activities, the home route is opened before
        // finishing, so closing this page still leaves the home page open.
        if (ActivityStack.getInstance().getCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first; exitPage then adds the home navigation when the stack
        // is short.
        super.onBackPressed();
        exitPage();
    }

    private void loadGoods() {
        // Does nothing while presenter is null; otherwise it requests the goods info for goodsId,
        // the cart count and a page exposure record.
        if (presenter != null) {
            presenter.getModel().loadGoodsInfo(goodsId);
            presenter.getModel().loadCartCount();
            presenter.getModel().trackExposure("shop_details_page");
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    private void initViews() {
        // These lists are the same objects given to the adapters below; showGoodsInfo clears,
        // refills and notifies them, so replacing a list would leave its adapter showing stale
        // data.
        detailImages = new ArrayList<>();
        tags = new ArrayList<>();
        bannerImages = new ArrayList<>();
        params = new ArrayList<>();
        recommends = new ArrayList<>();
        //头部图
        binding.banner.setAdapter(new BannerUrlAdapter(bannerImages))
                .setIndicator(new CircleIndicator(this))
                .addBannerLifecycleObserver(this);
        //详情图
        binding.secondRecycler.setLayoutManager(new LinearLayoutManager(this));
        detailImageAdapter = new StringListAdapter(this, detailImages);
        binding.secondRecycler.setAdapter(detailImageAdapter);
        //推荐商品
        recommendAdapter = new GoodsListAdapter(this, recommends);
        // Recommendations are laid out three per row.
        binding.firstRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.firstRecycler.setAdapter(recommendAdapter);
        //服务标签
        binding.fourthInclude.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new ServiceTagAdapter(this, tags);
        binding.fourthInclude.recycler.setAdapter(tagAdapter);
    }

    private void showParamsDialog(View v) {
        // The dialog is created once and reused; each call gives it the params list that
        // showGoodsInfo refills in place.
        if (paramsDialog == null) {
            paramsDialog = new ParamsDialog(this);
        }
        paramsDialog.setParams(params);
    }

    private void showCouponDialog(View v) {
        // A new sheet is built on each click from the full coupons list, not only the two coupons
        // shown as tags.
        ReceiveSheet dialog = new ReceiveSheet(coupons);
        dialog.show(getSupportFragmentManager(), "coupon");
    }

    private void setCartCount(int count) {
        // A zero or negative count hides the badge; for example a count of 3 shows the text 3.
        if (count <= 0) {
            binding.seventhText.setVisibility(View.GONE);
        } else {
            binding.seventhText.setVisibility(View.VISIBLE);
            binding.seventhText.setText(String.valueOf(count));
        }
    }

    private void updateFavoriteState(boolean isFavorite) {
        String text;
        Drawable drawable;
        if (isFavorite) {
            text = getString(Resource.StringResource.goods_favorited);
            drawable = ContextCompat.getDrawable(this, Resource.DrawableResource.ic_goods_favorited);
        } else {
            text = getString(Resource.StringResource.goods_favorite);
            drawable = ContextCompat.getDrawable(this, Resource.DrawableResource.ic_goods_favorite);
        }
        // setCompoundDrawables draws only within the drawable's bounds, so bounds are set from its
        // minimum size first; the icon sits above the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.thirdText.setText(text);
        binding.thirdText.setCompoundDrawables(null, drawable, null, null);
    }

    private void bindListeners() {
        // These views all go to onClick, which tells them apart by view id; the two include roots
        // below use their own lambdas instead.
        binding.firstImage.setOnClickListener(this);
        binding.thirdImage.setOnClickListener(this);
        binding.secondImage.setOnClickListener(this);
        binding.sixthText.setOnClickListener(this);
        binding.thirdText.setOnClickListener(this);
        binding.thirdInclude.getRoot().setOnClickListener(v -> showParamsDialog(v));

        binding.firstText.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);
        // Created here so the list exists before the first showGoodsInfo or coupon click.
        coupons = new ArrayList<>();
        binding.secondInclude.getRoot().setOnClickListener(v -> showCouponDialog(v));
    }

    @Override
    public GoodsInfoContract.GoodsInfoView createContract() {
        return new GoodsInfoContract.GoodsInfoView() {

            @Override
            public void showGoods(GoodsInfoAppDto info) {
                // Null info is ignored, and the page stays as it was.
                if (info != null) {
                    showGoodsInfo(info);
                }
            }

            @Override
            public void showFavorite(boolean data) {
                // Storing the state makes the next favorite click send it; FavoriteGoodEvent is
                // posted on EventBus for other subscribers.
                favorite = data;
                updateFavoriteState(favorite);
                EventBus.getDefault().post(new FavoriteGoodEvent());
            }

            @Override
            public void showCoupons(boolean success, String msg, int data) {
                // On success, data is used as the new cart count, both for the badge and for the
                // posted CarEvent; on failure only the message is shown.
                if (success) {
                    ToastUtils.show(getString(Resource.StringResource.add_car_success));
                    setCartCount(data);
                    EventBus.getDefault().post(new CarEvent(data));
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void showCartCount(int count) {
                setCartCount(count);
            }
        };
    }

    @Override
    public GoodsInfoPresenter createPresenter() {
        return new GoodsInfoPresenter();
    }

    private void showGoodsInfo(GoodsInfoAppDto info) {
        this.shareEntity = info.getShare();
        goodsInfo = info;
        // Dropping the dialog makes the next showBuyDialog build a new SkuDialog from this info
        // instead of reusing one made from older data.
        buyDialog = null;
        //商品已下架
        if (info.isDown()) {
            binding.firstText.setEnabled(false);
            binding.secondText.setEnabled(false);
            binding.eighthText.setVisibility(View.VISIBLE);
            binding.eighthText.setText("此商品已下架");
        } else {
            binding.firstText.setEnabled(true);
            if (goodsInfo.getStock() <= 0) {
                //商品暂时售罄
                binding.secondText.setEnabled(false);
                binding.eighthText.setVisibility(View.VISIBLE);
                binding.eighthText.setText("此商品暂时售罄，您可加入购物车并关注库存变化");
            } else {
                binding.secondText.setEnabled(true);
                binding.eighthText.setVisibility(View.GONE);
            }
        }
        List<String> images = info.getTopImages();
        // A null image list keeps the banner's previous images.
        if (images != null) {
            binding.banner.setDatas(images);
        }
        if (TextUtils.isEmpty(info.getHotTag())) {
            binding.firstInclude.name.setText(info.getName());
        } else {
            // The hot tag becomes a badge spanning the whole tag text, followed directly by the
            // name; for example tag HOT and name Tea show a red HOT badge and then Tea.
            SpannableString ss = new SpannableString(info.getHotTag());
            TagSpan textSpan = new TagSpan(this, info.getHotTag());
            textSpan.setBackgroundColor(Color.parseColor("#FF0000"));
            textSpan.setTextSize(14);
            textSpan.setCornerRadius(5);
            textSpan.setTextColor(Color.parseColor("#FFFFFF"));
            ss.setSpan(textSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(ss);
            builder.append(info.getName());
            binding.firstInclude.name.setText(builder);
        }
        binding.firstInclude.description.setText(info.getDescription());
        // A non-empty new-user price replaces the regular price and shows the new-user label.
        if (TextUtils.isEmpty(info.getNewUserPrice())) {
            binding.firstInclude.price.setText(info.getPrice());
            binding.firstInclude.newUserLabel.setVisibility(View.GONE);
        } else {
            binding.firstInclude.price.setText(info.getNewUserPrice());
            binding.firstInclude.newUserLabel.setVisibility(View.VISIBLE);
        }
        // OR-ing keeps the paint's other flags, and repeating it on each reload changes nothing.
        binding.firstInclude.originalPrice.getPaint().setFlags(binding.firstInclude.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.firstInclude.originalPrice.setText(String.format(getString(Resource.StringResource.goods_original_price), info.getOriginalPrice()));
        // getSale and getStock must give integer values for the %d in priceFormat, or
        // String.format throws.
        binding.firstInclude.saleCount.setText(Html.fromHtml(String.format(priceFormat, getString(Resource.StringResource.goods_sold), info.getSale(), info.getUnit())));
        binding.firstInclude.stockCount.setText(Html.fromHtml(String.format(priceFormat, getString(Resource.StringResource.goods_stock), info.getStock(), info.getUnit())));
        List<GoodsAppDto> recommends = info.getRecommends();
        // Null or empty recommendations hide the section; otherwise the shared list is refilled in
        // place.
        if (recommends != null && recommends.size() > 0) {
            binding.firstGroup.setVisibility(View.VISIBLE);
            this.recommends.clear();
            this.recommends.addAll(recommends);
            recommendAdapter.notifyDataSetChanged();
        } else {
            binding.firstGroup.setVisibility(View.GONE);
        }

        List<String> details = info.getImages();
        // A null detail list keeps the previous detail images.
        if (details != null) {
            detailImages.clear();
            detailImages.addAll(details);
            detailImageAdapter.notifyDataSetChanged();
        }

        List<String> tags = info.getTags();
        if (tags != null) {
            this.tags.clear();
            this.tags.addAll(tags);
            tagAdapter.notifyDataSetChanged();
        }

        // Checks the field, not the local, so when info has no tag list the section follows the
        // tags kept from earlier info.
        if (this.tags.size() > 0) {
            binding.secondGroup.setVisibility(View.VISIBLE);
        } else {
            binding.secondGroup.setVisibility(View.GONE);
        }

        favorite = info.isFavorite();

        updateFavoriteState(favorite);

        List<KeyValueAppDto<String, String>> params = info.getParams();
        // A null params list keeps both the dialog's list and the label from earlier info.
        if (params != null) {
            this.params.clear();
            this.params.addAll(params);
        }
        //参数栏显示前 4 个参数名
        if (params != null) {
            // The label lists at most the first four keys, each followed by two spaces; with six
            // params only keys 0 to 3 appear, and with two params both do.
            StringBuilder desc = new StringBuilder();
            int max = 4;
            if (params.size() < 4) {
                max = params.size();
            }
            for (int i = 0; i < max; i++) {
                KeyValueAppDto<String, String> kv = params.get(i);
                desc.append(kv.getKey());
                desc.append("  ");
            }
            binding.thirdInclude.paramsText.setText(desc.toString());
        }

        List<ListAppDto> coupons = info.getCoupons();
        if (coupons != null && coupons.size() > 0) {
            binding.secondInclude.getRoot().setVisibility(View.VISIBLE);
            // Old tags are removed first, so a reload does not add duplicates.
            binding.secondInclude.couponContainer.removeAllViews();
            // At most two tags are drawn; for example five coupons give two tags, yet all five are
            // stored for the sheet.
            int max = Math.min(2, coupons.size());
            // One layout params object is shared by all tags, giving each a 5 dp right margin.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.rightMargin = DimenUtils.dpToPx(5);
            for (int i = 0; i < max; i++) {
                ListAppDto coupon = coupons.get(i);
                TextView textView = new TextView(this);
                textView.setText(coupon.getName());
                textView.setTextColor(Color.parseColor("#FFD4943A"));
                textView.setBackgroundResource(Resource.DrawableResource.bg_coupon_tag);
                textView.setTextSize(8);
                textView.setGravity(Gravity.CENTER);
                binding.secondInclude.couponContainer.addView(textView, params1);
            }
            this.coupons.clear();
            this.coupons.addAll(coupons);
        } else {
            // With no coupons the row is gone, so its click cannot open a sheet from the older
            // list.
            binding.secondInclude.getRoot().setVisibility(View.GONE);
        }
    }

    //显示购买的弹窗
    private void showBuyDialog(boolean buy) {
        // buyNow is recorded even when goodsInfo is still null and no dialog opens.
        this.buyNow = buy;
        if (goodsInfo == null) {
            return;
        }
        if (buyDialog == null) {
            // The dialog is built on first use with the goodsInfo current at that moment, and
            // reused until new goods info arrives.
            buyDialog = new SkuDialog(this, goodsInfo);
            // The activity is the dialog's GoodsCallback, so a chosen SKU arrives in
            // onGoodsSelected.
            buyDialog.setCallback(this);
        }
        buyDialog.show();
    }

    @Override
    public void onGoodsSelected(int id, GoodsSKUAppDto info) {
        if (presenter != null) {
            // When buyNow is true, the model gets the SKU id, the callback id and the count; when
            // false, order confirmation opens with goods and SKU as parcelables.
            if (buyNow) {//加入购物车
                presenter.getModel().loadCoupons(info.getId(), id, info.getCount());
            } else {//立即购买
                ARouter.getInstance().build("/shop/order/confirm/goods/OrderConfirmGoodsActivity").withParcelable("info", goodsInfo).withParcelable("sku", info).navigation();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Back is the only branch that logs nothing; each other branch sends one MobclickAgent
        // event and one trackEvent with goodsId and an action name before acting.
        if (v.getId() == Resource.IdResource.iv_back) {
            exitPage();
        } else if (v.getId() == Resource.IdResource.iv_car) {//购物车
            Map<String, Object> map = new HashMap<>();
            map.put("top_car", 1);
            MobclickAgent.onEventObject(this, "shop_detail_click", map);

            // The map is cleared and reused, so the JSON holds only id and action, for example id
            // 12 with action top_car.
            map.clear();
            map.put("id", goodsId);
            map.put("action", "top_car");
            presenter.getModel().trackEvent("shop_detail_click", new Gson().toJson(map));
            ARouter.getInstance().build("/shop/shopping/car/ShoppingCarActivity").navigation();
        } else if (v.getId() == Resource.IdResource.iv_share) {//分享
            Map<String, Object> map = new HashMap<>();
            map.put("share", 1);
            MobclickAgent.onEventObject(this, "shop_detail_click", map);

            map.clear();
            map.put("id", goodsId);
            map.put("action", "share");
            presenter.getModel().trackEvent("shop_detail_click", new Gson().toJson(map));
            // Sharing needs loaded goods info; before that the click is only logged.
            if (shareEntity != null) {
                ShareHelper.shareWebPage(this, shareEntity.getLinkUrl(), shareEntity.getTitle(),
                        shareEntity.getContent(), shareEntity.getImgUrl(), null);
            }
        } else if (v.getId() == Resource.IdResource.tv_service) {//联系客服
            Map<String, Object> map = new HashMap<>();
            map.put("IM", 1);
            MobclickAgent.onEventObject(this, "shop_detail_click", map);
            map.clear();
            map.put("id", goodsId);
            map.put("action", "IM");
            presenter.getModel().trackEvent("shop_detail_click", new Gson().toJson(map));
            // Club goods offer to dial the current project's phone number after confirmation;
            // other goods open the KfChatManager chat.
            if (goodsInfo != null && goodsInfo.isClub()) {
                String phone = AppSettings.getInstance().getCurrentProject().getTelphone();
                new CommunityAuthDialog(this).setTitleText("联系管家").setMessageText(phone).setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
                    @Override
                    public void onConfirm() {
                        PhoneUtils.dialPhone(GoodsInfoActivity.this, phone);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show();
            } else {
                KfChatManager.getInstance(this).initChat();
            }
        } else if (v.getId() == Resource.IdResource.tv_collect) {//收藏
            Map map = new HashMap();
            // The MobclickAgent value here is a string such as id:12, not the number 1 used by the
            // top-bar branches.
            map.put("collect_2", "id:" + goodsId);
            MobclickAgent.onEventObject(this, "shop_detail_click", map);
            map.clear();
            map.put("id", goodsId);
            map.put("action", "collect");
            presenter.getModel().trackEvent("shop_detail_click", new Gson().toJson(map));
            if (presenter != null) {
                // The current state is sent, not the toggled one; it is whatever showGoodsInfo or
                // showFavorite last stored.
                presenter.getModel().changeFavorite(favorite, String.valueOf(goodsId));
            }
        } else if (v.getId() == Resource.IdResource.tv_add_car) {//加入购物车
            Map map = new HashMap();
            map.put("bottom_car_2", "id:" + goodsId);
            MobclickAgent.onEventObject(this, "shop_detail_click", map);
            map.clear();
            map.put("id", goodsId);
            map.put("action", "bottom_car");
            presenter.getModel().trackEvent("shop_detail_click", new Gson().toJson(map));
            // true marks the dialog as the add-to-cart one for onGoodsSelected.
            showBuyDialog(true);
        } else if (v.getId() == Resource.IdResource.tv_buy) {//立即购买
            Map map = new HashMap();
            map.put("purchase_2", "id:" + goodsId);
            MobclickAgent.onEventObject(this, "shop_detail_click", map);
            map.clear();
            map.put("id", goodsId);
            map.put("action", "purchase");
            presenter.getModel().trackEvent("shop_detail_click", new Gson().toJson(map));
            // false makes the chosen SKU go to order confirmation instead.
            showBuyDialog(false);
        }
    }
}
