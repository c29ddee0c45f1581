package app.usercenter.config;

/**
 * Ids of the data binding variables that the user centre's layouts declare.
 */
public class BR {
    public static final int _all = 0;
    public static final int accountType = 1;
    public static final int app = 2;
    public static final int appInfo = 3;
    public static final int bean = 4;
    public static final int content = 5;
    public static final int data = 6;
    public static final int item = 7;
    public static final int phone = 8;
    public static final int title = 9;
    public static final int userInfo = 10;
}
