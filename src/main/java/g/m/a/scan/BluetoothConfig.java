package g.m.a.scan;

/**
 * Bluetooth settings handed to ScanManager for its device collection.
 */
public class BluetoothConfig {
}
