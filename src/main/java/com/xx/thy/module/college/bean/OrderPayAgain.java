package com.xx.thy.module.college.bean;

import java.io.Serializable;

/**
 * The extra attendees of an enrolment that is paid again.
 */
public class OrderPayAgain implements Serializable {

    public String name2;
    public String phone2;
    public String age2;
    public String sex2;
    public String name3;
    public String phone3;
    public String age3;
    public String sex3;
}
