package lib.code.generator.qr;

import android.content.Context;

import app.device.model.bean.DeviceParams;
import app.prefs.UserIdCache;
import app.sdk.lock.open.tools.DoorKeyReader;
import device.section.QrPayloadBuilder;
import g.m.a.scan.OpenRequest;

import java.util.Arrays;
import java.util.List;

/**
 * Builds the QR token that opens the request's doors for this install's user. builtType is the
 * QrPayloadBuilder mode: 3 is the short token without door list, 2 version 5, 6 MF, else default.
 */
public class TokenGenerator {
    private final Context context;
    private final DoorKeyReader scanner;

    public TokenGenerator(Context context) {
        this.context = context;
        this.scanner = new DoorKeyReader(context);
    }

    /** The user part of a token: the first 12 hex digits of this install's id. */
    public static DeviceParams userParams(Context context, String key) {
        DeviceParams params = new DeviceParams();
        params.setKey(key);
        params.setIdentify(UserIdCache.getInstance(context).getUserUuid().replace("-", "").substring(0, 12));
        return params;
    }

    public String generate(OpenRequest request, int builtType) {
        List keys = request.getKeyMap() != null ? Arrays.asList(request.getKeyMap().keySet().toArray(new String[0])) : Arrays.asList(request.getKeys());
        DeviceParams params = userParams(context, keys.isEmpty() ? "" : String.valueOf(keys.get(0)));
        if (builtType == 3) {
            return new QrPayloadBuilder(params, builtType).getEncryptData();
        }
        List devices = scanner.loadKeys((String[]) keys.toArray(new String[0]), true, request.getMode());
        return new QrPayloadBuilder(params, devices, builtType).getEncryptData();
    }
}
