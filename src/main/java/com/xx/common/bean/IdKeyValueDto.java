package com.xx.common.bean;

/**
 * An entry with an id, a key and a value (an order's guest: id and name; an order line: label and amount).
 */
public class IdKeyValueDto {
    private String id;
    private String key;
    private String val;

    public IdKeyValueDto(String id, String key, String val) {
        this.id = id;
        this.key = key;
        this.val = val;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }
}
