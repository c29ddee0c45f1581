/*
 * Empty marker type; the public constructor of ScanTimeoutTask takes it and ignores it, and
 * callers pass null.
 */
package app.ble.core;

public class ScanTimeoutToken {
}
