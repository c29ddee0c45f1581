/*
 * Holds one process-wide advertiser that turns an open request into a beacon broadcast and later
 * stops it. startAdvertising reads the request's keys into beacon devices through DoorKeyReader
 * and has BeaconPackets derive encrypted UID, major and minor bytes. It then starts advertising
 * with a manufacturer-data packet plus a service-data scan response. checkAdvertising stops the
 * broadcast with the same callback object, and that callback reports start results back through
 * the listener stored here.
 */
package app.beacon.advertise;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.content.Context;

import app.ble.core.BleAdapterManager;
import g.m.a.scan.OpenRequest;
import g.m.a.scan.OpenStateListener;
import app.sdk.lock.open.tools.DoorKeyReader;
import app.device.model.bean.Beacon;
import app.device.model.bean.WifiDevice;

import java.util.ArrayList;
import java.util.List;

public class BeaconAdvertiser {

    private static BeaconAdvertiser instance;

    private Context context;

    private OpenStateListener listener;

    private DoorKeyReader scanner;

    /**
     * One callback lasts for the object's life, so stopAdvertising in checkAdvertising names the
     * same callback that startAdvertising registered.
     */
    private AdvertiseCallback callback = new BeaconAdvertiseCallback(this);


    /**
     * Double-checked creation: only the context from the first call is kept, and contexts passed
     * later are ignored.
     */
    public static BeaconAdvertiser getInstance(Context context) {
        if (instance == null) {
            synchronized (BeaconAdvertiser.class) {
                if (instance == null) {
                    instance = new BeaconAdvertiser(context);
                }
            }
        }
        return instance;
    }


    private BeaconAdvertiser(Context context) {
        this.context = context;
    }

    private AdvertiseData buildUidData(BeaconData data) {
        return BeaconPackets.buildUidAdvertiseData(data, (byte) 0xc5);
    }

    private AdvertiseData buildServiceData(BeaconData data) {
        return BeaconPackets.buildMajorMinorData(data, (byte) 0xc5);
    }

    private AdvertiseSettings buildSettings() {
        return BeaconPackets.createSettings(true, 0);
    }

    /**
     * Errors reach the listener as codes: 105 when the request fails DoorKeyReader.isValid or
     * yields no beacons, otherwise any start result other than 100. Success itself arrives later,
     * through the callback's onBusy.
     */
    public void startAdvertising(OpenRequest request, OpenStateListener listener, int timeout) {
        this.listener = listener;
        boolean notEmpty = DoorKeyReader.isValid(request);
        this.scanner = new DoorKeyReader(context);
        if (notEmpty) {
            List<WifiDevice>wifiDeviceList = this.scanner.getDevices(request.getKeyMap(), false, timeout);
            List<Beacon>beaconList = new ArrayList<>();
            for (WifiDevice wifiDevice : wifiDeviceList) {
                // Each returned device is cast to Beacon, because buildBeaconData reads Beacon
                // indexes and UIDs.
                beaconList.add((Beacon) wifiDevice) ;
            }
            notEmpty = !beaconList.isEmpty();
            if (notEmpty) {
                BeaconData beaconData = BeaconPackets.buildBeaconData(beaconList);
                AdvertiseSettings advertiseSettings = buildSettings();
                AdvertiseData advertiseData = buildUidData(beaconData);
                AdvertiseData bleScanResponse = buildServiceData(beaconData);
                int scanError = BleAdapterManager.getInstance(context).startAdvertising(advertiseSettings, advertiseData, bleScanResponse, callback);
                // 100 means the advertising was started
                if (scanError != 100) {
                    listener.onError(scanError);
                }
                return;
            }
        }
        listener.onError(105);

    }

    public void checkAdvertising(OpenStateListener listener) {
        this.listener = listener;
        boolean success = BleAdapterManager.getInstance(context).stopAdvertising(callback);
        if (success) {
            if (this.listener != null) {
                this.listener.onReady();
            }
        } else {
            if (this.listener != null) {
                this.listener.onDone();
            }
        }

    }

    /**
     * Static accessor the callback uses to reach the current listener; it returns null until a
     * start or check call has stored one.
     */
    public static OpenStateListener getListener(BeaconAdvertiser advertiser) {
        return advertiser.listener;
    }
}
