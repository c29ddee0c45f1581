/*
 * Callback contract a presenter uses to give its view a loaded course activity detail as a
 * CourseActivesBean, and the result of a favorite request.
 */
package com.xx.thy.module.college.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.college.bean.CourseActivesBean;

public interface CollegeInfoView extends BaseView {

  void getCollegeInfoResult(boolean isRefresh, String data, CourseActivesBean collegeInfoBean);

  void favorite(boolean isRefresh, String data);

}
