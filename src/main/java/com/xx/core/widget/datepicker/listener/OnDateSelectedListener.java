package com.xx.core.widget.datepicker.listener;

import com.xx.core.widget.datepicker.DatePickerDialog;

/**
 * Told the moment (epoch milliseconds) the user picked.
 */
public interface OnDateSelectedListener {
    void onDateSelected(DatePickerDialog dialog, long millis);
}
