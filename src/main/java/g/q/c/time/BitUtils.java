package g.q.c.time;

import app.device.model.bean.Beacon;

import java.math.BigInteger;
import java.util.Base64;
import java.util.List;

/**
 * Fixed-width hex and bit-mask fields of the QR token sections. Floors and beacon indexes are bit
 * masks written highest first (floor 64 down to 1, index 72 down to 1).
 */
public class BitUtils {
    private static final int FLOORS = 64;
    private static final int INDEXES = 72;

    /** Upper-case hex of value, left-padded with zeros, or its last width digits. */
    public static String longToHex(long value, int width) {
        String hex = Long.toHexString(value).toUpperCase();
        StringBuilder b = new StringBuilder();
        for (int i = hex.length(); i < width; i++) {
            b.append('0');
        }
        b.append(hex);
        return b.substring(b.length() - width);
    }

    public static String intToHex(int value, int width) {
        return longToHex(value & 0xFFFFFFFFL, width);
    }

    public static String encodeInt(int value, int width) {
        return intToHex(value, width);
    }

    public static String encodeLong(long value, int width) {
        return longToHex(value, width);
    }

    public static String toHex(long value) {
        return Long.toHexString(value).toUpperCase();
    }

    public static String hexToBinary(String hex, int width) {
        String bits = new BigInteger(hex, 16).toString(2);
        StringBuilder b = new StringBuilder();
        for (int i = bits.length(); i < width; i++) {
            b.append('0');
        }
        return b.append(bits).toString();
    }

    /** Each four bits, from the left (padded there to a multiple of four), as one hex digit. */
    public static String binaryToHex(String bits) {
        StringBuilder padded = new StringBuilder();
        while ((padded.length() + bits.length()) % 4 != 0) {
            padded.append('0');
        }
        padded.append(bits);
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < padded.length(); i += 4) {
            hex.append(Integer.toHexString(Integer.parseInt(padded.substring(i, i + 4), 2)).toUpperCase());
        }
        return hex.toString();
    }

    private static String mask(List values, int size) {
        StringBuilder b = new StringBuilder();
        for (int i = size; i > 0; i--) {
            b.append(values != null && values.contains(i) ? '1' : '0');
        }
        return b.toString();
    }

    /** The floors granted, with the automatic floor, as a 64-bit mask. */
    public static String storeyData(List storeyList, int autoStorey) {
        String bits = mask(storeyList, FLOORS);
        if (autoStorey > 0 && autoStorey <= FLOORS) {
            int at = FLOORS - autoStorey;
            bits = bits.substring(0, at) + '1' + bits.substring(at + 1);
        }
        return bits;
    }

    public static String buildStoreyAuth(List storeyList, int autoStorey) {
        return storeyData(storeyList, autoStorey);
    }

    public static String convertStorey(String bits) {
        return binaryToHex(bits);
    }

    /** The floor the lift goes to by itself: the configured one, else the automatic one. */
    public static int recentStorey(int storey, int autoStorey) {
        return storey > 0 ? storey : autoStorey;
    }

    public static int computeAuto(int storey, int autoStorey) {
        return recentStorey(storey, autoStorey);
    }

    /** Minute of the hour at which validity begins. */
    public static int getBeginSpace(long beginMillis) {
        return (int) ((beginMillis / 60_000L) % 60);
    }

    /** Minutes of validity beyond whole hours. */
    public static int getEndSpace(int validMinutes) {
        return validMinutes % 60;
    }

    public static int calcBeginSpace(long beginMillis) {
        return getBeginSpace(beginMillis);
    }

    public static int calcEndSpace(int validMinutes) {
        return getEndSpace(validMinutes);
    }

    public static String buildEasyIds(List<Beacon> beacons) {
        java.util.List<Integer> indexes = new java.util.ArrayList<>();
        for (Beacon beacon : beacons) {
            indexes.add(beacon.getIndex());
        }
        return mask(indexes, INDEXES);
    }

    public static String encodeEasyIds(String bits) {
        return binaryToHex(bits);
    }

    /** The hex ciphertext packed into Base64 text for a shorter code. */
    public static String encodeQr(String hex) {
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return Base64.getEncoder().encodeToString(bytes);
    }
}
