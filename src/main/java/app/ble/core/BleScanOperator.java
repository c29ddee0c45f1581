/*
 * Singleton ScanStrategy that hands engine types 10 and 12 to a BluetoothScanManager. It returns
 * that scanner's result map, and cancel stops the scanner chosen last.
 */
package app.ble.core;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import g.m.a.scan.ScanCallback;
import g.m.a.scan.ScanStrategy;
import app.sdk.core.scan.util.Logger;

public class BleScanOperator implements ScanStrategy {
    private static BleScanOperator instance;
    private ScannerBase operator = null;
    private Context context = null;
    private Map resultMap = null;

    private BleScanOperator(Context context) {
        this.resultMap = new HashMap();
        this.context = context;
    }

    /**
     * A null context returns the existing instance, or null if none exists, without creating one.
     */
    public static BleScanOperator getInstance(Context context) {
        if (instance == null && context != null) {
            synchronized (BleScanOperator.class) {
                if (instance == null && context != null) {
                    instance = new BleScanOperator(context);
                }
            }
        }
        return instance;
    }

    @Override
    public Map scan(List descList, int engineType, ScanCallback callback, int timeout) {
        // Other engine types keep the operator from an earlier call. With none, the previous
        // resultMap is returned, which is initially an empty HashMap.
        if (engineType == 10 || engineType == 12) {
            operator = BluetoothScanManager.getInstance(context, timeout);
        }
        if (null != operator) {
            resultMap = operator.start(descList, callback, timeout);
            Logger.debug("ScanLog", "operator.start");
        }

        return resultMap;
    }

    @Override
    public void cancel() {
        operator.stop();
    }
}
