package app.core.module.privilege;

/**
 * Ids of the data binding variables that the VIP hall layout declares.
 */
public class BR {
    public static final int _all = 0;
    public static final int proxyClick = 1;
    public static final int viewModel = 2;
}
