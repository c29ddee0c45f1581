/*
 * Holds one repair item: its id, its name and its price as text.
 */
package com.xx.common.entity;

/**
 * As the server sends it.
 */
public class CommunityRepairItemAppDto {
    private int id;
    /**
     * Kept as a string, so a price with decimals is not rounded here.
     */
    private String money;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
}
