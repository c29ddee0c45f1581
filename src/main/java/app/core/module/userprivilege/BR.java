package app.core.module.userprivilege;

/**
 * Ids of the data binding variables that the VIP order layout declares.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 8;
}
