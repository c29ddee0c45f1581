/*
 * Holds one points task as plain fields: what it is (type, name, logo, guide image), what it is
 * worth in value, and an action type with two counters. There is no logic here; each field is set
 * and read through its own accessor.
 */
package com.xx.common.entity;

/**
 * A task that earns points, and what it opens.
 */
public class PointsTaskAppDto {
    private int id;
    private String type;
    private String name;
    private String logo;
    private String guideImage;
    /**
     * Defaults to 0 when never set.
     */
    private int value;
    private String actionType;
    /**
     * actionValue and actionValueNow are separate ints. Nothing here compares them or keeps one
     * below the other, so a caller dividing one by the other must guard against actionValue being
     * 0.
     */
    private int actionValue;
    private int actionValueNow;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getGuideImage() {
        return guideImage;
    }

    public void setGuideImage(String guideImage) {
        this.guideImage = guideImage;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public int getActionValue() {
        return actionValue;
    }

    public void setActionValue(int actionValue) {
        this.actionValue = actionValue;
    }

    public int getActionValueNow() {
        return actionValueNow;
    }

    public void setActionValueNow(int actionValueNow) {
        this.actionValueNow = actionValueNow;
    }
}
