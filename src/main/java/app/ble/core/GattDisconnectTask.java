/*
 * Timer task that tears down a GATT session on purpose: it turns off reconnecting on the owning
 * handler, disconnects and closes the gatt, and marks it unconnected. It reports onDisconnected
 * only if the handler's failed flag was still clear, then sets that flag.
 */
package app.ble.core;

import android.bluetooth.BluetoothGatt;

import app.sdk.core.scan.util.Logger;

import java.util.TimerTask;

/**
 * 主动断开任务
 */
public class GattDisconnectTask extends TimerTask
{
	public BluetoothGatt gatt = null;

	public final BleGattHandler owner;

	private GattDisconnectTask(BleGattHandler handler, BluetoothGatt gatt)
	{
		this.owner = handler;
		this.gatt = gatt;
	}

	public GattDisconnectTask(BleGattHandler handler, BluetoothGatt gatt, GattDisconnectToken token)
	{
		this(handler, gatt);
	}

	@Override
	public void run()
	{
		if (this.gatt != null) {
			Logger.debug("read 主动断开");
			this.owner.setShouldReconnect(owner, false);
			this.gatt.disconnect();
			this.gatt.close();
			this.owner.setConnected(owner, false);
			if (!this.owner.getFailed(owner).get())
			{
				this.owner.getCallback(owner).onDisconnected(this.gatt);
				this.owner.getFailed(owner).set(true);
			}
		}
	}
}
