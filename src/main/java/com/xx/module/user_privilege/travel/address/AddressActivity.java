/*
 * Lets the user search places within a city and hands the chosen place back to the screen that
 * opened it. onCreate injects the extras, restores the last city from AppSettings, derives a
 * keyword from it and fires the first search, and every edit of the search box searches again.
 * Results return through onPoisLoaded and refill the list. Tapping the city title opens a city
 * list whose choice comes back as an AirPortEvent on EventBus, and picking a result posts a
 * LocationEvent and closes the screen.
 */
package com.xx.module.user_privilege.travel.address;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.CityItemAppDto;
import com.xx.common.entity.PoisBean;
import com.xx.common.event.AirPortEvent;
import com.xx.common.event.LocationEvent;
import com.xx.module.user_privilege.R;
import com.xx.module.user_privilege.databinding.ActivityAddressBinding;

import app.base.BaseMvpActivity;
import app.travel.address.AddressContract;
import app.travel.address.AddressPresenter;
import app.travel.address.PoiListAdapter;
import app.util.AppSettings;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/privilege/travel/address/AddressActivity")
public class AddressActivity extends BaseMvpActivity<AddressPresenter, AddressContract.PoisCallback>
        implements View.OnClickListener, PoiListAdapter.OnPoiSelectedListener {

    private ActivityAddressBinding binding;

    private PoiListAdapter adapter;
    private List<PoisBean> pois;
    /**
     * Default city used until one is saved in AppSettings or picked from the city list; keyword is
     * what onSearch receives, either derived from city or typed by the user.
     */
    private String city = "北京市";
    private String keyword = "北京";

    @Autowired(name = "title")
    public String title;

    @Autowired(name = "hint")
    public String hint;

    @Autowired(name = "className")
    public String className;

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public AddressContract.PoisCallback createContract() {
        return new AddressContract.PoisCallback() {
            @Override
            public void onPoisLoaded(List<PoisBean> list) {
                // Null results are ignored so the current rows stay; otherwise the list object
                // handed to the adapter in onCreate is refilled in place and the view scrolls back
                // to the top.
                if (list != null) {
                    pois.clear();
                    pois.addAll(list);
                    adapter.notifyDataSetChanged();
                    binding.resultList.scrollToPosition(0);
                }
            }
        };
    }

    private void requestPois() {
        // Without a presenter the search is skipped.
        if (presenter != null) {
            presenter.getModel().onSearch(city, keyword);
        }
    }

    private void resolveCityName() {

        // The keyword is derived from the city only while the search box is empty, so typed text
        // is never overwritten; a trailing 市 is dropped, e.g. "北京市" becomes "北京", while a lone "市"
        // stays as it is.
        if (binding.searchInput.getText().length() == 0) {
            if (city.endsWith("市") && city.length() > 1) {
                keyword = city.substring(0, city.length() - 1);
            } else {
                keyword = city;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAirEvent(AirPortEvent event) {

        if (event == null) return;

        String className = event.getClassName();

        // Only events tagged with this class's canonical name are handled, which is the className
        // this screen sends to the city list in onClick.
        if (AddressActivity.class.getCanonicalName().equals(className) && binding != null &&
                event.getCity() != null) {

            CityItemAppDto city = event.getCity();
            binding.titleText.setText(city.getName());
            // Updates the field used by resolveCityName and requestPois; it is also saved via
            // setDeviceToken, which onCreate reads back with getDeviceToken, so a later visit
            // starts in this city.
            this.city = city.getName();

            // 保存城市信息
            AppSettings.getInstance().setDeviceToken(this.city);

            // 重新解析城市名称
            resolveCityName();

            // 请求数据
            requestPois();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.title_text) {
            ARouter.getInstance()
                    .build("/privilege/travel/city/list/CityListActivity")
                    .withString("className", AddressActivity.class.getCanonicalName())
                    .withInt("mode", 1)
                    .navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must run before title and hint are read below, or the toolbar and hint would
        // always fall back to the defaults.
        ARouter.getInstance().inject(this);

        // 注册
        EventBus.getDefault().register(this);

        // 点击事件
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        // 设置title
        if (TextUtils.isEmpty(title)) {
            binding.toolbar.setTitle("地址选择");
        } else {
            binding.toolbar.setTitle(title);
        }

        // 设置文本提示
        if (TextUtils.isEmpty(hint)) {
            binding.searchInput.setHint("请输入地址");
        } else {
            binding.searchInput.setHint(hint);
        }

        // 已保存的城市
        String city = AppSettings.getInstance().getDeviceToken();
        // An empty saved value keeps the default city.
        if (!TextUtils.isEmpty(city)) {
            this.city = city;
        }
        binding.titleText.setText(this.city);

        // 解析城市名称
        resolveCityName();

        // 列表数据
        pois = new ArrayList<>();
        // This activity is passed as the OnPoiSelectedListener, so a tapped result lands in
        // onPoiSelected.
        adapter = new PoiListAdapter(this, pois, this);
        binding.resultList.setAdapter(adapter);

        // 搜索内容改变
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit replaces the keyword with the raw text and searches again;
                // resolveCityName is not called here, so clearing the box searches with an empty
                // keyword.
                keyword = s.toString();
                requestPois();
            }
        });

        // 请求数据
        requestPois();
    }

    /**
     * Unregistering pairs with the register call in onCreate, so no further AirPortEvent reaches a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {

        // 注销
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void onPoiSelected(String title, String city, String address) {
        // className is the value injected from the intent, so the caller can recognise its own
        // LocationEvent; it is null if the caller sent none.
        EventBus.getDefault().post(new LocationEvent(className, title, city, address));
        finish();
    }
}
