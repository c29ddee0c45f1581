/*
 * Callbacks for an order flow. The enrollment result arrives as an ActiveEnroll, and a payment
 * result arrives in one of three shapes: an order-info string, the string source from
 * orderPayUnion, or a WxPay object.
 */
package com.xx.thy.module.college.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.college.bean.ActiveEnroll;
import com.xx.thy.module.college.bean.WxPay;

public interface OrderConfigView extends BaseView {

  void orderConfigResult(boolean isRefresh, String data, ActiveEnroll orderConfigBean);

  void orderPayResult(boolean isRefresh, String data, String orderInfo);

  void orderPayUnionResult(boolean isRefresh, String data, String source);

  void orderWxPayResult(boolean isRefresh, String data, WxPay wxPay);

}
