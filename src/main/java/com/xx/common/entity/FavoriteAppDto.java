/*
 * Generic wrapper that pairs a payload of any type T with a long id, a type string and two flags,
 * edit and checked, all set directly.
 */
package com.xx.common.entity;

public class FavoriteAppDto<T> {
    /**
     * Nothing in the code ties the payload type to the type string, so callers must choose or cast
     * T consistently.
     */
    private T data;
    private long id;
    private String type;
    private boolean edit;
    private boolean checked;

    public T getData() {
        return data;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
