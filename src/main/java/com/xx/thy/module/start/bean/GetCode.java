package com.xx.thy.module.start.bean;

import java.io.Serializable;

/**
 * The answer to a verification code request: the phone it was sent to.
 */
public class GetCode implements Serializable {

    private String phone;
    private String code;

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }
}
