/*
 * Callbacks a presenter uses to report to the detail screen: a HomeTopicPageBean page with its
 * refresh flag and paging position, plus comment and content completion signals.
 */
package com.xx.thy.module.college.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.college.bean.HomeTopicPageBean;

/**
 * 文章详情
 */
public interface TopicDetailView extends BaseView {

  void onCommentListResult(boolean isRefresh, int currentPage, int pageSize, HomeTopicPageBean collegePageBean);

  void onCommentResult();

  void onContentResult();
}
