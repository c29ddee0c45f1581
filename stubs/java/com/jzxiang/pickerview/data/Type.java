// Stand-in for jzxiang's TimePickerDialog: which fields the time picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL,
    YEAR_MONTH_DAY
}
