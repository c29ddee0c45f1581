/*
 * Holds one fee record with its amount, status, time and type. Each is a string kept as given,
 * with no parsing or checks.
 */
package com.xx.common.entity;

/**
 * As the server sends it.
 */
public class CommunityOtherFeeAppDto {
    private String money;
    /**
     * status and type are free text here; no set of allowed values is enforced.
     */
    private String status;
    private String time;
    private String type;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
