package com.xx.common.entity;

import java.util.List;

/**
 * An option of a cascading picker: its label, its value and the options below it.
 */
public class CascaderAppDto<T> {
    private String label;
    private T value;
    private List<CascaderAppDto<T>> children;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public List<CascaderAppDto<T>> getChildren() {
        return children;
    }

    public void setChildren(List<CascaderAppDto<T>> children) {
        this.children = children;
    }
}
