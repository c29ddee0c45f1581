package app.shop.config;

/**
 * Ids of the data binding variables that the shop's layouts declare.
 */
public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int goods = 2;
}
