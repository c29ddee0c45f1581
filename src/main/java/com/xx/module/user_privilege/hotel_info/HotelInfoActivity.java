/*
 * Hotel detail screen. onCreate sets the data-bound layout and injects the "id" and "entity"
 * extras, registers with EventBus and may take the hotel id from a deep link's "hotelId" query
 * parameter. It then draws the static parts and asks the presenter's model to load the hotel for
 * the stay dates held in hotelEntity. bindHotelInfo fills the page and keeps hotelInfo and
 * mapEntity for the click handlers; it is reached through the View2 contract's showHotelInfo or
 * through dispatchHotelInfo. A HotelEntity posted on EventBus with type 0 replaces the dates and
 * triggers a reload. onClick logs analytics to Umeng and to the model, then opens chat, booking,
 * sharing, dialing, the map, date selection or a notice page.
 */
package com.xx.module.user_privilege.hotel_info;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.HotelEntity;
import com.xx.common.entity.HotelInfoAppDto;
import com.xx.common.entity.MapEntity;
import com.xx.common.entity.ShareEntity;
import com.youth.banner.indicator.CircleIndicator;

import app.binding.AppConfig;
import app.binding.PageNames;
import app.adapter.BannerUrlAdapter;
import app.base.BaseMvpActivity;
import app.util.ActivityStack;
import app.util.DateUtils;
import app.util.KfChatManager;
import app.util.PhoneUtils;
import app.util.ShareHelper;
import app.userprivilege.AppResources;
import app.binding.vip.DetailPageBinding;
import app.hotel.info.HotelInfoContract;
import app.hotel.info.HotelInfoPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path ="/privilege/hotel/info/HotelInfoActivity")
public class HotelInfoActivity extends BaseMvpActivity<HotelInfoPresenter, HotelInfoContract.View2> implements View.OnClickListener {
    private DetailPageBinding binding;

    /**
     * Stays 0 unless the "id" extra or a deep-link "hotelId" parameter sets it.
     */
    @Autowired(name = "id")
    public int hotelId;
    @Autowired(name = "entity")
    public HotelEntity hotelEntity;

    /**
     * Null until bindHotelInfo receives a non-null result; the booking, share and date-select
     * branches check it before using it.
     */
    private HotelInfoAppDto hotelInfo;

    private List<String> bannerImages;

    /**
     * Created lazily in bindHotelInfo, so before the first load the map screen is opened with a
     * null entity.
     */
    private MapEntity mapEntity;

    @Override
    public HotelInfoContract.View2 createContract() {
        // The contract object only forwards the result to bindHotelInfo, so the page is filled on
        // whatever thread calls showHotelInfo.
        return new HotelInfoContract.View2() {
            @Override
            public void showHotelInfo(HotelInfoAppDto info) {
                HotelInfoActivity.this.bindHotelInfo(info);
            }
        };
    }

    /**
     * Has the same effect as the contract callback, for code that holds the activity instance.
     */
    public static void dispatchHotelInfo(HotelInfoActivity instance, HotelInfoAppDto info) {
        instance.bindHotelInfo(info);
    }

    @Override
    public HotelInfoPresenter createPresenter() {
        return new HotelInfoPresenter();
    }


    @Override
    public void onBackPressed() {
        // The default back handling runs first; goBackOrHome then opens the home screen if this
        // was the last activity, and finishes.
        super.onBackPressed();

        goBackOrHome();
    }

