/*
 * Loads one hotel and lays it out. onCreate settles the search parameter, using a one-night stay
 * from now when none was passed, signs the request and asks the presenter for the detail.
 * hotelDetailResult keeps the Hotel and fills the header, description, pictures, welfare,
 * facilities and room types. Clicks then use the stored hotel and parameter to book, show the map,
 * dial, share or open the service desk, and the hotel-dependent ones do nothing while the hotel is
 * still missing.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.utils.TimeUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.module.college.ui.activity.ServiceKfActivity;
import com.xx.thy.module.map.NewMapActivity;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.bean.HotelSearchParameter;
import com.xx.thy.module.privilege.injection.component.DaggerHotelComponent;
import com.xx.thy.module.privilege.injection.module.HotelModule;
import com.xx.thy.module.privilege.presenter.HotelDetailPrestener;
import com.xx.thy.module.privilege.presenter.view.HotelDetailView;
import com.xx.thy.module.privilege.ui.adapter.HotelConfigureAdapter;
import com.xx.thy.module.privilege.ui.adapter.HotelLabelAdapter;
import com.xx.thy.module.privilege.ui.adapter.HotelTypeAdapter;
import com.xx.thy.newidget.ScrollBottomView;
import com.youth.banner.Banner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * The hotel page (extras "hotelId" and the search's "parameter"; without one, tonight for one
 * night): the hotel's pictures, facts, welfare, facilities and rooms from the server, its place on
 * the map, its phone, the service desk, and booking, which goes on to HotelConfigCommitActivity.
 */
public class HotelInfoActivity extends BaseMVPActivity<HotelDetailPrestener> implements HotelDetailView {

    Toolbar toolbar;
    Button btnOrderCommit;
    Banner banner_title;
    TextView tvHotelName;
    TextView tvHotelEnglishName;
    TextView tvHotelPrice;
    TextView tv_info;
    TextView tvHotelAddress;
    TextView tvHotelBed;
    TextView tvHotelParams;
    WebView wv_hotel_detail;
    CardView card_map;
    LinearLayout ll_label;
    TextView tv_hotel_title;
    RecyclerView recycler_hotel_label;
    RecyclerView recycler_hotel_configure;
    TextView tv_desc;
    LinearLayout ll_hotel_ts;
    RecyclerView recycler_hotel_type;
    ScrollBottomView mScrollBottomView;
    Button mBtnPhone;

    /**
     * hotelId is 0 when the extra is missing and is sent as it is.
     */
    private int hotelId;
    /**
     * hotel stays null until a successful detail result, and every click that needs it checks for
     * null.
     */
    private Hotel hotel;
    /**
     * parameter is never null after onCreate, so booking always forwards one.
     */
    private HotelSearchParameter parameter;

