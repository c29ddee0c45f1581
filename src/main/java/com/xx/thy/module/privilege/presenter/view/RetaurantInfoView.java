/*
 * Callbacks for a restaurant detail and booking flow. They deliver the restaurant detail, the
 * reservation result, IndexSetList banner entries and three payment outcomes, each with a boolean
 * code and a message.
 */
package com.xx.thy.module.privilege.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.privilege.bean.RetaurantResult;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

public interface RetaurantInfoView extends BaseView {

    /**
     * These three payment callbacks have the same signatures as the payment callbacks in
     * PrivilegeConfigView.
     */
    void orderWxPayResult(boolean code, String message, WxPay wxPay);
    void orderPayResult(boolean code, String message, String couponPaySuccessType);
    void orderPayUnionResult(boolean code, String message, String couponPaySuccessType);
    void indexSetList(boolean code, String message, List<IndexSetList> indexSetLists);

    void restaurantDetail(boolean code, String message, Retaurant retaurant);
    void restaurantReserve(boolean code, String message, RetaurantResult retaurantResult);
}