    @Override
    public void onClick(View v) {
        // Branches match the clicked view's id against AppResources ids, so a view registered in
        // bindClickListeners only has an effect if its id is one of these.
        if (v.getId() == AppResources.IdRes.back) {
            goBackOrHome();
        } else if (v.getId() == AppResources.IdRes.chat) {
            // Each tracked click is logged twice. Umeng gets a one-entry map such as {"IM": 1}.
            // The same map is then cleared and refilled, and the model gets it as JSON: for
            // hotelId 42 this is an object with id 42 and action "IM".
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("IM", 1);
            MobclickAgent.onEventObject(this, "hotel_detail_click", eventMap);
            // Clearing is needed so the Umeng key does not end up in the JSON sent to the model.
            eventMap.clear();
            eventMap.put("id", hotelId);
            eventMap.put("action", "IM");
            presenter.getModel().trackEvent("hotel_detail_click", new Gson().toJson(eventMap));

            KfChatManager.getInstance(this).initChat();
        } else if (v.getId() == AppResources.IdRes.booking) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("booking", 1);
            MobclickAgent.onEventObject(this, "hotel_detail_click", eventMap);
            eventMap.clear();
            eventMap.put("id", hotelId);
            eventMap.put("action", "booking");
            presenter.getModel().trackEvent("hotel_detail_click", new Gson().toJson(eventMap));

            // The click is logged even before details load, but booking only proceeds once
            // hotelInfo exists.
            if (hotelInfo == null) {
                return;
            }
            // The order screen receives the stay dates as the Serializable "entity" and the loaded
            // details as the Parcelable "info".
            ARouter.getInstance().build("/privilege/hotel/order/HotelOrderActivity")
                    .withSerializable("entity", hotelEntity)
                    .withParcelable("info", hotelInfo)
                    .navigation();
        } else if (v.getId() == AppResources.IdRes.share) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("share", 1);
            MobclickAgent.onEventObject(this, "hotel_detail_click", eventMap);
            eventMap.clear();
            eventMap.put("id", hotelId);
            eventMap.put("action", "share");
            presenter.getModel().trackEvent("hotel_detail_click", new Gson().toJson(eventMap));

