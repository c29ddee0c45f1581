/*
 * Invoice list item with name, number, amount, count, status, failure text and image list, as
 * plain mutable data.
 */
package com.xx.common.entity;

import java.util.List;

public class InvoiceAppDto {
    private String attr;
    private int count;
    private int id;
    /**
     * Amount kept as a String, so no arithmetic or rounding is done here.
     */
    private String money;
    private String name;
    private String num;
    private String status;
    private String failMsg;
    private List<String> listImages;

    public String getAttr() {
        return attr;
    }

    public int getCount() {
        return count;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public int getId() {
        return id;
    }

    public List<String> getListImages() {
        return listImages;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    /**
     * Returns "" instead of null so callers can compare or display without a null check; an unset
     * status gives "", while "2" stays "2".
     */
    public String getStatus() {
        return status != null ? status : "";
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListImages(List<String> listImages) {
        this.listImages = listImages;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
