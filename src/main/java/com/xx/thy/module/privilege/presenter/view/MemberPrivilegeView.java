/*
 * Callbacks for a screen that receives four separate results: cities, IndexSetList banner entries,
 * hotels and restaurants. Each callback carries its own boolean code and message alongside the
 * list.
 */
package com.xx.thy.module.privilege.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.privilege.bean.City;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

public interface MemberPrivilegeView extends BaseView {
    void cityList(boolean code, String message, List<City> cities);
    void banner(boolean code, String message, List<IndexSetList> indexSetLists);
    void hotelList(boolean code, String message, List<Hotel> hotels);
    void restaurantList(boolean code, String message, List<Retaurant> retaurants);
}
