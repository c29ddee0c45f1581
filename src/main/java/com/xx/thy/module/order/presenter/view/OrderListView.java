/*
 * Callbacks for a screen that lists orders: the paged order list plus cancel, delete and payment
 * outcomes, each reported as a success flag, an error message and any payload.
 */
package com.xx.thy.module.order.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.order.bean.Order;

import java.util.List;

public interface OrderListView extends BaseView {

    void orderListResult(boolean success, String error, List<Order> listData);

    void orderCancelResult(boolean success, String error);

    void orderDelResult(boolean success, String error);

    void orderPayResult(boolean success, String error, String payinfo);

    void orderWxPayResult(boolean success, String error, WxPay wxPay);


}
