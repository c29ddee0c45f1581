/*
 * Callbacks for a screen that receives IndexSetList banner entries and a hotel list, each with a
 * boolean code and a message.
 */
package com.xx.thy.module.privilege.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

public interface VipHotelView extends BaseView {
    void banner(boolean code, String message, List<IndexSetList> indexSetLists);
    void hotelList(boolean code, String message, List<Hotel> hotels);
}
