/*
 * Mutable holder for three BigDecimal amounts, a boolean force flag and an int id, with direct
 * getters and setters. No value is computed here; in particular, difference is stored as given and
 * is not derived from estimatePrice and money.
 */
package com.xx.common.entity;

import java.math.BigDecimal;

public class DifferenceAppDto {
    private BigDecimal difference;
    private BigDecimal estimatePrice;
    private boolean force;
    private int id;
    private BigDecimal money;

    public BigDecimal getDifference() {
        return difference;
    }

    public BigDecimal getEstimatePrice() {
        return estimatePrice;
    }

    public int getId() {
        return id;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public boolean isForce() {
        return force;
    }

    public void setDifference(BigDecimal difference) {
        this.difference = difference;
    }

    public void setEstimatePrice(BigDecimal estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }
}
