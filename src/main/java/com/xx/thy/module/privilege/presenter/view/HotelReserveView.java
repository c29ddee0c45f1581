/*
 * Callbacks for a hotel booking screen: one receives the resulting hotel order, the other a list
 * of credit card type names.
 */
package com.xx.thy.module.privilege.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.privilege.bean.HotelOrder;

import java.util.List;

public interface HotelReserveView extends BaseView {
    void hotelReserveResult(boolean code, String message, HotelOrder hotelOrder);
    void creditCardType(boolean code, String message, List<String> types);
}
