package app.sdk.core.scan.util;

/**
 * A door serial starts with the digit of its device type; -1 when the serial has none.
 */
public class SerialParser {

    public static int getTypeBySn(String sn) {
        if (sn == null || sn.isEmpty() || !Character.isDigit(sn.charAt(0))) {
            return -1;
        }
        return sn.charAt(0) - '0';
    }
}
