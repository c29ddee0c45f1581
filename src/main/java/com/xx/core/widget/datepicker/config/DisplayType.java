package com.xx.core.widget.datepicker.config;

/**
 * Which parts of a moment the date picker lets the user choose.
 */
public enum DisplayType {
    /** Date and time of day. */
    ALL
}
