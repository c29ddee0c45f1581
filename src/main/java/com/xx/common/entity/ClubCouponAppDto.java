/*
 * Holds one coupon with its name, type, role and end time, plus two flags for its state. There is
 * no logic here, only fields and their accessors.
 */
package com.xx.common.entity;

import java.io.Serializable;

/**
 * A coupon of the club.
 */
public class ClubCouponAppDto implements Serializable {
    private int id;
    private String name;
    private String type;
    private String role;
    /**
     * endTime is text and is never compared with the current time here. expire is set separately
     * from it.
     */
    private String endTime;
    /**
     * expire and used are independent flags, so a coupon may carry both, neither or one of them.
     * Nothing keeps them consistent with endTime.
     */
    private boolean expire;
    private boolean used;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isExpire() {
        return expire;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
