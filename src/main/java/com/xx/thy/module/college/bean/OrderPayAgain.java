/*
 * A serializable repeat payment for an enrolment: the order id plus room for three attendees. The
 * first attendee sits in private fields with getters and setters. The second and third use the
 * public fields ending in 2 and 3.
 */
package com.xx.thy.module.college.bean;

import java.io.Serializable;

/**
 * An enrolment paid again: its order and attendees (the second and third in the public fields).
 */
public class OrderPayAgain implements Serializable {

    private int orderId;
    private String name;
    private String phone;
    private String age;
    /**
     * An int code, while age is kept as text. The second and third attendees follow the same
     * pattern.
     */
    private int sex;
    private String note;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Second attendee, with the same four items as the first but read and written directly. The
     * fields ending in 3 hold the third.
     */
    public String name2;
    public String phone2;
    public String age2;
    public int sex2;
    public String name3;
    public String phone3;
    public String age3;
    public int sex3;
}
