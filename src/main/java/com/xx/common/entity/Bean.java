package com.xx.common.entity;

import java.util.List;

/**
 * One page of a list, with the number of pages.
 */
public class Bean<T> {
    private List<T> list;
    private int totalPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
