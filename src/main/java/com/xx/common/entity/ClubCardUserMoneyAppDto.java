/*
 * Holds one record of spending on a club card: an id, a name, the amount and the time, all kept as
 * they were set.
 */
package com.xx.common.entity;

import java.io.Serializable;

/**
 * One consumption record of a club card.
 */
public class ClubCardUserMoneyAppDto implements Serializable {
    private int id;
    private String name;
    /**
     * Amount and time stay strings, so their format and sign come through unchanged and nothing
     * here parses them.
     */
    private String money;
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
