/*
 * Opens a device either from the scan cache or through the lock SDK. When the MAC has an entry in
 * BleAdapterManager.deviceCache, the cached WifiDevice is cast according to its type code and
 * passed, with its own params, to BleConnectManager.retryConnect. Otherwise the MAC and key go
 * into a one-entry map, which is wrapped in an OpenRequest for LockSdk.open. A single lazily
 * created instance keeps the Context from the call that created it.
 */
package app.ble.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import g.m.a.scan.LockSdk;
import g.m.a.scan.NoopOpenCallback;
import g.m.a.scan.OpenRequest;
import app.sdk.core.scan.util.Logger;
import app.device.model.bean.Beacon;
import app.device.model.bean.DeviceV5;
import app.device.DeviceV6;
import app.device.DeviceV7;
import app.device.model.bean.WifiDevice;

public class BluetoothConnector {
    private Context context;
    /**
     * Set once by getInstance and never replaced, so Context arguments on later calls have no
     * effect.
     */
    private static BluetoothConnector instance;

    private BluetoothConnector(Context context) {
        this.context = context;
    }

    /**
     * Creates the shared instance under the class lock on first use; the Context passed on that
     * first call, even a null one, is the one kept.
     */
    public static BluetoothConnector getInstance(Context context) {
        if (instance == null) {
            synchronized (BluetoothConnector.class) {
                if (instance == null) {
                    instance = new BluetoothConnector(context);
                }
            }
        }
        return instance;
    }


    public void connect(String mac, String key, NoopOpenCallback noopOpenCallback) {
        // The cache path is taken only when mac is non-null, the cache exists and it holds an
        // entry for that mac; any other case, including a null mac, falls through to the SDK
        // request.
        if (mac != null && BleAdapterManager.deviceCache != null && BleAdapterManager.deviceCache.get(mac) != null) {
            WifiDevice device = (WifiDevice) BleAdapterManager.deviceCache.get(mac);
            final int deviceType = device.getType();
            Logger.log("存在扫描缓存----直接连接");
            // Each case passes 0 and 6 as the last two retryConnect arguments; a type code other
            // than 3, 4, 5, 6 or 7 matches no case, so nothing is called and the callback is never
            // invoked.
            switch (deviceType) {
                case 4:
                    WifiDevice beacon = (Beacon) device;
                    BleConnectManager.getInstance(context).retryConnect(beacon,beacon.getParams(),noopOpenCallback,0,6);
                    break;
                case 3:
                    WifiDevice device_v3 = (DeviceV6) device;
                    BleConnectManager.getInstance(context).retryConnect(device_v3,
                            device_v3.getParams(), noopOpenCallback,0,6);
                    break;
                case 5:
                    WifiDevice deviceV5 = (DeviceV5) device;
                    BleConnectManager.getInstance(context).retryConnect(deviceV5,deviceV5.getParams(),noopOpenCallback,0,6);
                    break;
                case 6:
                    WifiDevice device_v6 = (DeviceV6) device;
                    BleConnectManager.getInstance(context).retryConnect(device_v6,device_v6.getParams(),noopOpenCallback,0,6);
                    break;
                case 7:
                    WifiDevice device_v7 = (DeviceV7) device;
                    BleConnectManager.getInstance(context).retryConnect(device_v7,device_v7.getParams(),noopOpenCallback,0,6);
                    break;
            }
        } else {
            Logger.log("不存在扫描缓存---正常连接");
            // The raw map holds exactly one mac to key pair, and with a null mac HashMap stores it
            // under a null key.
            Map map = new HashMap();
            map.put(mac, key);
            OpenRequest request = new OpenRequest(1, map);
            LockSdk.getInstance(context).open(request, noopOpenCallback);
        }
    }
}
