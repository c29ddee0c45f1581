/*
 * Holds integer codes from zero to eight. CODE_1, CODE_3, CODE_5 and CODE_6 get their values in
 * the static block, and the others get theirs inline.
 */
package app.usercenter.config;

public class ConstantCodes {

    public static final int CODE_0 = 0;

    public static final int CODE_1;

    public static final int CODE_2 = 2;

    public static final int CODE_3;

    public static final int CODE_4 = 4;

    public static final int CODE_5;

    public static final int CODE_6;

    public static final int CODE_7 = 7;

    public static final int CODE_8 = 8;

    static {
        CODE_1 = 1;
        CODE_3 = 3;
        CODE_5 = 5;
        CODE_6 = 6;
    }

}
