/*
 * Single callback that receives a boolean code, a message and one hotel.
 */
package com.xx.thy.module.privilege.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.privilege.bean.Hotel;

public interface HotelDetailView extends BaseView {
    void hotelDetailResult(boolean code, String message, Hotel hotel);
}
