/*
 * Holds one grid cell's date and its optional style; the no-argument constructor leaves both null,
 * and the adapters call getDate without a null check.
 */
package app.calendar.model;

import java.util.Date;

/**
 * 日历数据类
 */
public class CalendarDay {



    private Date date;

    private DayStyle style;


    public Date getDate() {

        return date;
    }

    public DayStyle getStyle() {

        return style;
    }


    public void setDate(Date date) {

        this.date = date;
    }

    public void setStyle(DayStyle style) {

        this.style = style;
    }


    public CalendarDay(Date date, DayStyle style) {
        this.date = date;
        this.style = style;
    }

    public CalendarDay() {
    }

}
