/*
 * Callback a presenter uses to hand its view one HomeIndex result, together with a refresh flag
 * and a data string.
 */
package com.xx.thy.module.college.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.college.bean.HomeIndex;

public interface CollegeListView extends BaseView {

  void collegeListResult(boolean isRefresh, String data, HomeIndex collegeInfoBean);

}
