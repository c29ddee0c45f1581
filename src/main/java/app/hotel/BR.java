package app.hotel;

/**
 * Ids of the data binding variables that the hotel layouts declare.
 */
public class BR {
    public static final int _all = 0;
    public static final int hotelListViewModel = 1;
    public static final int detailsViewModel = 2;
    public static final int handler = 3;
}
