/*
 * Presenter for a TopicDetailView that holds a CollegeService set by field injection. Its factory
 * builds the presenter and only then runs TopicDetailPresenter_MembersInjector, so service is
 * still null inside the constructor.
 */
package com.xx.thy.module.college.presenter.view;

import com.lc.lib.presenter.BasePresenter;
import com.xx.thy.module.college.service.CollegeService;

import javax.inject.Inject;

public class TopicDetailPresenter extends BasePresenter<TopicDetailView> {

  @Inject
  CollegeService service;

  @Inject
  public TopicDetailPresenter() {
  }

  public void getArticleList(int currentPage, int pageSize) {
  }

  /**
   * Takes the same parameters, in the same order, as CollegeService.categoryActive.
   */
  public void categoryActive(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, int pageIndex, int pageSize, String deviceId, String timeStamp) {
  }

}
