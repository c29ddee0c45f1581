/*
 * Callbacks through which a city lookup delivers a boolean code, a message and cities grouped into
 * lists under string keys.
 */
package com.xx.thy.module.privilege.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.privilege.bean.City;

import java.util.List;
import java.util.Map;

public interface CityView extends BaseView {
    void cityResult(boolean code, String message, Map<String, List<City>> cityMap);
    void cityResult2(boolean code, String message, Map<String, List<City>> cityMap);
}
