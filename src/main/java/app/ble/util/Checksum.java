package app.ble.util;

/**
 * Check byte of a BLE message: the low byte of the sum of its bytes.
 */
public class Checksum {

    public static byte calculate(byte[] bytes) {
        int sum = 0;
        for (byte b : bytes) {
            sum += b & 0xFF;
        }
        return (byte) sum;
    }

    public static byte compute(byte[] bytes) {
        return calculate(bytes);
    }
}
