package com.xx.common.entity;

import java.util.List;

/**
 * One page of the points mall's list, with the number of pages.
 */
public class Bean {
    private List<ListBean> list;
    private int totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /** One row of the points mall's list (its coupons): id, name, picture, points and value in money. */
    public static class ListBean {
        private int id;
        private String name;
        private String listImage;
        private int value;
        private String money;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getListImage() {
            return listImage;
        }

        public int getValue() {
            return value;
        }

        public String getMoney() {
            return money;
        }
    }
}
