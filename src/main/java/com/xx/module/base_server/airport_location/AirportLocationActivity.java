/*
 * Lets the user pick a child city under a parent entry. Both lists are loaded once through
 * AirportLocationPresenter, whose result arrives at onAirportsLoaded. Loading preselects the first
 * parent, tapping a parent swaps the children, and the side bar scrolls the children to a letter
 * group. Tapping a child returns it as the activity result, posts it on EventBus and closes the
 * screen, with selectedName carrying the current parent's name between these steps.
 */
package com.xx.module.base_server.airport_location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.CityAppDto;

import app.base.BaseMvpActivity;
import app.util.PinyinUtils;
import app.util.ToastUtils;

import base.server.R;
import base.server.city.AirportLocationPresenter;
import base.server.city.CityAdapter;
import base.server.city.CityContract;
import base.server.city.CityPickerAdapter;
import app.databinding2.CityListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/base/airport/location/AirportLocationActivity")
public class AirportLocationActivity extends BaseMvpActivity<AirportLocationPresenter, CityContract.CityListCallback>
    implements View.OnClickListener {

  private CityListBinding binding;

  /**
   * Backing lists handed to the adapters in onCreate; every update refills them in place with
   * clear and addAll, followed by notifyDataSetChanged, instead of assigning new lists.
   */
  private List<CityAppDto> parentCities;

  private List<CityAppDto> childCities;

  private CityAdapter parentAdapter;

  private CityPickerAdapter childAdapter;

  @Autowired(name = "check")
  public String departureCountry;

  /**
   * Name of the parent currently shown; it is returned as the "country" extra and compared against
   * "中国" before a child is accepted.
   */
  private String selectedName = "";

  private void requestAirports() {
    if (presenter != null) {
      presenter.getContract().requestCities();
    }
  }

  private void onAirportsLoaded(List list) {
    if (list != null && !list.isEmpty()) {
      parentCities.clear();
      parentCities.addAll(list);
      CityAppDto parentCity = parentCities.get(0);
      selectedName = parentCity.getName();
      List<CityAppDto> childList = parentCity.getChilds();
      parentAdapter.notifyDataSetChanged();
      // When the first parent has no children the child list is left as it was, unlike
      // onParentSelected, which clears it.
      if (childList != null) {
        sortByGroup(childList);
        childCities.clear();
        childCities.addAll(childList);
        childAdapter.notifyDataSetChanged();
      }
    }
  }

  private void onParentSelected(int position) {
    if (parentCities != null && position < parentCities.size()) {
      CityAppDto parentCity = parentCities.get(position);
      selectedName = parentCity.getName();
      List<CityAppDto> childList = parentCity.getChilds();
      childCities.clear();
      if (childList != null) {
        sortByGroup(childList);
        childCities.addAll(childList);
      }
      childAdapter.notifyDataSetChanged();
    }
  }

  private void onChildSelected(int position) {
    // Rejected before any bounds check when both the departure country passed in as "check" and
    // the selected parent are "中国"; the screen stays open.
    if ("中国".equals(departureCountry) && "中国".equals(selectedName)) {
      ToastUtils.show("出发城市和到达城市不能同时选择中国境内");
      return;//出发国家和目标国家，不能同时为中国
    }
    if (childCities != null && position < childCities.size()) {
      Intent intent = new Intent();
      intent.putExtra("location", childCities.get(position));
      intent.putExtra("country", selectedName);
      setResult(Activity.RESULT_OK, intent);
      CityAppDto city = childCities.get(position);
      city.setCountry(selectedName);
      // The same city object also gets the parent name as its country and is posted, so
      // subscribers receive it besides the caller of setResult.
      org.greenrobot.eventbus.EventBus.getDefault().post(city);
      finish();
    }
  }

  private void scrollToLetter(String letter) {
    // A negative index means no child has that group letter, so the list does not move; offset 0
    // puts the group's first item at the top, and the cast relies on the LinearLayoutManager set
    // in onCreate.
    int position = childAdapter.indexOfGroup(letter);
    if (position >= 0) {
      ((LinearLayoutManager) binding.cityListView.getLayoutManager())
          .scrollToPositionWithOffset(position, 0);
    }
  }

  // Sorts by the first letter of the group; a missing group is derived from the name's pinyin.
  private void sortByGroup(List<CityAppDto> items) {
    Collections.sort(items, (CityAppDto o1, CityAppDto o2) -> {
      String group1 = o1.getGroup();
      if (TextUtils.isEmpty(group1)) {
        group1 = String.valueOf(PinyinUtils.getFirstLetter(o1.getName().trim()));
        o1.setGroup(group1);
      }
      String group2 = o2.getGroup();
      if (TextUtils.isEmpty(group2)) {
        group2 = String.valueOf(PinyinUtils.getFirstLetter(o2.getName().trim()));
        o2.setGroup(group2);
      }
      // Only each group's first character is compared by char code, so "B" (66) sorts before "a"
      // (97); Collections.sort is stable, so items sharing a letter keep their prior order.
      return Character.compare(group1.charAt(0), group2.charAt(0));
    });
  }

  @Override
  public boolean isLoadingEnabled() {
    return true;
  }

  @Override
  public CityContract.CityListCallback createContract() {
    // The presenter's city callback is this activity's onAirportsLoaded.
    return this::onAirportsLoaded;
  }

  @Override
  public AirportLocationPresenter createPresenter() {
    return new AirportLocationPresenter();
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
    binding = CityListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.toolbar.getBackView().setOnClickListener(this);
    ARouter.getInstance().inject(this);
    binding.toolbar.setTitle("城市选择");
    binding.listView.setLayoutManager(new LinearLayoutManager(this));
    binding.cityListView.setLayoutManager(new LinearLayoutManager(this));
    parentCities = new ArrayList<>();
    childCities = new ArrayList<>();
    binding.sideBar.setTextView(binding.titleView);
    parentAdapter = new CityAdapter(this, parentCities);
    childAdapter = new CityPickerAdapter(this, childCities);
    parentAdapter.setItemClickListener(v -> {
      onParentSelected(v);
    });
    childAdapter.setItemClickListener(v -> {
      onChildSelected(v);
    });
    binding.listView.setAdapter(parentAdapter);
    binding.cityListView.setAdapter(childAdapter);
    binding.sideBar.setOnTouchingLetterChangedListener(v -> {
      scrollToLetter(v);
    });
    // Loading starts only after the adapters and listeners are in place, since onAirportsLoaded
    // notifies both adapters.
    requestAirports();
  }
}
