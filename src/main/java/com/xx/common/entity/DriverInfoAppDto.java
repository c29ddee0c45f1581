package com.xx.common.entity;

/**
 * Mutable holder for seven string fields and one boolean, each read and written directly with no
 * checks or conversions. Every string is null until its setter runs.
 */
public class DriverInfoAppDto {
    private String driverName;
    private String driverPhone;
    /**
     * The sex flag is a primitive boolean, so it reads false whenever it was never set; a missing
     * value and an explicit false cannot be told apart.
     */
    private boolean sex;
    /**
     * avatar and carImage are plain strings; nothing in this class loads, checks or resolves them.
     */
    private String avatar;
    private String card;
    private String cardType;
    private String carImage;
    private String color;

    public String getAvatar() {
        return avatar;
    }

    public String getCarImage() {
        return carImage;
    }

    public String getCard() {
        return card;
    }

    public String getCardType() {
        return cardType;
    }

    public String getColor() {
        return color;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public boolean isSex() {
        return sex;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }
}
