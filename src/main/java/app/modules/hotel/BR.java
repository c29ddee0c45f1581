package app.modules.hotel;

/**
 * Ids of the data binding variables that the hotel order info layout declares.
 */
public class BR {
    public static final int _all = 0;
    public static final int handler = 1;
    public static final int viewModel = 2;
}
