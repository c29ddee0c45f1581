/*
 * Mutable holder for an int id, an int money, time and surplus strings, and an invalid flag, each
 * read and written directly.
 */
package com.xx.common.entity;

public class GiftCardUserAppDto {
    private int id;
    /**
     * money is an int while surplus is a string, so the two cannot be compared or subtracted
     * without parsing, and this class does neither.
     */
    private int money;
    private String time;
    private String surplus;
    private boolean invalid;

    public boolean isInvalid() {
        return invalid;
    }

    public int getId() {
        return id;
    }

    public int getMoney() {
        return money;
    }

    public String getSurplus() {
        return surplus;
    }

    public String getTime() {
        return time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
