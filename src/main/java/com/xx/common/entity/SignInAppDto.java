/*
 * Holds one sign-in screen's data: a list of per-day items plus countdown, lottery and rule
 * fields, each kept in a private field with a plain getter and setter. No method checks or
 * transforms a value, so what a caller stores is exactly what others read back, including null.
 */
package com.xx.common.entity;

import java.util.List;

public class SignInAppDto {
    private long countDownSecond;
    /**
     * The getter hands out this same list reference, so adding to or removing from the returned
     * list changes this object's items too; it is null until setItems runs.
     */
    private List<SignInItemAppDto> items;
    private String lotteryUrl;
    private boolean luckDraw;
    private int luckDrawCount;
    private String phaseText;
    private String ruleUrl;
    private String signLotterRule;

    public long getCountDownSecond() {
        return this.countDownSecond;
    }

    public List<SignInItemAppDto> getItems() {
        return this.items;
    }

    public String getLotteryUrl() {
        return this.lotteryUrl;
    }

    public int getLuckDrawCount() {
        return this.luckDrawCount;
    }

    public String getPhaseText() {
        return this.phaseText;
    }

    public String getRuleUrl() {
        return this.ruleUrl;
    }

    public String getSignLotterRule() {
        return this.signLotterRule;
    }

    public boolean isLuckDraw() {
        return this.luckDraw;
    }

    public void setCountDownSecond(long countDownSecond) {
        this.countDownSecond = countDownSecond;
    }

    public void setItems(List<SignInItemAppDto> items) {
        this.items = items;
    }

    public void setLotteryUrl(String lotteryUrl) {
        this.lotteryUrl = lotteryUrl;
    }

    public void setLuckDraw(boolean luckDraw) {
        this.luckDraw = luckDraw;
    }

    public void setLuckDrawCount(int luckDrawCount) {
        this.luckDrawCount = luckDrawCount;
    }

    public void setPhaseText(String phaseText) {
        this.phaseText = phaseText;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public void setSignLotterRule(String signLotterRule) {
        this.signLotterRule = signLotterRule;
    }
}
