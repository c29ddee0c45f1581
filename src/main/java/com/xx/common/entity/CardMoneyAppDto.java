/*
 * Holds two BigDecimal balances and one boolean flag, with plain getters and setters and no
 * validation, so either balance stays null until it is set.
 */
package com.xx.common.entity;

import java.math.BigDecimal;

// 礼品卡和会员卡余额Dto
public class CardMoneyAppDto {

    private BigDecimal giftCard;

    private BigDecimal vip;

    /**
     * This is a primitive, so it reads as false if it is never set.
     */
    private boolean hasPwd;

    public BigDecimal getGiftCard() {
        return giftCard;
    }

    public BigDecimal getVip() {
        return vip;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setGiftCard(BigDecimal giftCard) {
        this.giftCard = giftCard;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public void setVip(BigDecimal vip) {
        this.vip = vip;
    }
}
