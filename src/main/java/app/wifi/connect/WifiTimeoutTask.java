/*
 * Timer task for the WifiV3Connector connection time limit. When it fires, it removes the network
 * for the connector's SSID and reports failure code 4 with the connector's device through
 * notifyFailure.
 */
package app.wifi.connect;

import app.sdk.core.scan.util.Logger;

import java.util.TimerTask;

/**
 * 文件名: WifiTimeoutTask.java <br>
 * 备注: Wifi接入限时
 */
public class WifiTimeoutTask extends TimerTask {
	public final WifiV3Connector connector;

	private WifiTimeoutTask(WifiV3Connector check) {
		this.connector = check;
	}

	public WifiTimeoutTask(WifiV3Connector connector, InternalMarker marker) {
		this(connector);
	}

	@Override
	public void run() {
		onConnectTimeout();
	}

	protected void onConnectTimeout() {
		Logger.i("WifiConnTimeOutTask");
		connector.wifiAdmin.removeNetwork(WifiV3Connector.getSsid(connector));

		connector.notifyFailure(4, connector.getDevice(), "设备连接失败");
	}
}
