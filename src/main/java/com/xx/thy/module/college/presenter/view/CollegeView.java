/*
 * Callbacks a presenter uses to deliver four results to its screen: the index settings list, the
 * list of HomeIndex sections, a single HomeIndex and the result of a favorite request. Each
 * callback takes an isRefresh flag and a data string before its payload.
 */
package com.xx.thy.module.college.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.college.bean.HomeIndex;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

public interface CollegeView extends BaseView {

  void indexResult(boolean isRefresh, String data, List<IndexSetList> indexSetListList);

  void collegeResult(boolean isRefresh, String data, List<HomeIndex> homeCollegeBeanList);

  void collegeListResult(boolean isRefresh, String data, HomeIndex homeCollegeBeanList);

  void favorite(boolean isRefresh, String data);

}
