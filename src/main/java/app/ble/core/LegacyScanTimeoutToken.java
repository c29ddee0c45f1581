/*
 * Empty marker type, taken and ignored by the public constructor of LegacyScanTimeoutTask.
 */
package app.ble.core;

public class LegacyScanTimeoutToken {
}
