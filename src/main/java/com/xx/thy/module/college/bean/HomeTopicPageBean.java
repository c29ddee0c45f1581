/*
 * One page of home topics, with the current and total page numbers.
 */
package com.xx.thy.module.college.bean;

import java.util.List;

public class HomeTopicPageBean {
    public int currentPage;
    public int totalPage;

    public List<HomeTopicBean> data;

}
