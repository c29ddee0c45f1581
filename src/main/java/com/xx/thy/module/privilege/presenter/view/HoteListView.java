/*
 * Single callback that receives a boolean code, a message and a list of hotels.
 */
package com.xx.thy.module.privilege.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.privilege.bean.Hotel;

import java.util.List;

public interface HoteListView extends BaseView {
    void hoteListResult(boolean code, String message, List<Hotel> hotels);
}
