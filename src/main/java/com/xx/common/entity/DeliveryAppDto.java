/*
 * Mutable holder for twelve string fields plus a list of ListBean entries, where each entry pairs
 * a status string with a time string. Getters and setters read and write the fields directly, with
 * no checks, conversion or copying. Every value, including the list, is exactly what the last
 * setter stored.
 */
package com.xx.common.entity;

import java.util.List;

public class DeliveryAppDto {
    private String courier;
    private String courierPhone;
    private String number;
    private String type;
    private String logo;
    private String takeTime;
    private String updateTime;
    private String expName;
    private String expPhone;
    private String expSite;
    /**
     * The list is shared, not copied: setList and getList pass the same reference. It stays null
     * until set, so callers must check it before iterating.
     */
    private List<ListBean> list;
    /**
     * Both deliverystatus and issign are strings, not booleans or enums, so any text passes
     * through unchanged and nothing here checks it against a fixed set of values.
     */
    private String deliverystatus;
    private String issign;

    public String getCourier() {
        return courier;
    }

    public String getCourierPhone() {
        return courierPhone;
    }

    public String getDeliverystatus() {
        return deliverystatus;
    }

    public String getExpName() {
        return expName;
    }

    public String getExpPhone() {
        return expPhone;
    }

    public String getExpSite() {
        return expSite;
    }

    public String getIssign() {
        return issign;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getLogo() {
        return logo;
    }

    public String getNumber() {
        return number;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCourier(String courier) {
        this.courier = courier;
    }

    public void setCourierPhone(String courierPhone) {
        this.courierPhone = courierPhone;
    }

    public void setDeliverystatus(String deliverystatus) {
        this.deliverystatus = deliverystatus;
    }

    public void setExpName(String expName) {
        this.expName = expName;
    }

    public void setExpPhone(String expPhone) {
        this.expPhone = expPhone;
    }

    public void setExpSite(String expSite) {
        this.expSite = expSite;
    }

    public void setIssign(String issign) {
        this.issign = issign;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Static nested entry with two string fields. Because it is static, it holds no reference to
     * an enclosing DeliveryAppDto and can be created on its own.
     */
    public static class ListBean {
        private String status;
        private String time;

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
