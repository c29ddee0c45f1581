/*
 * Holds the amount applied for, a second amount string and a list of Progres steps, each read and
 * replaced by plain accessors.
 */
package com.xx.common.bean;

import java.util.List;

/**
 * As the server sends it.
 */
public class RefundOrderDto {
    private String applyMoney;
    private String money;
    /**
     * The list is stored and returned as given, so null stays null.
     */
    private List<Progres> progress;

    public String getApplyMoney() {
        return applyMoney;
    }

    public void setApplyMoney(String applyMoney) {
        this.applyMoney = applyMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<Progres> getProgress() {
        return progress;
    }

    public void setProgress(List<Progres> progress) {
        this.progress = progress;
    }
}
