/*
 * Holds one display-only key and value row with optional colors and text sizes, all exposed
 * through plain getters and setters.
 */
package com.xx.common.entity;

/**
 * 订单信息
 *
 */
public class OrderInfoListEntity {

    private String key;
    private String value;
    /**
     * Colors and sizes stay 0 unless their setters are called; the two-argument constructor sets
     * only key and value.
     */
    private int keyColor;
    private int valueColor;
    private int keySize;
    private int valueSize;

    public OrderInfoListEntity() {
    }

    public String getKey() {
        return key;
    }

    public int getKeyColor() {
        return keyColor;
    }

    public int getKeySize() {
        return keySize;
    }

    public String getValue() {
        return value;
    }

    public int getValueColor() {
        return valueColor;
    }

    public int getValueSize() {
        return valueSize;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeyColor(int keyColor) {
        this.keyColor = keyColor;
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
    }

    public void setValueSize(int valueSize) {
        this.valueSize = valueSize;
    }

    public OrderInfoListEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
