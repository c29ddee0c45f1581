package com.xx.common.bean;

/**
 * One key and value of a JSON list, as the server sends it (a VIP hall's services).
 */
public class AnswerBean {
    private String key;
    private String val;

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }
}
