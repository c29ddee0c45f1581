/*
 * Callbacks a presenter uses to report order detail, cancel and payment outcomes to a screen; each
 * carries a success flag, an error message and any result.
 */
package com.xx.thy.module.order.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.order.bean.Order;

public interface OrderDetailView extends BaseView {

    void orderDetailResult(boolean success, String error, Order order);

    void orderCancelResult(boolean success, String error);

    void orderPayResult(boolean success, String error, String payinfo);

    void orderWxPayResult(boolean success, String error, WxPay wxPay);


}
