/*
 * Wraps one page of results of any type together with two totals. Nothing checks that the list
 * size fits totalPage or totalCount.
 */
package com.xx.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list, with the page count the server reports.
 */
public class Paginable<T> implements Serializable {
    private List<T> list;
    /**
     * Both totals default to 0 when never set, and the list stays null.
     */
    private int totalPage;
    private int totalCount;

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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