            // Sharing needs both the loaded details and their share data; otherwise only the
            // analytics are recorded.
            if (hotelInfo != null && hotelInfo.getShare() != null) {
                ShareEntity share = hotelInfo.getShare();
                ShareHelper.shareWebPage(this, share.getLinkUrl(), share.getTitle(), share.getContent(), share.getImgUrl(), null);
            }

        } else if (v.getId() == AppResources.IdRes.call) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("connect", 1);
            MobclickAgent.onEventObject(this, "hotel_detail_click", eventMap);
            eventMap.clear();
            eventMap.put("id", hotelId);
            eventMap.put("action", "connect");
            presenter.getModel().trackEvent("hotel_detail_click", new Gson().toJson(eventMap));

            // TextUtils.isEmpty treats null and "" alike, so either dials the fixed fallback
            // number.
            if (TextUtils.isEmpty(hotelInfo.getReservePhone())) {
                PhoneUtils.dialPhone(this, "400-1234567");
            } else {
                PhoneUtils.dialPhone(this, hotelInfo.getReservePhone());
            }
        } else if (v.getId() == AppResources.IdRes.map) {
            ARouter.getInstance().build("/base/map/MapActivity")
                    .withParcelable("entity", mapEntity)
                    .navigation();

        } else if (v.getId() == AppResources.IdRes.date_select) {
            // Both branches open the same date picker with hotelEntity. When prices are loaded
            // they are first copied into hotelEntity, which changes this activity's own entity.
            if (hotelInfo != null && hotelInfo.getMoneys() != null) {
                this.hotelEntity.setMoneys(hotelInfo.getMoneys())
                ;
                ARouter.getInstance().build("/base/hotel/date/select/HotelDateSelectActivity")
                        .withSerializable("date", hotelEntity)
                        .navigation();
            } else {
                ARouter.getInstance().build("/base/hotel/date/select/HotelDateSelectActivity")
                        .withSerializable("date", hotelEntity)
                        .navigation();
            }
        } else if (v.getId() == AppResources.IdRes.booking_notice) {
            // The notice page URL is AppConfig.H5_BASE_URL followed by "hotel/order.html".
            ARouter.getInstance().build("/base/webview/WebViewActivity")
                    .withString("url", AppConfig.H5_BASE_URL + "hotel/order.html")
                    .navigation();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The binding must exist before bindClickListeners and initViews touch its views.
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.privilege_activity_hotel_info);

        bindClickListeners();

        // Injection runs before the null check and the deep-link parsing below, so both act on the
        // injected values.
        ARouter.getInstance().inject(this);
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        if (hotelEntity == null) {
            hotelEntity = new HotelEntity();
            // The fallback entity gets type 1, and onEvent only accepts entities with type 0.
            hotelEntity.setType(1);
        }

        try {
            // A deep link may carry the hotel id as a query parameter
            if (getIntent().getData() != null) {
                // Example: a link ending in ?hotelId=123 sets hotelId to 123, overriding the
                // extra. A non-numeric value throws NumberFormatException, which is caught here
                // and leaves the injected id in place.
                String id = getIntent().getData().getQueryParameter("hotelId");
                if (!TextUtils.isEmpty(id)) {
                    hotelId = Integer.parseInt(id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block draws the page and starts loading whether or not the deep link
            // parsed.
            initViews();

            loadRecommendations();
        }
    }

    private void loadRecommendations() {
        // Requests details for hotelId using the times of hotelEntity's begin and end dates, so
        // hotelEntity must already be set.
        if (presenter != null) {
            presenter.getModel().loadHotelInfo(hotelId,
                    hotelEntity.getBeginDate().getTime(),
                    hotelEntity.getEndDate().getTime()
            );
        }
        // Records a page view for hotelId through the model on every load, including reloads from
        // onEvent.
        presenter.getModel().trackEvent("hotel_hotlist", new PageNames().buildPageParams("hotel_hotlist_page", hotelId));
    }

    private void initViews() {
        // These views stay hidden until bindHotelInfo decides whether to show them.
        binding.originalPriceText.setVisibility(View.GONE);
        binding.tagText.setVisibility(View.GONE);
        // The banner starts with an empty list; bindHotelInfo later replaces its data with
        // setDatas.
        bannerImages = new ArrayList<>();
        binding.banner.setAdapter(new BannerUrlAdapter(bannerImages))
                .setIndicator(new CircleIndicator(this))
                .addBannerLifecycleObserver(this);

        if (hotelEntity == null) {
            hotelEntity = new HotelEntity();
        }


        // The notice sentence, in the hotel_notice color, is followed by "查看更多" in blue. Each span
        // covers its own piece only and is exclusive at both ends, so the colors do not spread
        // when the pieces are appended.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString address = new SpannableString("订单需等酒店或供应商确认生效后，订单确认结果以云帆旅行短信、邮件以及电话通知为准。");
        address.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, AppResources.ColorRes.hotel_notice)), 0, address.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString linkText = new SpannableString("查看更多");
        linkText.setSpan(new ForegroundColorSpan(Color.BLUE), 0, linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(address)
                .append(linkText)
        ;

        binding.addressText.setText(builder);

        // Dates come from hotelEntity, which is non-null at this point because of the guard above.
        bindDates();
    }

    private void bindHotelInfo(HotelInfoAppDto info) {
        // A null result resets the title to the address format with an empty string and hides the
        // optional views; earlier data in hotelInfo is kept.
        if (info == null) {
            binding.titleText.setText(String.format(getString(AppResources.StringRes.hotel_address_format), ""));
            binding.originalPriceText.setVisibility(View.GONE);
            binding.avatarImage.setVisibility(View.GONE);
            binding.tagText.setVisibility(View.GONE);
        } else {
            hotelInfo = info;

            // One MapEntity is reused across reloads; each load overwrites all its fields.
            if (mapEntity == null) {
                mapEntity = new MapEntity();
            }
            binding.tagText.setVisibility(View.VISIBLE);
            mapEntity.setTitle("酒店地址");
            // A missing latitude or longitude becomes 0.
            mapEntity.setLatitude(info.getLatitude() == null ? 0 : info.getLatitude().doubleValue());
            mapEntity.setLongitude(info.getLongitude() == null ? 0 : info.getLongitude().doubleValue());
            mapEntity.setName(info.getName());
            mapEntity.setAddress(info.getAddress());

            binding.banner.setDatas(info.getImages());

            binding.titleText.setText(String.format(getString(AppResources.StringRes.hotel_address_format), info.getAddress()));
            binding.remarkText.setText(info.getName());
            binding.shopNameText.setText(String.format(getString(AppResources.StringRes.hotel_price_format), info.getPrice()));

            // Without a room description, the bed count and "size bedInfo" are shown; with one,
            // the description fills the rating text and a fixed label fills the seller text.
            if (TextUtils.isEmpty(info.getRoomDescription())) {
                binding.sellerText.setText(info.getBedCount());
                binding.ratingText.setText(info.getRoomSize() + " " + info.getBedInfo());
            } else {
                binding.ratingText.setText(info.getRoomDescription());
                binding.sellerText.setText("Room Description");
            }

            // Full-width semicolons become line breaks: "A；B" is shown as two lines.
            String weflare = info.getWelfare().replace("；", "\n");
            binding.statusText.setText(weflare);
            // The phone views follow the reserve phone, so they are hidden when it is null or
            // empty.
            if (TextUtils.isEmpty(info.getReservePhone())) {
                binding.originalPriceText.setVisibility(View.GONE);
                binding.avatarImage.setVisibility(View.GONE);
            } else {
                binding.originalPriceText.setVisibility(View.VISIBLE);
                binding.avatarImage.setVisibility(View.VISIBLE);
            }

            // Example: "a<br/>b<p>c</p>" becomes "a\nb<p>c</p>" after the first pattern and
            // "a\nbc" after the second. Any exception here is only printed, so the rest of the
            // page stays bound.
            try {
                // Turn HTML line breaks into newlines and strip the remaining tags
                String description = info.getInfo().replaceAll("<[^>]*?br\\s*/?>", "\n");
                description = description.replaceAll("<.*?>", "");
                binding.descriptionText.setText(description);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void bindDates() {
        if (hotelEntity != null) {
            // Begin and end dates are shown as "MM月dd日", with the span between them and each
            // date's weekday.
            binding.subtitleText.setText(DateUtils.formatDate(hotelEntity.getBeginDate(), "MM月dd日"));
            binding.salesText.setText(DateUtils.formatDate(hotelEntity.getEndDate(), "MM月dd日"));
            binding.discountText.setText(DateUtils.formatTimeSpan(hotelEntity.getBeginDate(), hotelEntity.getEndDate(), 1));
            binding.dateText.setText(DateUtils.getWeekday(hotelEntity.getBeginDate()));
            binding.stockText.setText(DateUtils.getWeekday(hotelEntity.getEndDate()));
        }
    }

    /**
     * These eight views are the only click targets wired to onClick.
     */
    private void bindClickListeners() {
        binding.logoImage.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.tagText.setOnClickListener(this);
        binding.coverImage.setOnClickListener(this);
        binding.originalPriceText.setOnClickListener(this);
        binding.cardView.setOnClickListener(this);
        binding.bottomBar.setOnClickListener(this);
        binding.addressText.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Delivery on the main thread lets bindDates update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HotelEntity dto) {
        // Only entities with type 0 are accepted. The whole entity is replaced, then its dates are
        // redrawn and the hotel is reloaded for them.
        if (dto != null && dto.getType() == 0) {
            this.hotelEntity = dto;
            bindDates();

            loadRecommendations();
        }
    }

    private void goBackOrHome() {
        // Fewer than two activities on the stack means this screen is the last one, as when it is
        // opened alone from a deep link with a count of 1, so the home screen is opened before
        // finishing.
        if (ActivityStack.getInstance().getCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }
}
