/*
 * Events of one device scan: its start, each device found together with a nubReady value, and a
 * failure with error code and scan type.
 */
package g.m.a.scan;

public interface ScanCallback {

    void onScanStart(int openType);

    void onDeviceFound(String elevatorType, String tokenType, int openType, int nubReady);

    void onScanFailed(int errorCode, int openType, String message, String elevatorType, String tokenType);

}
