/*
 * Shows an airport-selection list of cities grouped under keys, fed by a presenter whose model
 * loads the data and hands it to showCities. Picking a city posts an AirPortEvent tagged with
 * className over EventBus and closes the screen, so the caller gets the choice through an event
 * subscriber rather than an activity result. mode comes from the intent and is handed to the
 * adapter.
 */
package com.xx.module.user_privilege.travel.city;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.CityItemAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.event.AirPortEvent;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseMvpActivity;
import app.callback2.ItemCallback;
import app.binding.vip.ToolbarListBinding;
import app.cityselect.CityListAdapter;
import app.cityselect.CityListContract;
import app.cityselect.CityListPresenter;
import com.xx.thy.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

@Route(path = "/privilege/travel/city/list/CityListActivity")
public class CityListActivity extends BaseMvpActivity<CityListPresenter, CityListContract.View2>
        implements View.OnClickListener, ItemCallback<CityItemAppDto> {

    /**
     * Echoed back inside the AirPortEvent so the receiver can tell which request the pick answers;
     * stays empty if the launcher passes none.
     */
    @Autowired(name = "className")
    public String className = "";

    @Autowired(name = "mode")
    public int mode = 0;

    private ToolbarListBinding binding;
    private CityListAdapter adapter;

    private void loadCityList() {
        // Without a presenter nothing is requested and the list stays empty.
        if (presenter != null) {
            presenter.getModel().loadCities();
        }
    }

    @Override
    public CityListContract.View2 createContract() {
        return new CityListContract.View2() {
            @Override
            public void showCities(List<KeyValueAppDto<String, List<CityItemAppDto>>> data) {
                // A null result leaves the list already shown as it is instead of clearing it.
                if (data != null) {
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public CityListPresenter createPresenter() {
        return new CityListPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onItem(int position, CityItemAppDto t) {
        EventBus.getDefault().post(new AirPortEvent(className, t));
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ToolbarListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection runs before the adapter is built below, so the adapter receives the mode from
        // the intent instead of the default 0.
        ARouter.getInstance().inject(this);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.setTitle("\u673a\u573a\u9009\u62e9");

        adapter = new CityListAdapter(this, mode, this);
        binding.itemList.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.base_shape_divider_list1);
        divider.setDrawable(drawable);
        binding.itemList.addItemDecoration(divider);

        loadCityList();
    }
}
