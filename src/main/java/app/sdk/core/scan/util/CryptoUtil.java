package app.sdk.core.scan.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The door protocol's packets and checks. A door is opened by writing "OPEN:" and the credential
 * (with the serial where the door asks for it); a door that accepts answers "OK:" and the same
 * credential or serial. Open records are "serial,result,channel,time".
 */
public class CryptoUtil {
    private static final String OPEN = "OPEN:";
    private static final String OK = "OK:";

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** Broadcasts an SDK event inside the app. */
    public static void sendAction(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.sendBroadcast(intent);
    }

    /** Keys for the elevator-control QR code start with "V3". */
    public static boolean isV3Key(String key) {
        return key != null && key.startsWith("V3");
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] buildKey(String key) {
        return bytes(OPEN + key);
    }

    public static byte[] buildAddressKey(String key, String serial) {
        return bytes(OPEN + key + ":" + serial);
    }

    public static byte[] buildBeaconKey(String beaconKey, String serial) {
        return bytes(OPEN + beaconKey + ":" + serial);
    }

    public static byte[] buildV7Key(String keyData) {
        return bytes(OPEN + keyData);
    }

    public static byte[] createPacket(String sn) {
        return bytes(OPEN + sn);
    }

    public static byte[] createBeaconPacket(String sn, String suffix) {
        return bytes(OPEN + sn + suffix);
    }

    public static byte[] createSecurePacket(String key) {
        return bytes(OPEN + key);
    }

    public static byte[] encode(String token) {
        return bytes(OPEN + token);
    }

    /** The door's answer to a packet carrying this credential. */
    public static boolean checkAuth(String key, byte[] data) {
        return data != null && Arrays.equals(bytes(OK + key), data);
    }

    public static boolean verify(String key, byte[] data) {
        return checkAuth(key, data);
    }

    public static boolean verifyResponse(String sn, byte[] data) {
        return checkAuth(sn, data);
    }

    /** result 1 is an opened door, 0 a failure; channel 1 is Bluetooth, 2 Wi-Fi. */
    public static String buildRecord(String serial, int result, int channel) {
        return serial + "," + result + "," + channel + "," + System.currentTimeMillis();
    }

    public static String buildMessage(String serial, int result, int channel) {
        return buildRecord(serial, result, channel);
    }

    public static String encodeReport(String serial, int result, int channel) {
        return buildRecord(serial, result, channel);
    }
}
