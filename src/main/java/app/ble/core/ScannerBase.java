/*
 * Base for scanners that hold a Context: start begins a scan over a device list with a callback
 * and timeout and returns a result map, and stop ends the scan.
 */
package app.ble.core;

import android.content.Context;

import java.util.List;
import java.util.Map;

import g.m.a.scan.ScanCallback;

public abstract class ScannerBase {
    public Context context = null;

    public ScannerBase(Context context) {
        this.context = context;
    }

    public abstract Map start(List devices, ScanCallback callback, int timeout);

    abstract public void stop();
}
