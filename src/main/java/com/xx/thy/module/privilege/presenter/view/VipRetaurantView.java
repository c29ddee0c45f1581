/*
 * Callbacks for a restaurant listing screen that receives cities, banner entries, cuisines and
 * restaurants separately, each with a boolean code and a message; cityList and banner have the
 * same signatures as in MemberPrivilegeView.
 */
package com.xx.thy.module.privilege.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.privilege.bean.City;
import com.xx.thy.module.privilege.bean.Cuisine;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

public interface VipRetaurantView extends BaseView {
    void cityList(boolean code, String message, List<City> cities);
    void banner(boolean code, String message, List<IndexSetList> indexSetLists);
    void cuisineList(boolean code, String message, List<Cuisine> cuisines);
    void restaurantList(boolean code, String message, List<Retaurant> retaurants);
}
