package com.xx.common.entity;

/**
 * As the server sends it.
 */
public class ClubCardUserMoneyAppDto {
    private String money;
    private String name;
    private String time;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
