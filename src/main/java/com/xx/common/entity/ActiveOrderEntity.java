/*
 * Describes one form field of an order: its type, whether it is required, a label, an input hint,
 * and an untyped value. clone builds a fresh copy of the field's definition but sets the copy's
 * value afresh instead of copying it.
 */
package com.xx.common.entity;

import androidx.annotation.NonNull;

public class ActiveOrderEntity implements Cloneable {
    // 输入框提示内容
    private String hint;

    // 名称
    private String tip;

    private Object value;

    private boolean required;
    // 类型
    private String type;

    public ActiveOrderEntity() {
    }

    /**
     * Does not call super.clone, so the body never throws the declared CloneNotSupportedException.
     * The copy's value starts as Integer 1 when the type is "SEX" and as null otherwise, so a
     * copied template begins without user input.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {

        ActiveOrderEntity activeOrderEntity = new ActiveOrderEntity();
        // The type is read through getType, so a null type becomes "" in the copy.
        activeOrderEntity.setType(this.getType());
        activeOrderEntity.setRequired(this.isRequired());
        activeOrderEntity.setTip(this.getTip());
        activeOrderEntity.setHint(this.getHint());

        if ("SEX".equals(activeOrderEntity.getType())) {
            activeOrderEntity.setValue(1);
        } else {
            activeOrderEntity.setValue(null);
        }

        return activeOrderEntity;
    }

    public String getHint() {
        return hint;
    }

    public String getTip() {
        return tip;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public Object getValue() {
        return value;
    }

    public boolean isRequired() {
        return required;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public ActiveOrderEntity(boolean isRequired, String type) {
        this.required = isRequired;
        this.type = type;
    }
}
