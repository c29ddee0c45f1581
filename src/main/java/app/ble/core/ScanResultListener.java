/*
 * Success and failure callbacks for a scan, each carrying a result or error map plus an options
 * map.
 */
package app.ble.core;

import java.util.Map;

public interface ScanResultListener {
    void onSuccess(Map result, Map options);
    void onFailure(Map error, Map options);
}
