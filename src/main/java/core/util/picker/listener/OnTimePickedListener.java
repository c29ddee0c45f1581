package core.util.picker.listener;

import core.util.picker.DateTimePickerDialog;

/**
 * Told the time (epoch milliseconds) that the user picked.
 */
public interface OnTimePickedListener {
    void onTimePicked(DateTimePickerDialog dialog, long timeMillis);
}
