/*
 * Callbacks for a favorites screen: favorite reports a pass/fail outcome with a message, and
 * collection also carries a list of CourseActivesBean.
 */
package com.xx.thy.module.start.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.college.bean.CourseActivesBean;

import java.util.List;

public interface CollectionView extends BaseView {

    void favorite(boolean isSuccess,String msg);

    void collection( boolean isSuccess,String msg, List<CourseActivesBean> result);

}
