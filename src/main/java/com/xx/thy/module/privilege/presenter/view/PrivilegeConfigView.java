/*
 * Callbacks for ordering a product and paying for it: the order result, two payment results that
 * each pass a coupon success type string, and a WxPay object.
 */
package com.xx.thy.module.privilege.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.privilege.bean.ProductOrder;

public interface PrivilegeConfigView extends BaseView {
    void productReserve(boolean code, String message, ProductOrder productOrder);
    void orderPayResult(boolean code, String message, String couponPaySuccessType);
    void orderPayUnionResult(boolean code, String message, String couponPaySuccessType);
    void orderWxPayResult(boolean code, String message, WxPay wxPay);
}
