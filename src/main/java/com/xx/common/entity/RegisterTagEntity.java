/*
 * Holds one tag's text with a checked flag.
 */
package com.xx.common.entity;

/**
 * An interest the user can tick when registering.
 */
public class RegisterTagEntity {
    private String text;
    private boolean checked;

    /**
     * The text is fixed here, while checked starts false and changes only through setChecked.
     */
    public RegisterTagEntity(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
