/*
 * Plain mutable style fields with no behavior; any field left unset stays zero or false.
 */
package app.calendar.model;

/**
 * 日历样式
 */
public class DayStyle {

    public int backgroundRes;

    public int textColor;

    public int iconRes;

    public boolean selected;




}
