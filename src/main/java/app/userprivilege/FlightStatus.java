/*
 * Names the int codes 0 through 8 as constants, one per value, and holds no other logic.
 */
package app.userprivilege;

public class FlightStatus {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_ONE = 1;
    public static final int STATUS_TWO = 2;
    public static final int STATUS_THREE = 3;
    public static final int STATUS_FOUR = 4;
    public static final int STATUS_FIVE = 5;
    public static final int STATUS_SIX = 6;
    public static final int STATUS_SEVEN = 7;
    public static final int STATUS_EIGHT = 8;
}