    @Override
    public void injectComponent() {
        DaggerHotelComponent.builder().activityComponent(activityComponent).hotelModule(new HotelModule()).build().inject(this);
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_info);
        ButterKnife.bind(this);
        hotelId = getIntent().getIntExtra("hotelId", 0);
        parameter = (HotelSearchParameter) getIntent().getSerializableExtra("parameter");
        if (parameter == null) {
            parameter = new HotelSearchParameter();
            parameter.setStartTime(new Date());
            // 24 * 60 * 60 * 1000L is 86,400,000 ms, one day after now; hotelType is left at 0.
            parameter.setEndTime(new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000L));
            parameter.setDay("1晚");
            parameter.setRoomNum("1");
            parameter.setPeopleNum("1");
        }
        // Both dates are cut to the day and sent as yyyy-MM-dd 00:00:00.
        String startTime = TimeUtils.date2String(parameter.getStartTime(), "yyyy-MM-dd") + " 00:00:00";
        String endTime = TimeUtils.date2String(parameter.getEndTime(), "yyyy-MM-dd") + " 00:00:00";
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            // The sign joins hotelId, starTime, endTime and timestamp in this order, using the key
            // starTime as it stands; a different name or order gives a different sign.
            sign = EncryptUtils.getSign("hotelId=" + hotelId + "&starTime=" + startTime + "&endTime=" + endTime + "&timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        // The loading started above is hidden in hotelDetailResult on both outcomes.
        mPresenter.hotelDetail(getVersion(), getPhoneType(), hotelId + "", startTime, endTime, timeStamp, sign);
    }

    @Override
    public void hotelDetailResult(boolean code, String message, Hotel hotel) {
        hideLoading();
        // On failure only a toast shows; hotel stays null and the page stays unfilled.
        if (!code) {
            IToast.error(message);
            return;
        }
        this.hotel = hotel;
        tv_hotel_title.setText(hotel.getHotelName());
        tvHotelName.setText(hotel.getHotelName());
        tvHotelEnglishName.setText(hotel.getHotel());
        // The #.## pattern drops trailing zeros and keeps at most two decimals: 399.0 shows ￥399起
        // and 399.456 shows ￥399.46起.
        tvHotelPrice.setText("￥" + new DecimalFormat("#.##").format(hotel.getPrice()) + "起");
        tv_info.setText(hotel.getCity());
        tvHotelAddress.setText(hotel.getAddress());
        tvHotelParams.setText(hotel.getStar() + "星级");
        // The stay shown comes from the parameter, not from the server, as two month-and-day
        // dates.
        tvHotelBed.setText(TimeUtils.date2String(parameter.getStartTime(), "MM月dd日") + " - "
                + TimeUtils.date2String(parameter.getEndTime(), "MM月dd日"));
        // Replacing a missing description with an empty string keeps the WebView from getting null
        // HTML; the base URL is null.
        wv_hotel_detail.loadDataWithBaseURL(null, StringUtils.isEmpty(hotel.getDescription()) ? "" : hotel.getDescription(), "text/html", "utf-8", null);
        tv_desc.setText(hotel.getDescription());
        // images holds comma-separated picture addresses. The banner loops every 3000 ms and is
        // left unset when there are none.
        if (!StringUtils.isEmpty(hotel.getImages())) {
            banner_title.isAutoLoop(true);
            banner_title.setLoopTime(3000);
            banner_title.setAdapter(new PicassoImageLoader().adapter(Arrays.asList(hotel.getImages().split(","))));
            banner_title.start();
        }
        // Welfare items are separated by the full-width semicolon, as on the hotel order.
        ll_label.setVisibility(StringUtils.isEmpty(hotel.getWelfare()) ? View.GONE : View.VISIBLE);
        if (!StringUtils.isEmpty(hotel.getWelfare())) {
            recycler_hotel_label.setLayoutManager(new LinearLayoutManager(this));
            recycler_hotel_label.setAdapter(new HotelLabelAdapter(new ArrayList<>(Arrays.asList(hotel.getWelfare().split("；")))));
        }
        // Null or empty facilities hide the section and give the adapter an empty list instead of
        // null; the rooms below get the same guard.
        ll_hotel_ts.setVisibility(hotel.getFacilities() == null || hotel.getFacilities().isEmpty() ? View.GONE : View.VISIBLE);
        recycler_hotel_configure.setLayoutManager(new GridLayoutManager(this, 4));
        recycler_hotel_configure.setAdapter(new HotelConfigureAdapter(hotel.getFacilities() == null ? new ArrayList<>() : hotel.getFacilities()));
        recycler_hotel_type.setLayoutManager(new LinearLayoutManager(this));
        // The room list also takes the search's hotelType, which is 0 for the default parameter.
        recycler_hotel_type.setAdapter(new HotelTypeAdapter(parameter.getHotelType(), hotel.getRooms() == null ? new ArrayList<>() : hotel.getRooms()));
        // The dial button shows only when the hotel has a phone number.
        mBtnPhone.setVisibility(StringUtils.isEmpty(hotel.getPhone()) ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_order_commit:
                if (hotel != null) {
                    // Passes the three extras that HotelConfigCommitActivity reads when no order
                    // is given.
                    startActivity(new Intent(this, HotelConfigCommitActivity.class).putExtra("hotelId", hotelId)
                            .putExtra("hotel", hotel).putExtra("parameter", parameter));
                }
                break;
            case R.id.card_map:
                if (hotel != null) {
                    // The map gets the name, the address and the hotel's latitude and longitude
                    // fields.
                    startActivity(new Intent(this, NewMapActivity.class).putExtra("name", hotel.getHotelName()).putExtra("address", hotel.getAddress())
                            .putExtra("latitude", hotel.latitude).putExtra("longitude", hotel.longitude));
                }
                break;
            case R.id.btn_phone:
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                if (hotel != null) startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotel.getPhone())));
                break;
            case R.id.iv_share:
                if (hotel != null) {
                    // Shares the name and address as plain text through the system chooser.
                    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, hotel.getHotelName() + " " + hotel.getAddress());
                    startActivity(Intent.createChooser(share, "分享"));
                }
                break;
            case R.id.floating_kf:
                // The service desk opens whether or not the hotel has loaded.
                startActivity(new Intent(this, ServiceKfActivity.class));
                break;
        }
    }
}
