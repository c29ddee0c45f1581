/*
 * Describes one editable key and value row: label and content text, a hint, an editable flag,
 * colors, sizes, a maximum length and Android input settings. Fields start at Java defaults except
 * enable, which starts true, and inputType, which starts as InputType.TYPE_CLASS_TEXT. The
 * constructors set only key, value and hint, plus enable and type in the longer forms, and leave
 * everything else to the setters.
 */
package com.xx.common.entity;

import android.text.InputType;

/**
 * 订单信息
 *
 */
public class OrderInfoEditEntity {

    private int type;//类型
    private String key;//键
    private String value;//值
    private String hint;//提示
    /**
     * Because it starts true, rows built with the no-argument or three-argument constructor are
     * editable.
     */
    private boolean enable = true;//是否可以编辑
    private int keyColor;
    private int valueColor;
    private int imeOptions;
    /**
     * Starts as Android's plain text class; setInputType can replace it with any other InputType
     * flag combination.
     */
    private int inputType = InputType.TYPE_CLASS_TEXT;//输入类型

    private int keySize;
    private int valueSize;
    /**
     * Starts at 0 when never set and is stored without any check.
     */
    private int maxLength;

    public OrderInfoEditEntity() {
    }

    public String getHint() {
        return hint;
    }

    public int getImeOptions() {
        return imeOptions;
    }

    public int getInputType() {
        return inputType;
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

    public int getMaxLength() {
        return maxLength;
    }

    public int getType() {
        return type;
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

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setImeOptions(int imeOptions) {
        this.imeOptions = imeOptions;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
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

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setType(int type) {
        this.type = type;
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


    /**
     * Leaves type at 0 and enable at its default of true.
     */
    public OrderInfoEditEntity(String key, String value, String hint) {
        this.key = key;
        this.value = value;
        this.hint = hint;
    }

    public OrderInfoEditEntity(boolean enable, String key, String value, String hint) {
        this.enable = enable;
        this.key = key;
        this.value = value;
        this.hint = hint;
    }

    /**
     * The only constructor that sets type; the others leave it at 0.
     */
    public OrderInfoEditEntity(int type, boolean enable, String key, String value, String hint) {
        this.type = type;
        this.enable = enable;
        this.key = key;
        this.value = value;
        this.hint = hint;
    }
}
