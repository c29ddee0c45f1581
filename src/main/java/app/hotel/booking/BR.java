package app.hotel.booking;

/**
 * Ids of the data binding variables that the hotel order form declares.
 */
public class BR {
    public static final int _all = 0;
    public static final int actionHandler = 1;
    public static final int viewModel = 2;
}
