/*
 * Holds one key and its value as two strings, each read and replaced through its getter and setter
 * without checks.
 */
package com.xx.common.bean;

/**
 * As the server sends it.
 */
public class KeyValueDto {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
