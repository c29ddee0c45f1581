/*
 * LE scan callback base that also arms and cancels its own scan timeout.
 */
package app.ble.core;

import android.bluetooth.BluetoothAdapter;

/**
 * 扫描动作基类
 */
public abstract class BaseLeScanner implements BluetoothAdapter.LeScanCallback
{
	public abstract void startScanTimeout();
	public abstract void cancelScanTimeout();
}
