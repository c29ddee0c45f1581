package core.util.picker.config;

/**
 * What a date-time picker asks for: the date and the time, or the date only.
 */
public enum PickerType {
    ALL, YEAR_MONTH_DAY
}
