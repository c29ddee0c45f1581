package g.q.c.qr;

import android.content.Context;

import app.device.model.bean.DeviceParams;
import app.sdk.lock.open.tools.DoorKeyReader;
import device.section.QrPayloadBuilder;
import lib.code.generator.qr.TokenGenerator;

import java.util.List;

/**
 * The elevator-control QR token (MF layout) for V3 keys: each key is "V3" followed by a beacon
 * door key. doorType is the token type, elevatorNub the floor the lift takes the user to, buffer
 * the minutes of validity and outKey the token's cipher key.
 */
public class QrFactory {
    private static final int MODE_MF = 6;

    public static String createElevatorControlQr(Context context, String elevatorType, List keys, int doorType, int elevatorNub, int buffer, String outKey) {
        String[] doorKeys = new String[keys.size()];
        for (int i = 0; i < doorKeys.length; i++) {
            doorKeys[i] = ((String) keys.get(i)).substring(2);
        }
        List devices = new DoorKeyReader(context).loadKeys(doorKeys, true, 1);
        DeviceParams params = TokenGenerator.userParams(context, outKey);
        params.setDeviceNo(elevatorType);
        params.setType(doorType);
        params.setStorey(elevatorNub);
        params.setValidTime(buffer);
        return new QrPayloadBuilder(params, devices, MODE_MF).getEncryptData();
    }
}
