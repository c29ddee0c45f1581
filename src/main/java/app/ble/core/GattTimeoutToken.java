/*
 * Empty marker type taken by DisconnectTask's public constructor.
 */
package app.ble.core;

public class GattTimeoutToken {
}
